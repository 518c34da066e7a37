/*
 * Fetches the customer's postal contact data at account level before the SIM swap form opens. It
 * adds a swap reason and a formatted name-and-address string to the caller's bundle, then opens
 * the SIM swap base screen with that bundle. The screen's own load does nothing, so the flow
 * starts from callCustomerDataService.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataAddressNilAccountLevelServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapInstructionFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class SIMSwapInstructionScreenPresenter extends BaseScreenPresenter<SIMSwapInstructionFragment> {

    @Inject
    CustomerDataAddressAccountLevelNilService customerDataAddressAccountLevelNilService;

    @Override
    public void loadViewData() {

    }

    public void callCustomerDataService(final Bundle bundle) {
        // The injected field is overwritten with a service from a new component, so this call
        // works even if member injection never ran.
        customerDataAddressAccountLevelNilService = DaggerCustomerDataAddressNilAccountLevelServiceComponent.create().getCustomerDataAddressAccountLevelNilService();
        customerDataAddressAccountLevelNilService.subscribePresenterSubscriber(new BasePresenterSubscriber<CustomerDataNilModel>(this) {
            @Override
            public void onNext(CustomerDataNilModel customerDataNilModel) {
                handleSIMSwapNavigation(customerDataNilModel, bundle);
            }
        }, new ArrayList<Object>() {{
                    add(1);
                    add(CustomerDataConstants.AddressType.CUSTOMER);
                }},
                false);
    }

    private void handleSIMSwapNavigation(CustomerDataNilModel customerDataNilModel, final Bundle bundle) {

        // The bundle is changed in place, so the caller's object also carries the reason and
        // address afterwards.
        bundle.putString(BundleConstants.KEY_SIM_SWAP_REASON, "BN");
        String stringAddress = getStringAddress(customerDataNilModel);
        bundle.putString(BundleConstants.KEY_SIM_USER_ADDRESS, stringAddress);
        BaseNavigationManager.getInstance().navigateToSIMSwapBaseFragment(bundle);
    }

    private String getStringAddress(CustomerDataNilModel customerDataNilModel) {
        // Only the first postal contact point and its first contact are read, and an empty list at
        // either level throws IndexOutOfBoundsException.
        NameDetails nameDetails = customerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getNameDetails();
        AddressDetails addressDetails = customerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getAddressDetails();
        // Builds four lines: salutation; first and last name; street and number; post code and
        // city, e.g. "Mr\nAna Ruiz\nMain 5\n12345 Town". A null part is written as "null".
        return nameDetails.getSalutation() + "\n" + nameDetails.getFirstName() + " " + nameDetails.getLastName1() + "\n" + addressDetails.getStreet() + " " + addressDetails.getStreetNumber() + "\n" + addressDetails.getPostCode() + " " + addressDetails.getCity();
    }
}
