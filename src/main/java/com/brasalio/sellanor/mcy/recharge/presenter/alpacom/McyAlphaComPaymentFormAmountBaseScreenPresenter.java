/*
 * Presenter for the screen that takes Alphacomm login details for a chosen amount. On load, if the
 * logged-in user is a mobile user, it fills in that user's MSISDN as the phone number and shows
 * the UI. loginWithAlphacomm combines the typed credentials with the amount and method from the
 * fragment arguments and sends them to the amount service. The response either opens a web view
 * or, when it is null, shows an error dialog.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormAmountServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentFormAmountBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

public class McyAlphaComPaymentFormAmountBaseScreenPresenter extends BaseScreenPresenter<McyAlphacommPaymentFormAmountBaseFragment> {
    @Override
    public void loadViewData() {
        getView().showLoading();
        startHomeService();
    }

    public void startHomeService() {
        // For any other user type nothing after showLoading runs, so the screen stays in its
        // loading state.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            getView().setPhoneNumber(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());
            getView().initUI();
            getView().showContent();
        }
    }

    public void loginWithAlphacomm(String username, String msisdn, String password) {
        McyAlphaComRegistrationServiceModel requestModel = new McyAlphaComRegistrationServiceModel();
        // Uses the same defaults as the form screen: an amount of 15 and an empty method when the
        // keys are missing.
        int amount = getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
        String method = getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD", "");
        requestModel.setUsername(username);
        requestModel.setPassword(password);
        requestModel.setMsisdn(msisdn);
        // String concatenation turns the int into text, so 15 becomes "15".
        requestModel.setPaymentCost( amount + "");
        requestModel.setPaymentMethod(method);

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this){
            @Override
            public void onNext(McyAlphaComServiceModel model) {
                if (isViewAttached()) {
                    // Content is shown before branching, so every response received while the view
                    // is attached clears the loading state.
                    getView().showContent();
                    // A null response shows the error dialog. A non-null response whose status is
                    // not success gets no further handling.
                    if (model == null) {
                        getView().showAlphaCommErrorDialog();
                    } else if(model.getAuthenticationStatus().equals(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)){
                        getView().goToWebView(model.getUrl(),model.getSessionID());
                    }
                }
            }

        };
        DaggerMcyAlphaComPaymentFormAmountServiceComponent.create().getMcyAlphaComPaymentFormAmountService().subscribePresenterSubscriber(basePresenterSubscriber, requestModel);
    }
}
