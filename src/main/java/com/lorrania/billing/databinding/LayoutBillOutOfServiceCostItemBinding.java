/*
 * Describes the view side of one out-of-bundle cost row: an amount view, a title view and the
 * bundle characteristic shown in them. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the layout_bill_out_of_service_cost_item id. They
 * use the default binding component unless a caller passes one. The concrete subclass behind
 * setItem does the actual view updates.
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

import com.lorrania.billing.R;
import com.lorrania.billing.vo.bill.OutOfBundleAmount;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

@SuppressWarnings("unused")
public abstract class LayoutBillOutOfServiceCostItemBinding extends ViewDataBinding {
  /**
   * Receives the characteristic's value and unit through BillingBindingAdapters.moneyTextViewValue
   * during the subclass's binding pass.
   */
  @NonNull
  public final CurrencyTextCustomView amount;

  /**
   * Shows the characteristic's description as plain text.
   */
  @NonNull
  public final TextView title;

  /**
   * Written only by setItem and may be null, in which case the row shows a value of 0 and null
   * text.
   */
  @Bindable
  protected OutOfBundleAmount.CharacteristicOfBundle mItem;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0 because nothing in this row is observed.
   */
  protected LayoutBillOutOfServiceCostItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyTextCustomView amount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.title = title;
  }

  public abstract void setItem(@Nullable OutOfBundleAmount.CharacteristicOfBundle item);

  @Nullable
  public OutOfBundleAmount.CharacteristicOfBundle getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutBillOutOfServiceCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so every inflate path shares one call into
    // inflateInternal.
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
  public static LayoutBillOutOfServiceCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillOutOfServiceCostItemBinding>inflateInternal(inflater, R.layout.layout_bill_out_of_service_cost_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillOutOfServiceCostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and not attached, so the caller adds
    // the returned root view itself.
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
  public static LayoutBillOutOfServiceCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillOutOfServiceCostItemBinding>inflateInternal(inflater, R.layout.layout_bill_out_of_service_cost_item, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout by passing this layout's id to the shared
   * bind lookup.
   */
  public static LayoutBillOutOfServiceCostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static LayoutBillOutOfServiceCostItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBillOutOfServiceCostItemBinding)bind(component, view, R.layout.layout_bill_out_of_service_cost_item);
  }
}
