/*
 * Binds the fragment's three extra views for Butterknife, after the super constructor has bound
 * the base fragment's views. The constructor finds each view by ID in the source view, casts it to
 * the required type and assigns it to the matching field of the target; findRequiredViewAsType
 * fails if a view is missing. unbind clears these fields and then lets the base binding clear its
 * own.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfCustomerDataDetailsPhoneFragment_ViewBinding extends MvfCustomerDataDetailsBaseFragment_ViewBinding {
    /**
     * Kept so unbind can reach the fragment; setting it to null marks the binding as cleared.
     */
    private MvfCustomerDataDetailsPhoneFragment target;

    @UiThread
    public MvfCustomerDataDetailsPhoneFragment_ViewBinding(MvfCustomerDataDetailsPhoneFragment target, View source) {
        super(target, source);

        this.target = target;

        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.customer_data_details_sub_title_tv, "field 'subTitleTextView'", TextView.class);
        target.toggleViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.customer_data_details_toggle_view, "field 'toggleViewRelativeLayout'", RelativeLayout.class);
        target.copyDataToBillingAddressSwitch = Utils.findRequiredViewAsType(source, R.id.customer_data_details_toggle_switch, "field 'copyDataToBillingAddressSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        MvfCustomerDataDetailsPhoneFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subTitleTextView = null;
        target.toggleViewRelativeLayout = null;
        target.copyDataToBillingAddressSwitch = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
