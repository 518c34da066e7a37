/*
 * Presenter for the top-up amount form. loadViewData shows loading, then startHomeService fills in
 * the logged-in mobile user's number, builds the form and reveals it. loginWithAlphacomm packs the
 * credentials, plus the amount and method stored in the fragment's arguments, into a registration
 * model. It hands that model with a subscriber to a service obtained from a Dagger component. The
 * subscriber touches the view only while it is still attached.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormAmountServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentFormAmountBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

public class McyAlphaComPaymentFormAmountBasePresenter extends BasePresenter<McyAlphacommPaymentFormAmountBaseFragment> {

	@Override
	public void loadViewData() {
		getView().showLoading();
		startHomeService();
	}

	/**
	 * shows the logged-in mobile user's number and the form
	 */

	public void startHomeService(){
		// For any other user type this method does nothing, so the loading state set in
		// loadViewData is not cleared here.
		if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
			String msisdn = ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn();
			getView().setPhoneNumber(msisdn);
			getView().initUI();
			getView().showContent();
		}
	}


	/**
	 * start the alphacom login request and open the payment web view on success
	 */
	public void loginWithAlphacomm(final String email, String phoneNumber, String password) {
		McyAlphaComRegistrationServiceModel model = new McyAlphaComRegistrationServiceModel();
		/* the selectedAmount is the top-up amount the user chose, 15 if none was passed */
		int selectedAmount = getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT",15);
		// The payment method falls back to an empty string when no argument was passed.
		String selectedMethod = getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD","");
		model.setUsername(email);
		model.setPassword(password);
		model.setMsisdn(phoneNumber);
		// The cost is sent as text, so an amount of 15 becomes "15".
		model.setPaymentCost(selectedAmount + "");
		model.setPaymentMethod(selectedMethod);
		BasePresenterSubscriber<McyAlphaComServiceModel> subscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {
			@Override
			public void onNext(McyAlphaComServiceModel mcyAlphaComServiceModel) {
				if (isViewAttached()) {
					getView().showContent();
					// A null result shows the error dialog. A non-null result with any status
					// other than authenticationSuccess only reveals the content, with no dialog
					// and no navigation.
					if (mcyAlphaComServiceModel == null) {
						getView().showAlphaCommErrorDialog();
					} else if (mcyAlphaComServiceModel.getAuthenticationStatus().equals(com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)) {
						getView().goToWebView(mcyAlphaComServiceModel.getUrl(), mcyAlphaComServiceModel.getSessionID());
					}
				}
			}
		};

		// A new component is created on each call, and it supplies the service that runs the
		// request.
		DaggerMcyAlphaComPaymentFormAmountServiceComponent.create().getMcyAlphaComPaymentFormAmountService().subscribePresenterSubscriber(subscriber, model);
	}
}
