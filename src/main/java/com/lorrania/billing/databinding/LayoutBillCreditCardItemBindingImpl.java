/*
 * Binds a credit-card bill row to a BillCreditCardViewModel: bill number, client code, payment
 * method text, and the pay button's label, text color and click handling. Setters and
 * observable-field callbacks only record which inputs changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the values
 * those bits cover, and writes them to the views. The one click callback sends button taps back to
 * the current view model.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

/**
 * Implements the click-listener callback interface so the button's OnClickListener, built with id
 * 1, can route taps back into _internalCallbackOnClick.
 */
public class LayoutBillCreditCardItemBindingImpl extends LayoutBillCreditCardItemBinding implements com.lorrania.billing.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array, so views referenced only by id are
     * stored in those fixed positions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upInfoContainer, 5);
        sViewsWithIds.put(R.id.clientCodeTitleTxt, 6);
        sViewsWithIds.put(R.id.billNumberTitleTxt, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.paymentMethodTitleTxt, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutBillCreditCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array that mapBindings fills: slot 0 is the root
        // ConstraintLayout, and slots 1 to 9 are the child views passed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBillCreditCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; only viewModel.textColor,
        // registered as local field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags the data binding library uses to locate bound views, so the views do not
        // keep those markers after mapping.
        this.billNumberTxt.setTag(null);
        this.clientCodeTxt.setTag(null);
        this.creditCardBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorrania.billing.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty once, so the first executeBindings fills every view and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: after a full invalidation only the 0x4 bit is needed,
                // because every branch in executeBindings also tests that bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.billdetail.BillCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.billdetail.BillCreditCardViewModel ViewModel) {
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
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Reacts only to BR._all, which ObservableField sends from set(); the bit 0x1 then makes
        // only the color branch run again.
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
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // binding sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billDetailsId = null;
        java.lang.Integer viewModelTextColorGet = null;
        com.lorrania.billing.ui.billdetail.BillCreditCardViewModel viewModel = mViewModel;
        java.lang.String billClientCodeNumber = null;
        com.lorrania.billing.vo.bill.PartyAccount viewModelBillDetailsPartyAccount = null;
        com.lorrania.billing.vo.bill.BillDetails viewModelBillDetails = null;
        java.lang.String viewModelPaymentMethodText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        int positionInRecyclerview = 0;
        int colorTextColor = 0;
        int viewModelButtonText = 0;

        // 0x7 is any of textColor (0x1), viewModel (0x2) or invalidate (0x4). Example: if only
        // textColor changed, dirtyFlags is 0x1, so this block recomputes the color while the
        // nested 0x6 block is skipped and the text fields keep their values.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
            }
            // Registers the current textColor field, or unregisters when it is null, so later
            // set() calls on it arrive through onFieldChange.
            updateRegistration(0, viewModelTextColor);


            // When the view model or its textColor is null, the value stays null and safeUnbox
            // below turns it into 0 before it is passed to ContextCompat.getColor as a color
            // resource id.
            if (viewModelTextColor != null) {
                // read viewModel.textColor.get()
                viewModelTextColorGet = viewModelTextColor.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get()))
            colorTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        // 0x6 covers only a new view model or a full invalidation, because the text values and
        // bill details are plain getters with no change notifications of their own.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentMethodText
                    viewModelPaymentMethodText = viewModel.getPaymentMethodText();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.position
                    positionInRecyclerview = viewModel.getPosition();
                    // read viewModel.billDetails
                    viewModelBillDetails = viewModel.getBillDetails();
                }


                // Each link in viewModel.billDetails.partyAccount.id is checked for null, so a
                // missing link leaves the dependent text null.
                if (viewModelBillDetails != null) {
                    // read viewModel.billDetails.id
                    billDetailsId = viewModelBillDetails.getId();
                    // read viewModel.billDetails.partyAccount
                    viewModelBillDetailsPartyAccount = viewModelBillDetails.getPartyAccount();
                }


                if (viewModelBillDetailsPartyAccount != null) {
                    // read viewModel.billDetails.partyAccount.id
                    billClientCodeNumber = viewModelBillDetailsPartyAccount.getId();
                }
        }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.billNumberTxt, billDetailsId);
            TextViewBindingAdapter.setText(this.clientCodeTxt, billClientCodeNumber);
            // Passes the button-text resource, the bill details and the row position to a shared
            // adapter that decides the button's label.
            com.lorrania.billing.ui.BillingBindingAdapters.payButtonText(this.creditCardBtn, viewModelButtonText, viewModelBillDetails, positionInRecyclerview);
            TextViewBindingAdapter.setText(this.paymentMethodTxt, viewModelPaymentMethodText);
        }
        // The listener is set only on a full invalidation, which in practice is the first bind,
        // because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.creditCardBtn.setOnClickListener(mCallback1);
        }
        // Applies the color under the same mask that computed it, so colorTextColor is never
        // written while it still holds its initial 0.
        if ((dirtyFlags & 0x7L) != 0) {
                this.creditCardBtn.setTextColor(colorTextColor);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback; the tap goes to
     * onCreditCardBtnClick only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrania.billing.ui.billdetail.BillCreditCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreditCardBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
