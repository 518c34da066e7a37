/*
 * Declares the four view fields of the negative-bill quick action layout and holds its bindable
 * NegativeBillQuickActionViewModel. It also offers static factories that inflate
 * R.layout.layout_negative_bill_quick_action or attach to an existing view of it. A subclass
 * implements setViewModel, and the views reach the fields through the protected constructor. Each
 * factory casts the base-class result to this type, using the default DataBindingComponent when
 * none is given.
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

public abstract class LayoutNegativeBillQuickActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView negativeBillDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView negativeBillIcon;
    @NonNull
    public final android.widget.Button negativeBillPrimaryButton;
    @NonNull
    public final android.widget.TextView negativeBillQuestionText;
    /**
     * Read back by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected com.lorrania.billing.ui.negativebill.NegativeBillQuickActionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected LayoutNegativeBillQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView negativeBillDescription
            , androidx.appcompat.widget.AppCompatImageView negativeBillIcon
            , android.widget.Button negativeBillPrimaryButton
            , android.widget.TextView negativeBillQuestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeBillDescription = negativeBillDescription;
        this.negativeBillIcon = negativeBillIcon;
        this.negativeBillPrimaryButton = negativeBillPrimaryButton;
        this.negativeBillQuestionText = negativeBillQuestionText;
    }

    public abstract void setViewModel(@Nullable com.lorrania.billing.ui.negativebill.NegativeBillQuickActionViewModel ViewModel);

    @Nullable
    public com.lorrania.billing.ui.negativebill.NegativeBillQuickActionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutNegativeBillQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and does not attach the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNegativeBillQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutNegativeBillQuickActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_negative_bill_quick_action, null, false, component);
    }

    @NonNull
    public static LayoutNegativeBillQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout parameters come from root, and attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNegativeBillQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNegativeBillQuickActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_negative_bill_quick_action, root, attachToRoot, component);
    }

    /**
     * Attaches this binding type to a view already inflated from this layout instead of inflating
     * a new one.
     */
    public static LayoutNegativeBillQuickActionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNegativeBillQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNegativeBillQuickActionBinding) ViewDataBinding.bind(component, view, R.layout.layout_negative_bill_quick_action);
    }
}
