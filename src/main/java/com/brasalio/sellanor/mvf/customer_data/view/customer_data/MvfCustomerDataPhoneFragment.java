/*
 * Phone layout of the customer data screen. It shows the logged user's avatar, name and formatted
 * MSISDN, and offers click cells that each open a details screen for a numeric type code. The
 * avatar view is registered with EventBus on resume and unregistered on pause, so it receives
 * events only while the fragment is resumed. updateUI, reached through setData, sets the cell
 * titles and listeners, while onResume refreshes the user header.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MvfCustomerDataPhoneFragment extends MvfCustomerDataBaseFragment {

    @BindView(R.id.customer_data_vodafone_contact_clickcell)
    protected BaseClickCell vodafoneContactClickCell;
    @BindView(R.id.customer_data_bank_account_clickcell)
    protected BaseClickCell bankAccountClickCell;
    @BindView(R.id.customer_data_customer_address_clickcell)
    protected BaseClickCell customerAddressClickCell;
    @BindView(R.id.customer_data_house_address_clickcell)
    protected BaseClickCell houseAddressClickCell;
    @BindView(R.id.customer_data_subscriber_address_clickcell)
    protected BaseClickCell subscriberClickCell;
    @BindView(R.id.customer_data_bill_address_clickcell)
    protected BaseClickCell billingClickCell;
    @BindView(R.id.customer_data_circular_avatar)
    protected VfUserAvatarImage customerAvatarImage;
    @BindView(R.id.customer_data_customer_name_tv)
    protected BaseTextView customerNameTV;
    @BindView(R.id.customer_data_customer_msisdn_tv)
    protected BaseTextView customerMsisdnTV;

    /**
     * Cached logged user; it is null until the first onResume and is fetched again on every
     * resume.
     */
    private VfLoggedUserModel loggedUser;

    @Override
    public void onResume() {
        super.onResume();

        // Avatar setup runs first because it loads loggedUser, which the name and MSISDN step then
        // reads.
        setupCustomerAvatar();
        EventBus.getDefault().register(customerAvatarImage);
        setupCustomerNameAndMsisdn();
    }

    @Override
    public void onPause() {
        // Checked first so a pause with no matching registration does nothing.
        if (EventBus.getDefault().isRegistered(customerAvatarImage)) {
            EventBus.getDefault().unregister(customerAvatarImage);
        }
        super.onPause();
    }

    @Override
    protected void updateUI() {
        // Each cell passes its own type code to openDetails, which places it in the navigation
        // bundle.
        vodafoneContactClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_vodafone_contact));
        vodafoneContactClickCell.setOnClickCellListener(v -> openDetails(6));

        bankAccountClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_bank_account));
        bankAccountClickCell.setOnClickCellListener(v -> openDetails(5));

        customerAddressClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_customer_address));
        customerAddressClickCell.setOnClickCellListener(v -> openDetails(1));

        // The billing cell is made visible here, looked up again by id through rootView.
        rootView.findViewById(R.id.customer_data_bill_address_clickcell).setVisibility(View.VISIBLE);
        billingClickCell.setTitle(getResources().getString(R.string.mvf_customer_data_billing_address));
        billingClickCell.setOnClickCellListener(v -> openDetails(2));
    }


    /**
     * Sends the type under the key KEY_CUSTOMER_DATA_TYPE, so the receiving screen must read the
     * same key string.
     */
    protected void openDetails(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CUSTOMER_DATA_TYPE", type);
        navigationManager.navigateToMvfCustomerDataDetailsFragment(bundle);
    }

    private void setupCustomerNameAndMsisdn() {
        // Only mobile user models fill the header; for any other model both text views stay as
        // they are. A null name hides the name view, while a null MSISDN leaves its view
        // unchanged. Both texts pass through Html.fromHtml, so any markup in them is rendered.
        if (loggedUser instanceof VfMobileUserModel) {
            if (loggedUser.getName() != null) {
                customerNameTV.setText(Html.fromHtml(loggedUser.getName()));
            } else {
                customerNameTV.setVisibility(View.GONE);
            }
            if (((VfMobileUserModel) loggedUser).getMsisdn() != null) {
                customerMsisdnTV.setText(Html.fromHtml(StringUtils.headerFormatMsisdn(((VfMobileUserModel) loggedUser).getMsisdn())));
            }
        }
    }

    private void setupCustomerAvatar() {
        // The fragment reference and the disabled state are set on every resume, but the user
        // model and setup are applied only once per avatar view, guarded by isInitialized.
        customerAvatarImage.setFragment(this);
        customerAvatarImage.setEnabled(false);
        loggedUser = VfLoggedUserManager.getLoggedUserModel();
        if (customerAvatarImage != null && !customerAvatarImage.isInitialized()) {
            customerAvatarImage.setUserModel(loggedUser);
            customerAvatarImage.setup();
        }
    }

}
