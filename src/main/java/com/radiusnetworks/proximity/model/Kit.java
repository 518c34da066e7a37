package com.radiusnetworks.proximity.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Proximity Kit as the server sends it: its beacons ("ibeacons"), its map of geofence overlays
 * ("map": {"overlays": [...]}) and the URLs the kit names for analytics and Status Kit uploads.
 */
public class Kit {
    private static final String TAG = "Kit";

    @Nullable private String mAnalyticsUrl;
    @Nullable private String mStatusUrl;
    @NonNull private final List<KitBeacon> mBeacons = new ArrayList<>();
    @Nullable private List<KitOverlay> mOverlays;
    @NonNull private final List<ProximityKitGeofenceRegion> mGeofences = new ArrayList<>();

    /**
     * @throws JSONException if a beacon or overlay lacks a required value
     */
    @NonNull
    public static Kit fromJson(@NonNull JSONObject json) throws JSONException {
        Kit kit = new Kit();
        kit.mAnalyticsUrl = json.isNull("analytics_url") ? null : json.getString("analytics_url");
        kit.mStatusUrl = json.isNull("status_url") ? null : json.getString("status_url");
        JSONArray beacons = json.optJSONArray("ibeacons");
        for (int i = 0; beacons != null && i < beacons.length(); i++) {
            kit.mBeacons.add(KitBeacon.fromJson(beacons.getJSONObject(i)));
        }
        kit.inheritAttributes();
        JSONObject map = json.optJSONObject("map");
        if (map != null) {
            kit.mOverlays = new ArrayList<>();
            JSONArray overlays = map.optJSONArray("overlays");
            for (int i = 0; overlays != null && i < overlays.length(); i++) {
                KitOverlay overlay = KitOverlay.fromJson(overlays.getJSONObject(i));
                kit.mOverlays.add(overlay);
                try {
                    kit.mGeofences.add(overlay.toGeofence());
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "Skipping invalid geofence " + overlay.getIdentifier(), e);
                }
            }
        }
        return kit;
    }

    /**
     * A beacon takes the attributes of every broader beacon of the kit that encompasses it, the
     * broadest first, and its own attributes over them.
     */
    private void inheritAttributes() {
        Map<KitBeacon, Map<String, String>> inherited = new HashMap<>();
        for (KitBeacon beacon : mBeacons) {
            Map<String, String> attributes = new HashMap<>();
            for (int level = 1; level <= 3; level++) {
                for (KitBeacon broader : mBeacons) {
                    if (broader != beacon && specificity(broader) == level && beacon.encompasses(broader)) {
                        attributes.putAll(broader.getAttributes());
                    }
                }
            }
            inherited.put(beacon, attributes);
        }
        for (KitBeacon beacon : mBeacons) {
            beacon.setInheritedAttributes(inherited.get(beacon));
        }
    }

    private static int specificity(@NonNull KitBeacon beacon) {
        return 1 + (beacon.getMajor() == null ? 0 : 1) + (beacon.getMinor() == null ? 0 : 1);
    }

    @NonNull
    public List<KitBeacon> getBeacons() {
        return Collections.unmodifiableList(mBeacons);
    }

    @NonNull
    public List<ProximityKitGeofenceRegion> getGeofences() {
        return Collections.unmodifiableList(mGeofences);
    }

    /**
     * @return the geofence overlays of the kit's map, or null when the kit has no map
     */
    @Nullable
    public List<KitOverlay> getMap() {
        return mOverlays;
    }

    @Nullable
    public String getAnalyticsURL() {
        return mAnalyticsUrl;
    }

    @Nullable
    public String getStatusURL() {
        return mStatusUrl;
    }
}
