/*
 * Fills the expandable cost layout from a Subscription. The pre-VAT total and the VAT amount, each
 * a value with its unit, go to two currency text views through
 * BillingBindingAdapters.moneyTextViewValue. Only setData (0x2) and invalidateAll (0x4) mark work
 * in mDirtyFlags, and executeBindings reads both amounts when either bit is set. Nothing is
 * observed, so changes inside the Subscription show only after setData is called again.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutExpandableLayoutBindingImpl extends LayoutExpandableLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six views with ids but no expressions take indexes 3 to 8. Indexes 1 and 2 are the
        // two currency views located from layout tags, and 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.costInfoRecyclerView, 3);
        sViewsWithIds.put(R.id.costSeparator, 4);
        sViewsWithIds.put(R.id.costDetailInfoRecyclerView, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.totalVatTitleTxt, 7);
        sViewsWithIds.put(R.id.vatTitleTxt, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutExpandableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutExpandableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, because the Subscription is read directly; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalVatTxt.setTag(null);
        this.vatTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full invalidate runs the same single block as
            // setData.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts view and data; any other id returns false.
        if (BR.view == variableId) {
            setView((android.view.ViewGroup) variable);
        } else if (BR.data == variableId) {
            setData((com.lorrania.billing.vo.bill.Subscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.ViewGroup View) {
        // Stores the ViewGroup without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setData(@Nullable com.lorrania.billing.vo.bill.Subscription Data) {
        // Every call, including one with null or the same object, sets 0x2 and schedules a rebind
        // that re-reads both amounts.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrania.billing.vo.bill.Subscription data = mData;
        java.lang.String dataTotalBeforeVATAmountUnit = null;
        com.lorrania.billing.vo.bill.Amount totalVATAmount = null;
        com.lorrania.billing.vo.bill.Amount totalBeforeVATAmount = null;
        java.lang.Float dataGetTotalVATValue = null;
        java.lang.String dataTotalVATAmountUnit = null;
        java.lang.Float dataTotalBeforeVATValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null Subscription or null amount leaves that value and unit null, and the
                // adapter still receives the nulls rather than being skipped.
                if (data != null) {
                    // read data.totalVAT
                    totalVATAmount = data.getTotalVAT();
                    // read data.totalBeforeVAT
                    totalBeforeVATAmount = data.getTotalBeforeVAT();
                }


                if (totalVATAmount != null) {
                    // read data.totalVAT.getValue()
                    dataGetTotalVATValue = totalVATAmount.getValue();
                    // read data.totalVAT.getAmountUnit()
                    dataTotalVATAmountUnit = totalVATAmount.getAmountUnit();
                }
                if (totalBeforeVATAmount != null) {
                    // read data.totalBeforeVAT.getValue()
                    dataTotalBeforeVATValue = totalBeforeVATAmount.getValue();
                    // read data.totalBeforeVAT.getAmountUnit()
                    dataTotalBeforeVATAmountUnit = totalBeforeVATAmount.getAmountUnit();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // totalVatTxt receives the totalBeforeVAT amount and vatTxt the totalVAT amount.
            // Example: a Subscription with totalBeforeVAT 100 and totalVAT 20 puts 100 with its
            // unit in totalVatTxt and 20 with its unit in vatTxt.
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.totalVatTxt, dataTotalBeforeVATValue, dataTotalBeforeVATAmountUnit);
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.vatTxt, dataGetTotalVATValue, dataTotalVATAmountUnit);
        }
    }

}
