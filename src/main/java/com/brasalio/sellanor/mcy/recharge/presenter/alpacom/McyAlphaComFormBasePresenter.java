/*
 * Runs a two-step payment form flow against the payment form service. Loading view data requests
 * the required fields, and a later login request yields a URL and session ID that the view opens
 * in a web view. The required-fields request is a Bundle carrying a flag and a customer model
 * filled with the amount and method from the fragment arguments. Its result builds the view's
 * field map, sets field visibility and shows content. Email validation is separate and shows a
 * dialog for an invalid address.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommFormBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComFormBasePresenter extends BasePresenter<McyAlphacommFormBaseFragment> {

	@Override
	public void loadViewData() {
		// Loading is shown before the asynchronous request, and only handleRequiredFieldsSuccess
		// switches back to content.
		getView().showLoading();
		getRequiredFields();
	}

	public void startLoginRequest(McyAlphaComRegistrationServiceModel customerDetails) {

		BasePresenterSubscriber loginToPaymentServerSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {
			@Override
			public void onNext(McyAlphaComServiceModel response) {
				// The view moves on only when attached and the status is a successful
				// authentication; any other status leaves the view as it was.
				if (isViewAttached() && response.getAuthenticationStatus().equals(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)) {
					getView().showContent();
					getView().goToWebView(response.getUrl(), response.getSessionID());
				}
			}
		};
		DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService()
				.subscribePresenterSubscriber(loginToPaymentServerSubscriber, customerDetails);
	}

	private void getRequiredFields() {
		Bundle requiredFieldsBundle = new Bundle();
		McyAlphaComRegistrationServiceModel customerDetails = new McyAlphaComRegistrationServiceModel();
		// Missing arguments fall back to 15 for the amount and an empty method; an amount of 20
		// becomes the string "20" below.
		int selectedAmount = getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
		String selectedPaymentMethod = getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD", "");

		customerDetails.setPaymentCost(selectedAmount + "");
		customerDetails.setPaymentMethod(selectedPaymentMethod);

		// The flag tells the service that this Bundle asks for the form's required fields rather
		// than a login.
		requiredFieldsBundle.putBoolean("alphacomm_required_fields", true);
		requiredFieldsBundle.putSerializable("alphacomm_customer_details", customerDetails);

		BasePresenterSubscriber mcyAlphaComRequiredFieldsSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {
			@Override
			public void onNext(McyAlphaComServiceModel mcyAlphaComServiceModel) {
				handleRequiredFieldsSuccess(mcyAlphaComServiceModel);
			}
		};
		DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService()
				.subscribePresenterSubscriber(mcyAlphaComRequiredFieldsSubscriber, requiredFieldsBundle);
	}

	private void handleRequiredFieldsSuccess(McyAlphaComServiceModel response) {
		// A null response or null field list leaves the loading state from loadViewData on screen.
		if (isViewAttached() && response != null && response.getRequiredFields() != null) {
			getView().initViewMap(response.getRequiredFields());
			getView().handleFieldsVisibility(response.getRequiredFields());
			getView().showContent();
		}
	}

	public boolean validateInputData(String email) {

		// Returns false and, when the view is attached, shows a dialog for an invalid address; the
		// caller decides from the result whether to continue.
		if (!StringUtils.isValidEmail(email)) {
			if (isViewAttached()) {
				getView().showNoValidEmailDialog();
			}
			return false;
		}
		return true;
	}
}
