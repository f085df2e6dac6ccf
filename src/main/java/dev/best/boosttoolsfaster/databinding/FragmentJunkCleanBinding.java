/*
 * Abstract binding base for the junk clean layout: it exposes 36 views as public final fields, all
 * assigned once in the constructor, plus a JunkCleanViewModel variable whose setter an Impl
 * subclass provides.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.daasuu.cat.CountAnimationTextView;
import com.wang.avi.AVLoadingIndicatorView;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;

import dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel;

/**
 * Typed view references for R.layout.fragment_junk_clean.
 */
public abstract class FragmentJunkCleanBinding extends ViewDataBinding {
  /**
   * avi and load1 to load5 are the six AVLoadingIndicatorView fields.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * check1 to check4 are plain ImageViews; their images are not set by this class.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  /**
   * imgApp, imgBack, imgClose and imgTickV1 are further ImageViews, eight in all with check1 to
   * check4.
   */
  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTickV1;

  /**
   * lnt1, lntItem, lntLnt and lntResult are the four LinearLayout fields.
   */
  @NonNull
  public final LinearLayout lnt1;

  @NonNull
  public final LinearLayout lntItem;

  @NonNull
  public final LinearLayout lntLnt;

  @NonNull
  public final LinearLayout lntResult;

  @NonNull
  public final AVLoadingIndicatorView load1;

  @NonNull
  public final AVLoadingIndicatorView load2;

  @NonNull
  public final AVLoadingIndicatorView load3;

  @NonNull
  public final AVLoadingIndicatorView load4;

  @NonNull
  public final AVLoadingIndicatorView load5;

  /**
   * main and rlt to rlt3 are RelativeLayouts; so are tvClean and tvClean1 despite their prefix.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final RelativeLayout rlt1;

  @NonNull
  public final RelativeLayout rlt2;

  @NonNull
  public final RelativeLayout rlt3;

  /**
   * SnowingView comes from the app's own widgets package.
   */
  @NonNull
  public final SnowingView snow;

  /**
   * tv1 to tv4, tvBack, tvCleans, tvCleans1, tvType and txtClean are the plain TextViews.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed RelativeLayout, not TextView, so it takes no setText.
   */
  @NonNull
  public final RelativeLayout tvClean;

  @NonNull
  public final RelativeLayout tvClean1;

  @NonNull
  public final TextView tvCleans;

  @NonNull
  public final TextView tvCleans1;

  /**
   * The only CountAnimationTextView; the other text fields are plain TextViews.
   */
  @NonNull
  public final CountAnimationTextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtClean;

  /**
   * Holds whatever the Impl's setViewModel stored; null until then.
   */
  @Bindable
  protected JunkCleanViewModel mViewModel;

  /**
   * Views come in alphabetical order of field name; a subclass must pass them in exactly this
   * order, since neighbouring arguments of the same type would be assigned to the wrong fields
   * without any error.
   */
  protected FragmentJunkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, AVLoadingIndicatorView avi, ImageView check1, ImageView check2, ImageView check3, ImageView check4, ImageView imgApp, ImageView imgBack, ImageView imgClose, ImageView imgTickV1, LinearLayout lnt1, LinearLayout lntItem, LinearLayout lntLnt, LinearLayout lntResult, AVLoadingIndicatorView load1, AVLoadingIndicatorView load2, AVLoadingIndicatorView load3, AVLoadingIndicatorView load4, AVLoadingIndicatorView load5, RelativeLayout main, RelativeLayout rlt, RelativeLayout rlt1, RelativeLayout rlt2, RelativeLayout rlt3, SnowingView snow, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvBack, RelativeLayout tvClean, RelativeLayout tvClean1, TextView tvCleans, TextView tvCleans1, CountAnimationTextView tvCount, TextView tvType, TextView txtClean) {
    // No view is checked for null here; the @NonNull marks rest on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.imgApp = imgApp;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgTickV1 = imgTickV1;
    this.lnt1 = lnt1;
    this.lntItem = lntItem;
    this.lntLnt = lntLnt;
    this.lntResult = lntResult;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.main = main;
    this.rlt = rlt;
    this.rlt1 = rlt1;
    this.rlt2 = rlt2;
    this.rlt3 = rlt3;
    this.snow = snow;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBack = tvBack;
    this.tvClean = tvClean;
    this.tvClean1 = tvClean1;
    this.tvCleans = tvCleans;
    this.tvCleans1 = tvCleans1;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.txtClean = txtClean;
  }

  public abstract void setViewModel(@Nullable JunkCleanViewModel viewModel);

  @Nullable
  public JunkCleanViewModel getViewModel() {
    return mViewModel;
  }
}
