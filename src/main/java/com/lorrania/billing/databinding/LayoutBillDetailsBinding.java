/*
 * Declares the typed view fields and the ExtraItemViewModel variable for the bill-details service
 * card, a row with an icon, a title, a chevron and a top separator. It also holds the static
 * inflate and bind helpers, which pass this layout's resource id to the data binding library so
 * the library can create the matching implementation.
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

import com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemViewModel;

public abstract class LayoutBillDetailsBinding extends ViewDataBinding {

  /**
   * All four views are supplied already located by the subclass and are kept as final public
   * fields, so they stay fixed for the binding's lifetime.
   */
  protected LayoutBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemIcon
        , androidx.appcompat.widget.AppCompatImageView ivChevronRight
        , View topSeparator
        , TextView tvServiceCardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.ivChevronRight = ivChevronRight;
        this.topSeparator = topSeparator;
        this.tvServiceCardTitle = tvServiceCardTitle;
    }

    /**
     * Implementations must store the model, mark it dirty and schedule a rebind; getViewModel only
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable ExtraItemViewModel ViewModel);

    @Nullable
    public ExtraItemViewModel getViewModel() { return mViewModel; }

    /**
     * The chevron and separator have no bound values; they are exposed so callers can reach them
     * directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChevronRight;
    @NonNull
    public final View topSeparator;
    @NonNull
    public final TextView tvServiceCardTitle;

    // variables
    @Bindable protected ExtraItemViewModel mViewModel;

    // Static Inflate Method(s)
    @NonNull
    public static LayoutBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<LayoutBillDetailsBinding>inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_details, root,
                attachToRoot, component);
    }
    @NonNull
    public static LayoutBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so layout parameters from an intended parent are not
        // applied.
        return ((LayoutBillDetailsBinding)ViewDataBinding.<LayoutBillDetailsBinding>inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_details, null, false, component));
    }
    /**
     * Wraps an existing view in a binding without inflating anything.
     */
    public static LayoutBillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBillDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the library maps the layout id to this binding's implementation
        // class.
        return (LayoutBillDetailsBinding)bind(component, view, com.lorrania.billing.R.layout.layout_bill_details);
    }}
