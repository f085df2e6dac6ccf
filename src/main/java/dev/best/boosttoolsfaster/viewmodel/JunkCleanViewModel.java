/*
 * Empty ViewModel holding no state; it adds nothing to its base.
 */
package dev.best.boosttoolsfaster.viewmodel;

import androidx.lifecycle.ViewModel;

public class JunkCleanViewModel extends ViewModel {
}
