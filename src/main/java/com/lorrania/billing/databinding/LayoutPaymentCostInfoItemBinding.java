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
 * Binding class for {@code layout/layout_payment_cost_info_item.xml}: a subscription's service cost and total, above its expandable cost details.
 */
public abstract class LayoutPaymentCostInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrania.billing.ui.component.expandablelayout.ExpandableLayout costExpandableLayout;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView serviceCostTitleTxt;

  @NonNull
  public final com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView serviceCostTxt;

  @NonNull
  public final com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView totalPayTxt;

  @Bindable
  protected android.view.ViewGroup mView;

  @Bindable
  protected com.lorrania.billing.vo.bill.Subscription mData;

  protected LayoutPaymentCostInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrania.billing.ui.component.expandablelayout.ExpandableLayout costExpandableLayout,
      android.view.View line2,
      android.widget.TextView serviceCostTitleTxt,
      com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView serviceCostTxt,
      com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView totalPayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costExpandableLayout = costExpandableLayout;
    this.line2 = line2;
    this.serviceCostTitleTxt = serviceCostTitleTxt;
    this.serviceCostTxt = serviceCostTxt;
    this.totalPayTxt = totalPayTxt;
  }

  public abstract void setView(@Nullable android.view.ViewGroup view);

  @Nullable
  public android.view.ViewGroup getView() {
    return mView;
  }

  public abstract void setData(@Nullable com.lorrania.billing.vo.bill.Subscription data);

  @Nullable
  public com.lorrania.billing.vo.bill.Subscription getData() {
    return mData;
  }

  @NonNull
  public static LayoutPaymentCostInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentCostInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentCostInfoItemBinding>inflateInternal(inflater, R.layout.layout_payment_cost_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentCostInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentCostInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentCostInfoItemBinding>inflateInternal(inflater, R.layout.layout_payment_cost_info_item, null, false, component);
  }

  public static LayoutPaymentCostInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentCostInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPaymentCostInfoItemBinding)bind(component, view, R.layout.layout_payment_cost_info_item);
  }
}
