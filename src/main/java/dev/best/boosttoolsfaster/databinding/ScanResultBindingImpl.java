/*
 * Builds the scan_result binding by mapping 16 view IDs to slots in an array of 17. It casts those
 * slots into the parent's view fields and keeps a lock-guarded dirty mask. The constructor tags
 * the root and calls invalidateAll, so a rebind is pending from the start. executeBindings only
 * clears that mask, and setViewModel only stores its argument.
 */
package dev.best.boosttoolsfaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.viewmodel.CleanResultViewModel;
import dev.best.boosttoolsfaster.waitingdots.DotsTextView;

public class ScanResultBindingImpl extends ScanResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 16 are unique, and slot 0 is the root. For example, R.id.txt_Result goes to 14, and
   * bindings[14] is passed last as the TextView txtResult.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.tvBack, 2);
    sViewsWithIds.put(R.id.frmLayout, 3);
    sViewsWithIds.put(R.id.shapeRipple, 4);
    sViewsWithIds.put(R.id.img_app_clean, 5);
    sViewsWithIds.put(R.id.tv_clean1, 6);
    sViewsWithIds.put(R.id.tvCleans1, 7);
    sViewsWithIds.put(R.id.snow, 8);
    sViewsWithIds.put(R.id.lnt_result, 9);
    sViewsWithIds.put(R.id.avi, 10);
    sViewsWithIds.put(R.id.img_tick_v1, 11);
    sViewsWithIds.put(R.id.lntLnt, 12);
    sViewsWithIds.put(R.id.img_app, 13);
    sViewsWithIds.put(R.id.txt_Result, 14);
    sViewsWithIds.put(R.id.lntDot, 15);
    sViewsWithIds.put(R.id.dots, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * 17 slots are the 16 mapped IDs plus the root at slot 0. A higher slot number would need a
   * larger count.
   */
  public ScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Casts follow the parent's parameter order. If a view's type in scan_result changes without its
   * cast here, construction throws ClassCastException.
   */
  private ScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0, (AVLoadingIndicatorView) bindings[10], (DotsTextView) bindings[16], (FrameLayout) bindings[3], (ImageView) bindings[13], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (ShapeRipple) bindings[4], (SnowingView) bindings[8], (TextView) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[14]);
    // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
    // binding on the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The mask is written while the lock is held. requestRebind is called after the lock is released
   * and later leads to executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports true while any bit set by the constructor or invalidateAll has not yet been cleared.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted. A view model of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((CleanResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model without setting a dirty bit, so no rebind follows.
   */
  @Override
  public void setViewModel(@Nullable CleanResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * No fields are observed, so every change notification is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and zeroes the mask in one locked step. Nothing else runs, so afterwards
   * hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
