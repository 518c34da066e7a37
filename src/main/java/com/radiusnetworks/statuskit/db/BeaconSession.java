/*
 * BeaconSession holds one beacon sighting: team id, type code, identifier list, hardware address,
 * battery level and first and last detection times. Because the constructor is private, instances
 * come only from the four static valueOf factories, which read a ContentValues row, the current
 * cursor row, a live TrackableBeacon or a JSON object. The row and beacon factories end with
 * setAltBeaconIds to split the list into uuid, major and minor, while the JSON factory sets those
 * fields directly and builds the list from them. toJSONObject writes those split fields back out,
 * and the getters hand out copies of the list and calendars.
 */
package com.radiusnetworks.statuskit.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.radiusnetworks.api.Timestamps;
import com.radiusnetworks.statuskit.TrackableBeacon;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BeaconSession implements TrackableBeacon {

    // JSON property names
    private static final String LAST_SEEN_JSON = "last_seen";
    /**
     * Written by toJSONObject but never read back by the JSON factory.
     */
    private static final String SYSTIME_JSON = "systime";

    private static final String TYPE_CODE_JSON = "type_code";

    private static final String UUID_JSON = "uuid";
    private static final String MAJOR_JSON = "major";
    private static final String MINOR_JSON = "minor";

    private static final String HARDWARE_ADDRESS_JSON = "mac_address";
    private static final String BATTERY_LEVEL_JSON = "battery_level";

    /**
     * The first three entries are the source of mUuid, mMajor and mMinor for the row and beacon
     * factories.
     */
    private List<Object> mIdentifiers;

    private String mHardwareAddress;
    private Integer mBatteryLevel;

    private Calendar mLastDetectedAt;
    private Calendar mFirstDetectedAt;

    private Integer mTeamId;

    private int mTypeCode;

    /**
     * Epoch millis of the last detection, kept beside the calendar and serialized as systime.
     */
    private long mRawLastSeen;

    /**
     * These three stay null when fewer than three identifiers exist, and JSONObject.put with a
     * null value drops the key, so toJSONObject then leaves them out.
     */
    private Object mUuid;
    private Object mMajor;
    private Object mMinor;

    private BeaconSession() {
        super();
    }

    /**
     * Parses a JSON array string into the list of identifiers.
     * Invalid JSON yields the entries read so far.
     */
    public static List<Object> identifiersFromValue(String values) {
        final List<Object> identifiers = new ArrayList<Object>();

        try {
            // The whole text is parsed in this constructor, so malformed input leaves the list
            // empty rather than partly filled.
            final JSONArray array = new JSONArray(values);
            for (int i = 0; i < array.length(); i++) {
                identifiers.add(array.get(i));
            }
        } catch (final JSONException jsone) {
            jsone.printStackTrace();
        }

        return identifiers;
    }

    private void setAltBeaconIds() {
        // For ["abc", 1, 2, 9] uuid is "abc", major 1 and minor 2, and the fourth entry is
        // ignored; a two-entry list sets none of them.
        if (mIdentifiers.size() > 2) {
            mUuid = mIdentifiers.get(0);
            mMajor = mIdentifiers.get(1);
            mMinor = mIdentifiers.get(2);
        }
    }


    /**
     * Creates a BeaconSession from a database row held in content values.
     */
    public static BeaconSession valueOf(ContentValues values) {
        final BeaconSession session = new BeaconSession();

        // team_id may be absent and stays null, but type_code and both timestamps must be present
        // because they are unboxed to primitives.
        session.mTeamId = values.getAsInteger("team_id");
        session.mTypeCode = values.getAsInteger("type_code");
        session.mIdentifiers = BeaconSession.identifiersFromValue(
                values.getAsString("identifiers"));
        session.mHardwareAddress = values.getAsString("hardware_address");

        // getInstance gives the current time, which the stored millis then replace.
        session.mFirstDetectedAt = Calendar.getInstance();
        session.mFirstDetectedAt.setTimeInMillis(
                values.getAsLong("first_detected_at"));

        session.mLastDetectedAt = Calendar.getInstance();
        session.mLastDetectedAt.setTimeInMillis(
                values.getAsLong("last_detected_at"));
        session.mRawLastSeen =
                values.getAsLong("last_detected_at");
        session.mBatteryLevel = values.getAsInteger("battery_level");

        session.setAltBeaconIds();

        return session;
    }

    /**
     * Creating a BeaconSession object from the current row of a db cursor
     */
    public static BeaconSession valueOf(Cursor c) {
        final BeaconSession session = new BeaconSession();

        // SQL NULL is checked first so a missing team stays null instead of whatever getInt
        // returns for a null column.
        final int _id = c.getColumnIndex("team_id");
        session.mTeamId = c.isNull(_id) ? null : c.getInt(_id);
        session.mTypeCode = c.getInt(c.getColumnIndex("type_code"));
        session.mIdentifiers = BeaconSession.identifiersFromValue(c.getString(
                c.getColumnIndex("identifiers")));
        session.mHardwareAddress =
                c.getString(c.getColumnIndex("hardware_address"));

        session.mFirstDetectedAt = Calendar.getInstance();
        session.mFirstDetectedAt.setTimeInMillis(
                c.getLong(c.getColumnIndex("first_detected_at")));

        session.mLastDetectedAt = Calendar.getInstance();
        session.mLastDetectedAt.setTimeInMillis(
                c.getLong(c.getColumnIndex("last_detected_at")));
        session.mRawLastSeen = c.getLong(c.getColumnIndex("last_detected_at"));

        // Same NULL handling as team_id, so an unknown battery level stays null.
        final int _max = c.getColumnIndex("battery_level");
        session.mBatteryLevel = c.isNull(_max) ? null : c.getInt(_max);

        session.setAltBeaconIds();

        return session;
    }

    /**
     * Creating a BeaconSession object for a beacon detected now
     */
    public static BeaconSession valueOf(Integer teamId, TrackableBeacon beacon) {
        final BeaconSession session = new BeaconSession();

        // The millis and the calendar come from two clock reads, so systime and last_seen can
        // differ slightly.
        final long now = System.currentTimeMillis();
        final Calendar calendar = Calendar.getInstance();

        session.mTeamId = teamId;
        session.mTypeCode = beacon.getTypeCode();

        // Stored as the beacon returns it, with no copy made here.
        session.mIdentifiers = beacon.getIdentifiers();
        session.mHardwareAddress = beacon.getHardwareAddress();
        session.mBatteryLevel = beacon.getBatteryLevel();

        // First and last detection share one Calendar; the getters clone it, so callers cannot
        // change it through either.
        session.mFirstDetectedAt = calendar;
        session.mLastDetectedAt = calendar;
        session.mRawLastSeen = now;

        session.setAltBeaconIds();

        return session;
    }

    /**
     * Sets no team id. Only uuid, major and minor are read as separate fields, and the
     * identifier list is built from them.
     */
    public static BeaconSession valueOf(JSONObject data) throws JSONException, ParseException {
        final BeaconSession session = new BeaconSession();

        session.mTypeCode = data.getInt(TYPE_CODE_JSON);
        session.mUuid = data.get(UUID_JSON);
        session.mMajor = data.get(MAJOR_JSON);
        session.mMinor = data.get(MINOR_JSON);
        session.mIdentifiers = new ArrayList<Object>(
                Arrays.asList(session.mUuid, session.mMajor, session.mMinor));
        session.mHardwareAddress = data.getString(HARDWARE_ADDRESS_JSON);
        // get throws JSONException when battery_level is missing, and the cast fails when the
        // value is not an Integer.
        session.mBatteryLevel = (Integer)data.get(BATTERY_LEVEL_JSON);
        session.mLastDetectedAt = Timestamps.parseCalendar(data.getString(LAST_SEEN_JSON));
        // The JSON carries no first-detection time, so last_seen stands for both and the two
        // fields share one Calendar.
        session.mFirstDetectedAt = session.mLastDetectedAt;
        session.mRawLastSeen = session.mLastDetectedAt.getTimeInMillis();

        return session;
    }

    public static String valueOfIdentifiers(List<Object> identifiers) {
        // Builds the text that identifiersFromValue reads, for example ["abc",1,2].
        return new JSONArray(identifiers).toString();
    }

    @Override
    public Integer getBatteryLevel() {
        return mBatteryLevel;
    }

    public Calendar getFirstDetectedAt() {
        return (Calendar)mFirstDetectedAt.clone();
    }

    @Override
    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    /**
     * Depends only on the identifiers, so sightings of the same beacon from different teams or
     * times give the same value.
     */
    public int getHashCode() {
        return mIdentifiers.hashCode();
    }

    @Override
    public List<Object> getIdentifiers() {
        return new ArrayList<Object>(mIdentifiers);
    }

    public Calendar getLastDetectedAt() {
        return (Calendar)mLastDetectedAt.clone();
    }

    public Integer getTeamId() {
        return mTeamId;
    }

    @Override
    public int getTypeCode() {
        return mTypeCode;
    }

    public JSONObject toJSONObject() throws JSONException {
        final JSONObject json = new JSONObject();

        json.put(TYPE_CODE_JSON, mTypeCode);
        json.put(UUID_JSON, mUuid);
        json.put(MAJOR_JSON, mMajor);
        json.put(MINOR_JSON, mMinor);
        json.put(HARDWARE_ADDRESS_JSON, mHardwareAddress);
        json.put(BATTERY_LEVEL_JSON, mBatteryLevel);
        // last_seen is the formatted timestamp, while systime below carries the raw millis of the
        // same detection.
        json.put(LAST_SEEN_JSON, Timestamps.valueOf(mLastDetectedAt));
        json.put(SYSTIME_JSON, mRawLastSeen);

        return json;
    }

}
