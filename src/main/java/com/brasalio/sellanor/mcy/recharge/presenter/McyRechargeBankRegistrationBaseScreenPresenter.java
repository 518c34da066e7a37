/*
 * Validates the bank registration form, fills a missing MSISDN from the logged-in mobile user and
 * sends the form to the registration service. A non-empty redirect from that service is opened in
 * a web view. Control runs startRegistration, then startHomeService, then
 * startRegistrationService, then handleRegistrationSuccess. getPriceAmount separately reads a
 * whole-number amount from the text before the last euro sign.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankRegistrationServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.McyRechargeBankRegistrationServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyRechargeBankRegistrationBaseScreenPresenter extends BaseScreenPresenter<McyRechargeBankRegistrationBaseFragment> {


    public McyRechargeBankRegistrationBaseScreenPresenter() {

    }

    @Override
    public void loadViewData() {
       if(isViewAttached()) {
           getView().showContent();
       }
    }

    private void startHomeService(McyRechargeBankRegistrationForumServiceModel forumServiceModel){

        // The form reaches the registration service only when the logged user is a
        // VfMobileUserModel and the form has no MSISDN yet. In every other case the loading state
        // is replaced by content and no request is sent.
        if(VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel &&
                forumServiceModel.getMsisdn() == null){
            forumServiceModel.setMsisdn(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());
                startRegistrationService(forumServiceModel);
        } else {
            getView().showContent();
        }
    }

    public void startRegistration(McyRechargeBankRegistrationForumServiceModel forumServiceModel) {
        if(isViewAttached()) {
            getView().showLoading();

           startHomeService(forumServiceModel);

        }
    }

    private void startRegistrationService(McyRechargeBankRegistrationForumServiceModel forumServiceModel) {
        McyRechargeBankRegistrationServiceComponent mcyRechargeBankRegistrationServiceComponent = DaggerMcyRechargeBankRegistrationServiceComponent.create();
        BasePresenterSubscriber<String> subscriberService = new BasePresenterSubscriber<String>(this) {

            @Override
       public     void onNext(String registrationServiceModel) {
                handleRegistrationSuccess(registrationServiceModel);
            }
        };
        mcyRechargeBankRegistrationServiceComponent.getMcyRechargeBankRegistrationService()
                .subscribePresenterSubscriber(subscriberService, forumServiceModel);
    }

    /**
     * An empty redirect just ends loading. Otherwise the view navigates to the redirect in a web
     * view.
     */
    private void handleRegistrationSuccess(String redirect) {
        getView().showContent();

        if (!StringUtils.isEmpty(redirect)) {
            getView().navigateToWebView(redirect);
        }
    }
    /**
     * Email is checked before postal code, and the first failure shows its dialog and returns
     * false. The dialog appears only with an attached view, but false is returned either way. The
     * postal code passes on length alone: exactly five characters, whatever they are.
     */
    public boolean validateInputData(String email, String postalCode) {

        if (!StringUtils.isValidEmail(email)) {
            if (isViewAttached()) {
                getView().showNoValidEmailDialog();
            }
            return false;
        }

        if (postalCode.length() != 5) {
            if (isViewAttached()) {
                getView().showNoValidPostalCodeDialog();
            }
            return false;
        }

        return true;
    }

    @SuppressWarnings("MethodMayBeStatic")
    public int getPriceAmount(String priceText) {

        int lastIndex = 1;

        for (int i = 0; i < priceText.length(); i++) {

            if (priceText.charAt(i) == '€') {
                lastIndex = i;
            }
        }

        try {
            return Integer.parseInt(priceText.substring(0, lastIndex).trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;
    }
}
