package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.campaignkit.tools.NullAwareJSONObject;
import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Campaign Kit place where a beacon or geofence was detected. The place id is the first of the
 * "ck_place_ids" that the kit gives the beacon or geofence in its attributes.
 */
public class Place implements Serializable {
    private static final long serialVersionUID = 2983457913485630145L;

    public enum PlaceType { beacon, geofence }

    @NonNull private final String id;
    @NonNull private final PlaceType type;
    @Nullable private final String name;
    @Nullable private final String region;
    @Nullable private final Double distance;
    @Nullable private final Integer rssi;
    @NonNull private final HashMap<String, String> attributes;

    private Place(@NonNull String id, @NonNull PlaceType type, @Nullable String name, @Nullable String region,
                  @Nullable Double distance, @Nullable Integer rssi, @Nullable Map<String, String> attributes) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.region = region;
        this.distance = distance;
        this.rssi = rssi;
        this.attributes = attributes == null ? new HashMap<String, String>() : new HashMap<>(attributes);
    }

    @Nullable
    private static Place fromRegion(@Nullable Map<String, String> attributes, @NonNull PlaceType type, @Nullable String name,
                                    @Nullable String region, @Nullable Double distance, @Nullable Integer rssi) {
        int[] placeIds = Utils.parsePlaceIds(attributes);
        if (placeIds.length == 0) return null;
        return new Place(String.valueOf(placeIds[0]), type, name, region, distance, rssi, attributes);
    }

    @Nullable
    static Place placeFromBeacon(@NonNull ProximityKitBeacon beacon) {
        return fromRegion(beacon.getAttributes(), PlaceType.beacon, beacon.getName(), beacon.toString(),
                beacon.getDistance(), beacon.getRssi());
    }

    @Nullable
    static Place placeFromBeaconRegion(@NonNull ProximityKitBeaconRegion region) {
        return fromRegion(region.getAttributes(), PlaceType.beacon, region.getName(), region.toString(), null, null);
    }

    @Nullable
    static Place placeFromGeofenceRegion(@NonNull ProximityKitGeofenceRegion geofence) {
        return fromRegion(geofence.getAttributes(), PlaceType.geofence, geofence.getName(), geofence.getRequestId(), null, null);
    }

    /**
     * Reads a place as CampaignKitRepository stores it.
     */
    @NonNull
    static Place fromAttributes(@NonNull JSONObject json) throws JSONException {
        NullAwareJSONObject place = new NullAwareJSONObject(json);
        Map<String, String> attributes = new HashMap<>();
        NullAwareJSONObject attrs = place.getNullAwareJSONObject("attributes");
        if (attrs != null) {
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, attrs.getString(key));
            }
        }
        return new Place(json.getString("id"), PlaceType.valueOf(json.getString("type")), place.getString("name"),
                place.getString("region"), place.getDouble("distance"), place.getInteger("rssi"), attributes);
    }

    @NonNull
    public String getId() { return id; }

    public int getIdAsInt() { return Integer.parseInt(id); }

    @NonNull
    public PlaceType getPlaceType() { return type; }

    @Nullable
    public String getName() { return name; }

    @Nullable
    public String getRegionString() { return region; }

    @Nullable
    public Double getDistance() { return distance; }

    @Nullable
    public Integer getRssi() { return rssi; }

    @NonNull
    public Map<String, String> getAttributes() { return attributes; }

    /**
     * Names the place only, so detections of one place at several distances read the same.
     */
    @Override
    public String toString() {
        return "[Place: [id : " + id + "], [type : " + type + "], [name : " + name + "]]";
    }
}
