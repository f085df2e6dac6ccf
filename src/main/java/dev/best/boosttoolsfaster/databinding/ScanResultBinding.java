/*
 * Declares the typed view fields and the CleanResultViewModel slot for the scan_result layout, and
 * provides static ways to inflate it or attach to it. The plain inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads. Those create or wrap the
 * view tree for R.layout.scan_result and cast the result to this type. A subclass supplies the 16
 * views through the protected constructor and implements setViewModel.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.viewmodel.CleanResultViewModel;
import dev.best.boosttoolsfaster.waitingdots.DotsTextView;

public abstract class ScanResultBinding extends ViewDataBinding {
  /**
   * Each view field here is final. It is set once from the constructor arguments and is never null
   * once built.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final DotsTextView dots;

  @NonNull
  public final FrameLayout frmLayout;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgAppClean;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTickV1;

  @NonNull
  public final LinearLayout lntDot;

  @NonNull
  public final LinearLayout lntLnt;

  @NonNull
  public final LinearLayout lntResult;

  @NonNull
  public final ShapeRipple shapeRipple;

  @NonNull
  public final SnowingView snow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RelativeLayout tvClean1;

  @NonNull
  public final TextView tvCleans1;

  @NonNull
  public final TextView txtResult;

  /**
   * Protected and bindable. Only the subclass's setViewModel writes it, and getViewModel returns
   * it, or null if it was never set.
   */
  @Bindable
  protected CleanResultViewModel mViewModel;

  /**
   * The parameter order is fixed. A subclass that swaps two arguments of the same type compiles
   * but leaves fields pointing at the wrong views.
   */
  protected ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, DotsTextView dots, FrameLayout frmLayout, ImageView imgApp,
      ImageView imgAppClean, ImageView imgBack, ImageView imgTickV1, LinearLayout lntDot,
      LinearLayout lntLnt, LinearLayout lntResult, ShapeRipple shapeRipple, SnowingView snow,
      TextView tvBack, RelativeLayout tvClean1, TextView tvCleans1, TextView txtResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.dots = dots;
    this.frmLayout = frmLayout;
    this.imgApp = imgApp;
    this.imgAppClean = imgAppClean;
    this.imgBack = imgBack;
    this.imgTickV1 = imgTickV1;
    this.lntDot = lntDot;
    this.lntLnt = lntLnt;
    this.lntResult = lntResult;
    this.shapeRipple = shapeRipple;
    this.snow = snow;
    this.tvBack = tvBack;
    this.tvClean1 = tvClean1;
    this.tvCleans1 = tvCleans1;
    this.txtResult = txtResult;
  }

  /**
   * Each implementation decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable CleanResultViewModel viewModel);

  @Nullable
  public CleanResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through inflateInternal with R.layout.scan_result. The parent is used for the layout
   * parameters, and the new view is attached only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.scan_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot set to false, so the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.scan_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of scan_result. The returned binding is cast to ScanResultBinding.
   */
  @Deprecated
  public static ScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanResultBinding)bind(component, view, R.layout.scan_result);
  }
}
