/*
 * Models one campaign from the server: its date window, linked place ids, redemption place ids,
 * content, and the device's tracking state. The public constructor parses a raw server response,
 * finding content by numeric id in a contents array. fromAttributes rebuilds a stored campaign
 * from epoch-millisecond dates, taking content and the found place from objects that are already
 * built. detect() stamps detectedAt and moves canDetectAfter, which canDetect() compares with the
 * clock, and saveAnalyticRecord records found, viewed and fulfilled events. Equality and hashing
 * use the id alone.
 */
package com.radiusnetworks.campaignkit;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.radiusnetworks.api.Timestamps;
import com.radiusnetworks.campaignkit.tools.MyLifecycleHandler;
import com.radiusnetworks.campaignkit.tools.NullAwareJSONArray;
import com.radiusnetworks.campaignkit.tools.NullAwareJSONObject;
import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityRegion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Box for the actual Content. Data returned by the server is unwrapped/parsed and the meat is
 * put into this object.  It also maintains the tracking information of when the content was
 * viewed and fulfilled.
 *
 * Its associated Places are also available here so you may track things like whether or not
 * this campaign was viewed or fulfilled at a certain place, within a redemption place or not
 * at all.
 */
public class Campaign implements Serializable {

    /**
     * Sentinel for minRecurSecs meaning the campaign may be detected once: detect() then sets
     * canDetectAfter to the largest Date, so canDetect() stays false from then on.
     */
    static final long ONE_TIME_DETECTION = -1;
    private static final long serialVersionUID = -6204087693226673636L;
    @NonNull
    protected static final String TAG = "Campaign";

    private String id;
    private Date startAt;
    private Date endAt;
    /**
     * Place ids read from the campaign links; checkIsConnectedToPlace looks up beacon or geofence
     * place ids here, with each int autoboxed for contains().
     */
    private ArrayList<Integer> places;
    private ArrayList<Integer> redemptionPlaces;

    private boolean isViewed;
    private boolean isFulfilled;
    private int viewCount;

    /**
     * The place the campaign was found at; isFound() reports from this, not from the isFound field
     * below.
     */
    private Place foundAt;
    private boolean isFound;

    /**
     * Epoch milliseconds of the last detection; null until detect() runs or a stored value is
     * restored.
     */
    private Long detectedAt;

    private Content content;

    /**
     * Seconds that must pass between detections, or ONE_TIME_DETECTION; while null, detect() does
     * nothing.
     */
    private Long minRecurSecs;
    /**
     * Earliest moment of the next detection; null lets canDetect() return true right away.
     */
    private Date canDetectAfter;
    private Double triggerDistance;

    private boolean foregroundOnly;

    private static final int ICE_CREAM_SANDWICH = 14;

