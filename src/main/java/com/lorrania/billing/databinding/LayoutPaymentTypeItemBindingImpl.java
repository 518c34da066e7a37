/*
 * Binds a Subscription to a payment type row. After mapping the row's views once, it sets the name
 * text, an icon drawable and a type label; the icon and label come from handing the icon and label
 * views themselves to the Subscription. setData stores the object, sets the data bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object's lock, and updates
 * the three views whenever the data bit or the invalidate-all bit is set. Only the data variable
 * is accepted.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutPaymentTypeItemBindingImpl extends LayoutPaymentTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the 7-entry array from mapBindings: 0 root, 1 icon, 2 name, 3 type text, 4
        // container, 5 title container, 6 separator; only the last three are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.titleContainer, 5);
        sViewsWithIds.put(R.id.paymentTypeSeparator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPaymentTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: container is slot 4
        // but comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentNameTxt.setTag(null);
        this.paymentTypeImg.setTag(null);
        this.paymentTypeTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, covered by the 0x3 test in executeBindings, so
                // the next pass refreshes all three views.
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
        // Unlike the cost item binding there is no view variable, so BR.view returns false here.
        if (BR.data == variableId) {
            setData((com.lorrania.billing.vo.bill.Subscription) variable);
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
            // 0x1 is the data bit. It is set under the same lock executeBindings uses to read and
            // clear the bits, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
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
        // These nulls are what null data yields: both texts and the drawable are set to null.
        java.lang.String dataName = null;
        java.lang.String dataInitBundlePaymentTypeTxt = null;
        android.graphics.drawable.Drawable dataGetIconPaymentTypeImg = null;
        com.lorrania.billing.vo.bill.Subscription data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.initBundle(paymentTypeTxt)
                    dataInitBundlePaymentTypeTxt = data.initBundle(paymentTypeTxt);
                    // read data.name
                    dataName = data.getName();
                    // read data.getIcon(paymentTypeImg)
                    dataGetIconPaymentTypeImg = data.getIcon(paymentTypeImg);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run under the same 0x3 test, so a data change replaces name, icon
            // and label together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNameTxt, dataName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentTypeImg, dataGetIconPaymentTypeImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeTxt, dataInitBundlePaymentTypeTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
