/*
 * Stores raw kit JSON in a private SharedPreferences file keyed by kit URL and turns it back into
 * a Kit on load. save writes the string unchecked and load parses it, so a bad entry only shows up
 * later as a logged error and a null result.
 */
package com.radiusnetworks.proximity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.proximity.model.Kit;

import org.json.JSONException;
import org.json.JSONObject;

class KitCache {

    @NonNull
    private static final String TAG = "KitCache";

    @NonNull
    private static final String CACHE_NAME = "proximityKitData";

    @NonNull
    private final Context appContext;


    KitCache(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }


    @Nullable
    Kit load(@NonNull String kitUrl) {
        SharedPreferences settings = appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
        // A URL that was never saved gives null here, so load returns null without parsing
        // anything.
        String json = settings.getString(kitUrl, null);
        Kit kit = null;
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                kit = Kit.fromJson(jsonObject);
            }
            catch (JSONException exc) {
                // Unparseable JSON is only logged; kit stays null and the bad entry stays stored
                // until save overwrites it.
                Log.e(TAG, "Failed to parsing kit cache: " + json, exc);
            }
        }

        return kit;
    }

    void save(@NonNull String kitUrl, @NonNull String json) {
        SharedPreferences settings = appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(kitUrl, json);

        // synchronous write
        editor.commit();
    }

}
