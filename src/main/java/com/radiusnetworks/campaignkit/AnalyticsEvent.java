/*
 * Holds one campaign analytics event: the kit, event type, campaign, an optional place, and a
 * timestamp taken when the event is built. Callers build an event with one of the two constructors
 * and then turn it into JSON with toJSON or toJSONString; toString gives a readable dump that also
 * includes the timestamp.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.api.Timestamps;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvent implements Serializable
{
    private static final long serialVersionUID = 4621859783401379749L;
    protected static final String TAG = "AnalyticsEvent";

    private final String KIT = "kit_id";
    private final String TYPE = "event_type";
    private final String TIMESTAMP = "triggered_at";
    private final String CAMPAIGN = "campaign_id";
    private final String PLACE = "place_id";

    private int kitId;
    private CampaignKitNotifier.CKAnalyticsType type;
    private int campaignId;
    /**
     * Boxed Integer, so it stays null when the three-argument constructor is used and the event
     * has no place.
     */
    private Integer placeId;
    private String timestamp;

    public AnalyticsEvent(final int kitId,
                          final CampaignKitNotifier.CKAnalyticsType type,
                          final int campaignId)
    {
        this.kitId = kitId;
        this.type = type;
        // The timestamp comes from the current clock at construction, so it records when the event
        // was built, not when it is serialized or sent.
        this.timestamp = stringFromDate(Calendar.getInstance().getTime());
        this.campaignId = campaignId;
    }

    public AnalyticsEvent(final int kitId,
                          final CampaignKitNotifier.CKAnalyticsType type,
                          final int campaignId,
                          final int placeId)
    {
        this.kitId = kitId;
        this.type = type;
        this.timestamp = stringFromDate(Calendar.getInstance().getTime());
        this.campaignId = campaignId;
        this.placeId = placeId;
    }

    @Nullable
    private String stringFromDate(@Nullable final Date date)
    {
        // Formatting is left to Timestamps, and a null date is passed straight through to it.
        return Timestamps.valueOf(date);
    }

    @NonNull
    public JSONObject toJSON() throws JSONException
    {
        // Only the kit_id, event_type, campaign_id and place_id keys are written here. With a null
        // placeId, org.json's put with a null value leaves place_id out of the object.
        JSONObject json = new JSONObject();
        json.put(KIT, kitId);
        json.put(TYPE, type);
        json.put(CAMPAIGN, campaignId);
        json.put(PLACE, placeId);

        return json;
    }

    @NonNull
    public String toJSONString() throws JSONException
    {
        return toJSON().toString();
    }

    @Override
    public String toString()
    {
        return "[kitId : " + kitId + "], " +
                "[type : " + type + "], " +
                "[timestamp : " + timestamp + "], " +
                "[campaignId : " + campaignId + "], " +
                "[placeId : " + (placeId == null ? "null" : placeId) + "]";
    }
}
