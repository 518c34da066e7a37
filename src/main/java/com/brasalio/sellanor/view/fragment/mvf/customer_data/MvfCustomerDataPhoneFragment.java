/*
 * Shows the phone customer data menu, with a header holding the logged-in user's avatar, name and
 * MSISDN, and a list of click cells that each open a details screen for one data type. updateUI
 * sets up the cells and maps them to types: 5 for bank account, 1 for customer address, 3 for
 * house address, 4 for subscriber address and 2 for billing address. openDetails passes that type
 * to the navigation manager in a bundle. The house cell is set up only when the model has a home
 * address, and the billing cell only when the customer has no online bill. onResume fills the
 * header and registers the avatar with the default EventBus, and onPause unregisters it.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MvfCustomerDataPhoneFragment extends MvfCustomerDataBaseFragment {

    @Bind({R.id.customer_data_bank_account_clickcell})
    protected BaseClickCell bankAccountClickCell;
    @Bind({R.id.customer_data_bill_address_clickcell})
    protected BaseClickCell billingClickCell;
    @Bind({R.id.customer_data_customer_address_clickcell})
    protected BaseClickCell customerAddressClickCell;
    @Bind({R.id.customer_data_circular_avatar})
    protected VfUserAvatarImage customerAvatarImage;
    @Bind({R.id.customer_data_customer_msisdn_tv})
    protected BaseTextView customerMsisdnTV;
    @Bind({R.id.customer_data_customer_name_tv})
    protected BaseTextView customerNameTV;
    @Bind({R.id.customer_data_house_address_clickcell})
    protected BaseClickCell houseAddressClickCell;
    /**
     * setupCustomerAvatar reloads this on every onResume, and setupCustomerNameAndMsisdn reads it,
     * so the avatar setup has to run first.
     */
    private VfLoggedUserModel loggedUser;
    @Bind({R.id.customer_data_subscriber_address_clickcell})
    protected BaseClickCell subscriberClickCell;

    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The theme is set before super is called, so it is already in place while the base class
        // builds the view.
        this.fragmentTheme = 3;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public void onResume() {
        super.onResume();
        setupCustomerAvatar();
        // onPause unregisters the avatar, so each resume registers a subscriber that is not
        // already registered.
        EventBus.getDefault().register(this.customerAvatarImage);
        setupCustomerNameAndMsisdn();
    }

    public void onPause() {
        // The isRegistered check keeps onPause from unregistering an avatar that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this.customerAvatarImage)) {
            EventBus.getDefault().unregister(this.customerAvatarImage);
        }
        super.onPause();
    }

    @Override
    protected void updateUI() {
        this.bankAccountClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_bank_account));
        this.bankAccountClickCell.setOnClickCellListener(new ClickCellClickListener() {

            @Override
            public void onClickCellClicked() {
                MvfCustomerDataPhoneFragment.this.openDetails(5);
            }
        });
        this.customerAddressClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_customer_address));
        this.customerAddressClickCell.setOnClickCellListener(new ClickCellClickListener() {

            @Override
            public void onClickCellClicked() {
                MvfCustomerDataPhoneFragment.this.openDetails(1);
            }
        });
        // Without a home address the house cell and its divider keep whatever visibility the
        // layout gives them; 0 is View.VISIBLE.
        if (this.customerDataModel.getHomeAddress() != null) {
            this.houseAddressClickCell.setVisibility(0);
            this.rootView.findViewById(R.id.customer_data_house_address_clickcell_divider).setVisibility(0);
            this.houseAddressClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_house_address));
            this.houseAddressClickCell.setSubtitle(getResources().getString(R.string.mvf_customer_data_house_address_description));
            this.houseAddressClickCell.setOnClickCellListener(new ClickCellClickListener() {

                @Override
                public void onClickCellClicked() {
                    MvfCustomerDataPhoneFragment.this.openDetails(3);
                }
            });
        }
        this.subscriberClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_subscriber_address));
        this.subscriberClickCell.setSubtitle(getResources().getString(R.string.mvf_customer_data_subscriber_description));
        this.subscriberClickCell.setOnClickCellListener(new ClickCellClickListener() {

            @Override
            public void onClickCellClicked() {
                MvfCustomerDataPhoneFragment.this.openDetails(4);
            }
        });
        // The billing cell is set up only for customers without an online bill.
        if (!this.customerDataModel.isHasOnlineBill()) {
            this.billingClickCell.setVisibility(0);
            this.rootView.findViewById(R.id.customer_data_bill_address_clickcell).setVisibility(0);
            this.billingClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_billing_address));
            this.billingClickCell.setSubtitle(getResources().getString(R.string.mvf_customer_data_billing_description));
            this.billingClickCell.setOnClickCellListener(new ClickCellClickListener() {

                @Override
                public void onClickCellClicked() {
                    MvfCustomerDataPhoneFragment.this.openDetails(2);
                }
            });
        }
    }

    /**
     * For example, tapping the subscriber cell calls openDetails(4), which puts 4 under
     * KEY_CUSTOMER_DATA_TYPE before navigating.
     */
    protected void openDetails(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CUSTOMER_DATA_TYPE", type);
        this.navigationManager.navigateToMvfCustomerDataDetailsFragment(bundle);
    }

    private void setupCustomerNameAndMsisdn() {
        if (this.loggedUser != null) {
            // The name is rendered as HTML. A null name hides the view (8 is View.GONE), while a
            // null MSISDN leaves its view unchanged.
            if (this.loggedUser.getName() != null) {
                this.customerNameTV.setText(Html.fromHtml(this.loggedUser.getName()));
            } else {
                this.customerNameTV.setVisibility(8);
            }
            if (this.loggedUser.getMsisdn() != null) {
                // The MSISDN is formatted by StringUtils.headerFormatMsisdn before it is rendered
                // as HTML.
                this.customerMsisdnTV.setText(Html.fromHtml(StringUtils.headerFormatMsisdn(this.loggedUser.getMsisdn())));
            }
        }
    }

    private void setupCustomerAvatar() {
        this.customerAvatarImage.setFragment(this);
        this.customerAvatarImage.setEnabled(false);
        this.loggedUser = VfLoggedUserModel.getLoggedUserModel();
        // Only the first setup gives the avatar the user model; on later resumes isInitialized is
        // true, so the avatar keeps its existing setup.
        if (this.customerAvatarImage != null && !this.customerAvatarImage.isInitialized()) {
            this.customerAvatarImage.setUserModel(this.loggedUser);
            this.customerAvatarImage.setup();
        }
    }
}
