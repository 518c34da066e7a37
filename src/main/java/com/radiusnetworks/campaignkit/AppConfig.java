package com.radiusnetworks.campaignkit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.radiusnetworks.proximity.KitConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of a {@link CampaignKitManager}, with the Proximity Kit configuration that it
 * derives for the manager it wraps.
 */
final class AppConfig {
    @NonNull
    final Context appContext;
    @NonNull
    final Configuration props;
    @NonNull
    final KitConfig pkConfig;

    AppConfig(@NonNull Context appContext, @NonNull Configuration config) {
        this.appContext = appContext;
        this.props = config;
        Map<String, Object> pk = new HashMap<>();
        pk.put(KitConfig.CONFIG_API_TOKEN, config.getProximityKitApiToken());
        pk.put(KitConfig.CONFIG_API_URL, config.getProximityKitApiUrl());
        pk.put(KitConfig.CONFIG_ANALYTICS_URL, config.getAnalyticsURL());
        pk.put(KitConfig.CONFIG_PARTNER_ID, config.getPartnerId());
        pk.put(KitConfig.CONFIG_CELLULAR_DATA, config.allowsCellularData());
        pk.put(KitConfig.CONFIG_SYNC_INTERVAL, config.getSyncInterval());
        pk.put(KitConfig.ALLOW_UNSUPPORTED_GOOGLE_PLAY, config.allowsUnsupportedGooglePlay());
        this.pkConfig = new KitConfig(pk);
    }
}
