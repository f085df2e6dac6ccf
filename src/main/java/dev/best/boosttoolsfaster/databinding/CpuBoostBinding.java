/*
 * Abstract binding base for the CPU boost layout, holding a CleanResultViewModel;
 * CpuBoostBindingImpl supplies setViewModel.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.viewmodel.CleanResultViewModel;

/**
 * Typed view references for R.layout.cpu_boost.
 */
public abstract class CpuBoostBinding extends ViewDataBinding {
  @Bindable
  protected CleanResultViewModel mViewModel;

  protected CpuBoostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CleanResultViewModel viewModel);

  @Nullable
  public CleanResultViewModel getViewModel() {
    return mViewModel;
  }
}
