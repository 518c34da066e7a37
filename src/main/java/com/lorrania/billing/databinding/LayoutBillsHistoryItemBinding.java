/*
 * Holds the view references and the view-model slot for the bill-history item layout, plus static
 * factories that inflate that layout or attach to an existing view. Each factory without a
 * component argument forwards to its overload that takes DataBindingUtil's default component. That
 * overload asks ViewDataBinding to inflate or bind R.layout.layout_bills_history_item and returns
 * the concrete subclass, which implements setViewModel.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

public abstract class LayoutBillsHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyTextCustomView billAmount;

  @NonNull
  public final CardView billCard;

  @NonNull
  public final TextView dateInterval;

  @NonNull
  public final View historyItemSeparator;

  @NonNull
  public final LinearLayout includedServices;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView year;

  @Bindable
  protected BillsHistoryViewModel mViewModel;

  protected LayoutBillsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyTextCustomView billAmount, CardView billCard, TextView dateInterval,
      View historyItemSeparator, LinearLayout includedServices, TextView month, ImageView status,
      TextView year) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.billAmount = billAmount;
    this.billCard = billCard;
    this.dateInterval = dateInterval;
    this.historyItemSeparator = historyItemSeparator;
    this.includedServices = includedServices;
    this.month = month;
    this.status = status;
    this.year = year;
  }

  @Nullable
  public BillsHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BillsHistoryViewModel viewModel);

  @NonNull
  public static LayoutBillsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. Whether the view is added to root still depends
    // on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillsHistoryItemBinding>inflateInternal(inflater, R.layout.layout_bills_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutBillsHistoryItemBinding>inflateInternal(inflater, R.layout.layout_bills_history_item, null, false, component);
  }

  public static LayoutBillsHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_bills_history_item, since the base bind is asked for a
    // binding keyed by that layout id.
    return (LayoutBillsHistoryItemBinding)bind(component, view, R.layout.layout_bills_history_item);
  }
}