    /**
     * Both catch blocks swallow failures, so bad JSON yields a partly filled Campaign rather than
     * an exception; fields set before the failing step keep their values.
     */
    public Campaign(JSONObject json, JSONArray contents) {
        try {
            Log.d(TAG, "Creating Campaign with JSON: " + json + " and content: " + contents);
            NullAwareJSONObject jsonCampaign = new NullAwareJSONObject(json);
            this.id = jsonCampaign.getString("id");
            this.startAt = dateFromString( jsonCampaign.getString("start_at") );
            this.endAt = dateFromString( jsonCampaign.getString("end_at") );
            this.foregroundOnly = jsonCampaign.optBoolean("foreground_only", false);
            this.minRecurSecs = jsonCampaign.getLong("min_recur_secs");
            this.triggerDistance = jsonCampaign.getDouble("trigger_distance");
            // Both lists are created before the links check, so a campaign without links still has
            // empty, non-null lists for the contains() lookups.
            this.places = new ArrayList<Integer>();
            this.redemptionPlaces = new ArrayList<Integer>();

            NullAwareJSONObject jsonLinks = jsonCampaign.getNullAwareJSONObject("links");
            // With no links the campaign keeps empty place lists and null content.
            if (jsonLinks == null) { return; }

            JSONArray placesJson = jsonLinks.getJSONArray("places");
            if (placesJson != null) {
                for (int i=0; i<placesJson.length(); i++) {
                    this.places.add( Integer.valueOf(placesJson.getInt(i)) );
                }
            }

            // Content is chosen by comparing each entry's int id with this link; the loop does not
            // break, so the last matching entry wins. An entry without an id throws JSONException,
            // which skips the redemption places below.
            Integer contentId = jsonLinks.getInteger("content");
            if (contents != null && contentId != null) {
                int numberOfContents = contents.length();
                for(int i = 0; i<numberOfContents; i++) {
                    if ( contents.getJSONObject(i).getInt("id") == ((int)contentId) ) {
                        content = new Content( contents.getJSONObject(i) );
                    }
                }
            }

            JSONArray redemptionPlacesJson = jsonLinks.getJSONArray("fulfillment_places");
            if (redemptionPlacesJson != null) {
                for (int i=0; i<redemptionPlacesJson.length(); i++) {
                    this.redemptionPlaces.add( Integer.valueOf(redemptionPlacesJson.getInt(i)) );
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "JSONException in Campaign constructor:\nJSON: " + json + "\nContent Data: " + contents + "\nError: ", e);
        } catch (Exception anyOtherE) {
            Log.e(TAG, "Error in Campaign constructor", anyOtherE);
        }
    }

    /**
     * Passes a missing timestamp through as null, so isActive() and isExpired() treat the campaign
     * as undated.
     */
    @Nullable
    private final static Date dateFromLong(Long unixTime) {
        if (unixTime == null) return null;

        return new Date(unixTime);
    }

    /**
     * Rebuilds a campaign from stored attributes; unlike the public constructor, JSONException
     * reaches the caller.
     */
    private Campaign(JSONObject json, Collection<Content> contentTable, Collection<Place> places) throws JSONException {
        NullAwareJSONObject jsonObject = new NullAwareJSONObject(json);

        id = jsonObject.getString("id");
        startAt = dateFromLong( jsonObject.getLong("start_at") );
        endAt = dateFromLong( jsonObject.getLong("end_at") );
        foregroundOnly = jsonObject.optBoolean("foreground_only", false);
        // A missing min_recur_secs means a one-time campaign.
        minRecurSecs = jsonObject.optLong("min_recur_secs", ONE_TIME_DETECTION);
        triggerDistance = jsonObject.getDouble("trigger_distance");
        this.places = new ArrayList<Integer>();
        this.redemptionPlaces = new ArrayList<Integer>();
        detectedAt = jsonObject.getLong("detected_at");
        isViewed = jsonObject.optBoolean("viewed", false);
        isFulfilled = jsonObject.optBoolean("fulfilled", false);
        viewCount = jsonObject.optInt("view_count", 0);

        // Rebuilds the detection gate from stored values; for example detectedAt 1,000,000 ms with
        // minRecurSecs 60 gives 1,060,000 ms. The gate stays null for one-time campaigns and for
        // campaigns never detected.
        if (ONE_TIME_DETECTION != minRecurSecs && null != detectedAt) {
            canDetectAfter = new Date( detectedAt + TimeUnit.SECONDS.toMillis(minRecurSecs) );
        }

        // Pull out "found" place
        String placeId = jsonObject.getString("place");
        // Matches the stored place id as a string against the given places; the first match wins.
        if ( placeId != null ) {
            for (Place currentPlace : places) {
                if (placeId.equals(currentPlace.getId())) {
                    foundAt = currentPlace;
                    break;
                }
            }
        }

        NullAwareJSONArray placesJson = jsonObject.getNullAwareJSONArray("places");
        if (placesJson != null) {
            int numberOfPlaces = placesJson.length();
            for (int i=0; i<numberOfPlaces; i++) {
                this.places.add( placesJson.getInteger(i) );
            }
        }

        NullAwareJSONArray redemptionPlacesJson = jsonObject.getNullAwareJSONArray("fulfillment_places");
        if (redemptionPlacesJson != null) {
            int numberOfRedemptionPlaces = redemptionPlacesJson.length();
            for (int i=0; i<numberOfRedemptionPlaces; i++) {
                this.redemptionPlaces.add( redemptionPlacesJson.getInteger(i) );
            }
        }

        // Pull out main content
        String contentId = jsonObject.getString("content");
        // contentTable is iterated only when a content id is present, so it must be non-null then;
        // the return just ends the constructor, since this is its last step.
        if ( contentId != null ) {
            for (Content currentContent : contentTable) {
                if (currentContent.getId().equals(contentId)) {
                    this.content = currentContent;
                    return;
                }
            }
        }
    }

    static final Campaign fromAttributes(JSONObject attributes, Collection<Content> contentTable,
                                         Collection<Place> places) throws JSONException {
        return new Campaign(attributes, contentTable, places);
    }

    /**
     * Update the values of this campaign with the values of the campaign passed in.
     * The values for tracking views and interactions are not updated.
     * @param newCampaign A campaign w/ values to update
     */
    @Deprecated
    protected void updateCampaign(@NonNull Campaign newCampaign) {
        // Takes the new campaign's schedule, places, content and rules but keeps detectedAt, view
        // and fulfilment state. places and redemptionPlaces become the new campaign's own list
        // objects.
        if (newCampaign == null) throw new NullPointerException("newCampaign cannot be null");
        Log.d(TAG, "updatingCampaign " +  newCampaign);
        id = newCampaign.getId();
        startAt = newCampaign.getStartAt();
        endAt = newCampaign.getEndAt();

        places = newCampaign.getPlaces();
        content = newCampaign.getContent();

        triggerDistance = newCampaign.triggerDistance;
        Long oldMinRecurSecs = minRecurSecs;
        minRecurSecs = newCampaign.minRecurSecs;

        // An unset gate takes the new campaign's gate; a null interval clears it; one-time blocks
        // forever; otherwise the gate moves only if the interval changed. For example detectedAt
        // 5,000 ms, old 60 s, new 120 s gives 125,000 ms, changed in place.
        if (canDetectAfter == null) {
            canDetectAfter = newCampaign.canDetectAfter;
        } else if (minRecurSecs == null) {
            canDetectAfter =  null;
        } else {
            if (ONE_TIME_DETECTION == minRecurSecs) {
                canDetectAfter = new Date(Long.MAX_VALUE);
            } else {
                if ( ! oldMinRecurSecs.equals(minRecurSecs) ) {
                    canDetectAfter.setTime(detectedAt  + minRecurSecs*1000);
                }
            }
        }

        redemptionPlaces = newCampaign.getRedemptionPlaces();
        foregroundOnly = newCampaign.isForegroundOnly();
    }

    /**
     * A null or non-numeric id makes parseInt throw, which yields 0.
     */
    public int getIdAsInt() {
        try {
            return Integer.parseInt(this.id);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Nullable
    public String getId() { return id; }

    @Nullable
    public Date getEndAt() { return endAt; }

    @Nullable
    public Date getStartAt() { return startAt; }

    @Nullable
    Content getContent() { return content; }

    @Nullable
    Long getMinRecurSecs() { return minRecurSecs; }

    @Nullable
    Date getCanDetectAfter() { return canDetectAfter; }

    @Nullable
    ArrayList<Integer> getRedemptionPlaces() { return redemptionPlaces; }

    @Nullable
    ArrayList<Integer> getPlaces() { return places; }

    public boolean isForegroundOnly() { return foregroundOnly; }

    /**
     * This getter and the next three read through content, so they need content to be set;
     * toString checks for null before calling getTitle.
     */
    @Nullable
    public String getTitle() { return content.getTitle(); }

    @Nullable
    public String getMessage() { return content.getMessage(); }

    @Nullable
    public String getBody() { return content.getBody(); }

    @NonNull
    public Map<String, String> getAttributes() { return content.getAttributes(); }

    /**
     * Active means startAt <= now < endAt; with start 100 and end 200, now = 200 is already
     * inactive.
     */
    @SuppressLint("ObsoleteSdkInt")
    public boolean isActive() {
        if (startAt == null || endAt == null) return false;

        long now = System.currentTimeMillis();
        boolean isActive = startAt.getTime() <= now && now < endAt.getTime();

        // Below 'ICE_CREAM_SANDWICH' the foreground status is not checked.
        if (Build.VERSION.SDK_INT < ICE_CREAM_SANDWICH) {
            return isActive;
        } else {
            boolean foreground = true;

            if (isActive && foregroundOnly) {
                foreground = MyLifecycleHandler.isApplicationInForeground();
            }

            return isActive && foreground;
        }
    }

    /**
     * An undated campaign is never expired, while isActive() also returns false for it.
     */
    public boolean isExpired() {
        if (startAt == null || endAt == null) return false;
        return endAt.getTime() < System.currentTimeMillis();
    }

    public boolean isFound() { return foundAt != null; }

    public boolean isViewed() { return isViewed; }

    public int getViewCount() { return viewCount; }

    public boolean isFulfilled() { return isFulfilled; }

    @Nullable public Place foundAt() { return foundAt; }

    @Nullable
    Long getDetectedAt() { return detectedAt; }

    /**
     * The single-argument form passes a null place, which leaves any existing foundAt as it is.
     */
    void saveAnalyticRecord(@NonNull CampaignKitNotifier.CKAnalyticsType type) {
        if (type == null) throw new NullPointerException("type cannot be null.");
        saveAnalyticRecord(type, null);
    }

    /**
     * Repeated viewed records raise viewCount each time; a found record with no place sets only
     * the isFound field.
     */
    void saveAnalyticRecord(CampaignKitNotifier.CKAnalyticsType type, Place foundPlace) {
        switch (type) {
            case found:
                setFound(true);
                if (foundPlace!=null) foundAt = foundPlace;
                break;
            case viewed:
                setViewed(true);
                break;
            case fulfilled:
                setFulfilled(true);
                break;
        }
    }

    /**
     * Moves endAt to epoch 0 in place, so isExpired() turns true whenever startAt is set, and any
     * Date already handed out by getEndAt changes too.
     */
    void setExpired() {
        if (endAt == null) {
            endAt = new Date();
        }
        endAt.setTime(0);
    }

    private void setFound(boolean value) { isFound = value; }

    /**
     * Only a true value counts a view; resetting to false keeps the count.
     */
    private void setViewed(boolean value) {
        isViewed = value;
        if (value) viewCount++;
    }

    private void setFulfilled(boolean value) { isFulfilled = value; }

    /**
     * Detection is allowed strictly after the gate time, never at it.
     */
    public boolean canDetect() {
        return canDetectAfter == null || canDetectAfter.getTime() < System.currentTimeMillis();
    }

    void detect() {
        detect(System.currentTimeMillis());
    }

    @VisibleForTesting
    void detect(final long unixTimeMillis) {
        if (null != minRecurSecs) {
            detectedAt = unixTimeMillis;
            if (ONE_TIME_DETECTION == minRecurSecs) {
                canDetectAfter = new Date(Long.MAX_VALUE);
            } else {
                if (null == canDetectAfter) {
                    canDetectAfter = new Date();
                }
                setViewed(false);
                setFulfilled(false);
                canDetectAfter.setTime(unixTimeMillis + TimeUnit.SECONDS.toMillis(minRecurSecs));
            }
        }
    }

    boolean isConnectedToBeacon(@NonNull ProximityKitBeacon beacon) {
        if (beacon == null) throw new NullPointerException("beacon cannot be null.");
        return checkIsConnectedToPlace(beacon.getAttributes());
    }

    boolean isConnectedToRegion(@NonNull ProximityRegion geofence) {
        if (geofence == null) throw new NullPointerException("geofence cannot be null");
        return checkIsConnectedToPlace(geofence.getAttributes());
    }

    /**
     * True as soon as any place id parsed from the attributes is in places.
     */
    private boolean checkIsConnectedToPlace(@NonNull Map<String,String> attributes) {
        for (int placeId : Utils.parsePlaceIds(attributes)) {
            if ( places.contains(placeId) ) return true;
        }
        return false;
    }

    /**
     * Never called internally, but remains a protected method to keep the API the same
     * @deprecated Use {@link #checkIsConnectedToRedemptionPlace(ProximityRegion)} instead
     * @param attributes RedemptionMethod defined JSON string of values that will be parsed using {@link Utils}
     * @return returns true if the Campaign should be redeemable
     */
    @Deprecated
    protected boolean checkIsConnectedToRedemptionPlace(@Nullable String attributes) {
        // Same lookup as the Map form, but against the string form of the attributes, with a null
        // string giving false.
        if (attributes == null) return false;

        for (int placeId : Utils.parsePlaceIds(attributes)) {
            if ( redemptionPlaces.contains(placeId) ) return true;
        }
        return false;
    }

    boolean checkIsConnectedToRedemptionPlace(@NonNull ProximityKitBeacon beacon) {
        return checkIsConnectedToRedemptionPlace(beacon.getAttributes());
    }

    boolean checkIsConnectedToRedemptionPlace(@NonNull ProximityRegion geofence) {
        return checkIsConnectedToRedemptionPlace(geofence.getAttributes());
    }

    /**
     * Like checkIsConnectedToPlace, but against the redemption places.
     */
    private boolean checkIsConnectedToRedemptionPlace(@NonNull Map<String,String> attributes) {
        for (int placeId : Utils.parsePlaceIds(attributes)) {
            if ( redemptionPlaces.contains(placeId) ) return true;
        }
        return false;
    }
    @Nullable
    private Date dateFromString(@Nullable String dateString) {
        // Null, empty or unparseable strings give null; a parse failure is logged, not thrown.
        if ( (dateString != null) && (!dateString.isEmpty()) ) {
            try {
                return Timestamps.parseDate(dateString);
            } catch (java.text.ParseException e) {
                Log.w(TAG, "Parse Error while converting Date from String sent by server.");
            }
        }
        return null;
    }

    /**
     * Two campaigns are considered equal if they have the same ID, which should correspond
     * to the campaign ID in the CampaignKit Web server, and should be universally unique.
     * @param otherCampaign A Campaign to compare with the one making the call
     * @return Returns true if both Campaigns id numbers are equal
     */
    @Override
    public boolean equals(Object otherCampaign) {
       // Two campaigns with null ids are equal to each other.
       return otherCampaign instanceof Campaign
               && (id == null ? ((Campaign)otherCampaign).id == null : id.equals(((Campaign)otherCampaign).id));
    }

    @Override
    public int hashCode() {
        // Hashes only the id, in line with equals; a null id hashes to the constant alone.
        return ((this.id == null ? 0 : this.id.hashCode()) + 109399);
    }

    @Override
    public String toString() {
      return "[Campaign: [id : "   +   getId()   + "], [title : "  +    (content == null ? null : getTitle())     + "]]"  ;
    }

    /**
     * Set from trigger_distance by both constructors and by updateCampaign; nothing else in this
     * class reads it.
     */
    public Double getTriggerDistance() {
        return triggerDistance;
    }
}
