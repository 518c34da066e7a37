/*
 * Binds the phone customer data screen's five click cells, avatar and two text views after the
 * base fragment's bindings, and nulls them all on unbind. Every view is required: findRequiredView
 * fails if the id is missing from the layout, and castView fails if the view is of another type.
 * In both cases the quoted field description names the field in the error.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;

public class MvfCustomerDataPhoneFragment$$ViewBinder<T extends MvfCustomerDataPhoneFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base fragment's views are bound first, so shared fields are set before the subclass
        // fields.
        super.bind(finder, target, source);
        // Each line follows the same pattern: look up the required view by id, cast it to the
        // field's type, then assign it.
        target.bankAccountClickCell = (BaseClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_bank_account_clickcell, "field 'bankAccountClickCell'"), R.id.customer_data_bank_account_clickcell, "field 'bankAccountClickCell'");
        target.customerAddressClickCell = (BaseClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_customer_address_clickcell, "field 'customerAddressClickCell'"), R.id.customer_data_customer_address_clickcell, "field 'customerAddressClickCell'");
        target.houseAddressClickCell = (BaseClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_house_address_clickcell, "field 'houseAddressClickCell'"), R.id.customer_data_house_address_clickcell, "field 'houseAddressClickCell'");
        target.subscriberClickCell = (BaseClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_subscriber_address_clickcell, "field 'subscriberClickCell'"), R.id.customer_data_subscriber_address_clickcell, "field 'subscriberClickCell'");
        target.billingClickCell = (BaseClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_bill_address_clickcell, "field 'billingClickCell'"), R.id.customer_data_bill_address_clickcell, "field 'billingClickCell'");
        target.customerAvatarImage = (VfUserAvatarImage) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_circular_avatar, "field 'customerAvatarImage'"), R.id.customer_data_circular_avatar, "field 'customerAvatarImage'");
        target.customerNameTV = (BaseTextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_customer_name_tv, "field 'customerNameTV'"), R.id.customer_data_customer_name_tv, "field 'customerNameTV'");
        target.customerMsisdnTV = (BaseTextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_customer_msisdn_tv, "field 'customerMsisdnTV'"), R.id.customer_data_customer_msisdn_tv, "field 'customerMsisdnTV'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field after the base unbind stops the fragment from keeping references to
        // the destroyed view hierarchy.
        super.unbind(target);
        target.bankAccountClickCell = null;
        target.customerAddressClickCell = null;
        target.houseAddressClickCell = null;
        target.subscriberClickCell = null;
        target.billingClickCell = null;
        target.customerAvatarImage = null;
        target.customerNameTV = null;
        target.customerMsisdnTV = null;
    }
}
