/*
 * Presenter for creating a payment account. The view checks its input with validateInputData, then
 * calls startRegistrationService with a filled-in registration model. The service result, whatever
 * it says, is shown as a message dialog tied to finishing the hosting activity, which ends the
 * registration screen.
 */
package com.brasalio.sellanor.presenter.mcy.recharge.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComRegistrationServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.alphacom.McyAlphaComRegistrationService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommRegisterBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComRegisterBasePresenter extends BasePresenter<McyAlphacommRegisterBaseFragment> {
    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showContent();
        }
    }

    public void startRegistrationService(McyAlphaComRegistrationServiceModel registrationServiceModel) {
        BasePresenterSubscriber<McyAlphaComServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComServiceModel alphaComServiceModel) {
                if(isViewAttached()){
                    getView().showContent();
                    // Finishing the activity is wrapped in a Runnable so that showDialog decides
                    // when it runs, rather than the screen closing at once.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            getView().getActivity().finish();
                        }
                    };
                    // The dialog has an empty title and uses the service's message as its body.
                    getView().showDialog("",alphaComServiceModel.getMessage(),false, runnable);

                }

            }
        };
        McyAlphaComRegistrationService alphaComRegistrationService = DaggerMcyAlphaComRegistrationServiceComponent.create().getMcyAlphaComRegistrationService();
        alphaComRegistrationService.subscribePresenterSubscriber(basePresenterSubscriber, registrationServiceModel);


    }


    public boolean validateInputData(String email, String password) {
        boolean isFieldValid = true;

        // Checks stop at the first failure, so only one dialog appears: an invalid email is
        // reported even if the password is also short.
        if (!StringUtils.isValidEmail(email)) {
            isFieldValid = false;
            if(isViewAttached()){
                getView().showNoValidEmailDialog();
            }

        } else if (password.length() < 6) {
            // Passwords with fewer than 6 characters fail, so "abc12" with 5 is rejected and
            // "abc123" passes.
            isFieldValid = false;
            if(isViewAttached()){
                getView().showPasswordTooShortDialog();
            }

        }

        // True only when both the email and the password checks pass.
        return isFieldValid;
    }
}
