package com.brasalio.sellanor.utils.ixnebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexServiceListener;
import com.ixvoza.ixnebex.IxneBexContext;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * Manage IxneBex Services for applications and provide features like start/stop main services or send personal data.
 */
public class IxneBexManager {
    private static String LOGTAG = "IxneBexManager";

    private static IxneBexContext ixneBexContext;

    /**
     * method to initialize IxneBex context for SDK.
     * @param context
     */
    public static void initIxneBexContext(Context context) {
        try {
            // A debuggable build selects the pre-production environment and developer logging; any
            // other build uses production.
            boolean isDebug = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            IxneBexContext.IxneBexEnvironment env = isDebug ? IxneBexContext.IxneBexEnvironment.PRE_PRODUCTION :
                    IxneBexContext.IxneBexEnvironment.PRODUCTION;
            IxneBexContext ixneBexContext = new IxneBexContext(context, env);
            if (isDebug) {
                ixneBexContext.enableDeveloperLogging(true);
            }
            ixneBexContext.init();
            // The static field is assigned only after init() returns, so a failed init leaves it
            // null and isUsageAccessPermissionRequired tries again on its next call.
            IxneBexManager.ixneBexContext = ixneBexContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to start IxneBex Service for application.
     */
    public static void startIxneBexService() {
        try {
            if (!isServiceRunning()) {
                LogUtility.infoLog(LOGTAG, "StartIxneBexService");
                IxneBexContext.start(VfIxneBexServiceListener.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to stop IxneBex Service for application.
     */
    public static void stopIxneBexService() {
        try {
            if (isServiceRunning()) {
                LogUtility.infoLog(LOGTAG, "StopIxneBexService");
                IxneBexContext.stop(VfIxneBexServiceListener.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to start IxneBex Personal Data Service for application. This service use MSISDN to send personal data.
     */
    public static void startPersonalDataService() {
        // Skipped when already personalized, so repeated calls do not start it again.
        if (!IxneBexContext.isPersonalized()) {
            String msisdn = null;
            // Only a VfMobileUserModel with a non-empty MSISDN is personalized; for any other user
            // nothing is started.
            if (VfLoggedUserModel.getInstance() instanceof VfMobileUserModel &&
                    !StringUtils.isEmpty(((VfMobileUserModel) VfLoggedUserModel.getInstance()).getMsisdn())) {
                msisdn = StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) VfLoggedUserModel.getInstance()).getMsisdn());
            }
            if (msisdn != null) {
                IxneBexContext.startPersonalized(VfIxneBexServiceListener.getInstance(), msisdn);
            }
        }
    }

    /**
     * method to stop IxneBex Personal Data Service for application.
     */
    public static void stopPersonalDataService() {
        if (IxneBexContext.isPersonalized()) {
            IxneBexContext.stopPersonalized(VfIxneBexServiceListener.getInstance(), true);
        }
    }

    /**
     * method to start all IxneBex Services for application.
     */
    public static void startAll() {
        // startPersonalDataService does not check the opt-in itself, so the main service is
        // started first.
        startIxneBexService();
        startPersonalDataService();
    }

    /**
     * method to stop all IxneBex Services for application.
     */
    public static void stopAll() {
        stopIxneBexService();
        stopPersonalDataService();
    }

    /**
     * method to return status IxneBex Services
     *
     * @return isServiceRunning
     */
    public static boolean isServiceRunning() {
        // Running here means the user is opted in to the SDK.
        return IxneBexContext.isOptedIn();
    }

    /**
     * method to start sending IxneBex personal data after login
     *
     * @param context
     */
    public static void initSendingIxneBexPersonalData(Context context) {
        // Runs once per logged-in mobile user. The checked flag is set even when the service is
        // not running, so a later opt-in does not personalize through this method.
        if (VfLoggedUserModel.getInstance() instanceof VfMobileUserModel &&
                !((VfMobileUserModel) VfLoggedUserModel.getInstance()).isIxneBexAfterLoginChecked()) {
            if (IxneBexManager.isServiceRunning()) {
                startPersonalDataService();
            }
            ((VfMobileUserModel) VfLoggedUserModel.getInstance()).setIxneBexAfterLoginChecked(true);
        }
    }

    /**
     * method to return status to check Usage Access Permission
     *
     * @return whether usage access permission is required
     */
    public static boolean isUsageAccessPermissionRequired(Context context) {
        boolean status = false;
        try {
            // The context is created on first use. Any exception from the permission check makes
            // the method return false.
            if (ixneBexContext == null) {
                IxneBexManager.initIxneBexContext(context);
            }
            status = IxneBexContext.Permissions.isUsageAccessPermissionRequired();
        } catch (Exception e) {
            return status;
        }
        return status;
    }
}
