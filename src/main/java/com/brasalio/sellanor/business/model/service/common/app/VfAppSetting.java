/*
 * Keeps one app-wide settings object that is stored as JSON with Gson in shared preferences under
 * the key "VFAppSetting" and loaded only when first needed. getAppSetting returns the cached
 * instance. The first time no stored JSON exists, it builds a default instance and saves it.
 * Setters change only the in-memory object, so callers must call saveAppSetting afterwards to
 * persist a change. clear replaces the instance with a fresh one, keeps only the two sharing
 * flags, and saves it.
 */
package com.brasalio.sellanor.business.model.service.common.app;

import com.google.gson.Gson;
import com.brasalio.sellanor.vf.apprating.model.AppRatingModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.io.Serializable;

public class VfAppSetting implements Serializable {

    /**
     * Static, so Gson leaves it out of the JSON; it holds the one shared instance that every
     * static method reads or replaces.
     */
    private static VfAppSetting vfAppSetting;
    private int appVersion;
    private boolean downloadedBackground = false;

    public static VfAppSetting getAppSetting() {
        if (vfAppSetting == null) {
            String appSettings = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).getString("VFAppSetting");
            if (appSettings != null) {
                // Fields absent from the stored JSON keep their Java defaults of false, 0 or null.
                vfAppSetting = new Gson().fromJson(appSettings, VfAppSetting.class);
            } else {
                vfAppSetting = new VfAppSetting();
                vfAppSetting.setAppRatingModel(new AppRatingModel());
                // Saved at once so the next start finds stored JSON instead of building defaults
                // again.
                saveAppSetting();
            }
        }
        return vfAppSetting;
    }

    public static void saveAppSetting() {
        // Does nothing until getAppSetting or clear has created the instance.
        if (vfAppSetting != null) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
            sharedPreferencesManager.saveString("VFAppSetting",
                    new Gson().toJson(vfAppSetting).toString());
        }
    }

    public static void clear() {
        // Reading through getAppSetting loads the stored instance first, so both flags carry over
        // even if nothing was loaded yet. appRatingModel is not set on the new instance and stays
        // null.
        Boolean enableIxneBex = getAppSetting().getEnableNetPreform();
        boolean enablePersonalData = getAppSetting().isEnablePersonalDataSharing();
        vfAppSetting = new VfAppSetting();
        vfAppSetting.setEnableNetPreform(enableIxneBex);
        vfAppSetting.setEnablePersonalDataSharing(enablePersonalData);
        saveAppSetting();
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    private AppRatingModel appRatingModel;

    public AppRatingModel getAppRatingModel() {
        return appRatingModel;
    }

    public void setAppRatingModel(AppRatingModel appRatingModel) {
        this.appRatingModel = appRatingModel;
    }

    private boolean shownTutorialMvf;

    public boolean isShownTutorialMvf() {
        return shownTutorialMvf;
    }

    public void setShownTutorialMvf(boolean shownTutorialMvf) {
        this.shownTutorialMvf = shownTutorialMvf;
    }

    private boolean shownTutorialMcy;
    /**
     * A Boolean rather than a boolean, so it stays null until set, and clear copies that null over
     * as well.
     */
    private Boolean enableNetPreform;


    public boolean isShownTutorialMcy() {
        return shownTutorialMcy;
    }

    public void setShownTutorialMcy(boolean shownTutorialMcy) {
        this.shownTutorialMcy = shownTutorialMcy;
    }


    public boolean isDownloadedBackground() {
        return downloadedBackground;
    }

    public void setDownloadedBackground(boolean downloadedBackground) {
        this.downloadedBackground = downloadedBackground;
    }

    public Boolean getEnableNetPreform() {
        return enableNetPreform;
    }

    public void setEnableNetPreform(Boolean enableNetPreform) {
        this.enableNetPreform = enableNetPreform;
    }


    private boolean enablePersonalDataSharing;

    public boolean isEnablePersonalDataSharing() {
        return enablePersonalDataSharing;
    }

    public void setEnablePersonalDataSharing(boolean enablePersonalDataSharing) {
        this.enablePersonalDataSharing = enablePersonalDataSharing;
    }

    /**
     * Private, so other classes reach an instance only through getAppSetting or clear; Gson can
     * still use it when reading the JSON.
     */
    private VfAppSetting() {
    }
}
