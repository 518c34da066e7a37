/*
 * Binds the package row layout: it finds the row's views by id, passes them to the parent
 * constructor and tracks pending work in a single dirty-flag field. The static table gives each
 * view id a slot in the bindings array, with slot 0 for the root, and mapBindings fills that array
 * before the parent stores the views. The layout has no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings do no work beyond clearing the flag.
 */
package com.brasalio.sellanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appseleration.android.selfcare.R;

public class McyQuickcheckPackageItemBindingImpl extends McyQuickcheckPackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indices used in the private constructor;
        // for example the divider id gets slot 1 and ends up in quickcheckRowDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quickcheck_row_divider, 1);
        sViewsWithIds.put(R.id.mcy_row_quick_check_type_tv, 2);
        sViewsWithIds.put(R.id.row_quick_check_package_name_tv, 3);
        sViewsWithIds.put(R.id.row_quick_check_consumption_of_total_tv, 4);
        sViewsWithIds.put(R.id.subpackage_validity_date, 5);
        sViewsWithIds.put(R.id.row_quick_check_consumption_tv, 6);
        sViewsWithIds.put(R.id.row_quick_check_inactive_tv, 7);
    }

    public McyQuickcheckPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private McyQuickcheckPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to fit the parent's parameters, e.g. bindings[2] (type text) is
        // passed before bindings[1] (divider).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[4]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[6]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[7]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[3]
            , (com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView) bindings[5]
            );
        // The root's tag is cleared, then setRootTag marks the root as belonging to this binding.
        this.mainView.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and requests a rebind so one binding pass runs after construction.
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

    /**
     * Accepts any id and always reports success, although nothing is stored.
     */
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
     * The all-ones initial value is replaced by 0x1 in the constructor's invalidateAll before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
