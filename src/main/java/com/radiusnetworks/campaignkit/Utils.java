/*
 * Parses a JSON array of integer place IDs, taken either from a raw string or from the
 * "ck_place_ids" entry of an attribute map. Each result is memoized in a process-wide concurrent
 * map keyed by the exact input text. The map overload only looks up the entry and delegates to the
 * string overload. clearParsePlaceCache empties the memo so that later calls parse again.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

final class Utils {

    @NonNull
    private static final String TAG = "CampaignKitUtils";

    @NonNull
    private static final String PLACE_IDS_KEY = "ck_place_ids";

    @NonNull
    private static final int[] EMPTY_LIST = new int[0];

    /**
     * Keys are the raw JSON text, so "[1,2]" and "[1, 2]" are cached separately. Unparseable
     * strings are stored with the empty result, so each is parsed and logged once until the cache
     * is cleared.
     */
    @NonNull
    private static final ConcurrentHashMap<String, int[]> PLACE_IDS_CACHE = new ConcurrentHashMap<>();

    static void clearParsePlaceCache() {
        PLACE_IDS_CACHE.clear();
    }

    @NonNull
    static int[] parsePlaceIds(@Nullable final String jsonString) {
        if (jsonString == null) {
            return EMPTY_LIST;
        }

        // Lookup and put are separate steps, so concurrent callers may both parse the same string;
        // the later put stores an equal result.
        int[] placeIds = PLACE_IDS_CACHE.get(jsonString);
        if (placeIds == null) {
            placeIds = EMPTY_LIST;
            try {
                final JSONArray array = new JSONArray(jsonString);
                final int length = array.length();
                placeIds = new int[length];
                for (int i = 0; i < length; i++) {
                    // org.json getInt also converts numeric strings and truncates doubles, so
                    // "[3,\"7\",2.9]" yields {3,7,2}; any non-numeric element throws.
                    placeIds[i] = array.getInt(i);
                }
            } catch (final JSONException e) {
                // Reset is needed because placeIds already points at the partly filled array
                // allocated above.
                placeIds = EMPTY_LIST;
                Log.w(TAG, "JSONException while parsing Campaign IDs from beacon data", e);
            }
            PLACE_IDS_CACHE.put(jsonString, placeIds);
        }
        return placeIds;
    }

    @NonNull
    static int[] parsePlaceIds(@Nullable final Map<String, String> attributes) {
        if (attributes == null) {
            return EMPTY_LIST;
        }
        return parsePlaceIds(attributes.get(PLACE_IDS_KEY));
    }
}
