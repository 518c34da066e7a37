/*
 * Runs the login step shared by the mobile login screens. startLoginService packs the number, a
 * login-mode flag and a secret into a parameter list, shows a loading state and subscribes to the
 * injected login service. A successful result leads to one of three outcomes: failed requests are
 * replayed for the same user after an error, an onboarded user goes to the main screen, or any
 * other user goes to the data protection landing screen. Replaying reads the process-wide
 * failed-request list, stamps each matching request with the current connection type and login
 * tracking data, and restarts it by index. handleError turns error types into dialogs and content
 * restores, and on 400 it also clears the auth cookie.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfSMSLoginFragment;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type parameter makes getView() a VfLoginFlowBaseFragment, so the login-specific calls below
 * (handleLoginError, getBundle, getContainerFragment) need no cast.
 */
public class VfLoginFlowBasePresenter<V extends VfLoginFlowBaseFragment> extends BasePresenter<V> {

    /**
     * Nothing loads when the view attaches; all work starts from startLoginService.
     */
    @Override
    public void loadViewData() {
    }

    /**
     * The list holds [msisdn, flag, secret], e.g. ["600111222", "true", cookie] for SMS login.
     * previousMsisdn and masterConfig are only used once a successful response arrives.
     */
    public void startLoginService(String msisdn, boolean fromSMSLogin,String password,String cookie, VfMasterConfigModel masterConfig, String previousMsisdn) {
        // If msisdn is empty, listParam stays null and the service is subscribed with null instead
        // of an empty list.
        List<String> listParam = null;
        if (!msisdn.isEmpty()) {
            listParam = new ArrayList<>();
            listParam.add(msisdn);
            listParam.add( String.valueOf(fromSMSLogin));
            // The meaning of the third element depends on the flag at position 1: it is the cookie
            // for SMS login and the password otherwise.
            if(fromSMSLogin)
                listParam.add(cookie);
            else
                listParam.add(password);
        }
            // The loading overlay is shown before subscribing; the error branches of handleError
            // call showContent to clear it.
            getView().showLoadingWhite();

            BasePresenterSubscriber<VfLoginServiceModel> loginServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<VfLoginServiceModel>(this) {
                @Override
                public void onNext(VfLoginServiceModel loginServiceModel) {
                    // A view that detached while the request ran causes the whole result to be
                    // ignored, including the campaign scheduling.
                    if (getView() != null) {
                        // Every handled successful response schedules the inactivity campaign,
                        // whichever route follows.
                        MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(masterConfig);
                        VfLoggedUserModel vfLoggedUserModel = loginServiceModel.getVfLoggedUserModel();
                        if (vfLoggedUserModel != null) {

                            // Replay happens only when the response is flagged as coming from an
                            // error, both numbers match after StringUtils.cleanMsisdn, and msisdn
                            // is not empty. Any mismatch falls through to the onboarding check.
                            if (loginServiceModel.isComeFromError() && StringUtils.cleanMsisdn(msisdn).equals(StringUtils.cleanMsisdn(previousMsisdn)) && !StringUtils.isNullEmpty(msisdn)){
                                restartPreviousUserFailedRequests();

                            } else if(vfLoggedUserModel.isUserOnBoarded()) {
                                navigateToHome(vfLoggedUserModel);
                            }else {
                                navigateToOnBoardingFlow();
                            }

                        }else{
                            // A response with no logged user model is routed the same way as a
                            // user who has not been onboarded.
                            navigateToOnBoardingFlow();

                        }
                    }
                }
            };
            // A new component is created for each call; listParam may be null here when msisdn was
            // empty.
            DaggerVfLoginServiceComponent.create().getLoginService().subscribePresenterSubscriber(loginServiceModelBasePresenterSubscriber, listParam);

    }

    /**
     * The caller must guarantee an attached view, because getView() is used without a check. It is
     * only called inside onNext's getView() != null block. overridePendingTransition(0, 0) turns
     * off the activity transition animation.
     */
    private void navigateToOnBoardingFlow() {
        Bundle bundle = getView().getBundle();
        BaseNavigationManager.getInstance().navigateToVfDataProtectionLandingFragment(bundle);
        getView().getBaseActivity().overridePendingTransition(0, 0);
    }

