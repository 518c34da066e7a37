/*
 * Declares the view fields and the item variable shared by the bills header row binding, and the
 * static entry points that inflate layout_bills_header_item or attach to an existing view. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, which call inflateInternal. Both bind overloads end in ViewDataBinding's bind and
 * cast its result to this type.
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
import com.lorrania.billing.vo.history.HistoryListItem;

/**
 * Holds the two header text views, which must be passed in by the concrete subclass built from the
 * inflated layout.
 */
public abstract class LayoutBillsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bilTitleTxt;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected HistoryListItem mItem;

  protected LayoutBillsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bilTitleTxt, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bilTitleTxt = bilTitleTxt;
    this.textView3 = textView3;
  }

  /**
   * The subclass stores the item in mItem and schedules a rebind, so the headers show the new
   * values on the next pass.
   */
  public abstract void setItem(@Nullable HistoryListItem item);

  @Nullable
  public HistoryListItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutBillsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillsHeaderItemBinding>inflateInternal(inflater, R.layout.layout_bills_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillsHeaderItemBinding>inflateInternal(inflater, R.layout.layout_bills_header_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_bills_header_item. The cast assumes the layout
   * id matches this binding class.
   */
  public static LayoutBillsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBillsHeaderItemBinding)bind(component, view, R.layout.layout_bills_header_item);
  }
}
