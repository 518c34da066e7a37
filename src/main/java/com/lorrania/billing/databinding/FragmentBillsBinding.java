/*
 * Binding type for the fragment_bills layout. It keeps final references to the bill chart, the
 * scroll view, the bill RecyclerView, the content, loading and no-bill views, and a TextView, plus
 * a bindable BillsViewModel slot. Its static inflate entry points pass R.layout.fragment_bills to
 * ViewDataBinding.inflateInternal, and its bind entry points pass it to ViewDataBinding.bind,
 * using the default binding component when none is given. A subclass provides setViewModel.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.bills.BillsViewModel;
import com.lorrania.billing.ui.bills.chart.BillChart;

public abstract class FragmentBillsBinding extends ViewDataBinding {
  /**
   * Chart of the bills.
   */
  @NonNull
  public final BillChart billChart;

  /**
   * Scroll view for bill list.
   */
  @NonNull
  public final NestedScrollView billingNestedScroll;

  /**
   * RecyclerView for the bill list.
   */
  @NonNull
  public final RecyclerView billsRecyclerview;

  /**
   * View for showing content.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * View shown while loading.
   */
  @NonNull
  public final View layoutLoading;

  /**
   * Layout that contains info about no bill message.
   */
  @NonNull
  public final LinearLayout layoutNoBill;

  /**
   * TextView of the layout, exposed by the id textView4 and assigned once in the constructor.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Holds the last value given to setViewModel and is read back by getViewModel; it is null until
   * a view model is set.
   */
  @Bindable
  protected BillsViewModel mViewModel;

  /**
   * The subclass pulls each view out of the inflated layout and hands it over here; each field is
   * assigned once and never changes.
   */
  protected FragmentBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillChart billChart, NestedScrollView billingNestedScroll, RecyclerView billsRecyclerview,
      LinearLayout layoutContent, View layoutLoading, LinearLayout layoutNoBill, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billChart = billChart;
    this.billingNestedScroll = billingNestedScroll;
    this.billsRecyclerview = billsRecyclerview;
    this.layoutContent = layoutContent;
    // Typed as a plain View, so callers can only use View methods on it without a cast.
    this.layoutLoading = layoutLoading;
    this.layoutNoBill = layoutNoBill;
    this.textView4 = textView4;
  }

  /**
   * The subclass implementation is expected to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BillsViewModel viewModel);

  @Nullable
  public BillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bills under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root view.
    return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, null, false, component);
  }

  public static FragmentBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bills layout, because that layout id
    // selects the binding that is cast here.
    return (FragmentBillsBinding)bind(component, view, R.layout.fragment_bills);
  }
}
