/*
 * Presenter for a payment form screen. On load it shows a loading state, builds a request from the
 * amount and method passed in the fragment's arguments, and asks the form service which fields the
 * form needs. Once a response with fields arrives, the view builds and shows them. When the user
 * submits, the view calls startLoginRequest with a filled-in registration model, and a successful
 * authentication opens a web view with the returned URL and session ID. validateInputData checks
 * the email beforehand and shows a dialog when it fails.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentFormServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommFormBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComFormBaseScreenPresenter extends BaseScreenPresenter<McyAlphacommFormBaseFragment> {
    @Override
    public void loadViewData() {
        // The loading state stays until handleRequiredFieldsSuccess calls showContent, which
        // happens only when required fields arrive.
        getView().showLoading();
        getRequiredFields();

    }

    public void startLoginRequest(McyAlphaComRegistrationServiceModel requestModel){
                BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this){
                    @Override
                    public void onNext(McyAlphaComServiceModel model) {
                         // Only a successful authentication changes the view; any other status
                         // leaves it untouched in this handler.
                         if(isViewAttached() && model.getAuthenticationStatus().equals(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess)){
                            getView().showContent();
                            getView().goToWebView(model.getUrl(),model.getSessionID());
                        }
                    }

                };
                // The request model is passed directly here, whereas getRequiredFields wraps its
                // model in a Bundle for the same service.
                DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService().subscribePresenterSubscriber(basePresenterSubscriber, requestModel);
    }

    private void getRequiredFields(){
        Bundle bundle = new Bundle();
        McyAlphaComRegistrationServiceModel requestModel = new McyAlphaComRegistrationServiceModel();
        // A missing key gives an amount of 15 and an empty method. For example, a stored amount of
        // 20 becomes the payment cost "20".
        int amount = getView().getArguments().getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
        String method = getView().getArguments().getString("ALPHACOMM_SELECTED_METHOD", "");
        requestModel.setPaymentCost( amount + "");
        requestModel.setPaymentMethod(method);

        // The bundle carries a true flag and the serialized request model under fixed keys.
        bundle.putBoolean("alphacomm_required_fields", true);
        bundle.putSerializable("alphacomm_customer_details", requestModel);

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this){
            @Override
            public void onNext(McyAlphaComServiceModel model) {
                    handleRequiredFieldsSuccess(model);
            }

        };
        DaggerMcyAlphaComPaymentFormServiceComponent.create().getMcyAlphacommPaymentFormService().subscribePresenterSubscriber(basePresenterSubscriber, bundle);
    }

    /**
     * All three conditions must hold. If the model or its field list is null, or the view has
     * detached, nothing runs and the view keeps showing loading.
     */
    private void handleRequiredFieldsSuccess(McyAlphaComServiceModel model){
        if(model != null && model.getRequiredFields() != null && isViewAttached()) {
            // The same field list goes to the view twice, first to build its map and then to set
            // visibility, before the content is shown.
            getView().initViewMap(model.getRequiredFields());
            getView().handleFieldsVisibility(model.getRequiredFields());
            getView().showContent();
        }
    }

    /**
     * Returns false for an invalid email even when the view has detached; in that case the dialog
     * is skipped.
     */
    public boolean validateInputData(String email){
        if(!StringUtils.isValidEmail(email)){
            if (isViewAttached()) {
                getView().showNoValidEmailDialog();
            }
            return false;
        }
        return true;
    }

}
