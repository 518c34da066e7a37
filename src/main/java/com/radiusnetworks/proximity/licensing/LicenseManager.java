/*
 * Keeps a Configuration and a partner id that is cached in a private SharedPreferences file under
 * PKAnalyticsPartnerId. Some reconfigure variants build a new Configuration and push the cached
 * partner id into it. The variant that takes a ready-made Configuration works the other way and
 * writes that configuration's partner id to the cache. The license-check methods do nothing, and
 * getAccountId returns the configuration's license key, which may trigger the properties-file
 * lookup.
 */
package com.radiusnetworks.proximity.licensing;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.VisibleForTesting;

import java.util.Date;

/**
 * Do not use this class.
 *
 * @deprecated
 */
@Deprecated
public class LicenseManager {
    private static final String TAG = "LicenseManager";
    private Configuration configuration;
    Context context;
    private String partnerId;
    /**
     * Preference file name and key that hold the partner id across instances.
     */
    private static final String PREFERENCE_FILE_KEY = "com.radiusnetworks.proximity.AnalyticsPreferences";
    private static final String PARTNER_ID_KEY = "PKAnalyticsPartnerId";

    @Deprecated
    public LicenseManager(Context context) {
        this.context = context;
        loadPartnerId();
        reconfigure(context);
    }

    @VisibleForTesting
    @Deprecated
    public LicenseManager(Context context, Configuration configuration, String kitBaseUrl, Date nextServerCheck) {
        this.context = context;
        this.configuration = configuration;
        // Reads the field directly, so the id is stored, or removed from preferences if it is
        // null.
        cachePartnerId(configuration.partnerId);
    }

    @Deprecated
    public void reconfigure(Context context) {
        this.configuration = new Configuration(context);
        configuration.setPartnerId(partnerId);
        this.context = context;
    }
    @Deprecated
    public void reconfigure(String kitBaseUrl, String licenseKey) {
        // The current configuration is passed as base so its device id carries into the new one,
        // while the partner id comes from the cached field and not from the old configuration.
        this.configuration = new Configuration(context, this.configuration, kitBaseUrl, licenseKey);
        configuration.setPartnerId(partnerId);
    }

    @Deprecated
    public void reconfigure(String kitBaseUrl, String licenseKey, String analyticsUrl) {
        this.configuration = new Configuration(context, this.configuration, kitBaseUrl, licenseKey, analyticsUrl);
        configuration.setPartnerId(partnerId);
    }

    @Deprecated
    public void reconfigure(Configuration configuration) {
        this.configuration = configuration;
        // The incoming configuration's partner id overwrites the cached one, and a null id deletes
        // the stored entry.
        cachePartnerId(configuration.getPartnerId());
    }

    @Deprecated
    public Configuration getConfiguration() {
        return configuration;
    }

    @Deprecated
    public String getAccountId() {
        return configuration.getLicenseKey();
    }

    @Deprecated
    public int getServerCheckCount() {
        // Always zero, since no server checks are counted.
        return 0;
    }

    @Deprecated
    public void resetLicenseCheck() {
    }

    @Deprecated
    public void validateLicense() {
    }


    @Deprecated
    public void setPartnerId (String identifier) {
        // Updates both the cache and the current configuration, which both constructors assign
        // before this can be called.
        cachePartnerId(identifier);
        configuration.setPartnerId(identifier);
    }

    @Deprecated
    public void clearPartnerId () {
        // Null takes cachePartnerId's removal branch, so the stored key is deleted rather than set
        // to an empty value.
        setPartnerId(null);
    }

    @Deprecated
    public String getDeviceId() {
        return configuration.getDeviceId();
    }

    private void cachePartnerId(String identifier) {
        partnerId = identifier;
        // commit writes synchronously and returns only after the change is persisted.
        if (partnerId == null) {
            getSharedPreferences()
                    .edit()
                    .remove(PARTNER_ID_KEY)
                    .commit();
        }
        else {
            getSharedPreferences().edit()
                    .putString(PARTNER_ID_KEY, partnerId)
                    .commit();
        }
    }

    private String loadPartnerId() {
        // Returns null when no partner id has been stored.
        return getSharedPreferences().getString(PARTNER_ID_KEY, null);
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
    }
    private String getLicenseKey() { return configuration.getLicenseKey(); }
}
