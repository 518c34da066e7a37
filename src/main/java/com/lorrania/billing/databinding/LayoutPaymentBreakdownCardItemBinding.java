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
 * Binding class for {@code layout/layout_payment_breakdown_card_item.xml}: one subscription's card with its costs and the button that opens their details.
 */
public abstract class LayoutPaymentBreakdownCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPaymentCostInfoItemBinding paymentCostInfo;

  @NonNull
  public final android.widget.TextView showMoreButton;

  @NonNull
  public final android.widget.TextView subscriptionNameTxt;

  @Bindable
  protected com.lorrania.billing.vo.bill.Subscription mData;

  @Bindable
  protected com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder mViewHolder;

  protected LayoutPaymentBreakdownCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPaymentCostInfoItemBinding paymentCostInfo,
      android.widget.TextView showMoreButton,
      android.widget.TextView subscriptionNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCostInfo = paymentCostInfo;
    setContainedBinding(this.paymentCostInfo);
    this.showMoreButton = showMoreButton;
    this.subscriptionNameTxt = subscriptionNameTxt;
  }

  public abstract void setData(@Nullable com.lorrania.billing.vo.bill.Subscription data);

  @Nullable
  public com.lorrania.billing.vo.bill.Subscription getData() {
    return mData;
  }

  public abstract void setViewHolder(@Nullable com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder viewHolder);

  @Nullable
  public com.lorrania.billing.ui.billdetail.BillSubscriptionAdapter.ItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutPaymentBreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentBreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBreakdownCardItemBinding>inflateInternal(inflater, R.layout.layout_payment_breakdown_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentBreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentBreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBreakdownCardItemBinding>inflateInternal(inflater, R.layout.layout_payment_breakdown_card_item, null, false, component);
  }

  public static LayoutPaymentBreakdownCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentBreakdownCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPaymentBreakdownCardItemBinding)bind(component, view, R.layout.layout_payment_breakdown_card_item);
  }
}
