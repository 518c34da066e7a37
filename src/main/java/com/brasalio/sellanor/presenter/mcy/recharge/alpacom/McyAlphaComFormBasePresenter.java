/*
 * Presenter for the payment form. loadViewData shows loading and asks the payment-form service for
 * the fields the form requires, using the amount and method the fragment received as arguments.
 * When a field list arrives, the view builds its input map, sets field visibility and shows
 * content; without a list, the loading state stays. startLoginRequest sends a filled-in
 * registration model through the same service, and only an authenticationSuccess status opens the
 * web view with the returned URL and session ID. validateInputData checks the email and shows a
 * dialog when it fails.
 */
package com.brasalio.sellanor.presenter.mcy.recharge.alpacom;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.alphacom.McyAlphaComPaymentFormService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommFormBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComFormBasePresenter extends BasePresenter<McyAlphacommFormBaseFragment> {
    @Override
    public void loadViewData() {

        getView().showLoading();

        getRequiredFields();
    }

    public void startLoginRequest(McyAlphaComRegistrationServiceModel registrationServiceModel) {
        BasePresenterSubscriber<McyAlphaComServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComServiceModel alphaComServiceModel) {

                // Any other authentication status leaves the view as it was, with no content
                // switch or message here.
                if(alphaComServiceModel.getAuthenticationStatus().equals(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)){
                    getView().showContent();
                    getView().goToWebView(alphaComServiceModel.getUrl(),alphaComServiceModel.getSessionID());
                }

            }
        };
        McyAlphaComPaymentFormService alphaComRegistrationService = DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService();
        alphaComRegistrationService.subscribePresenterSubscriber(basePresenterSubscriber, registrationServiceModel);

    }

    private void getRequiredFields(){

        Bundle bundle = new Bundle();
        McyAlphaComRegistrationServiceModel registrationServiceModel = new McyAlphaComRegistrationServiceModel();
        // Missing arguments fall back to an amount of 15 and an empty method ID, so the request is
        // still built.
        int payAmount=getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT",15);
        String methodID=getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD","");
        // The cost is sent as text, so 15 becomes "15".
        registrationServiceModel.setPaymentCost(""+payAmount);
        registrationServiceModel.setPaymentMethod(methodID);
        // This lookup passes a Bundle carrying the flag and the serialized customer model, whereas
        // startLoginRequest passes the registration model itself.
        bundle.putBoolean("alphacomm_required_fields", true);
        bundle.putSerializable("alphacomm_customer_details", registrationServiceModel);

        BasePresenterSubscriber<McyAlphaComServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComServiceModel mcyAlphaComServiceModel) {
                handleRequiredFieldsSuccess(mcyAlphaComServiceModel);
            }
        };
        McyAlphaComPaymentFormService alphaComRegistrationService = DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService();
        alphaComRegistrationService.subscribePresenterSubscriber(basePresenterSubscriber, bundle);

    }

    private void handleRequiredFieldsSuccess(McyAlphaComServiceModel alphaComServiceModel) {

        // The same list feeds both the view map and the visibility rules, and content is shown
        // only after both are set up.
        if (alphaComServiceModel.getRequiredFields()!=null){
            getView().initViewMap(alphaComServiceModel.getRequiredFields());
            getView().handleFieldsVisibility(alphaComServiceModel.getRequiredFields());
            getView().showContent();

        }
    }

    public boolean validateInputData(String email) {

        boolean isFieldValid = true;


        // The return value tells the caller whether to go on; the dialog is shown only when a view
        // is attached.
        if (!StringUtils.isValidEmail(email)) {
            isFieldValid = false;
            if(isViewAttached()){
                getView().showNoValidEmailDialog();
            }

        }

        return isFieldValid;
    }
}
