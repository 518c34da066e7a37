package com.brasalio.sellanor.utils;

import com.brasalio.sellanor.BuildConfig;
import com.brasalio.sellanor.libmodule.LibrariesConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.libmodule.SMAPIHelper;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;

/**
 * Hands the app's values to the library module, which reads them from LibrariesConstants and
 * knows nothing of the app's own classes.
 */
public class LibModuleMapper {

    private LibModuleMapper() {
    }

    /**
     * Called once at start, after the cache is set up and before any library is: hands the module
     * the app's context, keys, push service and config cache.
     */
    public static void setLibModuleInitValues() {
        LibrariesConstants.INSTANCE.setContext(BaseApplication.getApplicationInstance());
        LibrariesConstants.INSTANCE.setDEBUG_ENABLED(BuildConfig.DEBUG);
        LibrariesConstants.INSTANCE.setTEALIUM_ENVIRONMENT_KEY(BuildConfig.DEBUG ? "dev" : "prod");
        LibrariesConstants.INSTANCE.setAPPSFLYER_KEY("YOUR_APPSFLYER_DEV_KEY");
        LibrariesManager.getInstance().setPushNotificationManager(VfPushNotificationManager.getInstance());
        new SMAPIHelper().setCacheManagerCallback(BaseCacheManager.getInstance());
    }

    /**
     * The user's consent settings, or null after logout; the libraries' checks follow them.
     */
    public static void setLibModuleSettingModel(VfSettingsModel vfSettingsModel) {
        LibrariesConstants.INSTANCE.setVfSettingsModel(vfSettingsModel);
    }
}
