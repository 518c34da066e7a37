package com.ixvoza.vis.mcare.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes the application's default shared preferences, the same file the cookie
 * interceptors write their tokens to. Writes are applied asynchronously.
 */
public class SharedPreferencesManager {

    private final SharedPreferences preferences;

    public SharedPreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A null value removes the key.
     */
    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Stores the map as one JSON string, so numbers and strings come back with their own types.
     */
    public void saveMap(String key, HashMap<String, Object> map) {
        saveString(key, map == null ? null : new JSONObject(map).toString());
    }

    /**
     * Returns an empty map when nothing (or nothing readable) is stored under the key.
     */
    public HashMap<String, Object> getMap(String key) {
        HashMap<String, Object> map = new HashMap<>();
        String json = getString(key);
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    map.put(name, object.get(name));
                }
            } catch (JSONException e) {
                map.clear();
            }
        }
        return map;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void removeEntry(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes every entry except those whose keys are listed.
     */
    public void clearSharedPreferences(List<String> exceptKeys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (exceptKeys == null || !exceptKeys.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
