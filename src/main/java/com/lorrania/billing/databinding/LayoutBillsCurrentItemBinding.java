/*
 * Describes the view side of the current-bill card: fifteen views of mixed types (text views, a
 * currency view, a RecyclerView, a card, linear and relative layouts, an image and a plain View)
 * plus a bindable BillsCurrentItemViewModel. All factories resolve to layout_bills_current_item
 * through ViewDataBinding with the default binding component unless one is given. How the view
 * model reaches these views is left to the subclass that implements setViewModel.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

@SuppressWarnings("unused")
public abstract class LayoutBillsCurrentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bilTitleTxt;

  @NonNull
  public final CurrencyTextCustomView billAmount;

  /**
   * This class sets no adapter or layout manager on the list, so whoever populates it must attach
   * them.
   */
  @NonNull
  public final RecyclerView billsRecyclerview;

  @NonNull
  public final CardView currentBillCard;

  @NonNull
  public final LinearLayout currentBillCardBottom;

  @NonNull
  public final LinearLayout extraChargesLayout;

  @NonNull
  public final AppCompatImageView imgNote;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvBillDueDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvServicesIncludedTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView year;

  /**
   * Written only by setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected BillsCurrentItemViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name. A subclass must pass them in this
   * parameter order, since several share a type and a swap would still compile.
   */
  protected LayoutBillsCurrentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bilTitleTxt, CurrencyTextCustomView billAmount,
      RecyclerView billsRecyclerview, CardView currentBillCard,
      LinearLayout currentBillCardBottom, LinearLayout extraChargesLayout,
      AppCompatImageView imgNote, TextView month, TextView textView2, RelativeLayout topContainer,
      TextView tvBillDueDate, TextView tvNote, TextView tvServicesIncludedTitle, View view2,
      TextView year) {
    // _localFieldCount is how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bilTitleTxt = bilTitleTxt;
    this.billAmount = billAmount;
    this.billsRecyclerview = billsRecyclerview;
    this.currentBillCard = currentBillCard;
    this.currentBillCardBottom = currentBillCardBottom;
    this.extraChargesLayout = extraChargesLayout;
    this.imgNote = imgNote;
    this.month = month;
    this.textView2 = textView2;
    this.topContainer = topContainer;
    this.tvBillDueDate = tvBillDueDate;
    this.tvNote = tvNote;
    this.tvServicesIncludedTitle = tvServicesIncludedTitle;
    this.view2 = view2;
    this.year = year;
  }

  /**
   * The subclass decides how storing a model leads to view updates.
   */
  public abstract void setViewModel(@Nullable BillsCurrentItemViewModel viewModel);

  @Nullable
  public BillsCurrentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBillsCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflate paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static LayoutBillsCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<LayoutBillsCurrentItemBinding>inflateInternal(inflater, R.layout.layout_bills_current_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillsCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated with a null root and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   * 
   */
  @Deprecated
  public static LayoutBillsCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillsCurrentItemBinding>inflateInternal(inflater, R.layout.layout_bills_current_item, null, false, component);
  }

  public static LayoutBillsCurrentItemBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout, located by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static LayoutBillsCurrentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared lookup returns a ViewDataBinding, narrowed here to this type.
    return (LayoutBillsCurrentItemBinding)bind(component, view, R.layout.layout_bills_current_item);
  }
}
