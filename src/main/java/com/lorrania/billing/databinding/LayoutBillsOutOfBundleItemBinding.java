/*
 * Declares the binding for one out-of-bundle amount row: a currency amount view, a title text and
 * the bound OutOfBundleAmount item, whose setter a concrete subclass supplies. Every inflate and
 * bind factory ends in ViewDataBinding with the layout_bills_out_of_bundle_item layout. The
 * overloads that take no component fill in DataBindingUtil's default component.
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
import com.lorrania.billing.vo.history.OutOfBundleAmount;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

public abstract class LayoutBillsOutOfBundleItemBinding extends ViewDataBinding {
    @NonNull
    public final CurrencyTextCustomView amount;
    @NonNull
    public final TextView title;
    @Bindable
    protected OutOfBundleAmount mItem;

    protected LayoutBillsOutOfBundleItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CurrencyTextCustomView amount, TextView title) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the
        // subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.title = title;
    }

    /**
     * The implementation stores the item in mItem, marks it dirty and requests a rebind so the
     * row's views pick up its values.
     */
    public abstract void setItem(@Nullable OutOfBundleAmount item);

    @Nullable
    public OutOfBundleAmount getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutBillsOutOfBundleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBillsOutOfBundleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not added to it.
        return ViewDataBinding.<LayoutBillsOutOfBundleItemBinding>inflateInternal(
            inflater,
            R.layout.layout_bills_out_of_bundle_item,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static LayoutBillsOutOfBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBillsOutOfBundleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<LayoutBillsOutOfBundleItemBinding>inflateInternal(
            inflater,
            R.layout.layout_bills_out_of_bundle_item,
            null,
            false,
            component
        );
    }

    public static LayoutBillsOutOfBundleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillsOutOfBundleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already exists instead of inflating one, and the cast holds only if
        // that view came from this layout.
        return (LayoutBillsOutOfBundleItemBinding)bind(component, view, R.layout.layout_bills_out_of_bundle_item);
    }
}
