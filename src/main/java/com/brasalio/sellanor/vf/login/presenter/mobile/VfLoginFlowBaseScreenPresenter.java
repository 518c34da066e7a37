/*
 * Shared presenter for the mobile login fragments. It runs the login service, then user
 * identification, then either home navigation or a permissions fetch. startLoginService feeds
 * startFcApiService, whose onNext decides between several outcomes: clearing the service cache,
 * resuming the previous user's failed requests, committing autofill, or moving on. The field
 * isCommingFromError is reset at the start of every identification attempt and set when that
 * attempt fails. The private restart helpers refresh the "connectiontype" URL parameter and the
 * tracking data on queued failed requests before restarting them. The connection type comes from a
 * static field on the request class, chosen by whether Wi-Fi is connected.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.autofill.AutofillManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfManualLoginFragment;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The type parameter lets each mobile login fragment use this presenter while keeping its own view
 * type.
 */
public class VfLoginFlowBaseScreenPresenter<V extends VfLoginFlowBaseFragment> extends BaseScreenPresenter<V> {

    /**
     * Tracks whether the latest identification call failed. It is cleared before each call and set
     * in that call's error handler.
     */
    private boolean isCommingFromError = false;


    @Override
    public void loadViewData() {

    }

    /**
     * The third parameter depends on isPrepaid. For example, "0612" as prepaid with work order
     * "W9" gives ["0612","true","W9"], while postpaid puts the security code third. An empty
     * msisdn leaves params null.
     */
    public void startLoginService(String msisdn, boolean isPrepaid, String securityCode, String workOrderNumber, VfMasterConfigModel masterConfigModel, String previousMsisdn) {
        ArrayList<String> params = null;
        if (!msisdn.isEmpty()) {
            params = new ArrayList<>();
            params.add(msisdn);
            params.add(String.valueOf(isPrepaid));
            if (isPrepaid) {
                params.add(workOrderNumber);
            } else {
                params.add(securityCode);
            }
        }

        getView().showLoading();
        BasePresenterSubscriber<VfLoginServiceModel> subscriber = new BasePresenterSubscriber<VfLoginServiceModel>(VfLoginFlowBaseScreenPresenter.this) {
            @Override
            public void onNext(VfLoginServiceModel loginServiceModel) {

                // The inactivity campaign is scheduled on every successful login, before
                // identification starts.
                MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(masterConfigModel);

                VfLoggedUserModel model = loginServiceModel.getVfLoggedUserModel();

                startFcApiService(model, previousMsisdn, msisdn, loginServiceModel);

            }
        };

        DaggerVfLoginServiceComponent.create()
                .getLoginService()
                .subscribePresenterSubscriber(subscriber, params);
    }

    private void startFcApiService(VfLoggedUserModel vfLoggedUserModel, String previousMsisdn, String msisdn, VfLoginServiceModel loginServiceModel) {

        // The flag is reset here so a failure from an earlier attempt does not carry into this
        // one.
        isCommingFromError = false;
        BasePresenterSubscriber<Boolean> subscriber = new BasePresenterSubscriber<Boolean>(VfLoginFlowBaseScreenPresenter.this) {
            @Override
            public void onNext(Boolean aBoolean) {
                // Navigation state is destroyed and the push account linked before the result is
                // checked, so both happen even when the result is false.
                AppNavigationManager.destroy();
                VfPushNotificationManager.getInstance().linkUserAccount(vfLoggedUserModel);

                // Only an explicit false raises error 216, and null counts as success. The code
                // below is skipped after that error.
                if (aBoolean != null && !aBoolean) {
                    BaseErrorModel error = new BaseErrorModel();
                    error.setErrorType(216);
                    onError(error);
                    return;
                }

                if (getView() != null) {
                    if (VfLoggedUserModel.isDefinedUser()) {

                        // Numbers are compared after cleaning. For example, msisdn "0612" with
                        // previous "0799" clears the cache. The cleaning call runs on msisdn
                        // before the empty check further along the condition.
                        if (!StringUtils.cleanMsisdn(msisdn).equals(StringUtils.cleanMsisdn(previousMsisdn)) && !StringUtils.isNullEmpty(msisdn)) {
                            clearServiceCaching();
                        }

                        // When the same cleaned number logs in again after an error, outside the
                        // login flow, the previous user's failed requests are resumed. In that
                        // case, credential saving and navigation are both skipped.
                        if (!loginServiceModel.isInLoginFlow() && loginServiceModel.isComeFromError()
                                && StringUtils.cleanMsisdn(msisdn).equals(StringUtils.cleanMsisdn(previousMsisdn)) && !StringUtils.isNullEmpty(msisdn)) {
                            restartPreviousUserFailedRequests();
                        } else {
                            // Autofill credentials are committed only when the view is the manual
                            // login fragment.
                            if (getView() instanceof VfManualLoginFragment)
                                saveCredentialsToBeAutoFilled();

                            if (vfLoggedUserModel.isUserOnBoarded()) {
                                navigateToHome(vfLoggedUserModel);
                            } else {
                                callPermissionsService();
                            }

                        }

                    } else {
                        // An undefined user goes straight to permissions, with no cache clearing
                        // and no same-user check.
                        callPermissionsService();
                    }
                }

            }

            @Override
            public void _onError(Throwable e) {
               isCommingFromError = true;
                if (isViewAttached()) {
                    getView().setComingFromUserIdentifyFailure(true);
                }
                super._onError(e);
            }
        };

        VfIdentifyUserService identifyUserService = DaggerVfIdentifyUserServiceComponent.create()
                .getVfIdentityUserService();
        // firstTimeToLogin is set before subscribing so that the subscription runs with it.
        identifyUserService.setFirstTimeToLogin(true);
        identifyUserService.subscribePresenterSubscriber(subscriber);
    }


