/*
 * Asks the server for the user's settings when a UMDID cookie is present, and spreads a returned
 * umid through the app. startService checks the cookie first, and only a non-empty value starts
 * the VFInfoGetRequest. Its subscriber records a journey-finish event first. When a logged-in user
 * exists, it then stores the attributes as mbox parameters in the static session model, attaches
 * the settings to the user and the library module, refreshes library status and syncs the umid
 * with the Adobe Identity extension. onSuccess receives the model whether or not that update ran,
 * and handleError returns true for every error.
 */
package com.brasalio.sellanor.vf.fcAPI;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.utils.LibModuleMapper;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class VFLoadLibrariesStatusService extends BaseService {

    @Inject
    public VFLoadLibrariesStatusService() {

    }

    /**
     * Returns true for every error without calling super.handleError, so the base error handling
     * is not reached through this service.
     */
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        return true;
    }

    @Override
    public void startService(Object tag, boolean showLoading) {
        // The base start runs even when the cookie is empty; in that case nothing is sent and this
        // class calls no onSuccess itself.
        super.startService(tag, showLoading);
        String umid = getUMDID();
        // An empty UMDID skips the settings request entirely.
        if(!StringUtils.isEmpty(umid)) {
            startUMidRequest();
        }
    }

    private void startUMidRequest() {
        VFInfoGetRequest request = new VFInfoGetRequest();
        request.setAddToFailedRequest(false);
        request.setTrackStart(true);
        request.setTrackError(true);
        // The journey name "target" and type "request" are the same values trackJourneyFinish puts
        // in its finish event.
        request.setTransactionJourneyName("target");
        request.getContextData().put("vf.JourneyType", "request");

        new BaseRequestSubscriber<VfSettingsModel>(request, this, "request") {
            @Override
            public void onNext(VfSettingsModel model) {
                // Tracking runs before any null check, so a null model is still reported, with
                // visitorIdentified "no".
                trackJourneyFinish(model);

                // Session and settings are touched only when the reply has a non-empty umid and a
                // user is logged in; otherwise they stay as they were.
                if(model != null && !StringUtils.isEmpty(model.getUmid())) {
                    VfLoggedUserModel mLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    if (mLoggedUserModel != null) {
                        // The session model is a static field shared with other services, so it is
                        // created here if no one has yet.
                        if(VfLoggedUserService.vfAppSessionModel == null){
                            VfLoggedUserService.vfAppSessionModel = new VfAppSessionModel();
                        }
                        VfMboxParamsModel vfMboxParamsModel = new VfMboxParamsModel();
                        final TreeMap<String, String> attributes = model.getAttributes();
                        // A missing attributes map becomes an empty TreeMap, so the mbox params
                        // stored from this path never hold null attributes.
                        vfMboxParamsModel.setAttributes(attributes != null ? attributes : new TreeMap<>());
                        VfLoggedUserService.vfAppSessionModel.setVfMboxParamsModel(vfMboxParamsModel);
                        VfLoggedUserService.vfAppSessionModel.setMboxParametersFetched(true);
                        mLoggedUserModel.setVfSettingsModel(model);
                        LibModuleMapper.setLibModuleSettingModel(model);
                        // Runs after the settings are set on both the user and LibModuleMapper, so
                        // anything it reads from them is already current.
                        LibrariesManager.getInstance().updateLibrariesStatus();
                        syncIndentifiers(model.getUmid());
                    }
                }

                // Called for every reply, including a null model or one without a umid, so callers
                // must check the model themselves.
                VFLoadLibrariesStatusService.this.onSuccess(model);
            }
        };

        requestManager.start(request);
    }

    /**
     * visitorIdentified is "yes" only for a non-null model whose state is non-zero; for example,
     * state 0 or a null model gives "no".
     */
    private void trackJourneyFinish(VfSettingsModel model) {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.JourneyName", "target");
        trackingData.put("vf.JourneyType", "request");

        if(model != null && model.getState() != 0){
            trackingData.put("vf.visitorIdentified", "yes");
        }else{
            trackingData.put("vf.visitorIdentified", "no");
        }

        // The negated test means "yes" exactly when isUserOnBoardingFlow returns true.
        trackingData.put("vf.Onboarding", !isUserOnBoardingFlow()?"no":"yes");

        TrackingManager.getInstance().trackTransaction("journey:finish", trackingData);
    }

    /**
     * Sends the umid to the Adobe Identity extension under the key "crmsync" as an authenticated
     * identifier.
     */
    private void syncIndentifiers(String umid){
        HashMap<String, String> identifiers = new HashMap<>();
        identifiers.put("crmsync", umid);
        Identity.syncIdentifiers(identifiers, VisitorID.AuthenticationState.AUTHENTICATED);
    }

    /**
     * A null logged-in user counts as still onboarding, as does a user not yet onboarded.
     */
    private boolean isUserOnBoardingFlow() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        return (loggedUserModel == null || !loggedUserModel.isUserOnBoarded());
    }

    /**
     * Reads the value through ReceivedCookiesInterceptor with the injected context, so context
     * must be set before startService.
     */
    private String getUMDID() {
        return ReceivedCookiesInterceptor.getUMDID(context);
    }

}
