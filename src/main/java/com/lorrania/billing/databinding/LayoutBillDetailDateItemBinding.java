/*
 * Declares the typed view fields and bindable variables for the bill-detail date row layout, whose
 * two views show an amount and a month. It also provides the static inflate and bind entry points,
 * which hand off to the data binding library with this layout's resource id; the library creates
 * the concrete implementation.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.vo.BillData;

public abstract class LayoutBillDetailDateItemBinding extends ViewDataBinding {

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass will watch.
   */
  protected LayoutBillDetailDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView dayTxt
        , TextView monthTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTxt = dayTxt;
        this.monthTxt = monthTxt;
    }

    /**
     * Subclasses must store the value, mark it dirty and request a rebind; the getters below only
     * read the protected fields.
     */
    public abstract void setItem(@Nullable BillData Item);
    public abstract void setBillMonth(@Nullable String BillMonth);

    @Nullable
    public BillData getItem() { return mItem; }
    @Nullable
    public String getBillMonth() { return mBillMonth; }

    @NonNull
    public final com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView dayTxt;
    @NonNull
    public final TextView monthTxt;

    // variables
    @Bindable protected BillData mItem;
    @Bindable protected String mBillMonth;

    // Static Inflate Method(s)
    @NonNull
    public static LayoutBillDetailDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null
        // when none is configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBillDetailDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBillDetailDateItemBinding>inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_detail_date_item, root,
                attachToRoot, component);
    }
    @NonNull
    public static LayoutBillDetailDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBillDetailDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((LayoutBillDetailDateItemBinding)ViewDataBinding.<LayoutBillDetailDateItemBinding>inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_detail_date_item, null, false, component));
    }
    public static LayoutBillDetailDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBillDetailDateItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view that is already inflated; the layout id lets the library pick the
        // matching implementation class.
        return (LayoutBillDetailDateItemBinding)bind(component, view, com.lorrania.billing.R.layout.layout_bill_detail_date_item);
    }}
