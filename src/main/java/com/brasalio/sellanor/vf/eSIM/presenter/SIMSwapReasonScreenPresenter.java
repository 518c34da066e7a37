/*
 * Chooses the next SIM swap screen from the reason the caller supplies. setSIMSwapReason stores a
 * bundle and a reason, then runs loadViewData at once. The literal reason "BN" goes straight to
 * the SIM instruction screen with the bundle as given. Any other reason first fetches customer
 * address data, then adds the reason and a formatted address to the bundle and opens the SIM swap
 * base screen. The bundle and reason fields carry state from the setter into the asynchronous
 * callback.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataAddressNilAccountLevelServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoint;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.PostalContactPointVBO;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapReasonFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIMSwapReasonScreenPresenter extends BaseScreenPresenter<SIMSwapReasonFragment> {

    /**
     * Filled by the members injector, but callCustomerDataService replaces it with a service from
     * a newly created component on each call.
     */
    @Inject
    CustomerDataAddressAccountLevelNilService customerDataAddressAccountLevelNilService;
    private Bundle bundle;
    private String simSwapReason;

    /**
     * Stores both values and then runs loadViewData, so this call starts the screen's work;
     * loadViewData calls equals on simSwapReason, so the reason has to be set here first.
     */
    public void setSIMSwapReason(@Nullable Bundle bundle, @NotNull String simSwapReason) {
        this.bundle = bundle;
        this.simSwapReason = simSwapReason;
        loadViewData();
    }

    @Override
    public void loadViewData() {
        if(simSwapReason.equals("BN")){
            BaseNavigationManager.getInstance().navigateToSIMInstructionFragment(bundle);
        }else {
            callCustomerDataService();
        }
    }

    private void callCustomerDataService() {
        // Loading is shown only while a view is attached; the error callback switches back to
        // content, while the success path leaves the screen by navigating.
        if (isViewAttached()) {
            getView().showLoading();
        }

        customerDataAddressAccountLevelNilService = DaggerCustomerDataAddressNilAccountLevelServiceComponent.create().getCustomerDataAddressAccountLevelNilService();
        customerDataAddressAccountLevelNilService.subscribePresenterSubscriber(new BasePresenterSubscriber<CustomerDataNilModel>(this) {

            @Override
            public void onNext(CustomerDataNilModel customerDataNilModel) {
                handleSIMSwapNavigation(customerDataNilModel);
            }

            @Override
            public void _onError(Throwable e) {
                if (isViewAttached()) {
                    getView().showContent();
                }
                super._onError(e);
            }
        }, getPostBodyParameters(), false);
    }

    /**
     * Builds the three positional values sent with the request, in this order: the integer 1, the
     * customer address type and the literal "MMC".
     */
    private ArrayList<Object> getPostBodyParameters() {
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(1);
        arrayList.add(CustomerDataConstants.AddressType.CUSTOMER);
        arrayList.add("MMC");
        return arrayList;
    }

    /**
     * Reads only the first postal contact point and its first contact point, so both lists need at
     * least one entry. The four lines are salutation; first name and first last name; street and
     * number; postcode and city, so street number 12 and postcode 10115 give the last two lines
     * "<street> 12" and "10115 <city>".
     */
    private String getStringAddress(CustomerDataNilModel customerDataNilModel) {
        NameDetails nameDetails = customerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getNameDetails();
        AddressDetails addressDetails = customerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getAddressDetails();
        return new StringBuilder().append(nameDetails.getSalutation()).append("\n")
                .append(nameDetails.getFirstName()).append(" ").append(nameDetails.getLastName1()).append("\n")
                .append(addressDetails.getStreet()).append(" ").append(addressDetails.getStreetNumber()).append("\n")
                .append(addressDetails.getPostCode()).append(" ").append(addressDetails.getCity()).toString();
    }

    private void handleSIMSwapNavigation(CustomerDataNilModel customerDataNilModel) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Writes into the same bundle the caller passed to setSIMSwapReason when there was one, so
        // that object is changed before it is handed on.
        bundle.putString(BundleConstants.KEY_SIM_SWAP_REASON,simSwapReason);
        bundle.putString(BundleConstants.KEY_SIM_USER_ADDRESS, getStringAddress(customerDataNilModel));

        BaseNavigationManager.getInstance().navigateToSIMSwapBaseFragment(bundle);
    }
}
