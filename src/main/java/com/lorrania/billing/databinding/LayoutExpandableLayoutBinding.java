/*
 * Declares the view fields and bindable variables of the expandable subscription cost layout, plus
 * static factories that inflate the layout or attach to an existing view of it. A subclass fills
 * the fields through the protected constructor and implements the setters. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_expandable_layout
 * and casts the result to this type. When no component is given, the default DataBindingComponent
 * is used.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.R;

public abstract class LayoutExpandableLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView costDetailInfoRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView costInfoRecyclerView;
    @NonNull
    public final android.view.View costSeparator;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.TextView totalVatTitleTxt;
    @NonNull
    public final com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView totalVatTxt;
    @NonNull
    public final android.widget.TextView vatTitleTxt;
    @NonNull
    public final com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView vatTxt;
    /**
     * These are bindable variables written through setView and setData; the subclass decides which
     * of them trigger a rebind.
     */
    @Bindable
    protected android.view.ViewGroup mView;
    @Bindable
    protected com.lorrania.billing.vo.bill.Subscription mData;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already located in the inflated layout.
     */
    protected LayoutExpandableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView costDetailInfoRecyclerView
            , androidx.recyclerview.widget.RecyclerView costInfoRecyclerView
            , android.view.View costSeparator
            , android.view.View line1
            , android.widget.TextView totalVatTitleTxt
            , com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView totalVatTxt
            , android.widget.TextView vatTitleTxt
            , com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView vatTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costDetailInfoRecyclerView = costDetailInfoRecyclerView;
        this.costInfoRecyclerView = costInfoRecyclerView;
        this.costSeparator = costSeparator;
        this.line1 = line1;
        this.totalVatTitleTxt = totalVatTitleTxt;
        this.totalVatTxt = totalVatTxt;
        this.vatTitleTxt = vatTitleTxt;
        this.vatTxt = vatTxt;
    }

    public abstract void setView(@Nullable android.view.ViewGroup View);

    @Nullable
    public android.view.ViewGroup getView() {
        return mView;
    }

    public abstract void setData(@Nullable com.lorrania.billing.vo.bill.Subscription Data);

    @Nullable
    public com.lorrania.billing.vo.bill.Subscription getData() {
        return mData;
    }

    @NonNull
    public static LayoutExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup.
        return (LayoutExpandableLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_layout, null, false, component);
    }

    @NonNull
    public static LayoutExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout parameters come from root, and attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutExpandableLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_layout, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutExpandableLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExpandableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutExpandableLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_expandable_layout);
    }
}
