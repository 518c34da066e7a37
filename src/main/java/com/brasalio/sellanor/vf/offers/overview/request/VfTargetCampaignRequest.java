/*
 * Fetches one campaign for a named mbox through the Adobe Target SDK and reports it to
 * subscribers. loadTargetCampaign first checks that Adobe offers are enabled and reports error
 * 9000 if not. Otherwise it builds a parameter table from a fixed flag, the device id, the
 * caller's params, the app version, the logged-in user's umid and the session's mbox attributes,
 * then sends a single location request. The content callback is posted to the main looper.
 * handleTargetResponse passes a parsed campaign with an id to onSuccess, and for anything else
 * asks the request manager for a retry, falling back to error 9000.
 */
package com.brasalio.sellanor.vf.offers.overview.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.network.Error.MCareUnknownError;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class VfTargetCampaignRequest extends TargetBaseRequest<VfTargetCampaign> {

    private int offerID;
    /**
     * Bound to the main looper, so posted responses run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parameter key under which getAppVersion's result is sent.
     */
    private static String ANDROID_APP_VERSION = "androidappversion";

    public int getOfferID() {
        return offerID;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public void loadTargetCampaign(String mBoxName, String deviceId, HashMap<String, String> params) {

        LogUtility.debugLog("offerId", mBoxName);

        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
            // Hashtable rejects null keys and values, so every value put here must be non-null.
            // Later puts overwrite earlier ones: a "deviceid" in params replaces the deviceId
            // argument, the app version cannot be overridden by params, and session attributes
            // overwrite everything.
            Hashtable<String, String> parameters = new Hashtable<>();
            parameters.put("mboxNoRedirect", "1");

            // A null device id is simply left out of the parameters.
            if (deviceId != null) {
                parameters.put("deviceid", deviceId);
            }

            if (params != null) {
                parameters.putAll(params);
            }
            parameters.put(ANDROID_APP_VERSION, getAppVersion());
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            if (vfLoggedUserModel != null && vfLoggedUserModel.getVfSettingsModel() != null) {
                String umid = vfLoggedUserModel.getVfSettingsModel().getUmid();

                // The umid is sent only when it is non-empty.
                if (!StringUtils.isNullEmpty(umid)){
                    parameters.put("umid",umid);
                }
            }


            VfAppSessionModel vfAppSessionModel = VfLoggedUserService.vfAppSessionModel;
            if (vfAppSessionModel != null &&
                    vfAppSessionModel.getVfMboxParamsModel() != null) {
                VfMboxParamsModel vfBannerModel = VfLoggedUserService.vfAppSessionModel.getVfMboxParamsModel();
                // Merged last, so these attributes win over any key set above.
                if (vfBannerModel.getAttributes().size() > 0) {
                    parameters.putAll(vfBannerModel.getAttributes());
                }
            }

            // The Target callback may arrive off the main thread, so the response is handled on the main looper
            TargetParameters targetParameters = new TargetParameters.Builder().parameters(parameters).build();
            // The empty string is the default content the SDK hands to the callback when no offer
            // is delivered; it then takes the retry or error path in handleTargetResponse.
            TargetRequest targetRequest = new TargetRequest(mBoxName, targetParameters, "", content -> handler.post(() -> handleTargetResponse(content)));
            List<TargetRequest> targetRequests = new ArrayList<>();
            targetRequests.add(targetRequest);
            // The same parameters go in both as the mbox parameters and as the global parameters
            // of the batch.
            Target.retrieveLocationContent(targetRequests, targetParameters);

        } else {
            // When Adobe offers are disabled, nothing is sent and subscribers get error 9000 at
            // once.
            onError(new MCareUnknownError(9000));
        }
    }

    /**
     * Returns the installed versionName, or the empty string when the package lookup throws
     * NameNotFoundException.
     */
    private String getAppVersion() {
        String version = "";
        Context context = BaseApplication.getApplicationInstance().getContext();
        try {
            PackageInfo pInfo =context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void handleTargetResponse(String content) {
        LogUtility.infoLog("Target", "Target: Target : content:" + content);
        MCareRequestManager instance = MCareRequestManager.getInstance(context);
        try {

            VfTargetCampaign apiResponse = parseResponse(content);

            // A parsed campaign without an id counts as a failure, the same as a null result.
            if (apiResponse != null && apiResponse.getId() != null) {
                onSuccess(apiResponse);
            } else {
                // handleRequestRetries returning false means no retry was started, and only then
                // is error 9000 reported.
                if (!instance.handleRequestRetries(this)) {
                    onError(new MCareUnknownError(9000));
                }
            }

        } catch (Exception e) {
            if (!instance.handleRequestRetries(this)) {
                onError(new MCareUnknownError(9000));
            }
        }
    }
}
