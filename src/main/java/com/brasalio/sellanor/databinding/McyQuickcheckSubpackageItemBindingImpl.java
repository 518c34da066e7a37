/*
 * Binds the subpackage row layout: it looks up the row's views by id, hands them to the parent
 * constructor and keeps one dirty-flag field. The static table assigns each view id a slot in the
 * bindings array, slot 0 being the root, which mapBindings fills before the parent stores the
 * views. The layout declares no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings only report success, report no change, or clear the flag.
 */
package com.brasalio.sellanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasalio.sellanor.R;

public class McyQuickcheckSubpackageItemBindingImpl extends McyQuickcheckSubpackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor; e.g. the
        // left-shift view id gets slot 1 and becomes quickcheckRowLeftShiftView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quickcheck_row_left_shift_view, 1);
        sViewsWithIds.put(com.appseleration.android.selfcare.R.id.row_quick_check_consumption_of_total_tv, 2);
        sViewsWithIds.put(com.appseleration.android.selfcare.R.id.subpackage_validity_date, 3);
        sViewsWithIds.put(com.appseleration.android.selfcare.R.id.row_quick_check_consumption_tv, 4);
        sViewsWithIds.put(com.appseleration.android.selfcare.R.id.row_quick_check_package_name_tv, 5);
        sViewsWithIds.put(com.appseleration.android.selfcare.R.id.row_quick_check_inactive_tv, 6);
    }

    public McyQuickcheckSubpackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private McyQuickcheckSubpackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order: consumption is bindings[4],
        // inactive bindings[6], package name bindings[5], validity date bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[2]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[4]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[6]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[5]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[3]
            );
        // Clears the root's tag before setRootTag marks the root as owned by this binding.
        this.mainView.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is overwritten with 0x1 by invalidateAll in the constructor, before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
