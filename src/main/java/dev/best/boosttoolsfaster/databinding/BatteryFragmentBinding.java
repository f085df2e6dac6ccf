/*
 * Abstract binding base for the battery layout that stores the BatteryFastViewModel variable; the
 * generated BatteryFragmentBindingImpl fills in setViewModel.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.viewmodel.BatteryFastViewModel;

/**
 * Typed view references for R.layout.battery_fragment.
 */
public abstract class BatteryFragmentBinding extends ViewDataBinding {
  @Bindable
  protected BatteryFastViewModel mViewModel;

  protected BatteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed fields; BatteryFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BatteryFastViewModel viewModel);

  @Nullable
  public BatteryFastViewModel getViewModel() {
    return mViewModel;
  }
}
