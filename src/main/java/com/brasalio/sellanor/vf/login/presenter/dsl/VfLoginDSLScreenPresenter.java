/*
 * Drives the fixed-line login screen by chaining three services: the login service, then a user
 * identification call, then, when needed, a permissions call. Each stage's subscriber starts the
 * next one from its onNext. The identification result sends the user down one of three paths. For
 * a DSL or cable account, it goes through handleAccountPreviousLogin, which either resumes failed
 * requests for the same account after an error or moves on to home or permissions. Any other
 * account type goes straight to permissions. Errors come back through handleError, which shows the
 * DSL error and then re-enables the login controls after a short delay.
 */
package com.brasalio.sellanor.vf.login.presenter.dsl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.presenter.mobile.LoginFlowNavigationHelperKt;
import com.brasalio.sellanor.vf.login.view.dsl.VfLoginDSLFragment;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel;
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel;
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherHelper;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class VfLoginDSLScreenPresenter extends BaseScreenPresenter<VfLoginDSLFragment> {

    @Override
    public void loadViewData() {

    }

    /**
     * The parameters are built in a fixed order: msisdn, "false", password, the account-level
     * type, and the remember-me flag. For example, "0612" with remember-me on gives
     * ["0612","false",password,ACCOUNT_LEVEL,"true"]. An empty msisdn leaves params null, and the
     * null list is passed to the login service as is.
     */
    public void startLoginService(String msisdn, String password, boolean isRememberMeChecked, String previousMsisdn) {
        ArrayList<String> params = null;
        if (!msisdn.isEmpty()) {
            params = new ArrayList<>();
            params.add(msisdn);
            params.add(String.valueOf(false));
            params.add(password);
            params.add(VfAccountType.ACCOUNT_LEVEL.toString());
            params.add(String.valueOf(isRememberMeChecked));
        }

        // Loading is shown and the screen's clickable items are toggled here. The matching toggle
        // runs in the identification onNext on success, or in the delayed block of handleError on
        // failure.
        getView().showLoading();
        getView().setLoadingRunning(true);
        getView().toggleLoginScreenItemsClick();
        // A successful login does not finish the flow. It only hands the model and the previous
        // msisdn on to the identification step.
        BasePresenterSubscriber<VfLoginServiceModel> subscriber = new BasePresenterSubscriber<VfLoginServiceModel>(VfLoginDSLScreenPresenter.this) {
            @Override
            public void onNext(VfLoginServiceModel loginServiceModel) {

                startFcApiService(loginServiceModel, previousMsisdn);

            }
        };

        DaggerVfLoginServiceComponent.create()
                .getLoginService()
                .subscribePresenterSubscriber(subscriber, params);
    }

    private void startFcApiService(VfLoginServiceModel loginServiceModel, String previousMsisdn) {

        BasePresenterSubscriber<Boolean> subscriber = new BasePresenterSubscriber<Boolean>(VfLoginDSLScreenPresenter.this) {
            @Override
            public void onNext(Boolean aBoolean) {
                // The push account is linked before the result is checked, so it is linked even
                // when identification returns false.
                VfPushNotificationManager.getInstance().linkUserAccount(loginServiceModel.getVfLoggedUserModel());

                // Only an explicit false raises error 216, and null counts as success. Handling
                // below is skipped once the error is raised.
                if (aBoolean != null && !aBoolean) {
                    BaseErrorModel error = new BaseErrorModel();
                    error.setErrorType(216);
                    onError(error);
                    return;
                }

                // A detached view skips all view updates and the previous-login checks, but the
                // permissions call still runs.
                if (isViewAttached()) {

                    getView().setLoadingRunning(false);
                    getView().toggleLoginScreenItemsClick();

                    VfLoggedUserModel model = loginServiceModel.getVfLoggedUserModel();

                    // The account id compared with previousMsisdn depends on the user type: the
                    // ACN for DSL users and the account id for cable users.
                    if (VfLoggedUserModel.isDSLUser(model)) {
                        DSLUserModel userModel = (DSLUserModel) model;

                        handleAccountPreviousLogin(model, loginServiceModel, previousMsisdn, userModel.getAcn());
                    } else if (VfLoggedUserModel.isCableUser(model)) {
                        VfCableUserModel cableUserModel = (VfCableUserModel) loginServiceModel.getVfLoggedUserModel();
                        handleAccountPreviousLogin(model, loginServiceModel, previousMsisdn, cableUserModel.getAccountId());

                    } else {
                        // User types other than DSL and cable skip saving credentials and the
                        // same-account recovery path.
                        callPermissionsService();
                    }
                } else {
                    callPermissionsService();
                }

            }

            @Override
            public void _onError(Throwable e) {
                // The view is flagged as coming from an identification failure before the base
                // subscriber handles the error.
                if (isViewAttached()) {
                    getView().setComingFromUserIdentifyFailure(true);
                }
                super._onError(e);
            }
        };
        // The identification service is subscribed with Boolean.TRUE as its argument.
        DaggerVfIdentifyUserServiceComponent.create()
                .getVfIdentityUserService()
                .subscribePresenterSubscriber(subscriber, Boolean.TRUE);
    }

    /**
     * Recovery applies when login came from an error, outside the login flow, and the account id
     * matches previousMsisdn. For example, previous "A1", account "A1", comeFromError true and not
     * in the flow: the activity is finished and the failed requests are restarted, with no
     * navigation. In every other case, credentials are saved and the user goes home if onboarded,
     * otherwise to permissions.
     */
    private void handleAccountPreviousLogin(VfLoggedUserModel model, VfLoginServiceModel loginServiceModel, String previousMsisdn, String accountId) {
        if (loginServiceModel.isComeFromError() && !StringUtils.isNullEmpty(previousMsisdn) && previousMsisdn.equals(accountId)
                && !loginServiceModel.isInLoginFlow()) {
            Activity activity = getView().getBaseActivity();
            // The activity is finished only when it is not the task root, so the task keeps its
            // root activity.
            if (activity != null && !activity.isTaskRoot())
                activity.finish();

            MCareRequestManager.requestManager.restartAllFailed();
        } else {
            getView().saveCredentialsToBeAutoFilled();
            if (model.isUserOnBoarded()) {
                navigateToHome(model);
            } else {
                callPermissionsService();
            }
        }

        // This check runs after either branch and is independent of it. Previous "A1" with account
        // "B2" clears the service cache. A null or empty previousMsisdn never clears it.
        if (!StringUtils.isNullEmpty(previousMsisdn) && !previousMsisdn.equals(accountId)) {
            clearServiceCaching();
        }
    }

    /**
     * Tracking is recorded only when the model is present and a login method is stored. Onboarded
     * users get the extra "success" step in the funnel entry.
     */
    private void trackLoginDSLConfirmation(DSLUserModel dslUserModel) {
        if (dslUserModel != null && VfLoggedUserManager.getLoginMethod(BaseApplication.getApplicationInstance().getContext()) != null) {
            HashMap<String, String> deviationTracking = new HashMap<>();
            if (dslUserModel.isUserOnBoarded())
                TrackingManager.getInstance().addFunnelTracking(deviationTracking, "login fixed", "login", "2", "confirm login", "success");
            else
                TrackingManager.getInstance().addFunnelTracking(deviationTracking, "login fixed", "login", "2", "confirm login");

            TrackingManager.getInstance().trackTransaction("login:confirmation", deviationTracking);
        }
    }

    private void navigateToHome(VfLoggedUserModel vfLoggedUserModel) {
        // The view's bundle is forwarded only while the view is attached. Otherwise navigation
        // receives null.
        BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(isViewAttached()? getView().getBundle():null);

    }

    private void callPermissionsService() {
        BasePresenterSubscriber<VfPermissionServiceModel> subscriber = new BasePresenterSubscriber<VfPermissionServiceModel>(VfLoginDSLScreenPresenter.this) {
            @Override
            public void onNext(VfPermissionServiceModel permissionServiceModel) {
                if (!isViewAttached()) {
                    return;
                }

                // The view's own arguments bundle is reused when present, so the permissions model
                // is written into those arguments.
                Bundle bundle = getView().getArguments() != null ? getView().getArguments() : new Bundle();
                bundle.putSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL, permissionServiceModel);

                LoginFlowNavigationHelperKt.handleNavigateToHomeScreenOrPermissionScreen(permissionServiceModel,bundle,getView());

                // The content state and the white loading overlay are restored after the
                // navigation helper has been handed the bundle.
                getView().showContent();
                getView().hideCustomWhiteLoading();
            }
        };

        DaggerVfPermissionsServiceComponent.create()
                .getVfPermissionsService()
                .subscribePresenterSubscriber(subscriber);
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        if (isViewAttached()) {
            getView().handleDSLError(errorModel);

            // The controls are re-enabled 500 ms after the error is shown. The view is checked
            // again inside the delayed block because it may detach during the wait.
            new Handler().postDelayed(() -> {
                if (isViewAttached()) {
                    getView().setLoadingRunning(false);
                    getView().setDSLLoginEditTextsStatus(true);
                    getView().setDSLLoginButtonInability();
                    getView().toggleLoginScreenItemsClick();
                }
            }, 500);


        }

    }

    public ProductSwitcherLoggedUserModel retrievePreviousLoggedUserIfExist() {
        // Previous-user lookup is limited to the account-level type used by this fixed-line login.
        return ProductSwitcherHelper.Companion.retrievePreviousLoggedUserIfExist(VfAccountType.ACCOUNT_LEVEL);

    }

}
