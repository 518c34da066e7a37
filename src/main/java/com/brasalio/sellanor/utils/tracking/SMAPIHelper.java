/*
 * Static helpers that set up the SecLibNG singleton with the application instance, switch its
 * SMAPI mode on or off from a cached configuration flag, and flush its data while that mode is
 * reported active. enableSMAPIIntegration reads isSMAPIEnabledFromCMS and otherwise delegates to
 * disableSMAPIIntegration, so an absent or false flag actively turns the mode off. Library
 * exceptions in the setup and switching helpers are printed and swallowed, so callers never see
 * those failures.
 */
package com.brasalio.sellanor.utils.tracking;

import android.content.IntentFilter;
import android.os.Build;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.lib.seclibng.SecLibNG;
import com.ixvoza.lib.seclibng.internal.BootBroadCastReceiver;

public class SMAPIHelper {

    public static void initializeSMAPI(){
        try {
            SecLibNG.getInstance().setEnvironment("environment_pre", BaseApplication.getApplicationInstance());
            SecLibNG.getInstance().setVerbose(true);

            SecLibNG.getInstance().setContext(BaseApplication.getApplicationInstance());
            // The receiver for the connectivity and boot actions is registered at runtime only on
            // API level N and above; on older levels no registration happens here.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                IntentFilter filter= new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.intent.action.BOOT_COMPLETED");
                BaseApplication.getApplicationInstance().registerReceiver(new BootBroadCastReceiver(),filter);
            }
            //SDK's key string Value
            SecLibNG.getInstance().setTraceIdKey("vf-trace-transaction-id", BaseApplication.getApplicationInstance());
        } catch (Exception e) {
            // A failure at any step skips every later step in the sequence, so the library can be
            // left partly configured, and the error is only printed.
            e.printStackTrace();
        }
    }

    public static void enableSMAPIIntegration() {
        try {
            // When the flag is false or missing, the mode is explicitly switched off rather than
            // left in its previous state.
            if( isSMAPIEnabledFromCMS()) {
                SecLibNG.getInstance().turnSMAPIONOFF(true, BaseApplication.getApplicationInstance().getContext());
            } else {
                disableSMAPIIntegration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void disableSMAPIIntegration() {
        try {
            SecLibNG.getInstance().turnSMAPIONOFF(false, BaseApplication.getApplicationInstance().getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSMAPIEnabledFromCMS() {
        // The cache entry is keyed by the config service's class name and cast to the master
        // model; each level of the chain (misc config, features, smapiSdk) is null-checked before
        // isEnable is read.
        VfMasterConfigModel vfMasterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());
        if (vfMasterConfigModel != null) {
            VfMiscConfigModel miscConfigModel = vfMasterConfigModel.getMiscConfigModel();
            if (miscConfigModel != null && miscConfigModel.getFeatures() != null && miscConfigModel.getFeatures().getSmapiSdk() != null) {
                return miscConfigModel.getFeatures().getSmapiSdk().isEnable();
            }
        }
        // Any missing link in the config chain yields false, so the feature defaults to off.
        return false;
    }

    public static void flushData(){
        // flush runs only when the library reports SMAPI status as on; unlike the other helpers,
        // this method does not catch exceptions, so library errors reach the caller.
        if (SecLibNG.getInstance().getSMAPIStatus(BaseApplication.getApplicationInstance())) {
            SecLibNG.getInstance().flush();
        }
    }
}
