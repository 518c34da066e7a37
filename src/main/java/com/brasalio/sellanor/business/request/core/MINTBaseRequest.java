/*
 * Configures requests to the MINT server. The constructor fills the inherited connection settings
 * from BuildConstants, attaches a MINTErrorManager and adds fixed client headers for OS, OS
 * version and app version. Generic parameters add only the stubs header. Error detection from the
 * body is switched off. After the inherited parsing step, each login-related response is reported
 * to tracking with a label chosen by the concrete request class.
 */
package com.brasalio.sellanor.business.request.core;

import android.content.pm.PackageManager;
import android.os.Build;

import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.utils.error_manager.MINTErrorManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;
import com.brasalio.sellanor.vf.login.request.MINTSessionRenewRequest;
import com.brasalio.sellanor.vf.login.request.MINTSessionStartRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsStepRequest;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;

/**
 * {@link BaseRequest} for @MINT Server use this class to create your request
 *
 * @param <M> the expected response object Type
 */
public class MINTBaseRequest<M> extends BaseRequest<M, String, MINTErrorManager> {

    /**
     * Create a new base request
     * all configurations and headers will be added here
     */
    public MINTBaseRequest() {
        // Flag for the inherited generic-parameter step, whose content here is the stubs header
        // from addGenericParameters().
        addGenericParameters = true;
        // error manager to detect special error and make subscribers notify error
        baseErrorManager = new MINTErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getMintBaseUrl();
        httpMethod = BuildConstants.getMintMethod();
        httpProtocol = BuildConstants.getMintProtocol();
        encodingMethod = EncodingMethod.UTF8;

        String osVersion = Build.VERSION.RELEASE;
        // Stays "unknown" if the package manager cannot find this app's own package, so
        // x-vf-rep-appv always gets a value.
        String appVersion = "unknown";
        try {
            appVersion = BaseApplication.getApplicationInstance()
                    .getPackageManager()
                    .getPackageInfo(BaseApplication.getApplicationInstance()
                            .getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        addHeaderParameter("x-vf-rep-os", "android");
        addHeaderParameter("x-vf-rep-osv", osVersion);
        addHeaderParameter("x-vf-rep-appv", appVersion);
        addHeaderParameter("x-vf-rep-from", "app");
        addHeaderParameter("Accept","*/*");
    }

    @Override
    public void addGenericParameters() {
        addStubsHeader();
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
        // Always returns null, so this class never builds an error model from a response body.
        return null;
    }

    @Override
    public M parseResponse(String responseContent) {
        // The model comes from the inherited parser; the tracking below runs only when it is
        // non-null and never changes what is returned.
        M model = super.parseResponse(responseContent);
        try {
            if (model != null) {
                // The label depends on the runtime subclass. A session start with login type "AAA"
                // gives "Header Enrichment" and any other type gives "MSISDN Credentials". A
                // renewal gives "Seamless Token". An SMS step gives "TAN Code" only when its
                // MINTSmsModel reports the last step, so an earlier step leaves the label empty
                // and nothing is tracked.
                String loggedState = "";
                if (this instanceof MINTSessionStartRequest) {
                    if (((MINTSessionStartRequest) this).getLoginType().equals("AAA")) {
                        loggedState = "Header Enrichment";
                    } else {
                        loggedState = "MSISDN Credentials";
                    }
                } else if (this instanceof MINTSessionRenewRequest) {
                    loggedState = "Seamless Token";
                } else
                    if (this instanceof MINTSmsStepRequest &&
                            model instanceof MINTSmsModel &&
                            ((MINTSmsModel) model).isLastStep()) {
                    loggedState = "TAN Code";
                }
                if (!loggedState.isEmpty())
                    TrackingManager.getInstance().trackFabricLogin(loggedState, true, null);
            }
        } catch (Exception e) {
            // Any exception from the tracking branch is reported and printed but swallowed, so the
            // parsed model is still returned.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }


        return model;
    }


}
