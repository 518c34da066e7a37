/*
 * Holds the view references for a row of service icons, a right chevron and four service images,
 * together with a BillBreakdownViewModel slot. Factories without a component forward to the
 * overloads that take DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.layout_bills_history_service_icons, and the concrete subclass supplies setViewModel.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownViewModel;

public abstract class LayoutBillsHistoryServiceIconsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHistoryChevronRight;

  @NonNull
  public final AppCompatImageView ivService1;

  @NonNull
  public final AppCompatImageView ivService2;

  @NonNull
  public final AppCompatImageView ivService3;

  @NonNull
  public final AppCompatImageView ivService4;

  @Bindable
  protected BillBreakdownViewModel mViewModel;

  protected LayoutBillsHistoryServiceIconsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHistoryChevronRight, AppCompatImageView ivService1,
      AppCompatImageView ivService2, AppCompatImageView ivService3, AppCompatImageView ivService4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryChevronRight = ivHistoryChevronRight;
    this.ivService1 = ivService1;
    this.ivService2 = ivService2;
    this.ivService3 = ivService3;
    this.ivService4 = ivService4;
  }

  @Nullable
  public BillBreakdownViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BillBreakdownViewModel viewModel);

  @NonNull
  public static LayoutBillsHistoryServiceIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Whether the root view is attached still follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHistoryServiceIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillsHistoryServiceIconsBinding>inflateInternal(inflater, R.layout.layout_bills_history_service_icons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillsHistoryServiceIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHistoryServiceIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // its container.
    return ViewDataBinding.<LayoutBillsHistoryServiceIconsBinding>inflateInternal(inflater, R.layout.layout_bills_history_service_icons, null, false, component);
  }

  public static LayoutBillsHistoryServiceIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillsHistoryServiceIconsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the base bind can match the view to this binding. A view from
    // another layout does not yield this type.
    return (LayoutBillsHistoryServiceIconsBinding)bind(component, view, R.layout.layout_bills_history_service_icons);
  }
}
