/*
 * Runs the DSL account login and routes its result. startLoginService builds positional parameters
 * for the login service, shows a white loading screen and calls toggleLoginScreenItemsClick(true),
 * then subscribes a presenter subscriber to a login service obtained from a freshly created Dagger
 * component. On success, onNext reverts the screen and takes one of three paths: it finishes the
 * activity and restarts failed requests on a same-account re-login after an error, goes home for
 * onboarded users, or otherwise goes to the data-protection onboarding flow. handleError restores
 * the form and picks a dialog or handler by error type.
 */
package com.brasalio.sellanor.vf.login.presenter.dsl;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.view.dsl.VfLoginDSLFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VfLoginDSLPresenter extends BasePresenter<VfLoginDSLFragment> {

    @Override
    public void loadViewData() {

    }

    /**
     * userName must be non-null because isEmpty is called on it. An empty name leaves
     * urlParameters null, and null is still passed to the service. The five entries are
     * positional: the name, the literal "false", the password, the DSL account type's string, and
     * rememberMe as "true" or "false". previousACN is only read in onNext.
     */
    public void startLoginService(final String userName, String password, boolean rememberMe, String previousACN) {
        List<String> urlParameters = null;
        if (!userName.isEmpty()) {
            urlParameters = new ArrayList<String>();
            urlParameters.add(userName);
            urlParameters.add(String.valueOf(false));
            urlParameters.add(password);
            urlParameters.add(VfAccountType.DSL.toString());
            urlParameters.add(String.valueOf(rememberMe));
        }

        // Requires an attached view, since getView() is used here without the isViewAttached check
        // that the callbacks make.
        getView().showLoadingWhite();
        getView().toggleLoginScreenItemsClick(true);

        BasePresenterSubscriber<VfLoginServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfLoginServiceModel>(this) {
            @Override
            public void onNext(VfLoginServiceModel loginServiceModel) {
                // A result that arrives after the view has detached is dropped, with no
                // navigation.
                if (isViewAttached()){
                    getView().showContent();
                    getView().toggleLoginScreenItemsClick(false);
                    // The cast assumes the service returns a DSLUserModel for this login. A null
                    // user model sends the user to onboarding.
                    DSLUserModel userModel = (DSLUserModel) loginServiceModel.getVfLoggedUserModel();
                    if (userModel != null) {
                        // Re-login of the same account after an error: resume the failed requests
                        if (loginServiceModel.isComeFromError() &&
                                !StringUtils.isNullEmpty(previousACN) &&
                                previousACN.equals(userModel.getAcn())) {
                            // Reached only when isComeFromError is true and a non-empty
                            // previousACN equals the returned ACN, for example "A1" and "A1". A
                            // blank previousACN or a different ACN falls through to the onboarded
                            // check instead.
                            getView().getBaseActivity().finish();
                            MCareRequestManager.requestManager.restartAllFailed();
                        } else {
                            if (userModel.isUserOnBoarded()){
                                navigateToHome(userModel);
                            } else {
                                navigateToOnBoardingFlow();
                            }
                        }
                    } else {
                        navigateToOnBoardingFlow();
                    }
                }
            }
        };
        // Subscribing starts the request. The parameter list may be null here when userName was
        // empty.
        DaggerVfLoginServiceComponent.create()
                .getLoginService()
                .subscribePresenterSubscriber(basePresenterSubscriber, urlParameters);
    }

    /**
     * The user model argument is unused. The view's bundle is forwarded, or null if the view has
     * detached.
     */
    private void navigateToHome(VfLoggedUserModel vfLoggedUserModel) {
        BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(isViewAttached() ? getView().getBundle() : null);
    }

    /**
     * Requires an attached view, as getView() is dereferenced directly.
     * overridePendingTransition(0, 0) turns off the activity transition animation for this
     * navigation.
     */
    private void navigateToOnBoardingFlow() {
        Bundle args = getView().getBundle();
        BaseNavigationManager.getInstance().navigateToVfDataProtectionLandingFragment(args);
        getView().getBaseActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // When detached, the error goes straight to the base handler and the form is left
        // untouched.
        if (isViewAttached()) {
            // These four calls run for every error on an attached view, undoing the loading state
            // set in startLoginService before the type-specific handling.
            getView().stopLoadingIndicator();
            getView().toggleLoginScreenItemsClick(false);
            getView().setDSLLoginEditTextsStatus(true);
            getView().setDSLLoginButtonInability();
            switch (baseErrorModel.getErrorType()) {
                // Invalid login input
                case 118:
                case 219: {
                    getView().showContent();
                    // Under these types, server code "400" gets the generic unexpected-error text
                    // and any other code gets the authentication message. getServerErrorCode must
                    // be non-null, since equals is called on it.
                    String inputLoginPasswordString = baseErrorModel.getServerErrorCode().equals("400") ?
                            BaseApplication.getApplicationInstance().getResources().getString(R.string.vf_error_unexpectederror) :
                            BaseApplication.getApplicationInstance().getResources().getString(R.string.vf_login_input_Auth_error_message);
                    // The dismiss callback rechecks getView because the view may be gone by the
                    // time it runs.
                    getView().showDialog("", inputLoginPasswordString, false, () -> {
                        if (getView() != null) {
                            getView().showContent();
                        }
                    });
                    // Drops the auth cookie and stops online support and the personal agent
                    // service. The missing-account case below repeats the same cleanup.
                    BaseApplication.getApplicationInstance().getBaseCookieStore().removeAuthCookie();
                    VfOnlineSupportManager.stopOnlineSupport(false);
                    MvfPersonalAgentFloatingService.stop();
                    break;
                }

                // Account does not exist
                case 214:
                // This 400 is an error type and is distinct from the server error code "400"
                // compared above.
                case 400: {
                    getView().showContent();
                    getView().showDialog(BaseApplication.getApplicationInstance().getResources().getString(R.string.vf_dsl_login_non_existence_account_error_title),
                            BaseApplication.getApplicationInstance().getResources().getString(R.string.vf_dsl_login_non_existence_account_error_msg), false,
                            () -> {
                                if (getView() != null) {
                                    getView().showContent();
                                }
                            });
                    BaseApplication.getApplicationInstance().getBaseCookieStore().removeAuthCookie();
                    VfOnlineSupportManager.stopOnlineSupport(false);
                    MvfPersonalAgentFloatingService.stop();
                    break;
                }

                case 2009:
                case 2010:
                    getView().showContent();
                    // Types 2009 and 2010 are passed to showFixedNetError unchanged.
                    getView().showFixedNetError(baseErrorModel.getErrorType());
                    break;

                default:
                    getView().showContent();
                    // Every other type is rewritten to 216 before the base handler runs. For
                    // example, type 500 is handled as 216 there, and the original type is lost
                    // from the model.
                    baseErrorModel.setErrorType(216);
                    super.handleError(baseErrorModel);
            }
        } else {
            super.handleError(baseErrorModel);
        }
    }
}
