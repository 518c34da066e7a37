/*
 * Presenter for the screen where the user logs in with email, number and password to pay an amount
 * already chosen. On load it shows loading, then fills in the logged-in user's number and builds
 * the UI. loginWithAlphacomm packs the credentials with the amount and method from the fragment
 * arguments into a registration model and hands it, together with a subscriber, to the amount
 * service. A successful authentication then leads to the web view.
 */
package com.brasalio.sellanor.presenter.mcy.recharge.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormAmountServiceComponent;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.alphacom.McyAlphaComPaymentFormAmountService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommPaymentFormAmountBaseFragment;

public class McyAlphaComPaymentFormAmountBasePresenter extends BasePresenter<McyAlphacommPaymentFormAmountBaseFragment> {
    @Override
    public void loadViewData() {
        getView().showLoading();
        startHomeService();
    }

    public void startHomeService() {
        // With no logged-in user the view keeps its loading state, since neither initUI nor
        // showContent runs.
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            getView().setPhoneNumber(VfLoggedUserModel.getLoggedUserModel().getMsisdn());
            getView().initUI();
            getView().showContent();
        }
    }

    public void loginWithAlphacomm(String email, String msisdn, String password) {
        McyAlphaComRegistrationServiceModel registrationServiceModel = new McyAlphaComRegistrationServiceModel();
        // Missing arguments default to an amount of 15 and an empty method ID; the amount is sent
        // as text, so 15 becomes "15".
        int payAmount=getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT",15);
        String methodID=getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD","");
        registrationServiceModel.setUsername(email);
        registrationServiceModel.setPassword(password);
        registrationServiceModel.setMsisdn(msisdn);
        registrationServiceModel.setPaymentCost(""+payAmount);
        registrationServiceModel.setPaymentMethod(methodID);


        BasePresenterSubscriber<McyAlphaComServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComServiceModel alphaComServiceModel) {

                // Content is shown before the result is examined, so the loading state ends
                // whatever the outcome.
                if(isViewAttached()) {
                    getView().showContent();
                    // A null result shows the error dialog; a non-null result with any status but
                    // authenticationSuccess shows nothing further.
                    if (alphaComServiceModel == null) {
                        getView().showAlphaCommErrorDialog();
                    } else {
                        if (alphaComServiceModel.getAuthenticationStatus().equals(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)) {
                            getView().goToWebView(alphaComServiceModel.getUrl(), alphaComServiceModel.getSessionID());
                        }
                    }
                }


            }
        };
        McyAlphaComPaymentFormAmountService alphaComRegistrationService = DaggerMcyAlphaComPaymentFormAmountServiceComponent.create().getMcyAlphaComPaymentFormAmountService();
        alphaComRegistrationService.subscribePresenterSubscriber(basePresenterSubscriber, registrationServiceModel);


    }
}
