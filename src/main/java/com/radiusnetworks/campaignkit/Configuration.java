/*
 * Turns a raw key/value map of settings into a fixed, read-only campaign kit configuration. The
 * constructor first checks that the four required keys are present and non-blank, then reads each
 * value. Blank optional values count as absent and get defaults: an hourly sync interval, the
 * default tag set, cellular data allowed, and unsupported Google Play not allowed. The kit id is
 * taken from the last path segment of the API URL. Getters only return the fields filled in at
 * construction.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.util.MissingKeyException;
import com.radiusnetworks.util.MissingValueException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.InputMismatchException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class Configuration
{
    /**
     * 5 minutes (300000 ms), the lowest sync interval accepted. DEFAULT_SYNC_INTERVAL is 1 hour
     * (3600000 ms).
     */
    public static final long MIN_SYNC_INTERVAL = 1000 * 60 * 5;
    public static final long DEFAULT_SYNC_INTERVAL = 1000 * 60 * 60;

    private static final String TAG = "CK-Config";

    /**
     * Default set of tags to query for. Will merge with any additional tags speficied.
     */
    @NonNull
    static final Set<String> DEFAULT_TAGS;

    static {
        Set<String> dTags = new HashSet<>();
        dTags.add("_all");
        dTags.add("_android");
        DEFAULT_TAGS = Collections.unmodifiableSet(dTags);
    }

    @NonNull
    public static final String CONFIG_PARTNER_ID = "CKPartnerId";
    @NonNull
    public static final String CONFIG_API_TOKEN = "CKAPIToken";
    @NonNull
    public static final String CONFIG_API_URL = "CKKitURL";

    @NonNull
    public static final String CONFIG_PK_TOKEN = "PKAPIToken";
    @NonNull
    public static final String CONFIG_PK_URL = "PKKitURL";
    @NonNull
    public static final String CONFIG_ANALYTICS_URL = "PKAnalyticsURL";

    @NonNull
    public static final String CONFIG_SYNC_INTERVAL = "CKSyncInterval";
    @NonNull
    public static final String CONFIG_SEGMENT_TAGS = "CKSegmentTags";
    @NonNull
    public static final String CONFIG_CELLULAR_DATA = "CKAllowCellularData";
    @NonNull
    public static final String ALLOW_UNSUPPORTED_GOOGLE_PLAY = "UnsupportedGooglePlay";

    /**
     * Each key here must be present with a non-null, non-empty value, or the constructor throws
     * before reading any fields.
     */
    @NonNull
    public static final List<String> REQUIRED_KEYS = Collections.unmodifiableList(Arrays.asList(
        CONFIG_API_TOKEN,
        CONFIG_API_URL,
        CONFIG_PK_TOKEN,
        CONFIG_PK_URL
    ));

    @NonNull
    final String apiToken;
    @NonNull
    final String apiUrl;
    @NonNull
    final String kitId;
    @NonNull
    final String pkApiToken;
    @NonNull
    final String pkApiUrl;
    @Nullable
    final String analyticsUrl;
    @Nullable
    final String partnerId;
    final long   syncInterval;
    final boolean allowCellData;
    @NonNull
    final Set<String> tags;
    final boolean allowUnsupportedGooglePlay;

    public Configuration(@NonNull final Map<?, ?> config)
    {
        if (config == null) {
            throw new NullPointerException("config cannot be null");
        }
        // The check has to run first: because the four required values are known to be non-null
        // here, String.valueOf below never turns them into the text "null".
        checkConfiguration(config);

        this.analyticsUrl = blankAwareString(config.get(CONFIG_ANALYTICS_URL));
        this.apiToken = String.valueOf(config.get(CONFIG_API_TOKEN));
        this.apiUrl = String.valueOf(config.get(CONFIG_API_URL));
        // Derived from apiUrl, so it depends on apiUrl having been assigned on the line above.
        this.kitId = extractKitIdFromUrl(this.apiUrl);

        this.pkApiToken = String.valueOf(config.get(CONFIG_PK_TOKEN));
        this.pkApiUrl = String.valueOf(config.get(CONFIG_PK_URL));

        this.partnerId = blankAwareString(config.get(CONFIG_PARTNER_ID));
        this.syncInterval = asSyncInterval(blankAwareString(config.get(CONFIG_SYNC_INTERVAL)));
        this.tags = asTags(blankAwareString(config.get(CONFIG_SEGMENT_TAGS)));

        // A blank or absent value falls back to true, so cellular data is allowed unless it is
        // turned off explicitly.
        this.allowCellData = asBoolean(blankAwareString(config.get(CONFIG_CELLULAR_DATA)),
                                       true);

        this.allowUnsupportedGooglePlay =
            asBoolean(blankAwareString(config.get(ALLOW_UNSUPPORTED_GOOGLE_PLAY)),
                      false);
    }

    public boolean allowsCellularData()
    {
        return this.allowCellData;
    }

    public boolean allowsUnsupportedGooglePlay()
    {
        return this.allowUnsupportedGooglePlay;
    }

    @Nullable
    public String getAnalyticsURL()
    {
        return this.analyticsUrl;
    }

    @NonNull
    public String getApiToken()
    {
        return this.apiToken;
    }

    @NonNull
    public String getApiUrl()
    {
        return this.apiUrl;
    }

    @NonNull
    public String getKitId()
    {
        return this.kitId;
    }

    @Nullable
    public String getPartnerId()
    {
        return this.partnerId;
    }

    @NonNull
    public String getProximityKitApiToken()
    {
        return this.pkApiToken;
    }

    @NonNull
    public String getProximityKitApiUrl()
    {
        return this.pkApiUrl;
    }

    public long getSyncInterval()
    {
        return this.syncInterval;
    }

    @NonNull
    public Set<String> getTags()
    {
        return this.tags;
    }

    public boolean isCellularDataAllowed()
    {
        return this.allowsCellularData();
    }

    /**
     * Same value as allowsUnsupportedGooglePlay; just a second name for it.
     */
    public boolean isUnsupportedGooglePlayAllowed()
    {
        return this.allowsUnsupportedGooglePlay();
    }

    @NonNull
    static String extractKitIdFromUrl(@NonNull final String apiUrl)
    {
        final String[] parts = apiUrl.split("/");
        String val = parts[parts.length - 1];
        if (val == null || val.equalsIgnoreCase("")) {
            Log.w(TAG, "Failed parsing Campaign Kit id from URL: " + apiUrl);
        }
        return val;
    }

    private boolean asBoolean(@Nullable final String val, final boolean initial)
    {
        if (val == null || val.length() == 0) {
            return initial;
        }
        // Boolean.valueOf is true only for "true" in any letter case. Any other non-blank text,
        // such as "yes" or "1", gives false, not the default.
        return Boolean.valueOf(val);
    }

    private long asSyncInterval(@Nullable final String val)
    {
        if (val == null || val.equalsIgnoreCase("")) {
            return DEFAULT_SYNC_INTERVAL;
        }
        // Long.valueOf throws NumberFormatException on non-numeric text. Example: "60000" is below
        // 300000, so it is logged and raised to 300000.
        long value = Long.valueOf(val);
        if (value < MIN_SYNC_INTERVAL) {
            Log.w(TAG, "Provided sync interval (" + value + " ms) is to low. Setting to minimum " +
            MIN_SYNC_INTERVAL + " ms.");
            value = MIN_SYNC_INTERVAL;
        }
        return value;
    }

    @NonNull
    private Set<String> asTags(@Nullable final String tagList)
    {
        if (tagList == null) {
            // A blank or absent setting gives the shared unmodifiable DEFAULT_TAGS, with no extra
            // tags.
            return DEFAULT_TAGS;
        }
        JSONArray tags;
        try {
            // The value may be a JSON array or a bare comma list. For example, "vip,beta" becomes
            // "[vip,beta]", which org.json's lenient parser reads as two strings, giving {_all,
            // _android, vip, beta}.
            tags = new JSONArray(normalizeList(tagList));
        } catch (JSONException e) {
            throw new InputMismatchException("Unable to parse tag list: " + tagList + "\n" +
            e.getMessage());
        }
        Set<String> tmpSet = new HashSet<>(DEFAULT_TAGS);
        final int n = tags.length();
        for (int i = 0; i < n; i++) {
            // JSON nulls and empty strings are skipped. Duplicates, including repeats of the
            // default tags, collapse in the set.
            if (!tags.isNull(i)) {
                String tag = tags.optString(i);
                if (tag.length() > 0) {
                    tmpSet.add(tag);
                }
            }
        }
        return Collections.unmodifiableSet(tmpSet);
    }

    @Nullable
    private String blankAwareString(@Nullable final Object o)
    {
        if (o == null) {
            return null;
        }
        String s = String.valueOf(o);
        // The object is converted to a string first, so an empty result, and not only a null
        // object, counts as unset.
        return s.equalsIgnoreCase("") ? null : s;
    }

    @NonNull
    private String normalizeList(@NonNull final String list)
    {
        return list.startsWith("[") ? list : "[" + list + "]";
    }

    private static void checkConfiguration(@NonNull final Map<?, ?> config)
    {
        for (String key : REQUIRED_KEYS) {
            if (!config.containsKey(key)) {
                // A key that is absent and a key that is present with an empty value raise
                // different exceptions; both carry the key name.
                throw new MissingKeyException("Configuration missing required key: " + key,
                                              key);
            }
            Object value = config.get(key);
            if (value == null || String.valueOf(value).equalsIgnoreCase("")) {
                throw new MissingValueException("No value set for key " + key,
                                                key);
            }
        }
    }
}