    /**
     * The replay path is chosen from the globally stored logged-in user. A prepaid mobile user
     * replays Mcy requests and any other mobile user replays Mvf requests. Any other model,
     * including null because instanceof is false for null, goes back to the login welcome screen
     * with the view's bundle, or with null if the view has detached.
     */
    private void restartPreviousUserFailedRequests(){
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel();
            if (vfMobileUserModel.isPrepaidUser()) {
                restartMcyRequests();
            } else {
                restartMvfRequests();
            }
        } else {
            Bundle bundle = null;
            if (isViewAttached()) {
                bundle = getView().getBundle();
            }
            BaseNavigationManager.getInstance().navigateToLoginWelcome(true, bundle);
        }
    }

    private void navigateToHome(VfLoggedUserModel loggedUserModel)
    {
        BaseNavigationManager baseNavigationManager = BaseNavigationManager.getInstance();
        if (baseNavigationManager.getCurrentActivity() != null && baseNavigationManager.getCurrentActivity().get() != null) {
            boolean isActivityRestore = baseNavigationManager.getCurrentActivity().get() instanceof VfBaseMainActivity;
        }

            // The main phone fragment gets the view's arguments, which may be null.
            baseNavigationManager.navigateToVfPhoneMainFragment(getBundle());
    }


    /**
     * Returns the view's arguments, or null when the view is detached or has no arguments.
     */
    private Bundle getBundle() {
        Bundle bundle = null;
        if (getView() != null && getView().getArguments() != null) {
            bundle = getView().getArguments();
        }
        return bundle;
    }



    /**
     * Only rewrites a key that already exists: an existing connectiontype is removed and re-added
     * with the current McyBaseRequest.connectionType. A request without the key is left unchanged.
     */
    private void handleMcyConnectionTypeParameter(MCareBaseRequest request) {
        if (request != null && request.getUrlParameters() != null && request.getUrlParameters().containsKey("connectiontype")) {
            request.getUrlParameters().remove("connectiontype");
            request.addUrlParameter("connectiontype", McyBaseRequest.connectionType);
        }
    }

    /**
     * Same as the Mcy helper, but takes its value from MvfBaseRequest.connectionType.
     */
    private void handleMvfConnectionTypeParameter(MCareBaseRequest request) {
        if (request != null && request.getUrlParameters() != null && request.getUrlParameters().containsKey("connectiontype")) {
            request.getUrlParameters().remove("connectiontype");
            request.addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            switch (baseErrorModel.getErrorType()) {
                // Type 90 restores the screen content and then defers to the base handling.
                case 90:
                    if (isViewAttached()) {
                        getView().showContent();
                        super.handleError(baseErrorModel);
                    }
                    break;
                // 401 shows the server's title and message. When the dialog is dismissed, content
                // comes back and the SMS login button and input are enabled again.
                case 401:
                    getView().showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, () -> {
                        getView().showContent();
                        ((VfSMSLoginFragment)getView()).setLoginSMSButtonEnablity(true);
                        ((VfSMSLoginFragment)getView()).enableSmsEditText(true);
                    });
                    break;
                // 400 marks a login error and shows a fixed auth error text from resources instead
                // of the server message. It clears the auth cookie and stops online support and
                // the floating personal agent. The base handleError is not called on this path.
                case 400:
                    getView().handleLoginError(true);
                    getView().showDialog(baseErrorModel.getErrorTitle(), BaseApplication.getApplicationInstance().getResources().getString(R.string.vf_login_input_Auth_error_message), false, () -> {
                        if (getView().getContainerFragment() != null) {
                            getView().getContainerFragment().showContent();
                        }
                    });
                    BaseApplication.getApplicationInstance().getBaseCookieStore().removeAuthCookie();
                    if (isViewAttached()) {
                        VfOnlineSupportManager.stopOnlineSupport(false);
                        MvfPersonalAgentFloatingService.stop();
                    }
                    break;
                // 402 restores the parent fragment's content instead of the view's own, then
                // defers to the base handling.
                case 402:
                    ((BaseFragment) getView().getParentFragment()).showContent();
                    super.handleError(baseErrorModel);
                    break;
                // Every other type marks a login error, restores content and passes the error to
                // the base presenter.
                default:
                    if (isViewAttached()) {
                        getView().handleLoginError(true);
                        getView().showContent();
                    }
                    super.handleError(baseErrorModel);
                    break;
            }
        }
    }

    /**
     * Replays prepaid failed requests. The loop walks from the last index to the first, e.g. 2, 1,
     * 0 for three entries, so if restartFailed drops an entry the lower indices still point at
     * requests not yet visited.
     */
    private void restartMcyRequests() {
        // The connection type is refreshed first so every replayed request carries the current
        // value.
        checkPrepaidConnectionType();
        ArrayList<MCareBaseRequest> arrMcaRequests = MCareRequestManager.requestManager.getFailedRequests();

        // Handling failed Request
        for (int iCurrent = arrMcaRequests.size() - 1; iCurrent >= 0; iCurrent--) {
            MCareBaseRequest mcaRequest = arrMcaRequests.get(iCurrent);
            // Only Mcy and Nil requests are replayed; any other failed request is left in the list
            // and not restarted.
            if (mcaRequest != null && (mcaRequest instanceof McyBaseRequest || mcaRequest instanceof NilBaseRequest)) {
                // The parameter is added here, and the helper then replaces it with the same
                // current value, so the request ends with exactly one up-to-date entry.
                mcaRequest.addUrlParameter("connectiontype", McyBaseRequest.connectionType);
                handleMcyConnectionTypeParameter(mcaRequest);

                if (mcaRequest instanceof McyBaseRequest) {
                    ((McyBaseRequest) mcaRequest).setTrackStart(true);
                    ((McyBaseRequest) mcaRequest).setTransactionJourneyName("login");

                } else if (mcaRequest instanceof NilBaseRequest) {
                    ((NilBaseRequest) mcaRequest).setTrackStart(true);
                    ((NilBaseRequest) mcaRequest).setTransactionJourneyName("login");
                }

                // Each request gets its own map so that requests do not share mutable context
                // data.
                HashMap<String, Object> trackingDataMap = new HashMap<>();
                trackingDataMap.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                trackingDataMap.put("vf.JourneyName", "login");
                trackingDataMap.put("vf.JourneyType", "transaction");

                if (mcaRequest instanceof McyBaseRequest) {
                    ((McyBaseRequest) mcaRequest).setContextData(trackingDataMap);
                } else if (mcaRequest instanceof NilBaseRequest) {
                    ((NilBaseRequest) mcaRequest).setContextData(trackingDataMap);
                }

                // Restarts by position, so iCurrent must still match the manager's list index at
                // this point.
                MCareRequestManager.requestManager.restartFailed(iCurrent);
            }
        }

    }

    /**
     * Postpaid counterpart of restartMcyRequests: same reverse walk and tagging, applied to Mvf
     * and Nil requests.
     */
    private void restartMvfRequests() {
        checkPostpaidConnectionType();
        ArrayList<MCareBaseRequest> arrMcaRequests = MCareRequestManager.requestManager.getFailedRequests();

        // Handling failed Request
        for (int iCurrent = arrMcaRequests.size() - 1; iCurrent >= 0; iCurrent--) {
            MCareBaseRequest mcaRequest = arrMcaRequests.get(iCurrent);
            // instanceof is false for null, so null entries are skipped here without an explicit
            // check.
            if (mcaRequest instanceof MvfBaseRequest || mcaRequest instanceof NilBaseRequest) {

                mcaRequest.addUrlParameter("connectiontype", MvfBaseRequest.connectionType);
                handleMvfConnectionTypeParameter(mcaRequest);

                if (mcaRequest instanceof MvfBaseRequest) {
                    ((MvfBaseRequest) mcaRequest).setTrackStart(true);
                    ((MvfBaseRequest) mcaRequest).setTransactionJourneyName("login");

                } else if (mcaRequest instanceof NilBaseRequest) {
                    ((NilBaseRequest) mcaRequest).setTrackStart(true);
                    ((NilBaseRequest) mcaRequest).setTransactionJourneyName("login");
                }

                HashMap<String, Object> trackingDataMap = new HashMap<>();
                trackingDataMap.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                trackingDataMap.put("vf.JourneyName", "login");
                trackingDataMap.put("vf.JourneyType", "transaction");

                if (mcaRequest instanceof MvfBaseRequest) {
                    ((MvfBaseRequest) mcaRequest).setContextData(trackingDataMap);
                } else if (mcaRequest instanceof NilBaseRequest) {
                    ((NilBaseRequest) mcaRequest).setContextData(trackingDataMap);
                }

                MCareRequestManager.requestManager.restartFailed(iCurrent);
            }
        }
    }

    private void checkPrepaidConnectionType() {
        // The static field is shared by all Mcy requests. It becomes "wlan" on Wi-Fi or when there
        // is no application context, and "mobile" otherwise.
        McyBaseRequest.connectionType = (BaseApplication.getApplicationInstance().getContext() == null || NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) ? "wlan" : "mobile";
    }

    private void checkPostpaidConnectionType() {
        // Same rule as the prepaid check, written to the shared MvfBaseRequest field.
        MvfBaseRequest.connectionType = (BaseApplication.getApplicationInstance().getContext() == null || NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) ? "wlan" : "mobile";
    }


}
