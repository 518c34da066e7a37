/*
 * Configures requests to the NIL server and builds all of its headers at construction time through
 * addHeader(), so the generic-parameter hook is empty. The headers identify the client and carry a
 * timestamp in seconds. They also carry the logged user's MSISDN for a mobile user, plus a market
 * and customer type derived from the "LoggedUserType" preference. Body-based error detection is
 * off, and each non-null parsed model triggers a "NIL Request" tracking event with Success set to
 * YES. getAppVersion() is shared with subclasses, which add their own headers after this
 * constructor has run.
 */
package com.brasalio.sellanor.business.request.core;

import android.content.pm.PackageManager;
import android.os.Build;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.NetworkConstants;
import com.brasalio.sellanor.utils.error_manager.NilErrorManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * {@link BaseRequest} for @NIL Server use this class to create your request
 *
 * @param <M> the expected response object Type
 */
public class NilBaseRequest<M> extends BaseRequest<M, String, NilErrorManager> {


    /**
     * Create a new base request
     * all configurations and headers will be added here
     */
    public NilBaseRequest() {
        baseErrorManager = new NilErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getNilBaseUrl();
        httpMethod = BuildConstants.getNilMethod();
        httpProtocol = BuildConstants.getNilProtocol();
        encodingMethod = EncodingMethod.UTF8;

        // Headers are set once per instance, so the timestamp and user data reflect the moment the
        // request object is created.
        addHeader();
    }

    public void addHeader() {
        String osVersion = Build.VERSION.RELEASE;
        String appVersion;
        long currentTimeStampAsLong;
        String userType;

        appVersion = getAppVersion();
        // Milliseconds divided by 1000 gives whole seconds; the int cast below keeps the value
        // exact only while it is at most 2,147,483,647.
        currentTimeStampAsLong = Calendar.getInstance().getTimeInMillis() / 1000;

        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        // Only a VfMobileUserModel adds an MSISDN header; any other or a null logged user adds
        // none, since instanceof is false for null.
        if (loggedUserModel instanceof VfMobileUserModel) {
            addHeaderParameter("x-vf-rep-msisdn", StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn()));
        }

        addStubsHeader();
        addHeaderParameter("Accept", "application/json; charset=UTF8");
        addHeaderParameter("x-vf-api", (int) currentTimeStampAsLong + "");
        addHeaderParameter("Referer", NetworkConstants.MVF_HEADER_VALUE_NIL_REFERER);
        addHeaderParameter("x-vf-target-auth-system", "M");
        addHeaderParameter("x-client-application", "VFAPP");
        addHeaderParameter("x-vf-rep-os", "android");
        addHeaderParameter("x-vf-rep-osv", osVersion);
        addHeaderParameter("x-vf-rep-appv", appVersion);
        addHeaderParameter("x-vf-rep-from", "app");
        addHeaderParameter("x-vf-clientid", "MyVFApp");


        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        userType = sharedPreferencesManager.getString("LoggedUserType");
        // No market header is added when the type is null, "CABLE" or "DSL". "PRE" gives prepaid,
        // and any other value gives Postpaid. "I", "B" or "S" also copy that letter into
        // x-vf-customertyp, so for example "X" sends Postpaid with no customer type.
        if (userType != null) {
            if (!userType.equals("CABLE") && !userType.equals("DSL")) {
                if (userType.equals("PRE")) {
                    addHeaderParameter("x-vf-market", "prepaid");
                } else {
                    addHeaderParameter("x-vf-market", "Postpaid");
                    switch (userType) {
                        case "I":
                            addHeaderParameter("x-vf-customertyp", "I");
                            break;
                        case "B":
                            addHeaderParameter("x-vf-customertyp", "B");
                            break;
                        case "S":
                            addHeaderParameter("x-vf-customertyp", "S");
                            break;
                    }
                }
            }
        }

    }

    @Override
    public M parseResponse(String responseContent) {
        // Tracking never alters the result; any exception from it is logged and the model is still
        // returned.
        M model = super.parseResponse(responseContent);
        try {
            if (model != null) {

                // tracking

                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("Success", "YES");
                TrackingManager.getInstance().trackFabricEvent("NIL Request", parameters);
            }
        } catch (Exception e) {
            LogUtility.logException(e);
        }
        return model;
    }


    /**
     * Falls back to "unknown" when this app's own package cannot be found; it is protected so
     * subclasses reuse it for their headers.
     */
    protected String getAppVersion() {
        String versionName = "unknown";

        try {
            versionName = BaseApplication.getApplicationInstance()
                    .getPackageManager()
                    .getPackageInfo(BaseApplication.getApplicationInstance()
                            .getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

    /**
     * Adds nothing; every NIL header comes from addHeader() in the constructor.
     */
    @Override
    public void addGenericParameters() {

    }

    /**
     * Detect Error State
     * {@link #baseErrorManager}
     *
     * @param responseContent the ResponseContent string that cam be converted to JSON
     * @return error model if error detected null otherwise
     */
    @Override
    public String detectError(String responseContent) {

        // Always null, so no body is turned into an error model here.
        return null;
    }
}
