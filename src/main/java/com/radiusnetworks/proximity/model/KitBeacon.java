/*
 * Models a beacon definition parsed from JSON, with a proximity UUID, optional major, minor,
 * location, name, identifier, two flags and string attributes, and picks the most specific
 * definition that matches a detected region or beacon. fromJson fills the fields; after that only
 * setInheritedAttributes changes state, by replacing the attribute map with a merge of inherited
 * and own attributes. The two public bestMatchingKitBeacon overloads turn region or beacon
 * identifiers into strings and delegate to a private scorer. Each method first builds an AspectJ
 * join point, then hands it to the ExceptionHandler aspect along with any throwable, which is then
 * rethrown.
 */
package com.radiusnetworks.proximity.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KitBeacon {
    /**
     * Format used by toString, and therefore also the unique id given to the Region built by
     * to_region.
     */
    private static final String AS_STRING = "KitBeacon{name=%s, uuid='%s', major=%d, minor=%d}";
    @NonNull
    private final Map<String, String> mBaseAttributes = new HashMap();
    @NonNull
    private Map<String, String> mAttributes = this.mBaseAttributes;
    /**
     * Both flags default to true, and fromJson sets true again when the JSON value is null or
     * missing.
     */
    private Boolean mEnableMonitoring = true;
    private Boolean mEnableRanging = true;
    private String mIdentifier;
    /**
     * Latitude and longitude stay null unless the JSON carries a non-null value.
     */
    private Double mLatitude;
    private Double mLongitude;
    private Integer mMajor;
    private Integer mMinor;
    private String mName = null;
    private String mProximityUuid;

    /**
     * Static join point descriptions, one per method, built once in initJoinPoints before any
     * method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("KitBeacon.java", KitBeacon.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromJson", "com.radiusnetworks.proximity.model.KitBeacon", "org.json.JSONObject", "json", "org.json.JSONException", "com.radiusnetworks.proximity.model.KitBeacon"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMajor", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Integer"), 109);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRangingEnabled", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Boolean"), 143);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentifier", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.String"), 145);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bestMatchingKitBeacon", "com.radiusnetworks.proximity.model.KitBeacon", "java.util.List:org.altbeacon.beacon.Region", "kitBeacons:region", "", "com.radiusnetworks.proximity.model.KitBeacon"), 155);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bestMatchingKitBeacon", "com.radiusnetworks.proximity.model.KitBeacon", "java.util.List:org.altbeacon.beacon.Beacon", "kitBeacons:beacon", "", "com.radiusnetworks.proximity.model.KitBeacon"), 177);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "bestMatchingKitBeacon", "com.radiusnetworks.proximity.model.KitBeacon", "java.util.List:java.lang.String:java.lang.String:java.lang.String", "kitBeacons:uuidString:majorString:minorString", "", "com.radiusnetworks.proximity.model.KitBeacon"), 196);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "to_region", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "org.altbeacon.beacon.Region"), 224);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setInheritedAttributes", "com.radiusnetworks.proximity.model.KitBeacon", "java.util.Map", "inheritedAttributes", "", "void"), 231);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "encompasses", "com.radiusnetworks.proximity.model.KitBeacon", "com.radiusnetworks.proximity.model.KitBeacon", "kitBeacon", "", "boolean"), 236);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMinor", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Integer"), 113);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.String"), 119);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributes", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.util.Map"), 124);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximityUuid", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.String"), 128);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLatitude", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Double"), 132);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongitude", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Double"), 136);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.String"), 139);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMonitoringEnabled", "com.radiusnetworks.proximity.model.KitBeacon", "", "", "", "java.lang.Boolean"), 141);
    }

    public static KitBeacon fromJson(JSONObject json) throws JSONException {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) null, (Object) null, json);
        try {
            // Only "uuid" is required; a missing key makes getString throw, and the catch below
            // logs and rethrows it.
            KitBeacon kb = new KitBeacon();
            kb.mProximityUuid = json.getString("uuid");
            // isNull is true both for an absent key and for a JSON null, so either case leaves
            // major unset; a value that is not a number makes getInt throw.
            if (!json.isNull("major")) {
                kb.mMajor = json.getInt("major");
            } else {
                kb.mMajor = null;
            }
            if (!json.isNull("minor")) {
                kb.mMinor = json.getInt("minor");
            } else {
                kb.mMinor = null;
            }
            if (json.has("latitude") && !json.isNull("latitude")) {
                kb.mLatitude = Double.valueOf(json.getDouble("latitude"));
            }
            if (json.has("longitude") && !json.isNull("longitude")) {
                kb.mLongitude = Double.valueOf(json.getDouble("longitude"));
            }
            if (!json.isNull("name")) {
                kb.mName = json.getString("name");
            } else {
                kb.mName = null;
            }
            if (!json.isNull("identifier")) {
                kb.mIdentifier = json.getString("identifier");
            } else {
                kb.mIdentifier = null;
            }
            if (!json.isNull("enable_ranging")) {
                kb.mEnableRanging = Boolean.valueOf(json.getBoolean("enable_ranging"));
            } else {
                kb.mEnableRanging = true;
            }
            if (!json.isNull("enable_monitoring")) {
                kb.mEnableMonitoring = Boolean.valueOf(json.getBoolean("enable_monitoring"));
            } else {
                kb.mEnableMonitoring = true;
            }
            // names() returns null for an empty object, so an empty "attributes" object leaves the
            // map empty instead of failing.
            if (json.has("attributes") && !json.isNull("attributes")) {
                JSONObject attrs = json.getJSONObject("attributes");
                JSONArray names = attrs.names();
                if (names != null) {
                    for (int i = 0; i < names.length(); i++) {
                        String attr = names.getString(i);
                        // Values go into mBaseAttributes, which mAttributes still points to at
                        // this stage, so they show up in getAttributes right away.
                        kb.mBaseAttributes.put(attr, attrs.getString(attr));
                    }
                }
            }
            return kb;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Integer getMajor() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            return this.mMajor;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Integer getMinor() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            return this.mMinor;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    @NonNull
    public String toString() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // A null name, UUID, major or minor is printed as the text null, e.g.
            // KitBeacon{name=null, uuid='u', major=5, minor=null}.
            return String.format(AS_STRING, new Object[]{this.mName, this.mProximityUuid, this.mMajor, this.mMinor});
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @NonNull
    public Map<String, String> getAttributes() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            // Returns the live map, not a copy, so changes made by a caller are seen by this
            // object.
            return this.mAttributes;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getProximityUuid() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this);
        try {
            return this.mProximityUuid;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Double getLatitude() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this);
        try {
            return this.mLatitude;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Double getLongitude() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this);
        try {
            return this.mLongitude;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getName() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_8, this, this);
        try {
            return this.mName;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Boolean isMonitoringEnabled() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_9, this, this);
        try {
            return this.mEnableMonitoring;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public Boolean isRangingEnabled() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_10, this, this);
        try {
            return this.mEnableRanging;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getIdentifier() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_11, this, this);
        try {
            return this.mIdentifier;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Nullable
    public static KitBeacon bestMatchingKitBeacon(@NonNull List<KitBeacon> kitBeacons, @NonNull Region region) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_12, (Object) null, (Object) null, kitBeacons, region);
        try {
            // A missing identifier becomes the literal string "null", which never equals a
            // number's text, so a region with no major can only match kit beacons whose major is
            // null.
            if (kitBeacons == null) {
                throw new NullPointerException("kitBeacons cannot be null");
            } else if (region != null) {
                return bestMatchingKitBeacon(kitBeacons, region.getId1() == null ? "null" : region.getId1().toString(), region.getId2() == null ? "null" : region.getId2().toString(), region.getId3() == null ? "null" : region.getId3().toString());
            } else {
                throw new NullPointerException("region cannot be null");
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Nullable
    public static KitBeacon bestMatchingKitBeacon(@NonNull List<KitBeacon> kitBeacons, @NonNull Beacon beacon) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_13, (Object) null, (Object) null, kitBeacons, beacon);
        try {
            if (kitBeacons == null) {
                throw new NullPointerException("kitBeacons cannot be null");
            } else if (beacon != null) {
                // Same conversion as the Region overload, using the detected beacon's three
                // identifiers.
                return bestMatchingKitBeacon(kitBeacons, beacon.getId1() == null ? "null" : beacon.getId1().toString(), beacon.getId2() == null ? "null" : beacon.getId2().toString(), beacon.getId3() == null ? "null" : beacon.getId3().toString());
            } else {
                throw new NullPointerException("region cannot be null");
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Nullable
    private static KitBeacon bestMatchingKitBeacon(@NonNull List<KitBeacon> kitBeacons, @NonNull String uuidString, @NonNull String majorString, @NonNull String minorString) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_14, (Object) null, (Object) null, new Object[]{kitBeacons, uuidString, majorString, minorString});
        try {
            KitBeacon bestMatch = null;
            int matchLevel = 0;
            for (KitBeacon kitBeacon : kitBeacons) {
                // The UUID is compared ignoring case; a null major on the kit beacon acts as a
                // wildcard.
                if (kitBeacon.getProximityUuid() != null && kitBeacon.getProximityUuid().equalsIgnoreCase(uuidString) && (kitBeacon.getMajor() == null || kitBeacon.getMajor().toString().equals(majorString))) {
                    // the minor is only compared when a major is set
                    if (kitBeacon.getMajor() != null && kitBeacon.getMinor() != null && !kitBeacon.getMinor().toString().equals(minorString)) {
                    } else {
                        // A kit beacon with a minor but no major still scores 2 here, even though
                        // its minor was never compared.
                        int c = 0;
                        if (kitBeacon.getProximityUuid() != null) {
                            c = 0 + 1;
                        }
                        if (kitBeacon.getMajor() != null) {
                            c++;
                        }
                        if (kitBeacon.getMinor() != null) {
                            c++;
                        }
                        if (c > matchLevel) {
                            bestMatch = kitBeacon;
                            matchLevel = c;
                        }
                        if (matchLevel == 3) {
                            return bestMatch;
                        }
                    }
                }
            }
            return bestMatch;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Deprecated
    public Region to_region() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_15, this, this);
        try {
            // The unique id is the toString text, and a null major or minor becomes a null
            // identifier, which a Region treats as matching any value.
            return new Region(toString(), getProximityUuid() == null ? null : Identifier.parse(getProximityUuid()), getMajor() == null ? null : Identifier.fromInt(getMajor().intValue()), getMinor() == null ? null : Identifier.fromInt(getMinor().intValue()));
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    void setInheritedAttributes(@NonNull Map<String, String> inheritedAttributes) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_16, this, this, inheritedAttributes);
        try {
            // Copies the inherited map first and then lays the own attributes over it, so own keys
            // win: inherited {color=red, size=L} with own {color=blue} gives {color=blue, size=L}.
            // Neither input map is changed.
            this.mAttributes = new HashMap(inheritedAttributes);
            this.mAttributes.putAll(this.mBaseAttributes);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    boolean encompasses(@NonNull KitBeacon kitBeacon) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_17, this, this, kitBeacon);
        try {
            // The argument's null major or minor acts as a wildcard, but its UUID must be set.
            // Example: with this at U/5/7, an argument U/5/- gives true and U/6/- gives false. If
            // this major is null, an argument major of 5 gives false, because Integer.equals(null)
            // is false.
            return kitBeacon.getProximityUuid() != null && kitBeacon.getProximityUuid().equalsIgnoreCase(getProximityUuid()) && (kitBeacon.getMajor() == null || kitBeacon.getMajor().equals(getMajor())) && (kitBeacon.getMinor() == null || kitBeacon.getMinor().equals(getMinor()));
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
