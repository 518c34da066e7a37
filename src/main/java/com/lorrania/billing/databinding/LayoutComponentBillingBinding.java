/*
 * Declares the binding for the layout_component_billing layout: eight view references (a currency
 * amount, five text views and two images) and the bound BillingComponentViewModel, whose setter a
 * concrete subclass supplies. The static inflate and bind overloads all resolve to ViewDataBinding
 * with that layout. They use DataBindingUtil's default component when none is given.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;
import com.lorrania.billing.ui.component.BillingComponentViewModel;
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView;

public abstract class LayoutComponentBillingBinding extends ViewDataBinding {
    @NonNull
    public final CurrencyTextCustomView dashboardAmount;
    @NonNull
    public final TextView dashboardAmountUnit;
    @NonNull
    public final TextView dashboardDescription;
    @NonNull
    public final TextView dashboardDueDate;
    @NonNull
    public final TextView dashboardTitle;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView imgNoBill;
    @NonNull
    public final TextView tvNextAvailableDate;
    @Bindable
    protected BillingComponentViewModel mViewModel;

    protected LayoutComponentBillingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CurrencyTextCustomView dashboardAmount,
            TextView dashboardAmountUnit, TextView dashboardDescription, TextView dashboardDueDate,
            TextView dashboardTitle, AppCompatImageView imageView, AppCompatImageView imgNoBill,
            TextView tvNextAvailableDate) {
        // The view arguments are stored as given, so which inflated view fills each field depends
        // on the order in which the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardAmount = dashboardAmount;
        this.dashboardAmountUnit = dashboardAmountUnit;
        this.dashboardDescription = dashboardDescription;
        this.dashboardDueDate = dashboardDueDate;
        this.dashboardTitle = dashboardTitle;
        this.imageView = imageView;
        this.imgNoBill = imgNoBill;
        this.tvNextAvailableDate = tvNextAvailableDate;
    }

    /**
     * getViewModel reads mViewModel, so an implementation that does not store the model there
     * leaves the getter returning the previous value.
     */
    public abstract void setViewModel(@Nullable BillingComponentViewModel viewModel);

    @Nullable
    public BillingComponentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutComponentBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutComponentBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutComponentBillingBinding>inflateInternal(
            inflater,
            R.layout.layout_component_billing,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static LayoutComponentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutComponentBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no layout parameters
        // from a container.
        return ViewDataBinding.<LayoutComponentBillingBinding>inflateInternal(
            inflater,
            R.layout.layout_component_billing,
            null,
            false,
            component
        );
    }

    public static LayoutComponentBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComponentBillingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already exists instead of inflating one, and the cast holds only if
        // that view came from layout_component_billing.
        return (LayoutComponentBillingBinding)bind(component, view, R.layout.layout_component_billing);
    }
}
