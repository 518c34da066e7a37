/*
 * Binds the tablet customer data screen's five circular click cells and its second-row container
 * after the base bindings, and nulls all six on unbind. Each lookup is required and typed, so a
 * missing id or a view of another type makes bind fail with the field named in the message.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseCircleClickCell;

public class MvfCustomerDataTabletFragment$$ViewBinder<T extends MvfCustomerDataTabletFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base fragment's views are bound first, so shared fields exist before these six are
        // assigned.
        super.bind(finder, target, source);
        target.bankAccountClickCell = (BaseCircleClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_bank_account_clickcell, "field 'bankAccountClickCell'"), R.id.customer_data_bank_account_clickcell, "field 'bankAccountClickCell'");
        target.customerAddressClickCell = (BaseCircleClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_customer_address_clickcell, "field 'customerAddressClickCell'"), R.id.customer_data_customer_address_clickcell, "field 'customerAddressClickCell'");
        target.houseAddressClickCell = (BaseCircleClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_house_address_clickcell, "field 'houseAddressClickCell'"), R.id.customer_data_house_address_clickcell, "field 'houseAddressClickCell'");
        target.subscriberClickCell = (BaseCircleClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_subscriber_address_clickcell, "field 'subscriberClickCell'"), R.id.customer_data_subscriber_address_clickcell, "field 'subscriberClickCell'");
        target.billingClickCell = (BaseCircleClickCell) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_bill_address_clickcell, "field 'billingClickCell'"), R.id.customer_data_bill_address_clickcell, "field 'billingClickCell'");
        // The second row is a plain ViewGroup, and the fragment makes it visible when it shows the
        // house or the billing cell.
        target.secondRowLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.customer_data_second_row_layout, "field 'secondRowLayout'"), R.id.customer_data_second_row_layout, "field 'secondRowLayout'");
    }

    @Override
    public void unbind(T target) {
        // The subclass fields are cleared after the base unbind, so no bound view stays referenced
        // once the view is destroyed.
        super.unbind(target);
        target.bankAccountClickCell = null;
        target.customerAddressClickCell = null;
        target.houseAddressClickCell = null;
        target.subscriberClickCell = null;
        target.billingClickCell = null;
        target.secondRowLayout = null;
    }
}
