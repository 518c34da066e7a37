/*
 * Configures requests to the Mcy server. The constructor sets connection settings, a
 * McyErrorManager and a timeout, and records "McyServer" as the logged state in shared
 * preferences. Generic URL parameters carry platform, app and OS versions, the app name, and a
 * connection type cached in a static field for all instances. Error detection parses the body into
 * McyBaseModel and treats it as an error unless its status code marks success.
 */
package com.brasalio.sellanor.business.request.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.error_manager.McyErrorManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

/**
 * {@link BaseRequest} for @McyServer use this class to create your request
 *
 * @param <M> the expected response object Type
 */
public class McyBaseRequest<M extends McyBaseModel> extends BaseRequest<M, McyBaseModel, McyErrorManager> {


    /**
     * Shared by every McyBaseRequest; it is computed once, on the first addGenericParameters()
     * call that finds a context, and then reused, so later network changes are not reflected.
     */
    public static String connectionType;

    /**
     * Create a new base request
     * all configurations and headers will be added here
     *
     */
    public McyBaseRequest() {
        // error manager to detect special error and make subscribers notify error
        baseErrorManager = new McyErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getMcyBaseUrl();
        httpMethod = BuildConstants.getMcyMethod();
        httpProtocol = BuildConstants.getMcyProtocol();
        encodingMethod = EncodingMethod.UTF8;
        addGenericParameters = true;
        timeOut = 50000;
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        // Every construction overwrites the "LoggedState" preference with "McyServer".
        sharedPreferencesManager.saveString("LoggedState", "McyServer");
    }


    @Override
    public void addGenericParameters() {
        String versionName = "";
        String osVersion = Build.VERSION.RELEASE;

        try {
            // On failure versionName stays empty and the appVersion parameter is added with an
            // empty value.
            versionName = BaseApplication.getApplicationInstance().getPackageManager().getPackageInfo(BaseApplication.getApplicationInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

        // If the application context is null the type stays null, is passed as null to the
        // connectiontype parameter, and is computed again on the next call.
        if (connectionType == null) {
            Context cont = BaseApplication.getApplicationInstance().getContext();
            if (cont != null) {
                if (!NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext())) {
                    connectionType = "mobile";
                } else {
                    connectionType = "wlan";
                }
            }
        }
        addUrlParameter("fromApp", "android");
        addUrlParameter("appVersion", versionName);
        addUrlParameter("osVersion", osVersion);
        addUrlParameter("appname", "sellanor");
        addUrlParameter("connectiontype", connectionType);
    }


    /**
     * Detect Error State
     * {@link #baseErrorManager}
     *
     * @param responseContent the ResponseContent string that cam be converted to JSON
     * @return error model if error detected null otherwise
     */
    @Override
    public McyBaseModel detectError(String responseContent) {
        McyBaseModel baseModel = null;
        try {
            if (responseContent != null) {
                // Gson returns null for an empty body, so getStatusCode() then throws; the catch
                // leaves baseModel null, which means no error.
                baseModel = GsonProvider.Companion.getGSON().fromJson(responseContent, McyBaseModel.class);
                String statusCode = baseModel.getStatusCode();

                if (statusCode != null) {
                    // The success check ignores case but the autoTopUp check does not. "SUCCESS"
                    // and "autoTopUpDone" clear the model, while "failure" or a missing status
                    // code return it as the error.
                    if (statusCode.equalsIgnoreCase("success") || statusCode.contains("autoTopUp")) {
                        baseModel = null;
                    }
                }

            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

        return baseModel;

    }
}
