/*
 * Binds a Subscription to a payment cost row. It finds the row's views once, then shows or hides
 * the service cost and total pay views and formats each amount with its unit through
 * BillingBindingAdapters. setData stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock, and pushes values to
 * both views when the data bit or the invalidate-all bit is set. The view variable is only stored.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;
import com.lorrania.billing.ui.BillingBindingAdapters;

public class LayoutPaymentCostInfoItemBindingImpl extends LayoutPaymentCostInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and placed at these slots of the 6-entry array
        // from mapBindings: 0 root, 1 total pay, 2 service cost, 3 title, 4 expandable layout, 5
        // line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serviceCostTitleTxt, 3);
        sViewsWithIds.put(R.id.costExpandableLayout, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPaymentCostInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentCostInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrania.billing.ui.component.expandablelayout.ExpandableLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views with expressions, once mapping has used those tags to find
        // them.
        this.rootLayout.setTag(null);
        this.serviceCostTxt.setTag(null);
        this.totalPayTxt.setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces them with the
        // invalidate-all bit alone, so the first pass binds whatever data holds, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices: executeBindings tests 0x6, so this bit refreshes both views.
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
        // Unknown ids return false; a known id with a value of the wrong type fails on the cast.
        if (BR.view == variableId) {
            setView((android.view.ViewGroup) variable);
        }
        else if (BR.data == variableId) {
            setData((com.lorrania.billing.vo.bill.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.ViewGroup View) {
        // Only stored: no dirty bit and no rebind, so a new value causes no refresh by itself.
        this.mView = View;
    }
    @Override
    public void setData(@Nullable com.lorrania.billing.vo.bill.Subscription Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is the data bit. It is set under the same lock executeBindings uses to read and
            // clear the bits, so a call made during a pass leaves the bit set for the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what null data yields: both views GONE, both amounts 0 and both units
        // null.
        int totalPayTxtdata_totalPayVisibleViewVISIBLEViewGONE = 0;
        int serviceCostTxtdata_serviceCostVisibleViewVISIBLEViewGONE = 0;
        java.lang.String dataServiceCostUnit = null;
        boolean dataServiceCostVisible = false;
        float dataTotalPay = 0;
        float dataServiceCost = 0;
        boolean dataTotalPayVisible = false;
        java.lang.String dataTotalPayUnit = null;

        com.lorrania.billing.vo.bill.Subscription data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.totalPayVisible
                    dataTotalPayVisible = data.isTotalPayVisible();
                    // read data.totalPay
                    dataTotalPay = data.getTotalPay();
                    // read data.serviceCostUnit
                    dataServiceCostUnit = data.getServiceCostUnit();
                    // read data.serviceCostVisible
                    dataServiceCostVisible = data.isServiceCostVisible();
                    // read data.serviceCost
                    dataServiceCost = data.getServiceCost();
                    // read data.totalPayUnit
                    dataTotalPayUnit = data.getTotalPayUnit();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTotalPayVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataServiceCostVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read data.totalPayVisible ? View.VISIBLE : View.GONE
                totalPayTxtdata_totalPayVisibleViewVISIBLEViewGONE = ((dataTotalPayVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.serviceCostVisible ? View.VISIBLE : View.GONE
                serviceCostTxtdata_serviceCostVisibleViewVISIBLEViewGONE = ((dataServiceCostVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.serviceCostTxt.setVisibility(serviceCostTxtdata_serviceCostVisibleViewVISIBLEViewGONE);

            // The amount is formatted even when the view is GONE, so visibility never skips the
            // adapter call.
            BillingBindingAdapters.moneyTextViewValue(this.serviceCostTxt, dataServiceCost, dataServiceCostUnit);
            this.totalPayTxt.setVisibility(totalPayTxtdata_totalPayVisibleViewVISIBLEViewGONE);

            BillingBindingAdapters.moneyTextViewValue(this.totalPayTxt, dataTotalPay, dataTotalPayUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.totalPayVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.totalPayVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.serviceCostVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.serviceCostVisible ? View.VISIBLE : View.GONE
    */
}
