/*
 * Abstract binding for the bill chart layout. It holds the MotionLayout root and a
 * BillChartViewModel variable, with static factories that inflate the layout or bind an existing
 * view and cast the result. The concrete subclass supplies setViewModel and the rebind behaviour.
 */
package com.lorrania.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.ui.bills.chart.BillChartViewModel;

/**
 * DataBinding-ViewModel binding class for {@code layout/layout_bill_chart.xml}.
 */
public abstract class LayoutBillChartBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; null until set.
     */
    @Bindable
    protected BillChartViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout layoutChart;

    /**
     * The subclass passes in the MotionLayout taken from its mapped bindings, and it is kept in a
     * final field.
     */
    protected LayoutBillChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.constraintlayout.motion.widget.MotionLayout layoutChart
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChart = layoutChart;
    }

    /**
     * Forwards with the default binding component to the deprecated overload, which inflates
     * through inflateInternal with this layout's id, the parent and the attach flag.
     */
    @NonNull
    public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutBillChartBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_chart, root, attachToRoot, bindingComponent);
    }

    /**
     * Ends up inflating with a null parent and no attaching, so the caller adds the root view
     * itself.
     */
    @NonNull
    public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBillChartBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrania.billing.R.layout.layout_bill_chart, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component, and
     * casts the result to this type.
     */
    public static LayoutBillChartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutBillChartBinding)bind(bindingComponent, view, com.lorrania.billing.R.layout.layout_bill_chart);
    }

    @Nullable
    public BillChartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which decides whether a new value triggers a rebind.
     */
    public abstract void setViewModel(@Nullable BillChartViewModel viewModel);

}