    /**
     * AutofillManager only exists from API 26 (Android O). Its commit call tells the framework
     * that the current autofill context is complete.
     */
    private void saveCredentialsToBeAutoFilled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager autofillManager = getView().getActivity().getSystemService(AutofillManager.class);
            autofillManager.commit();
        }
    }

    private void restartPreviousUserFailedRequests() {
        Activity activity = getView().getBaseActivity();
        if (!activity.isTaskRoot())
            activity.finish();
        // The activity is finished first, unless it is the task root, and then every failed
        // request is restarted through the context-based manager instance.
        MCareRequestManager.getInstance(getView().getContext()).restartAllFailed();
    }

    /**
     * Navigates to the phone main fragment, passing the view's arguments when there are any,
     * otherwise null.
     */
    public void navigateToHome(VfLoggedUserModel vfLoggedUserModel) {
        BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
        boolean finishActivity = false;
        if (navigationManager.getCurrentActivity() != null && navigationManager.getCurrentActivity().get() != null)
            finishActivity = navigationManager.getCurrentActivity().get() instanceof VfBaseMainActivity;
        navigationManager.navigateToVfPhoneMainFragment(getBundle());

    }

    /**
     * Returns null when there is no view or the view has no arguments.
     */
    private Bundle getBundle(){
        if(getView() != null && getView().getArguments() != null){
            return getView().getArguments();
        }
        return null;
    }


    /**
     * Restarts only the failed Mcy and Nil requests. The list is walked from the last index down,
     * so if restartFailed(i) removes an entry, the indices still to visit are unaffected. For
     * [Mcy, Mvf, Nil], index 2 is restarted first, then index 0.
     */
    private void restartMcyRequests() {
        // The static connection type is refreshed before any request reads it.
        checkPrepaidConnectionType();
        ArrayList<MCareBaseRequest> requests = MCareRequestManager.requestManager.getFailedRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            MCareBaseRequest request = requests.get(i);
            if (request != null && (request instanceof McyBaseRequest || request instanceof NilBaseRequest)) {
                // Adding the parameter and then calling the handle method leaves exactly one
                // "connectiontype" entry, holding the current static value.
                request.addUrlParameter("connectiontype", McyBaseRequest.connectionType);
                handleMcyConnectionTypeParameter(request);
                if (request instanceof McyBaseRequest) {
                    ((McyBaseRequest) request).setTrackStart(true);
                    ((McyBaseRequest) request).setTransactionJourneyName("login");
                } else if (request instanceof NilBaseRequest) {
                    ((NilBaseRequest) request).setTrackStart(true);
                    ((NilBaseRequest) request).setTransactionJourneyName("login");
                }
                // Each request gets its own context map, so requests share no tracking data.
                HashMap<String, String> contextDataMap = new HashMap<>();
                contextDataMap.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                contextDataMap.put("vf.JourneyName", "login");
                contextDataMap.put("vf.JourneyType", "transaction");
                if (request instanceof McyBaseRequest)
                    ((McyBaseRequest) request).setContextData(contextDataMap);
                else if (request instanceof NilBaseRequest)
                    ((NilBaseRequest) request).setContextData(contextDataMap);

                MCareRequestManager.requestManager.restartFailed(i);
            }
        }
    }

    /**
     * Same as the Mcy restart, but for Mvf and Nil requests, and using the Mvf static connection
     * type.
     */
    private void restartMvfRequests() {
        checkPostpaidConnectionType();
        ArrayList<MCareBaseRequest> requests = MCareRequestManager.requestManager.getFailedRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            MCareBaseRequest request = requests.get(i);
            if (request != null && (request instanceof MvfBaseRequest || request instanceof NilBaseRequest)) {
                request.addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
                handleMvfConnectionTypeParameter(request);
                if (request instanceof MvfBaseRequest) {
                    ((MvfBaseRequest) request).setTrackStart(true);
                    ((MvfBaseRequest) request).setTransactionJourneyName("login");
                } else if (request instanceof NilBaseRequest) {
                    ((NilBaseRequest) request).setTrackStart(true);
                    ((NilBaseRequest) request).setTransactionJourneyName("login");
                }
                HashMap<String, String> contextDataMap = new HashMap<>();
                contextDataMap.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                contextDataMap.put("vf.JourneyName", "login");
                contextDataMap.put("vf.JourneyType", "transaction");
                if (request instanceof MvfBaseRequest)
                    ((MvfBaseRequest) request).setContextData(contextDataMap);
                else if (request instanceof NilBaseRequest)
                    ((NilBaseRequest) request).setContextData(contextDataMap);
                MCareRequestManager.requestManager.restartFailed(i);
            }
        }
    }


    private void checkPrepaidConnectionType() {
        // "mobile" only when an application context exists and Wi-Fi is not connected. A null
        // context also yields "wlan". The value is static, so it affects every Mcy request that
        // reads it.
        McyBaseRequest.connectionType = (BaseApplication.getApplicationInstance().getContext() != null && !NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) ? "mobile" : "wlan";

    }

    private void checkPostpaidConnectionType() {
        // The same rule as the prepaid check, written to the Mvf static field.
        MvfBaseRequest.connectionType = (BaseApplication.getApplicationInstance().getContext() != null && !NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) ? "mobile" : "wlan";
    }

    private void handleMcyConnectionTypeParameter(MCareBaseRequest mBaseRequest) {
        // The value is replaced only when the parameter already exists. Removing it first avoids
        // keeping the stale value.
        if (mBaseRequest != null && mBaseRequest.getUrlParameters() != null && mBaseRequest.getUrlParameters().containsKey("connectiontype")) {
            mBaseRequest.getUrlParameters().remove("connectiontype");
            mBaseRequest.addUrlParameter("connectiontype", McyBaseRequest.connectionType);
        }
    }

    private void handleMvfConnectionTypeParameter(MCareBaseRequest mBaseRequest) {
        if (mBaseRequest != null && mBaseRequest.getUrlParameters() != null && mBaseRequest.getUrlParameters().containsKey("connectiontype")) {
            mBaseRequest.getUrlParameters().remove("connectiontype");
            mBaseRequest.addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
        }
    }


    @Override
    public void handleError(BaseErrorModel baseError) {
        // Errors are forwarded only to an attached view. Otherwise they are dropped.
        if (isViewAttached()) {
            getView().handleError(baseError);
        }
    }

    public void callPermissionsService() {
        BasePresenterSubscriber<VfPermissionServiceModel> subscriber = new BasePresenterSubscriber<VfPermissionServiceModel>(VfLoginFlowBaseScreenPresenter.this) {
            @Override
            public void onNext(VfPermissionServiceModel permissionServiceModel) {
                SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                // The onboarding state is saved before any navigation check, so it is stored even
                // when no navigation follows.
                preferencesManager.saveString("on_boarding_current_state", "bew_step");
                Bundle bundle = new Bundle();
                // The permissions model goes in first. putAll then copies the view's bundle on
                // top, so a key the view also holds would overwrite it.
                bundle.putSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL, permissionServiceModel);
                if (getView() != null)
                    bundle.putAll(getView().getBundle());
                // Navigation and hiding the overlay happen only when the view sits inside the
                // login container fragment. Otherwise the result is not acted on.
                if(isViewAttached() && getView()!=null && getView().getParentFragment() != null && getView().getParentFragment() instanceof VfLoginContainerFragment) {
                    LoginFlowNavigationHelperKt.handleNavigateToHomeScreenOrPermissionScreen(permissionServiceModel, bundle, getView());
                    ((VfLoginContainerFragment) getView().getParentFragment()).hideCustomWhiteLoading();
                }

            }
        };

        DaggerVfPermissionsServiceComponent.create()
                .getVfPermissionsService()
                .subscribePresenterSubscriber(subscriber);
    }

}
