/*
 * Declares the typed view fields and the view-model slot for the netword_clean_optimize layout,
 * and offers static inflate and bind entry points. Each inflate overload that takes no component
 * supplies DataBindingUtil's default component and delegates to its deprecated twin. That twin
 * inflates R.layout.netword_clean_optimize through inflateInternal. The bind overloads wrap a view
 * that already exists in the same way. A subclass fills the view fields through the protected
 * constructor and must implement setViewModel.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel;

public abstract class NetwordCleanOptimizeBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set once by the constructor from a view in the inflated
   * layout.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTickV1;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout lntLnt;

  @NonNull
  public final LinearLayout lntResult;

  @NonNull
  public final LinearLayout lntbottom;

  @NonNull
  public final SnowingView snow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RelativeLayout tvClean1;

  @NonNull
  public final TextView tvCleans1;

  @NonNull
  public final TextView txtClean;

  /**
   * Written only through the subclass's setViewModel and read through getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected NetwordCleanViewModel mViewModel;

  /**
   * A subclass passes the views in this exact parameter order. Swapping two views of the same type
   * would compile but point the fields at the wrong views.
   */
  protected NetwordCleanOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, AVLoadingIndicatorView avi, ImageView imgApp, ImageView imgBack,
      ImageView imgTickV1, ImageView imgView, LinearLayout lntLnt, LinearLayout lntResult,
      LinearLayout lntbottom, SnowingView snow, TextView tvBack, RelativeLayout tvClean1,
      TextView tvCleans1, TextView txtClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.avi = avi;
    this.imgApp = imgApp;
    this.imgBack = imgBack;
    this.imgTickV1 = imgTickV1;
    this.imgView = imgView;
    this.lntLnt = lntLnt;
    this.lntResult = lntResult;
    this.lntbottom = lntbottom;
    this.snow = snow;
    this.tvBack = tvBack;
    this.tvClean1 = tvClean1;
    this.tvCleans1 = tvCleans1;
    this.txtClean = txtClean;
  }

  /**
   * Implementations decide whether storing a view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable NetwordCleanViewModel viewModel);

  @Nullable
  public NetwordCleanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need no component of their own.
   */
  @NonNull
  public static NetwordCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent. The new view is attached to the parent only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static NetwordCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetwordCleanOptimizeBinding>inflateInternal(inflater, R.layout.netword_clean_optimize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is returned unattached.
   */
  @NonNull
  public static NetwordCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetwordCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetwordCleanOptimizeBinding>inflateInternal(inflater, R.layout.netword_clean_optimize, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static NetwordCleanOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of netword_clean_optimize. The result is cast to this type.
   */
  @Deprecated
  public static NetwordCleanOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetwordCleanOptimizeBinding)bind(component, view, R.layout.netword_clean_optimize);
  }
}
