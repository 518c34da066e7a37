/*
 * Declares the binding type for the payment type item layout. It holds final references to the
 * layout's views and the bound Subscription, plus static helpers that either inflate that layout
 * or attach to an existing view and return the binding. The concrete subclass supplies setData and
 * the update logic. The inflate and bind calls without a component fill in the default one from
 * DataBindingUtil.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;
import com.lorrania.billing.vo.bill.Subscription;

public abstract class LayoutPaymentTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView paymentNameTxt;

  @NonNull
  public final AppCompatImageView paymentTypeImg;

  @NonNull
  public final View paymentTypeSeparator;

  @NonNull
  public final TextView paymentTypeTxt;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Marked Bindable so notifyPropertyChanged on its id reaches property listeners; the subclass's
   * setData writes it and getData reads it.
   */
  @Bindable
  protected Subscription mData;

  /**
   * The subclass passes these views already cast from its mapped slots; _localFieldCount is the
   * number of observed fields, 0 for this layout.
   */
  protected LayoutPaymentTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView paymentNameTxt, AppCompatImageView paymentTypeImg,
      View paymentTypeSeparator, TextView paymentTypeTxt, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.paymentNameTxt = paymentNameTxt;
    this.paymentTypeImg = paymentTypeImg;
    this.paymentTypeSeparator = paymentTypeSeparator;
    this.paymentTypeTxt = paymentTypeTxt;
    this.titleContainer = titleContainer;
  }

  public abstract void setData(@Nullable Subscription data);

  @Nullable
  public Subscription getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root's layout
   * params; root may be null.
   */
  @NonNull
  public static LayoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentTypeItemBinding>inflateInternal(inflater, R.layout.layout_payment_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentTypeItemBinding>inflateInternal(inflater, R.layout.layout_payment_type_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutPaymentTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaymentTypeItemBinding)bind(component, view, R.layout.layout_payment_type_item);
  }
}
