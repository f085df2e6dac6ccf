/*
 * Empty ViewModel; it declares no fields and no methods at all.
 */
package dev.best.boosttoolsfaster.viewmodel;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
