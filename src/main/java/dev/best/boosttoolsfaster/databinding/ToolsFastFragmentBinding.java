/*
 * Connects the tools_fast_fragment layout to typed references for its thirteen views and an
 * optional view model. Each inflate overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. Those overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. A concrete subclass fills the final view fields through the protected
 * constructor and supplies setViewModel, which writes mViewModel; getViewModel reads it back.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.utils.SwitchButton;
import dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel;

public abstract class ToolsFastFragmentBinding extends ViewDataBinding {

  /**
   * Holds the model last passed to setViewModel, and stays null until that call.
   */
  @Bindable
  protected NetwordCleanViewModel mViewModel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rootModeDetail;

  @NonNull
  public final TextView rootModeDetail2;

  @NonNull
  public final TextView rootModeDetail3;

  @NonNull
  public final TextView rootModeName;

  @NonNull
  public final TextView rootModeName2;

  @NonNull
  public final TextView rootModeName3;

  @NonNull
  public final SwitchButton rootModeSwitch;

  @NonNull
  public final SwitchButton rootModeSwitch2;

  @NonNull
  public final SwitchButton rootModeSwitch3;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FrameLayout versionPro;

  @NonNull
  public final FrameLayout versionPro2;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the life of the
   * binding; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ToolsFastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView rootModeDetail, TextView rootModeDetail2,
      TextView rootModeDetail3, TextView rootModeName, TextView rootModeName2,
      TextView rootModeName3, SwitchButton rootModeSwitch, SwitchButton rootModeSwitch2,
      SwitchButton rootModeSwitch3, TextView tvBack, FrameLayout versionPro,
      FrameLayout versionPro2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rootModeDetail = rootModeDetail;
    this.rootModeDetail2 = rootModeDetail2;
    this.rootModeDetail3 = rootModeDetail3;
    this.rootModeName = rootModeName;
    this.rootModeName2 = rootModeName2;
    this.rootModeName3 = rootModeName3;
    this.rootModeSwitch = rootModeSwitch;
    this.rootModeSwitch2 = rootModeSwitch2;
    this.rootModeSwitch3 = rootModeSwitch3;
    this.tvBack = tvBack;
    this.versionPro = versionPro;
    this.versionPro2 = versionPro2;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new model should trigger.
   */
  public abstract void setViewModel(@Nullable NetwordCleanViewModel viewModel);

  @Nullable
  public NetwordCleanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolsFastFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers that have no DataBindingComponent of their own use the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tools_fast_fragment and returns it as this binding type; root supplies
    // layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ToolsFastFragmentBinding>inflateInternal(inflater, R.layout.tools_fast_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsFastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<ToolsFastFragmentBinding>inflateInternal(inflater, R.layout.tools_fast_fragment, null, false, component);
  }

  public static ToolsFastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsFastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view by this layout id, and the cast narrows the
    // result to this type.
    return (ToolsFastFragmentBinding)bind(component, view, R.layout.tools_fast_fragment);
  }
}
