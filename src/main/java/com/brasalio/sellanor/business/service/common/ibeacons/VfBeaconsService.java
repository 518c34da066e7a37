package com.brasalio.sellanor.business.service.common.ibeacons;

import android.content.Context;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.radiusnetworks.campaignkit.Campaign;
import com.radiusnetworks.campaignkit.CampaignKitManager;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Beacon campaigns (CampaignKit): holds the kit manager, starts or stops it as the user's
 * consent allows, and reports each campaign found (after the Target cookie is in place) as viewed.
 */
public class VfBeaconsService extends BaseService<Boolean> {

    private static final String PROPERTIES_FILE_NAME = "CampaignKit.properties";

    public static CampaignKitManager ckManager;

    @Inject
    Observable<Boolean> vfTargetCookieServiceObservable;

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    public VfBeaconsService() {
    }

    /**
     * The kit's settings, read from the app's assets.
     */
    public static Map<Object, Object> loadConfig(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(PROPERTIES_FILE_NAME)) {
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (String key : properties.stringPropertyNames()) { // a path is on the app's backend host
            if (properties.getProperty(key).startsWith("/")) properties.setProperty(key, BuildConstants.getMvfProtocol() + BuildConstants.getMvfBaseUrl() + properties.getProperty(key));
        }
        return properties;
    }

    /**
     * Beacons run only for a logged-in user who allowed them (li_om); otherwise a running kit stops.
     */
    public static void checkBeaconsState(Context context) {
        if (ckManager == null) {
            return;
        }
        VfLoggedUserModel user = VfLoggedUserManager.getLoggedUserModel();
        if (user != null && user.getVfSettingsModel() != null && user.getVfSettingsModel().getPermissions() != null
                && user.getVfSettingsModel().getPermissions().isLi_om()) {
            ckManager.start();
        } else {
            ckManager.stop();
        }
    }

    @Override
    public void startService(Object params, boolean getCached) {
        super.startService(params, getCached);
        final Campaign campaign = (Campaign) params;
        vfTargetCookieServiceObservable.subscribe(new BaseServiceSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean cookieReady) {
                if (ckManager != null && campaign != null) {
                    ckManager.setCampaignViewed(campaign);
                }
                if (campaign != null) {
                    HashMap<String, String> contextData = new HashMap<>();
                    contextData.put("vf.CampaignID", campaign.getId());
                    trackingManager.trackPageEvent("beacon:campaign", contextData);
                }
                onSuccess(true);
            }
        });
    }
}
