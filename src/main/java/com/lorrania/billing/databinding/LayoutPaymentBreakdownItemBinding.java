package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;

/**
 * Binding class for {@code layout/layout_payment_breakdown_item.xml}: the bill's subscriptions, one card each.
 */
public abstract class LayoutPaymentBreakdownItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentBreakdownRecyclerView;

  @NonNull
  public final android.widget.TextView paymentBreakdownTitle;

  @Bindable
  protected androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>> mSubscriptions;

  protected LayoutPaymentBreakdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView paymentBreakdownRecyclerView,
      android.widget.TextView paymentBreakdownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentBreakdownRecyclerView = paymentBreakdownRecyclerView;
    this.paymentBreakdownTitle = paymentBreakdownTitle;
  }

  public abstract void setSubscriptions(@Nullable androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>> subscriptions);

  @Nullable
  public androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>> getSubscriptions() {
    return mSubscriptions;
  }

  @NonNull
  public static LayoutPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBreakdownItemBinding>inflateInternal(inflater, R.layout.layout_payment_breakdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBreakdownItemBinding>inflateInternal(inflater, R.layout.layout_payment_breakdown_item, null, false, component);
  }

  public static LayoutPaymentBreakdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentBreakdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPaymentBreakdownItemBinding)bind(component, view, R.layout.layout_payment_breakdown_item);
  }
}
