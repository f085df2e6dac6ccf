/*
 * Abstract binding base for the home layout: three views are public final fields set once in the
 * constructor, and the HomeViewModel variable is stored by the Impl.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import dev.best.boosttoolsfaster.viewmodel.HomeViewModel;

/**
 * Typed view references for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rlCircle;

  @NonNull
  public final ShimmerFrameLayout shimerButton;

  @NonNull
  public final TextView txtScan;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rlCircle, ShimmerFrameLayout shimerButton, TextView txtScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCircle = rlCircle;
    this.shimerButton = shimerButton;
    this.txtScan = txtScan;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
