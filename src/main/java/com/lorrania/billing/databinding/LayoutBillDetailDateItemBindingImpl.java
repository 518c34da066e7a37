/*
 * Binds a BillData item and a month string to a bill-date row: the bill's amount due with its unit
 * goes to a currency view, and the month goes to a text view. Each setter records its own dirty
 * bit and requests a rebind. executeBindings then updates only the view whose input bit, or the
 * full-invalidation bit, is set.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrania.billing.BR;

public class LayoutBillDetailDateItemBindingImpl extends LayoutBillDetailDateItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view this layout needs is addressed by a binding slot, so none has to
        // be looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBillDetailDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root at slot 0, the month text at slot 1
        // and the amount view at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBillDetailDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observable, so changes arrive only through the
        // two setters.
        super(bindingComponent, root, 0
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dayTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts BR.item and BR.billMonth; any other id returns false and leaves both fields
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.lorrania.billing.vo.BillData) variable);
        }
        else if (BR.billMonth == variableId) {
            setBillMonth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorrania.billing.vo.BillData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBillMonth(@Nullable String BillMonth) {
        this.mBillMonth = BillMonth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billMonth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so every field-change callback
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter called from another thread during the
        // pass cannot change values halfway through it.
        com.lorrania.billing.vo.BillData item = mItem;
        java.lang.String billMonth = mBillMonth;
        java.lang.String itemBillDetailsAmountDueAmountUnit = null;
        java.lang.Float itemBillDetailsAmountDueValue = null;
        com.lorrania.billing.vo.bill.Amount itemBillDetailsAmountDue = null;
        com.lorrania.billing.vo.bill.BillDetails itemBillDetails = null;

        // 0x5 is item (0x1) or invalidate (0x4); the chain item.bill.amountDue is walked with a
        // null check at each step.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.bill
                itemBillDetails = item.getBill();
            }


            if (itemBillDetails != null) {
                // read item.bill.amountDue
                itemBillDetailsAmountDue = itemBillDetails.getAmountDue();
            }


            if (itemBillDetailsAmountDue != null) {
                // read item.bill.amountDue.value
                itemBillDetailsAmountDueValue = itemBillDetailsAmountDue.getValue();
                // read item.bill.amountDue.amountUnit
                itemBillDetailsAmountDueAmountUnit = itemBillDetailsAmountDue.getAmountUnit();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // When any link is null, both value and unit reach the adapter as null, so the adapter
            // decides how an absent amount looks.
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.dayTxt, itemBillDetailsAmountDueValue, itemBillDetailsAmountDueAmountUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null month string is passed straight to setText.
            TextViewBindingAdapter.setText(this.monthTxt, billMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): billMonth
        flag 2 (0x4L): null
    flag mapping end*/
}
