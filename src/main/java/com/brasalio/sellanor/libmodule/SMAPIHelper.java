/*
 * Turns the SecLib SMAPI feature on or off according to a configuration entry that is read through
 * a registered callback. The callback sits in a static field but is set by an instance method, so
 * setCacheManagerCallback must run on some instance before any static check reads the
 * configuration.
 */
package com.brasalio.sellanor.libmodule;

import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.ixvoza.lib.seclibng.SecLib;

public class SMAPIHelper {

    /**
     * Shared by all static methods; stays null until setCacheManagerCallback is called.
     */
    private static CacheManagerCallback cacheManagerCallback;

    public void setCacheManagerCallback(CacheManagerCallback cacheManagerCallback) {
        SMAPIHelper.cacheManagerCallback = cacheManagerCallback;
    }

    public static void enableSMAPIIntegration() {
        try {
            // If the configuration says disabled, SMAPI is switched off even when it is already
            // off.
            if (!SMAPIHelper.isSMAPIEnabledFromCMS()) {
                SMAPIHelper.disableSMAPIIntegration();
            } else {
                // Switches SMAPI on only when SecLib reports it off, which avoids a redundant
                // toggle.
                if (!SecLib.getInstance().getSMAPIStatus())
                    SecLib.getInstance().turnSMAPIOnOff(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void disableSMAPIIntegration() {
        try {
            SecLib.getInstance().turnSMAPIOnOff(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSMAPIEnabledFromCMS() {
        // The unchecked cast needs the callback to return a VfMasterConfigModel; with no callback
        // registered this line throws, and enableSMAPIIntegration catches and prints that.
        VfMasterConfigModel vfConfigServiceEntry = (VfMasterConfigModel) cacheManagerCallback.getVfConfigServiceEntry();
        if (vfConfigServiceEntry != null) {
            VfMiscConfigModel miscConfigModel = vfConfigServiceEntry.getMiscConfigModel();
            // A missing level anywhere in misc config, features or smapiSdk counts as disabled,
            // the same as an explicit false.
            if (miscConfigModel != null
                    && miscConfigModel.getFeatures() != null
                    && miscConfigModel.getFeatures().getSmapiSdk()!=null
                    && miscConfigModel.getFeatures().getSmapiSdk().isEnable()) {
                return true;
            }
        }
        return false;
    }


    public static void flushData(){
        // Flushing is skipped while SMAPI is off.
        if (SecLib.getInstance().getSMAPIStatus())
            SecLib.getInstance().flush();
    }



    public interface CacheManagerCallback<V> {
        V getVfConfigServiceEntry();
    }
}
