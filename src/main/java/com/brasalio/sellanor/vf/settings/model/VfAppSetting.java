/*
 * Holds app-wide flags and settings in one lazily created static instance, saved as JSON in shared
 * preferences under "VFAppSetting". getAppSetting() loads that JSON on first use, or makes a fresh
 * instance and saves it at once. The setters change only memory, so callers must call
 * saveAppSetting() for a change to outlive the process. clear() replaces the instance with
 * defaults but carries over the net-perform flag, the personal data consent and the rating model.
 */
package com.brasalio.sellanor.vf.settings.model;

import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.apprating.model.AppRatingModel;
import com.brasalio.sellanor.view.activity.launch.VfEnvConfigModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.io.Serializable;

public class VfAppSetting implements Serializable {

    private static VfAppSetting vfAppSetting;
    private int appVersion;
    private int updateVersion;
    private boolean downloadedBackground = false;
    private boolean shownTutorialMcy;
    private boolean consentIxneBex = false;
    private boolean shownTutorialMvf;

    private Boolean enableNetPreform;

    private boolean enablePersonalDataSharing;

    private VfEnvConfigModel vfEnvConfigModel;

    private int onBoardingReset;

    /**
     * Counters and answers of the app rating prompt; created on the first run only.
     */
    private AppRatingModel appRatingModel;

    private VfAppSetting() {
    }

    public static VfAppSetting getAppSetting() {

        // The instance is built only on first access; later calls return the same object until
        // clear() replaces it.
        if (vfAppSetting == null) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
            String vfSettingJson = sharedPreferencesManager.getString("VFAppSetting");
            if (vfSettingJson != null) {
                // Restoring from JSON takes appRatingModel from the saved data; the fresh-instance
                // branch below is the only place that creates one.
                vfAppSetting = GsonProvider.Companion.getGSON().fromJson(vfSettingJson, VfAppSetting.class);
            } else {
                vfAppSetting = new VfAppSetting();
                vfAppSetting.appRatingModel = new AppRatingModel();
                // Saving straight away means the next process start takes the JSON branch and
                // keeps the same rating model.
                saveAppSetting();
            }
        }
        return vfAppSetting;
    }

    public static void saveAppSetting() {
        // Before getAppSetting() or clear() has run there is no instance, and this call writes
        // nothing.
        if (vfAppSetting != null) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
            sharedPreferencesManager.saveString("VFAppSetting", GsonProvider.Companion.getGSON().toJson(vfAppSetting).toString());
        }
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(int updateVersion) {
        this.updateVersion = updateVersion;
    }

    public boolean getConsentIxneBex() {
        return consentIxneBex;
    }

    public void setConsentIxneBex(boolean consentIxneBex) {
        this.consentIxneBex = consentIxneBex;
    }

    public boolean isShownTutorialMvf() {
        return shownTutorialMvf;
    }

    public void setShownTutorialMvf(boolean shownTutorialMvf) {
        this.shownTutorialMvf = shownTutorialMvf;
    }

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

    public boolean isEnablePersonalDataSharing() {
        return enablePersonalDataSharing;
    }

    public void setEnablePersonalDataSharing(boolean enablePersonalDataSharing) {
        this.enablePersonalDataSharing = enablePersonalDataSharing;
    }

    public VfEnvConfigModel getVfEnvConfigModel() {
        return vfEnvConfigModel;
    }

    public void setVfEnvConfigModel(VfEnvConfigModel vfEnvConfigModel) {
        this.vfEnvConfigModel = vfEnvConfigModel;
    }

    public int getOnBoardingReset() {
        return onBoardingReset;
    }

    public void setOnBoardingReset(int onBoardingReset) {
        this.onBoardingReset = onBoardingReset;
    }

    public static void clear() {
        // These values are read before anything is reset, so they survive clear(). getAppSetting()
        // also makes sure the instance exists.
        Boolean enableNetPreform = getAppSetting().getEnableNetPreform();
        boolean isPersonalConsent = getAppSetting().isEnablePersonalDataSharing();
        AppRatingModel appRatingModel = getAppSetting().getAppRatingModel();

        // The new instance starts at Java defaults (false, 0, null) for every field not restored
        // below.
        vfAppSetting = new VfAppSetting();
        vfAppSetting.appRatingModel = appRatingModel;

        // With this test a stored TRUE or null is kept as it was, while Boolean.FALSE becomes
        // null. For example, a user who turned the flag off is back to "unset" after clear().
        if(enableNetPreform == null || enableNetPreform != Boolean.FALSE){
            vfAppSetting.setEnableNetPreform(enableNetPreform);
        }else{
            vfAppSetting.setEnableNetPreform(null);
        }

        vfAppSetting.setEnablePersonalDataSharing(isPersonalConsent);
        // The cleared state is written at once, so the old JSON does not come back on the next
        // load.
        saveAppSetting();
    }

    public AppRatingModel getAppRatingModel() {
        return appRatingModel;
    }
}
