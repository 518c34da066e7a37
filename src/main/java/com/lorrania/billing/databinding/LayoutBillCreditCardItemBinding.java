/*
 * Abstract binding for the credit card bill item layout. It keeps nine views as final public
 * fields, holds a BillCreditCardViewModel variable, and offers static factories that inflate or
 * bind the layout and cast the result. Subclasses pass the views into the protected constructor
 * and implement setViewModel.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.ui.billdetail.BillCreditCardViewModel;

/**
 * DataBinding-ViewModel binding class for {@code layout/layout_bill_credit_card_item.xml}.
 */
public abstract class LayoutBillCreditCardItemBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns this field.
     */
    @Bindable
    protected BillCreditCardViewModel mViewModel;

    @NonNull
    public final android.widget.TextView billNumberTitleTxt;

    
    @NonNull
    public final android.widget.TextView billNumberTxt;

    
    @NonNull
    public final android.widget.TextView clientCodeTitleTxt;

    
    @NonNull
    public final android.widget.TextView clientCodeTxt;

    
    @NonNull
    public final android.widget.Button creditCardBtn;

    
    @NonNull
    public final android.view.View line;

    
    @NonNull
    public final android.widget.TextView paymentMethodTitleTxt;

    
    @NonNull
    public final android.widget.TextView paymentMethodTxt;

    
    @NonNull
    public final android.widget.LinearLayout upInfoContainer;

    /**
     * Parameters follow the fields' alphabetical order. Six of them share the TextView type, so a
     * subclass that passes views in the wrong order still compiles but binds the wrong views to
     * these fields.
     */
    protected LayoutBillCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              android.widget.TextView billNumberTitleTxt, android.widget.TextView billNumberTxt,
                                              android.widget.TextView clientCodeTitleTxt, android.widget.TextView clientCodeTxt,
                                              android.widget.Button creditCardBtn, android.view.View line,
                                              android.widget.TextView paymentMethodTitleTxt, android.widget.TextView paymentMethodTxt,
                                              android.widget.LinearLayout upInfoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billNumberTitleTxt = billNumberTitleTxt;
        this.billNumberTxt = billNumberTxt;
        this.clientCodeTitleTxt = clientCodeTitleTxt;
        this.clientCodeTxt = clientCodeTxt;
        this.creditCardBtn = creditCardBtn;
        this.line = line;
        this.paymentMethodTitleTxt = paymentMethodTitleTxt;
        this.paymentMethodTxt = paymentMethodTxt;
        this.upInfoContainer = upInfoContainer;
    }

    /**
     * Uses the default binding component and delegates to the deprecated overload, which inflates
     * through inflateInternal with this layout's id, the given parent and the attach flag.
     */
    @NonNull
    public static LayoutBillCreditCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBillCreditCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutBillCreditCardItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_credit_card_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBillCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes a null parent and false, so the returned root is not attached and the caller must add
     * it to a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutBillCreditCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBillCreditCardItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_credit_card_item, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component, and
     * casts the result to this type.
     */
    public static LayoutBillCreditCardItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillCreditCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutBillCreditCardItemBinding)bind(bindingComponent, view, com.lorrania.billing.R.layout.layout_bill_credit_card_item);
    }

    @Nullable
    public BillCreditCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides whether setting a new view model marks the binding dirty and triggers
     * a rebind.
     */
    public abstract void setViewModel(@Nullable BillCreditCardViewModel viewModel);

}
