package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

/**
 * Slots: 0 the card, 1 the column that holds the included cost info (slot 4), 2 the subscription
 * name and 3 the show-more button, which calls viewHolder.toggleExpandableLayout(). The data is
 * passed on to the included binding.
 */
public class LayoutPaymentBreakdownCardItemBindingImpl extends LayoutPaymentBreakdownCardItemBinding implements com.lorrania.billing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_payment_cost_info_item"},
            new int[] {4},
            new int[] {R.layout.layout_payment_cost_info_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutPaymentBreakdownCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentBreakdownCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorrania.billing.databinding.LayoutPaymentCostInfoItemBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.showMoreButton.setTag(null);
        this.subscriptionNameTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorrania.billing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        paymentCostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentCostInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.lorrania.billing.vo.bill.Subscription) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrania.billing.vo.bill.Subscription Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder ViewHolder) {
        // The click reads the holder when it happens, so setting it needs no rebind.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentCostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        java.lang.String dataName = null;
        com.lorrania.billing.vo.bill.Subscription data = mData;

        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.showMoreButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.paymentCostInfo.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionNameTxt, dataName);
        }
        executeBindingsOn(paymentCostInfo);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;

        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {

            viewHolder.toggleExpandableLayout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentCostInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
