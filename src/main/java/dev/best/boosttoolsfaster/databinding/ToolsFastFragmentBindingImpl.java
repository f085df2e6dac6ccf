/*
 * Maps the tools_fast_fragment view tree into numbered slots and passes those views to the parent
 * constructor. The table sViewsWithIds gives each view that has an id a slot from 1 to 13,
 * mapBindings fills a 14-slot array, and slot 0 holds the root LinearLayout. No view expression is
 * bound, so executeBindings only clears the dirty flags. setVariable sends BR.viewModel to
 * setViewModel, which just stores the model.
 */
package dev.best.boosttoolsfaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;

public class ToolsFastFragmentBindingImpl extends ToolsFastFragmentBinding {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example R.id.rootModeSwitch2 maps to slot 8,
        // which the private constructor casts to SwitchButton and passes as rootModeSwitch2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.rootModeName, 3);
        sViewsWithIds.put(R.id.rootModeSwitch, 4);
        sViewsWithIds.put(R.id.rootModeDetail, 5);
        sViewsWithIds.put(R.id.versionPro, 6);
        sViewsWithIds.put(R.id.rootModeName2, 7);
        sViewsWithIds.put(R.id.rootModeSwitch2, 8);
        sViewsWithIds.put(R.id.rootModeDetail2, 9);
        sViewsWithIds.put(R.id.versionPro2, 10);
        sViewsWithIds.put(R.id.rootModeName3, 11);
        sViewsWithIds.put(R.id.rootModeSwitch3, 12);
        sViewsWithIds.put(R.id.rootModeDetail3, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolsFastFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolsFastFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: rootModeDetail is slot 5
        // but the second view argument. A count of 0 local fields matches onFieldChange, which
        // watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (dev.best.boosttoolsfaster.utils.SwitchButton) bindings[4]
            , (dev.best.boosttoolsfaster.utils.SwitchButton) bindings[8]
            , (dev.best.boosttoolsfaster.utils.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, since no view
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock used by invalidateAll, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
