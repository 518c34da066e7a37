/*
 * Presenter for a bank recharge registration screen: it validates the email and postal code, puts
 * the view in a loading state, and calls a registration service built through a Dagger component,
 * but only for a mobile user whose form model has no MSISDN yet. A returned URL restores the
 * content view and opens a web view when non-empty. It also parses a whole-number price from text
 * before a euro sign.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankRegistrationServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyRechargeBankRegistrationBasePresenter extends BasePresenter<McyRechargeBankRegistrationBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * The service runs only when the logged user is a mobile user and the model has no MSISDN; in
     * any other case, including an MSISDN already set, loading just ends and no request is made.
     */
    private void startHomeService(McyRechargeBankRegistrationForumServiceModel registrationForumServiceModel) {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel && registrationForumServiceModel.getMsisdn() == null) {
            registrationForumServiceModel.setMsisdn(((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn());
            startRegistrationService(registrationForumServiceModel);
        } else {
            getView().showContent();
        }
    }

    /**
     * Nothing happens when no view is attached.
     */
    public void startRegistration(McyRechargeBankRegistrationForumServiceModel aufladenRegistrationModel) {
        if (isViewAttached()) {
            getView().showLoading();
            startHomeService(aufladenRegistrationModel);
        }
    }

    private void startRegistrationService(McyRechargeBankRegistrationForumServiceModel registrationForumServiceModel) {
        // Only onNext is overridden, so errors and completion follow the base subscriber's
        // handling for this presenter.
        BasePresenterSubscriber<String> presenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String url) {
                handleRegistrationSuccess(url);
            }
        };
        DaggerMcyRechargeBankRegistrationServiceComponent
                .create()
                .getMcyRechargeBankRegistrationService()
                .subscribePresenterSubscriber(presenterSubscriber, registrationForumServiceModel);
    }

    private void handleRegistrationSuccess(String url){
        // Content is shown first so loading ends even when no URL comes back and no navigation
        // follows.
        getView().showContent();
        if (!StringUtils.isEmpty(url)) {
            getView().navigateToWebView(url);
        }
    }

    /**
     * Checks stop at the first failure, so at most one dialog appears; the postal code only needs
     * exactly five characters.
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

    public int getPriceAmount(String priceString) {
        // Stays 1 without a euro sign, so only the first character is parsed; "12 €" sets 3 and
        // parses "12".
        int last = 1;
        for (int i = 0; i < priceString.length(); i++) {
            char ch = priceString.charAt(i);
            if (ch == '\u20ac') {
                last = i;
            }
        }
        try {
            return Integer.parseInt(priceString.substring(0, last).trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Non-numeric text yields 0.
            return 0;
        }
    }
}
