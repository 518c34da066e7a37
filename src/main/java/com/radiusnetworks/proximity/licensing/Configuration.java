/*
 * Holds the kit URL, license key, analytics URL and partner id for the licensing code, filled from
 * constructor arguments or from a KitConfig. When the kit URL, license key or analytics URL getter
 * finds its field null, it reads ProximityKit.properties from the classpath through
 * PropertiesFile, and that read overwrites all three fields at once. A properties file without the
 * API token or the kit URL makes that lookup throw LicensingException. The device id is not read
 * from a stored field but from a new DeviceMonitor on each call.
 */
package com.radiusnetworks.proximity.licensing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.radiusnetworks.device.DeviceMonitor;
import com.radiusnetworks.proximity.KitConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.altbeacon.beacon.logging.LogManager;

/**
 * @see com.radiusnetworks.proximity.KitConfig
 * @deprecated
 *
 */
@Deprecated
public class Configuration {
    private static final String TAG = "Configuration";
    /**
     * Kept from construction and used only by getPreferences to reach the default shared
     * preferences.
     */
    private Context context;

    @Deprecated
    protected String kitUrl;
    @Deprecated
    protected String licenseKey;
    @Deprecated
    protected String analyticsUrl;
    @Deprecated
    protected String partnerId;
    @Deprecated
    protected String deviceId;

    @Deprecated
    public Configuration(Context context) {
        this.context = context;
    }

    @Deprecated
    public Configuration(Context context, Configuration base, String kitUrl, String licenseKey) {
        this.context = context;
        if (base != null) {
            this.deviceId = base.deviceId;
        }
        this.kitUrl = kitUrl;
        this.licenseKey = licenseKey;
    }

    @Deprecated
    public Configuration(Context context, Configuration base, String kitUrl, String licenseKey, String analyticsUrl ) {
        this.context = context;
        if (base != null) {
            this.deviceId = base.deviceId;
        }
        this.kitUrl = kitUrl;
        this.licenseKey = licenseKey;
        this.analyticsUrl = analyticsUrl;
    }


    /**
     * Takes every value but the device id from the KitConfig, so the properties file is read later
     * only if one of these getters returns null.
     */
    @Deprecated
    public Configuration(Context context, KitConfig kitConfig) {
        this.context = context;
        this.licenseKey = kitConfig.getApiToken();
        this.kitUrl = kitConfig.getApiUrl();
        this.analyticsUrl = kitConfig.getAnalyticsURL();
        this.partnerId = kitConfig.getPartnerId();
    }


    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Deprecated
    public String getKitUrl() {
        // Lazy fallback: the file is read only while the field is null, so a value given to a
        // constructor is returned without touching the classpath.
        if (kitUrl == null) {
            LogManager.d(TAG, "kitURL is null.  Looking for properties file");
            loadFromProperties();
        }
        return kitUrl;
    }

    @Deprecated
    public String getLicenseKey() {
        if (licenseKey == null) {
            loadFromProperties();
        }
        return licenseKey;
    }

    @Deprecated
    public String getAnalyticsURL() {
        // Because loadFromProperties rewrites all three fields, a null analytics URL here also
        // replaces the kit URL and license key given to a constructor with the file's values.
        if (analyticsUrl == null) {
            loadFromProperties();
        }
        return analyticsUrl;
    }

    /**
     * Property names read from the file; for example, a PKAPIToken entry fills licenseKey.
     */
    private static String API_TOKEN_KEY = "PKAPIToken";
    private static String KIT_URL_KEY =  "PKKitURL";
    private static String PK_ANALYTICS_URL_KEY =  "PKAnalyticsURL";

    private void loadFromProperties() {
        // A null stream means the resource is absent, so only an error is logged and the fields
        // keep their old values, leaving the getters free to return null.
        InputStream in = new PropertiesFile().getInputStream();
        if (in == null) {
            Log.e(TAG, "Cannot find "+PropertiesFile.PROPERTIES_FILE_NAME+" on classpath.");
        } else {
            try {
                Properties properties = new Properties();
                properties.load(in);
                // A key missing from the file yields null, so a file without PKAnalyticsURL clears
                // analyticsUrl instead of keeping an earlier value.
                licenseKey = properties.get(API_TOKEN_KEY) != null ? (String)properties.get(API_TOKEN_KEY) : null;
                kitUrl = properties.get(KIT_URL_KEY) != null ? (String)properties.get(KIT_URL_KEY) : null;
                analyticsUrl = properties.get(PK_ANALYTICS_URL_KEY) != null ?
                               (String)properties.get(PK_ANALYTICS_URL_KEY) : null;
                // The analytics URL is optional, but a missing token or kit URL fails the load
                // with LicensingException, which is thrown without a throws clause and so is
                // unchecked.
                if (licenseKey == null ||  kitUrl == null) {
                    throw new LicensingException("Invalid "+PropertiesFile.PROPERTIES_FILE_NAME+" file on the classpath.  Please download a new configuration file from Radius Networks.");
                }
                LogManager.d(TAG, "loaded properties file.");

            } catch (IOException e) {
                Log.e(TAG, "Cannot read "+PropertiesFile.PROPERTIES_FILE_NAME, e);
                if (getLicenseKey() == null) {
                    throw new LicensingException("No license found.  Please verify you have a "+PropertiesFile.PROPERTIES_FILE_NAME+" file on the classpath.");
                }
            }
        }
    }

    @Deprecated
    public String getDeviceId() {
        // The deviceId field is not used here; each call builds a fresh DeviceMonitor and returns
        // its app id.
        DeviceMonitor monitor = new DeviceMonitor();
        return monitor.getAppId();
    }

    @Deprecated
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    @Deprecated
    public String getPartnerId() {
        return partnerId;
    }

}
