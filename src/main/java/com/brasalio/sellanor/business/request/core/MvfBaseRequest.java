/*
 * Configures requests to the Mvf server with its base URL, method, protocol, UTF-8 encoding and an
 * MvfErrorManager. Generic parameters add platform, app and OS version, the app name and a
 * statically cached connection type as URL parameters. They also add a fixed X-VFSSDublinVersion
 * header of "7". Error detection parses the body into MvfBaseModel and returns it only when it
 * reports an error.
 */
package com.brasalio.sellanor.business.request.core;

import android.content.pm.PackageManager;
import android.os.Build;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.error_manager.MvfErrorManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.view.core.BaseApplication;

/**
 * {@link BaseRequest} for @MvfServer use this class to create your request
 *
 * @param <M> the expected response object Type
 */

public class MvfBaseRequest<M> extends BaseRequest<M, MvfBaseModel, MvfErrorManager>
{

    /**
     * Shared across all instances and set once, on the first addGenericParameters() call; unlike
     * the Mcy variant it is never left null after that call.
     */
    public static String connectionType;

    /**
     * Create a new base request
     * all configurations and headers will be added here
     */
    public MvfBaseRequest()
    {
        addGenericParameters = true;
        baseErrorManager = new MvfErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getMvfBaseUrl();
        httpMethod = BuildConstants.getMvfMethod();
        httpProtocol = BuildConstants.getMvfProtocol();
        encodingMethod = EncodingMethod.UTF8;
    }

    @Override
    public void addGenericParameters()
    {

        String versionName = "";
        String osVersion = Build.VERSION.RELEASE;


        try
        {
            versionName = BaseApplication.getApplicationInstance().getPackageManager().getPackageInfo(BaseApplication.getApplicationInstance().getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            addUrlParameter("appVersion", "unknown");
        }


        if (connectionType == null)
        {
            // Defaults to "wlan" and switches to "mobile" only when a context exists and no Wi-Fi
            // connection is found; with no context the default is kept.
            connectionType = "wlan";
            if(BaseApplication.getApplicationInstance().getContext() != null  )
            {
                if (!NetworkConnectionUtils.isConnectedWifi(BaseApplication.getApplicationInstance().getContext()))
                {
                    connectionType = "mobile";
                }
            }
        }

        addUrlParameter("fromApp", "android");
        addUrlParameter("appVersion", versionName);
        addUrlParameter("osVersion", osVersion);
        addUrlParameter("appname", "sellanor");
        addUrlParameter("connectiontype", connectionType);


        addHeaderParameter("X-VFSSDublinVersion", "7");
    }

    /**
     * Detect Error State
     * {@link #baseErrorManager}
     *
     * @param responseContent the ResponseContent string that cam be converted to JSON
     * @return error model if error detected null otherwise
     */
    @Override
    public MvfBaseModel detectError(String responseContent)
    {
        MvfBaseModel baseModel = null;
        try
        {
            if(responseContent != null)
            {
                baseModel = GsonProvider.Companion.getGSON().fromJson(responseContent, MvfBaseModel.class);

                // A model whose isError() is false becomes null, meaning no error. A null body, a
                // null parse result or a parse exception (which is logged) also yield null.
                if (baseModel != null && !baseModel.isError())
                {
                    baseModel = null;
                }
            }


        }
        catch (Exception e)
        {
            LogUtility.logException(e);
        }

        return baseModel;
    }


}
