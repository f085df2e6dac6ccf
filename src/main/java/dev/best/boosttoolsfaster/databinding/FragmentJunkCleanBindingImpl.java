/*
 * Holds the view references for the junk-clean layout and runs the binding life cycle for it. The
 * static table gives each view ID a slot number. The public constructor walks the inflated view
 * tree into a slot array, and the private constructor hands each slot, cast to its view type, to
 * the parent class. A single long of dirty flags, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings: the first sets it, the second tests it,
 * and the third takes it and clears it. The view model is stored, but no view reads from it.
 */
package dev.best.boosttoolsfaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentJunkCleanBindingImpl extends FragmentJunkCleanBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. The 36 slots run from 1 to 36 with no
     * duplicates, and slot 0 is left for the root. For example, R.id.avi goes to 32, and the
     * private constructor passes bindings[32] to the parent as an AVLoadingIndicatorView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.imgBack, 1);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tvBack, 2);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.main, 3);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.img_close, 4);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.lnt1, 5);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tvCount, 6);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tvType, 7);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.lnt_item, 8);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.rlt, 9);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv1, 10);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.load1, 11);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.check1, 12);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.rlt1, 13);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv2, 14);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.load2, 15);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.check2, 16);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.rlt2, 17);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv3, 18);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.load3, 19);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.check3, 20);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.rlt3, 21);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv4, 22);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.load4, 23);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.check4, 24);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv_clean, 25);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tvCleans, 26);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.load5, 27);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tv_clean1, 28);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.tvCleans1, 29);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.snow, 30);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.lnt_result, 31);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.avi, 32);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.img_tick_v1, 33);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.lntLnt, 34);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.img_app, 35);
        sViewsWithIds.put(dev.best.boosttoolsfaster.R.id.txt_clean, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count of 37 is the 36 mapped IDs plus slot 0 for the root. The count must stay above the
     * highest slot number, or filling that slot fails.
     */
    public FragmentJunkCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real type in the layout, or construction throws
     * ClassCastException. The argument order must match the parent constructor's parameters. The
     * value 0 means no observable fields are tracked.
     */
    private FragmentJunkCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[23]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (dev.best.boosttoolsfaster.sow.widgets.SnowingView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (com.daasuu.cat.CountAnimationTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag leaves only the binding tag that
        // setRootTag adds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Runs last, after every view field is set, so that the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Writes a nonzero mask under the lock, then calls requestRebind outside the lock. The base
     * class later calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. No child bindings are checked, because sIncludes
     * is null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable accepted. Any other id returns false, so the caller can tell
        // it was not consumed. A value of the wrong type throws ClassCastException.
        if (dev.best.boosttoolsfaster.BR.viewModel == variableId) {
            setViewModel((dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so changing the view
     * model redraws nothing.
     */
    @Override
    public void setViewModel(@Nullable dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step, so a concurrent invalidateAll is either
     * seen here or kept for the next pass. No view is touched, so the only effect is that
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
