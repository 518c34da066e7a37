/*
 * Fills the cost row from a CharacteristicOfBundle: its value and unit go to the amount view and
 * its description to the title. setItem and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * values. Both flags fall in the same 0x3 mask, so any change rewrites both views.
 */
package com.lorrania.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;

public class LayoutBillOutOfServiceCostItemBindingImpl extends LayoutBillOutOfServiceCostItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBillOutOfServiceCostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: the root at 0, title at 1 and amount at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBillOutOfServiceCostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the item is read as a plain object and never watched for
        // changes.
        super(bindingComponent, root, 0
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding so DataBindingUtil.getBinding on the root finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the views are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops older bits, which is harmless because 0x2 alone
                // already passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones value the flags field starts with before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not a CharacteristicOfBundle; ids
            // other than BR.item return false untouched.
            setItem((com.lorrania.billing.vo.bill.OutOfBundleAmount.CharacteristicOfBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorrania.billing.vo.bill.OutOfBundleAmount.CharacteristicOfBundle Item) {
        // Views are not touched here; they change on the next executeBindings after requestRebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setItem during the pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float amountViewValue = 0f;
        com.lorrania.billing.vo.bill.OutOfBundleAmount.CharacteristicOfBundle ItemCharacteristicOfBundle = mItem;
        java.lang.String ItemUnit = null;
        java.lang.String ItemDescription = null;

        // Example: a setItem after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the item is read; a null item leaves 0f and two nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ItemCharacteristicOfBundle != null) {
                    // read item.value
                    amountViewValue = ItemCharacteristicOfBundle.getValue();
                    // read item.unit
                    ItemUnit = ItemCharacteristicOfBundle.getUnit();
                    // read item.description
                    ItemDescription = ItemCharacteristicOfBundle.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.amount, amountViewValue, ItemUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
