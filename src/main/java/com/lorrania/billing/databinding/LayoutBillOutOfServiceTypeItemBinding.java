/*
 * Describes the view side of one out-of-service-type row: an amount view, a type label, a type
 * icon and the bindable BillOutOfServiceTypeItemViewModel behind them. Every inflate and bind
 * factory resolves to layout_bill_out_of_service_type_item through ViewDataBinding, using the
 * default binding component unless one is given. The concrete subclass implements setViewModel and
 * the pass that fills the three views from the model's product.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeItemViewModel;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

@SuppressWarnings("unused")
public abstract class LayoutBillOutOfServiceTypeItemBinding extends ViewDataBinding {
  /**
   * Gets the product amount and unit through BillingBindingAdapters.moneyTextViewValue.
   */
  @NonNull
  public final CurrencyTextCustomView amount;

  /**
   * Shows the product description, not the service type.
   */
  @NonNull
  public final TextView type;

  /**
   * Its image comes from getServiceTypeIcon, called with the product's service type string.
   */
  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Written only by setViewModel; when null, the row falls back to 0 and null text.
   */
  @Bindable
  protected BillOutOfServiceTypeItemViewModel mViewModel;

  /**
   * _localFieldCount is 1 from the subclass: one slot for the observable product field.
   */
  protected LayoutBillOutOfServiceTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyTextCustomView amount, TextView type,
      AppCompatImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.type = type;
    this.typeIcon = typeIcon;
  }

  public abstract void setViewModel(@Nullable BillOutOfServiceTypeItemViewModel viewModel);

  @Nullable
  public BillOutOfServiceTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBillOutOfServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the parameterless form, but the given parent supplies layout params and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static LayoutBillOutOfServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillOutOfServiceTypeItemBinding>inflateInternal(inflater, R.layout.layout_bill_out_of_service_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillOutOfServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   * 
   */
  @Deprecated
  public static LayoutBillOutOfServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the returned root has no parent yet.
    return ViewDataBinding.<LayoutBillOutOfServiceTypeItemBinding>inflateInternal(inflater, R.layout.layout_bill_out_of_service_type_item, null, false, component);
  }

  public static LayoutBillOutOfServiceTypeItemBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout, found by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static LayoutBillOutOfServiceTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBillOutOfServiceTypeItemBinding)bind(component, view, R.layout.layout_bill_out_of_service_type_item);
  }
}
