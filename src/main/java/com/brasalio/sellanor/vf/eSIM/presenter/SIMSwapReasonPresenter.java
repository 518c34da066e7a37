/*
 * Decides where the SIM swap flow goes after the user picks a reason, based on the reason code.
 * setSIMSwapReason stores the bundle and reason, then calls loadViewData. For the code "BN" that
 * method navigates at once. For any other code it starts an asynchronous customer address request.
 * The subscriber's onNext writes the reason and a formatted address into the bundle, then
 * navigates to the SIM swap base screen. The bundle and reason fields carry state from the first
 * call to that later callback.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapReasonFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIMSwapReasonPresenter extends BasePresenter<SIMSwapReasonFragment> {

    /**
     * Filled by the members injector, but callCustomerDataService replaces it with a fresh
     * instance from the component on every request.
     */
    @Inject
    MvfCustomerDataAddressNilService mvfCustomerDataAddressNilService;

    /**
     * Shared with the async callback, which may replace it with a new Bundle if it is null.
     */
    private Bundle bundle;
    private String simSwapReason;


    /**
     * Entry point: both fields must be set before loadViewData runs, because that method
     * dereferences simSwapReason and would throw on null.
     */
    public void setSIMSwapReason(@Nullable Bundle bundle, @NotNull String reason) {
        this.bundle = bundle;
        this.simSwapReason = reason;
        loadViewData();
    }

    @Override
    public void loadViewData() {
        // An exact, case-sensitive match skips the address lookup and passes the original bundle
        // on unchanged, even if it is null.
        if (simSwapReason.equals("BN")) {
            BaseNavigationManager.getInstance().navigateToSIMInstructionFragment(bundle);
        } else {
            callCustomerDataService();
        }
    }

    private void callCustomerDataService() {
        // The loading indicator is shown only when a view is attached; the request itself is sent
        // either way.
        if (isViewAttached()) {
            getView().showLoading();
        }

        mvfCustomerDataAddressNilService = DaggerMvfCustomerDataAddressNilServiceComponent.create().getMvfCustomerDataAddressNilService();

        // On success, navigation happens first and the loading state is cleared afterwards,
        // guarded again because the view may have detached while the request was running.
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfCustomerDataNilModel>(this) {
            @Override
            public void onNext(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
                handleSIMSwapNavigation(mvfCustomerDataNilModel);

                if (SIMSwapReasonPresenter.this.isViewAttached()) {
                    SIMSwapReasonPresenter.this.getView().showContent();
                }
            }

            // The view leaves the loading state before the base subscriber handles the error.
            @Override
            public void _onError(Throwable e) {
                if (SIMSwapReasonPresenter.this.isViewAttached()) {
                    SIMSwapReasonPresenter.this.getView().showContent();
                }
                super._onError(e);
            }
        };

        // A raw list that passes the value 1 and then the customer address type, in that order;
        // the service defines what each position means.
        ArrayList args = new ArrayList<>();
        args.add(1);
        args.add(CustomerDataConstants.AddressType.CUSTOMER);

        mvfCustomerDataAddressNilService.subscribePresenterSubscriber(subscriber, args, false);
    }

    /**
     * Builds four lines: salutation; first and last name; street and number; post code and city.
     * For example, S, F, L, St, 5, 12345 and C give "S\nF L\nSt 5\n12345 C". A null part appears
     * as the text null.
     */
    private String getStringAddress(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
        // Only the first postal contact point and its first contact point are read, so an empty
        // list at either level throws IndexOutOfBoundsException.
        NameDetails nameDetails = mvfCustomerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getNameDetails();
        AddressDetails addressDetails = mvfCustomerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getAddressDetails();

        String userAddress = nameDetails.getSalutation() + "\n";
        userAddress += nameDetails.getFirstName() + " " + nameDetails.getLastName1() + "\n";
        userAddress += addressDetails.getStreet() + " " + addressDetails.getStreetNumber() + "\n";
        userAddress += addressDetails.getPostCode() + " " + addressDetails.getCity();

        return userAddress;
    }

    private void handleSIMSwapNavigation(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
        // A new Bundle is created only when none was supplied, so any keys passed in by the caller
        // are kept alongside the two added here.
        bundle = bundle != null ? bundle : new Bundle();
        bundle.putString(BundleConstants.KEY_SIM_SWAP_REASON, simSwapReason);
        bundle.putString(BundleConstants.KEY_SIM_USER_ADDRESS, getStringAddress(mvfCustomerDataNilModel));
        BaseNavigationManager.getInstance().navigateToSIMSwapBaseFragment(bundle);
    }

}
