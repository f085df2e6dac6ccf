/*
 * Abstract binding base for the antivirus clean layout; its variable is a JunkCleanViewModel,
 * stored by FragmentAntivirusCleanBindingImpl.setViewModel.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel;

/**
 * Typed view references for R.layout.fragment_antivirus_clean.
 */
public abstract class FragmentAntivirusCleanBinding extends ViewDataBinding {
  @Bindable
  protected JunkCleanViewModel mViewModel;

  protected FragmentAntivirusCleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JunkCleanViewModel viewModel);

  @Nullable
  public JunkCleanViewModel getViewModel() {
    return mViewModel;
  }
}
