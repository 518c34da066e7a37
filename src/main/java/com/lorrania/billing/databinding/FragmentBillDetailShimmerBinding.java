/*
 * Binding type for fragment_bill_detail_shimmer, a layout with no variables and no exposed views.
 * Its static inflate entry points pass that layout id to ViewDataBinding.inflateInternal, and its
 * bind entry points pass it to ViewDataBinding.bind, using DataBindingUtil's default component
 * when none is given.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;

public abstract class FragmentBillDetailShimmerBinding extends ViewDataBinding {
  /**
   * Has no view fields to set; only the base binding state is initialised.
   */
  protected FragmentBillDetailShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBillDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shimmer layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBillDetailShimmerBinding>inflateInternal(inflater, R.layout.fragment_bill_detail_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<FragmentBillDetailShimmerBinding>inflateInternal(inflater, R.layout.fragment_bill_detail_shimmer, null, false, component);
  }

  public static FragmentBillDetailShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bill_detail_shimmer layout, since that
    // layout id selects the binding that is cast here.
    return (FragmentBillDetailShimmerBinding)bind(component, view, R.layout.fragment_bill_detail_shimmer);
  }
}
