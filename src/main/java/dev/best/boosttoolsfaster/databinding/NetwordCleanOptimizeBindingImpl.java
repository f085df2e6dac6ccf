/*
 * Fills the netword_clean_optimize binding with views found in an inflated tree and tracks whether
 * a rebind is pending. The constructor maps 14 view IDs to array slots, casts each slot for the
 * parent constructor, tags the root and marks everything dirty. The dirty-flag long is read and
 * written only under the instance lock. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package dev.best.boosttoolsfaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel;

public class NetwordCleanOptimizeBindingImpl extends NetwordCleanOptimizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 14 are unique, and slot 0 holds the root. For example, R.id.appName goes to 5, and
   * bindings[5] becomes the first view argument, a TextView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.tvBack, 2);
    sViewsWithIds.put(R.id.imgView, 3);
    sViewsWithIds.put(R.id.lntbottom, 4);
    sViewsWithIds.put(R.id.appName, 5);
    sViewsWithIds.put(R.id.tv_clean1, 6);
    sViewsWithIds.put(R.id.tvCleans1, 7);
    sViewsWithIds.put(R.id.snow, 8);
    sViewsWithIds.put(R.id.lnt_result, 9);
    sViewsWithIds.put(R.id.avi, 10);
    sViewsWithIds.put(R.id.img_tick_v1, 11);
    sViewsWithIds.put(R.id.lntLnt, 12);
    sViewsWithIds.put(R.id.img_app, 13);
    sViewsWithIds.put(R.id.txt_clean, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The size of 15 covers the 14 mapped slots plus the root at slot 0.
   */
  public NetwordCleanOptimizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * The argument order follows the parent's constructor, not the slot numbers. A view whose layout
   * type differs from its cast throws ClassCastException here.
   */
  private NetwordCleanOptimizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (AVLoadingIndicatorView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[3], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (SnowingView) bindings[8], (TextView) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[14]);
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag stores the binding on
    // the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The mask is set under the lock. The rebind is requested after the lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Pending means any bit is still set. The flags are nonzero from construction until
   * executeBindings runs.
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
    // Only viewModel is handled; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((NetwordCleanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the field only. No flag is set, so nothing is redrawn.
   */
  @Override
  public void setViewModel(@Nullable NetwordCleanViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * With zero observed fields, a change notification never marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Swapping the flags to zero under the lock is the whole effect. No view is updated.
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
