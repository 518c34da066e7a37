package com.radiusnetworks.proximity.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a ProximityKit Geofence overlay.
 */
public class KitOverlay {
    @NonNull private Map<String, String> mAttributes;
    @Nullable private final String mIdentifier;
    @NonNull private Double mLatitude, mLongitude;
    @NonNull private Double mRadius;
    @Nullable private String mName;

    /**
     * Leaves the identifier null, latitude, longitude and radius at 0 and attributes empty; only
     * fromJson fills these fields.
     */
    @Deprecated
    public KitOverlay() {
        this(null);
    }
    /**
     * Defaults are set here so the non-null fields hold a value even before fromJson assigns them.
     */
    private KitOverlay(@Nullable String identifier) {
        mIdentifier = identifier;
        mAttributes = new HashMap<String, String>();
        mLatitude = 0D;
        mLongitude = 0D;
        mRadius = 0D;
    }

    @NonNull
    public Map<String, String> getAttributes() {
        // Returns the live map, so changes made by a caller change this overlay.
        return mAttributes;
    }

    @Nullable
    public String getIdentifier() {
        return mIdentifier;
    }

    @NonNull
    public Double getLatitude() {
        return mLatitude;
    }

    @NonNull
    public Double getLongitude() {
        return mLongitude;
    }

    @NonNull
    public Double getRadius() {
        return mRadius;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Retrieves a Geofence representation of this overlay.
     *
     * @return {@link com.radiusnetworks.proximity.ProximityKitGeofenceRegion} object
     */
    @NonNull
    public ProximityKitGeofenceRegion toGeofence() {
        // Builds a new region on each call.
        return new ProximityKitGeofenceRegion(this);
    }

    /**
     * Takes a Kit Overlay definition as a JSON object and constructs a KitOverlay object.
     *
     * @throws JSONException if there is anything wrong with the JSON data
     */
    @NonNull
    public static KitOverlay fromJson(JSONObject json) throws JSONException {
        // isNull is true both for a missing key and for a JSON null, so either case gives a null
        // identifier.
        String identifier = (!json.isNull("identifier")) ? json.getString("identifier") : null;
        KitOverlay overlay = new KitOverlay(identifier);

        // Latitude and longitude are required, those will throw errors if either are missing
        JSONArray center = json.getJSONArray("center");
        // The center array is read as [latitude, longitude]. Fewer than two elements throws, and
        // extra elements are ignored.
        overlay.mLatitude = center.getDouble(0);
        overlay.mLongitude = center.getDouble(1);

        // Raises an exception if radius is missing
        overlay.mRadius = json.getDouble("radius");

        if (json.has("name") && !json.isNull("name")) {
            overlay.mName = json.getString("name");
        }

        if (json.has("attributes") && !json.isNull("attributes")) {
            // Reads the attributes structure.
            JSONObject attributeKeys = json.getJSONObject("attributes");
            // names() returns null for an empty object, which is why it is checked below.
            JSONArray names = attributeKeys.names();

            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String k = names.getString(i);
                    String v = attributeKeys.getString(k);

                    overlay.mAttributes.put(k, v);
                }
            }
        }

        return overlay;
    }
}
