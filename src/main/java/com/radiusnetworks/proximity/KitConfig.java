/*
 * Turns a loosely typed configuration map into a fixed set of kit settings. The constructor first
 * rejects maps that lack a non-empty API token or kit URL. It then reads each value as a string,
 * treating empty strings like missing ones, and applies defaults: hourly sync with a five-minute
 * floor, cellular data allowed, unsupported Google Play refused. The kit id is cut from the kit
 * URL. supplementConfig builds a new instance that keeps a base config's values and takes only the
 * analytics URL and partner id from another map, and only where the base has none.
 */
package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.util.MissingKeyException;
import com.radiusnetworks.util.MissingValueException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KitConfig {

    private static final String TAG = "PKKitConfig";

    /**
     * Sync intervals below 300000 ms are raised to this value; 3600000 ms is used when none is
     * given.
     */
    public static final long MIN_SYNC_INTERVAL = 5 * 60 * 1000;       // 5 minutes (in millis)
    public static final long DEFAULT_SYNC_INTERVAL = 60 * 60 * 1000; // 1 hour (in millis)

    // config keys
    public static final @NonNull String CONFIG_API_TOKEN = "PKAPIToken";
    public static final @NonNull String CONFIG_API_URL = "PKKitURL";
    public static final @NonNull String CONFIG_CELLULAR_DATA = "AllowCellularData";
    public static final @NonNull String CONFIG_PARTNER_ID = "PartnerId";
    public static final @NonNull String CONFIG_ANALYTICS_URL = "PKAnalyticsURL";
    public static final @NonNull String CONFIG_SYNC_INTERVAL = "SyncInterval";
    public static final @NonNull String ALLOW_UNSUPPORTED_GOOGLE_PLAY = "UnsupportedGooglePlay";

    public static final @NonNull List<String> REQUIRED_KEYS = Collections.unmodifiableList(Arrays.asList(
            CONFIG_API_TOKEN, CONFIG_API_URL
    ));

    final @NonNull String apiToken;
    final @NonNull String apiUrl;
    final @NonNull String kitId;
    final boolean allowCellData;
    final boolean allowUnsupportedGooglePlay;
    final @Nullable String partnerId;
    final @Nullable String analyticsUrl;
    final long syncInterval;


    /**
     * Each base value is put back into a map and run through the constructor again, so longs and
     * booleans are turned into strings and reparsed, and the kit id is recomputed. For example, a
     * base with no partner id and a config holding "p1" yields partner id "p1", while a base
     * already holding "p0" keeps "p0".
     */
    @NonNull
    static KitConfig supplementConfig(@NonNull KitConfig base, Map<?, ?> config) {
        if (config == null)
            throw new NullPointerException("config cannot be null");

        Map<String, Object> newConfig = new HashMap<>();

        if (base.analyticsUrl == null) {
            // A missing key puts null here, which the constructor reads as no analytics URL.
            newConfig.put(CONFIG_ANALYTICS_URL, config.get(CONFIG_ANALYTICS_URL));
        }
        else {
            newConfig.put(CONFIG_ANALYTICS_URL, base.analyticsUrl);
        }

        // leave these values unchanged
        newConfig.put(CONFIG_API_TOKEN, base.apiToken);
        newConfig.put(CONFIG_API_URL, base.apiUrl);
        newConfig.put(CONFIG_CELLULAR_DATA, base.allowCellData);

        if (base.partnerId == null) {
            newConfig.put(CONFIG_PARTNER_ID, config.get(CONFIG_PARTNER_ID));
        }
        else {
            newConfig.put(CONFIG_PARTNER_ID, base.partnerId);
        }

        newConfig.put(CONFIG_SYNC_INTERVAL, base.syncInterval);

        newConfig.put(ALLOW_UNSUPPORTED_GOOGLE_PLAY, base.allowUnsupportedGooglePlay);

        return new KitConfig(newConfig);
    }

    /**
     * Only the keys in REQUIRED_KEYS are checked; a value of " " passes, since only the empty
     * string counts as blank.
     */
    private static void checkConfiguration(@NonNull Map<?, ?> config) {
        for (String key : REQUIRED_KEYS) {
            if (!config.containsKey(key))
                throw new MissingKeyException("Configuration missing required key: " + key, key);

            Object val = config.get(key);
            if (val == null || String.valueOf(val).equalsIgnoreCase("")) {
                throw new MissingValueException(key);
            }
        }
    }

    @NonNull
    private static String extractKitIdFromUrl(@NonNull String url) {
        String[] urlParts = url.split("/");
        String kitId = urlParts[urlParts.length - 1];
        if (kitId == null || kitId.equalsIgnoreCase("")) {
            Log.w(TAG, "Failed parsing Proximity Kit id from URL: " + url);
        }
        return kitId;
    }


    /**
     * Validation runs first so the String.valueOf calls below never see a missing token or URL and
     * store the text "null".
     */
    public KitConfig(@NonNull Map<?, ?> config) {
        if (config == null)
            throw new NullPointerException("config cannot be null");

        // check required values
        KitConfig.checkConfiguration(config);

        // load values
        analyticsUrl = blankAwareString(config.get(CONFIG_ANALYTICS_URL));
        // Non-string values are kept in their string form, so a numeric token 123 becomes "123".
        apiToken = String.valueOf(config.get(CONFIG_API_TOKEN));
        apiUrl = String.valueOf(config.get(CONFIG_API_URL));
        kitId = extractKitIdFromUrl(apiUrl);
        partnerId = blankAwareString(config.get(CONFIG_PARTNER_ID));
        // make sure there is a minimal value
        syncInterval = asSyncInterval(blankAwareString(config.get(CONFIG_SYNC_INTERVAL)));
        // by default cellular data is allowed
        allowCellData = asBoolean(blankAwareString(config.get(CONFIG_CELLULAR_DATA)), true);
        // by default unsupported Google Play is not allowed
        allowUnsupportedGooglePlay = asBoolean(blankAwareString(config.get(ALLOW_UNSUPPORTED_GOOGLE_PLAY)), false);
    }


    public @NonNull String getApiToken() {
        return apiToken;
    }

    /**
     * URL of the kit on the Proximity Kit server. Its last path segment is the kit id.
     *
     * @return kit URL
     */
    public @NonNull String getApiUrl() {
        return apiUrl;
    }

    /**
     * Kit id, extracted from the last part of the kit URL.
     *
     * @return kit id
     */
    public @NonNull String getKitId() {
        return kitId;
    }

    public @Nullable String getPartnerId() {
        return partnerId;
    }

    public long getSyncInterval() {
        return syncInterval;
    }

    public boolean isCellularDataAllowed() {
        return allowCellData;
    }

    public boolean isUnsupportedGooglePlayAllowed() {
        return allowUnsupportedGooglePlay;
    }

    /**
     * Gives the same result as isCellularDataAllowed, and allowsUnsupportedGooglePlay matches
     * isUnsupportedGooglePlayAllowed; both name forms read the same fields.
     */
    public boolean allowsCellularData() {
        return allowCellData;
    }

    public boolean allowsUnsupportedGooglePlay() {
        return allowUnsupportedGooglePlay;
    }

    public @Nullable String getAnalyticsURL() {
        return analyticsUrl;
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so a value like "yes" or "1"
     * gives false, not the default.
     */
    private boolean asBoolean(@Nullable String val, boolean initial) {
        if (val == null || val.length() == 0) {
            return initial;
        }
        else {
            return Boolean.valueOf(val);
        }
    }

    private long asSyncInterval(@Nullable String val) {
        long interval;
        if (val == null || val.equalsIgnoreCase("")) {
            // use default
            interval = DEFAULT_SYNC_INTERVAL;
        }
        else {
            // Non-numeric text makes Long.valueOf throw NumberFormatException out of the
            // constructor. A value of 60000 is logged and raised to 300000.
            interval = Long.valueOf(val);
            // avoid intervals to low
            if (interval < MIN_SYNC_INTERVAL) {
                Log.w(TAG, "Provided sync interval (" + interval + " ms) is to low. Setting to minimum " + MIN_SYNC_INTERVAL + " ms.");
                interval = MIN_SYNC_INTERVAL;
            }
        }
        return interval;
    }

    /**
     * Converts any value to its string form, mapping null and the empty string to null so callers
     * can apply their defaults.
     */
    private String blankAwareString(@Nullable Object o) {
        String s = null;
        if (o != null) {
            s = String.valueOf(o);
            if (s.equalsIgnoreCase("")) {
                s = null;
            }
        }
        return s;
    }

}
