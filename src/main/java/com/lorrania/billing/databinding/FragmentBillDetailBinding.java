/*
 * Binding for the fragment_bill_detail layout. It keeps final references to the scroll view, the
 * credit-card RecyclerView and the bindings of two included layouts, plus a bindable view-model
 * slot. Each static inflate entry point passes R.layout.fragment_bill_detail to
 * ViewDataBinding.inflateInternal, and each bind entry point passes it to ViewDataBinding.bind.
 * Both use DataBindingUtil's default component when none is given. FragmentBillDetailBindingImpl
 * supplies setViewModel and the binding logic.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.billdetail.BillDetailViewModel;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {
  /**
   * The RecyclerView that displays the credit cards of the current bill.
   */
  @NonNull
  public final RecyclerView creditCardsRecyclerView;

  /**
   * The included layout_bill_detail_date_item layout.
   */
  @NonNull
  public final LayoutBillDetailDateItemBinding includeDate;

  /**
   * Scroll container of the screen, passed in by the subclass constructor.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A view that displays the breakdown of the payment details for the given bill.
   */
  @NonNull
  public final LayoutPaymentBreakdownItemBinding paymentBreakDown;

  /**
   * Holds the last value given to setViewModel and is read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected BillDetailViewModel mViewModel;

  /**
   * The subclass builds the view references from the inflated layout and hands them to this
   * constructor; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView creditCardsRecyclerView, LayoutBillDetailDateItemBinding includeDate,
      NestedScrollView nestedScrollView, LayoutPaymentBreakdownItemBinding paymentBreakDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.includeDate = includeDate;
    // Marks this binding as the container of the included date layout, so that layout's rebind
    // requests go through this binding.
    setContainedBinding(this.includeDate);
    this.nestedScrollView = nestedScrollView;
    this.paymentBreakDown = paymentBreakDown;
    // Same container link for the payment breakdown include.
    setContainedBinding(this.paymentBreakDown);
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);

  @Nullable
  public BillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill_detail under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, null, false, component);
  }

  public static FragmentBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bill_detail layout, because the layout id
    // is what selects the binding that is cast here.
    return (FragmentBillDetailBinding)bind(component, view, R.layout.fragment_bill_detail);
  }
}
