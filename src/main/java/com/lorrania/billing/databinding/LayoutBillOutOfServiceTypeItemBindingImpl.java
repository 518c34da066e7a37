/*
 * Fills the service-type row from a view model whose product is an ObservableField. The amount and
 * unit go to the amount view, the description to the type label and the service type to the icon.
 * Three bits drive rebinding: 0x2 when the view model is replaced, 0x1 when the product field
 * reports a set, and 0x4 for a full invalidation. Each executeBindings pass reads
 * viewModel.product afresh and re-registers observation in slot 0, so swapping view models moves
 * the listener to the new field.
 */
package com.lorrania.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;

public class LayoutBillOutOfServiceTypeItemBindingImpl extends LayoutBillOutOfServiceTypeItemBinding {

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

    public LayoutBillOutOfServiceTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1, type label at 2, amount at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBillOutOfServiceTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the product field.
        super(bindingComponent, root, 1
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.amount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass, which also performs the first registration on the product field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; 0x4 alone satisfies the 0x7 mask, so older bits are not
                // needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones value the flags field starts with before
            // invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeItemViewModel ViewModel) {
        // Does not observe the product itself; registration waits until executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one filled by updateRegistration(0, ...) below; other ids return
            // false.
            case 0 :
                return onChangeViewModelProduct((androidx.databinding.ObservableField<com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeAdapter.ItemViewHolder.Product>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.databinding.ObservableField<com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeAdapter.ItemViewHolder.Product> ViewModelProduct, int fieldId) {
        // ObservableField.set reports BR._all, so a new product marks 0x1, and returning true asks
        // the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        float amountViewValue = 0f;
        java.lang.String productServiceType = null;
        com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeItemViewModel viewModel = mViewModel;
        java.lang.String productUnit = null;
        androidx.databinding.ObservableField<com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeAdapter.ItemViewHolder.Product> viewModelProduct = null;
        com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeAdapter.ItemViewHolder.Product viewModelProductGet = null;
        java.lang.String productDescription = null;

        // Example: a product set after a finished pass gives flags 0x1, and 0x1 & 0x7 is nonzero,
        // so the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.product
                viewModelProduct = viewModel.getProduct();
            }
            // Runs even when the view model is null; passing null drops observation of any earlier
            // product field.
            updateRegistration(0, viewModelProduct);


            if (viewModelProduct != null) {
                // read viewModel.product.get()
                viewModelProductGet = viewModelProduct.get();
            }


            // With no product the amount shows 0f with a null unit, the label gets null text and
            // the icon adapter gets a null service type.
            if (viewModelProductGet != null) {
                // read viewModel.product.get().serviceType
                productServiceType = viewModelProductGet.getServiceType();
                // read viewModel.product.get().unit
                productUnit = viewModelProductGet.getUnit();
                // read viewModel.product.get().description
                productDescription = viewModelProductGet.getDescription();
                // read viewModel.product.get().amount
                amountViewValue = viewModelProductGet.getAmount();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written whenever any bit is set, not only the one tied to the
            // change.
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.amount, amountViewValue, productUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, productDescription);
            com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeItemViewModelKt.getServiceTypeIcon(this.typeIcon, productServiceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
