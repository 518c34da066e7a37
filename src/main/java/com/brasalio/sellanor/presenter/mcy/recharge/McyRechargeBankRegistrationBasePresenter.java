/*
 * Handles the bank recharge registration form. validateInputData checks the email and postal code.
 * startRegistration fills in the logged-in user's MSISDN and sends the form to the registration
 * service. A non-empty URL in the result opens a web view; otherwise the form is simply shown
 * again.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankRegistrationServiceComponent;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.bank.McyRechargeBankRegistrationService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyRechargeBankRegistrationBasePresenter extends BasePresenter<McyRechargeBankRegistrationBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    private void startHomeService(McyRechargeBankRegistrationForumServiceModel registrationForumServiceModel) {
        // The request is sent only when a user is logged in and the form has no MSISDN yet. If the
        // form already has one, or nobody is logged in, the view just returns to its content
        // without a request.
        if (VfLoggedUserModel.getLoggedUserModel() != null &&  registrationForumServiceModel.getMsisdn() == null) {
            registrationForumServiceModel.setMsisdn(VfLoggedUserModel.getLoggedUserModel().getMsisdn());
            startRegistrationService(registrationForumServiceModel);
        } else {
            getView().showContent();
        }
    }

    public void startRegistration(McyRechargeBankRegistrationForumServiceModel aufladenRegistrationModel) {
        if (isViewAttached()) {
            getView().showLoading();
            startHomeService(aufladenRegistrationModel);
        }
    }

    private void startRegistrationService(McyRechargeBankRegistrationForumServiceModel registrationForumServiceModel) {

        BasePresenterSubscriber<String> presenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String url) {
                handleRegistrationSuccess(url);
            }
        };

        McyRechargeBankRegistrationService mcyRechargeBankRegistrationService = DaggerMcyRechargeBankRegistrationServiceComponent.create().getMcyRechargeBankRegistrationService();
        mcyRechargeBankRegistrationService.subscribePresenterSubscriber(presenterSubscriber, registrationForumServiceModel);
    }

    private void handleRegistrationSuccess(String url){
        // Content is shown before any navigation, so the loading state ends in both outcomes.
        getView().showContent();
        if (!StringUtils.isEmpty(url)) {
            getView().navigateToWebView(url);
        }
    }

    public boolean validateInputData(String email, String postalCode){
        boolean result = true;
        // The email is checked first; the postal code is checked only for a valid email, so at
        // most one dialog appears. The postal code must be exactly five characters, e.g. "1234"
        // fails and "12345" passes; its characters themselves are not checked.
        if (!StringUtils.isValidEmail(email)) {
            result = false;
            if (isViewAttached()) {
                getView().showNoValidEmailDialog();
            }
        } else if (postalCode.length() != 5){
            result = false;
            if (isViewAttached()) {
                getView().showNoValidPostalCodeDialog();
            }
        }

        return result;
    }


}
