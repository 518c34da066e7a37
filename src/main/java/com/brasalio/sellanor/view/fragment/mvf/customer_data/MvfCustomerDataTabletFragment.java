/*
 * Tablet version of the customer data menu, using five circular cells that open details screens
 * through openDetails. The type numbers match the phone screen: 5 for bank account, 1 for customer
 * address, 3 for house address, 4 for subscriber address and 2 for billing address. The house and
 * billing cells sit in a second row, which becomes visible as soon as either of them is shown.
 * Unlike the phone screen, the billing cell depends on whether the model has a billing address
 * rather than on the online bill flag.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseCircleClickCell;

public class MvfCustomerDataTabletFragment extends MvfCustomerDataBaseFragment {

    @Bind({R.id.customer_data_bank_account_clickcell})
    protected BaseCircleClickCell bankAccountClickCell;
    @Bind({R.id.customer_data_bill_address_clickcell})
    protected BaseCircleClickCell billingClickCell;
    @Bind({R.id.customer_data_customer_address_clickcell})
    protected BaseCircleClickCell customerAddressClickCell;
    @Bind({R.id.customer_data_house_address_clickcell})
    protected BaseCircleClickCell houseAddressClickCell;
    @Bind({R.id.customer_data_second_row_layout})
    public ViewGroup secondRowLayout;
    @Bind({R.id.customer_data_subscriber_address_clickcell})
    protected BaseCircleClickCell subscriberClickCell;

    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The theme is set before super is called, so it is already in place while the base class
        // builds the view.
        this.fragmentTheme = 1;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    protected void updateUI() {
        this.bankAccountClickCell.setText(getResources().getString(R.string.mvf_customer_data_bank_account));
        this.bankAccountClickCell.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                MvfCustomerDataTabletFragment.this.openDetails(5);
            }
        });
        this.customerAddressClickCell.setText(getResources().getString(R.string.mvf_customer_data_customer_address));
        this.customerAddressClickCell.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                MvfCustomerDataTabletFragment.this.openDetails(1);
            }
        });
        // For example, with a home address present and a billing address set, the second row
        // appears holding only the house cell. With neither condition met, the row keeps its
        // layout visibility.
        if (this.customerDataModel.getHomeAddress() != null) {
            this.secondRowLayout.setVisibility(View.VISIBLE);
            this.houseAddressClickCell.setVisibility(View.VISIBLE);
            this.houseAddressClickCell.setText(getResources().getString(R.string.mvf_customer_data_house_address));
            this.houseAddressClickCell.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    MvfCustomerDataTabletFragment.this.openDetails(3);
                }
            });
        }
        this.subscriberClickCell.setText(getResources().getString(R.string.mvf_customer_data_subscriber_address));
        this.subscriberClickCell.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                MvfCustomerDataTabletFragment.this.openDetails(4);
            }
        });
        // The billing cell appears only when the model has no billing address, and it also reveals
        // the second row.
        if (this.customerDataModel.getBillingAddress() == null) {
            this.secondRowLayout.setVisibility(View.VISIBLE);
            this.billingClickCell.setVisibility(View.VISIBLE);
            this.billingClickCell.setText(getResources().getString(R.string.mvf_customer_data_billing_address));
            this.billingClickCell.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    MvfCustomerDataTabletFragment.this.openDetails(2);
                }
            });
        }
    }

    /**
     * The bundle key and type numbers are the same as those used by the phone fragment's
     * openDetails.
     */
    protected void openDetails(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CUSTOMER_DATA_TYPE", type);
        this.navigationManager.navigateToMvfCustomerDataDetailsFragment(bundle);
    }
}
