/*
 * Holds one geofence visit and turns it into a JSON object for upload. The region constructor
 * stamps the entry time and copies the circle, and the setters later fill in the exit and upload
 * times. toJSON reads every value through the logged getters and formats both dates with
 * formatDate. Equality compares only the circle (latitude, longitude, radius), and hashCode hashes
 * the same three fields. Each logged method builds a JoinPoint from a static descriptor before its
 * body runs, so a throwable can be reported with the method's signature and arguments.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.support.annotation.Nullable;

import com.radiusnetworks.api.Timestamps;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One geofence visit: when it was entered, exited and uploaded, plus the circle it was for. Every
 * public method except the constructors and hashCode reports any throwable to the exception logging
 * aspect and then rethrows it.
 */
public class GeoRegionSession {
    // Join point descriptors used to report exceptions to the exception logging aspect
    private static JoinPoint.StaticPart getIdPoint;
    private static JoinPoint.StaticPart setIdPoint;
    private static JoinPoint.StaticPart getLongitudePoint;
    private static JoinPoint.StaticPart setLongitudePoint;
    private static JoinPoint.StaticPart getRadiusPoint;
    private static JoinPoint.StaticPart setRadiusPoint;
    private static JoinPoint.StaticPart getRegionIdPoint;
    private static JoinPoint.StaticPart setRegionIdPoint;
    private static JoinPoint.StaticPart toJsonPoint;
    private static JoinPoint.StaticPart equalsObjectPoint;
    private static JoinPoint.StaticPart equalsRegionPoint;
    private static JoinPoint.StaticPart toStringPoint;
    private static JoinPoint.StaticPart getEnteredAtPoint;
    private static JoinPoint.StaticPart formatDatePoint;
    private static JoinPoint.StaticPart setEnteredAtPoint;
    private static JoinPoint.StaticPart getExitedAtPoint;
    private static JoinPoint.StaticPart setExitedAtPoint;
    private static JoinPoint.StaticPart getUploadedAtPoint;
    private static JoinPoint.StaticPart setUploadedAtPoint;
    private static JoinPoint.StaticPart getLatitudePoint;
    private static JoinPoint.StaticPart setLatitudePoint;

    /**
     * Null unless given to a constructor or setId; the region constructor leaves it null, and
     * toJSON, equals, hashCode and toString all ignore it.
     */
    private Long id;

    /**
     * Set to the current time by the region constructor, and serialized by toJSON as entered_at
     * through formatDate.
     */
    private Date enteredAt;

    /**
     * Stays null until setExitedAt is called; the region constructor sets it to null explicitly.
     */
    private Date exitedAt;

    /**
     * Kept only on the object: toJSON does not write it.
     */
    private Date uploadedAt;

    private Double latitude;

    private Double longitude;

    private Double radius;

    /**
     * Copied from the region's request id; it is serialized but plays no part in equals or
     * hashCode.
     */
    private String regionId;

    static {
        // Runs once, when the class is initialized, so every descriptor field is already assigned
        // before any instance method passes it to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Each descriptor pairs the kind "method-execution" with a signature made of modifier flags
     * ("1" is java.lang.reflect.Modifier.PUBLIC), method name, declaring type, parameter types,
     * parameter names, declared exceptions and return type. When a method is renamed or its
     * parameters change, its entry here must change to match, or logged reports will describe the
     * wrong signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GeoRegionSession.java", GeoRegionSession.class);
        getIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "",
                "", "", "java.lang.Long"), 51);
        setIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.lang.Long", "id", "", "void"), 55);
        getLongitudePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLongitude",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "", "", "", "java.lang.Double"), 91);
        setLongitudePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLongitude",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "java.lang.Double", "longitude", "",
                "void"), 95);
        getRadiusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRadius", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "", "", "", "java.lang.Double"), 99);
        setRadiusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRadius", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.lang.Double", "radius", "", "void"), 103);
        getRegionIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRegionId", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "", "", "", "java.lang.String"), 107);
        setRegionIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegionId", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.lang.String", "regionId", "", "void"), 111);
        // Lists org.json.JSONException as the declared exception, which matches the throws clause
        // on toJSON.
        toJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toJSON", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "",
                "", "org.json.JSONException", "org.json.JSONObject"), 138);
        // The two equals overloads differ only in their parameter type string, so each one keeps
        // its own descriptor and its reports can be told apart.
        equalsObjectPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "equals", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.lang.Object", "other", "", "boolean"), 152);
        equalsRegionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "equals", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "com.radiusnetworks.proximity.ProximityKitGeofenceRegion", "other", "", "boolean"), 161);
        toStringPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toString", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "", "", "", "java.lang.String"), 170);
        getEnteredAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEnteredAt",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "", "", "", "java.util.Date"), 59);
        formatDatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "formatDate", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.util.Date", "date", "", "java.lang.String"), 200);
        setEnteredAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEnteredAt",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "java.util.Date", "enteredAt", "",
                "void"), 63);
        getExitedAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExitedAt", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "", "", "", "java.util.Date"), 67);
        setExitedAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExitedAt", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.util.Date", "exitedAt", "", "void"), 71);
        getUploadedAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUploadedAt",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "", "", "", "java.util.Date"), 75);
        setUploadedAtPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUploadedAt",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "java.util.Date", "uploadedAt", "",
                "void"), 79);
        getLatitudePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLatitude", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "", "", "", "java.lang.Double"), 83);
        setLatitudePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLatitude", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "java.lang.Double", "latitude", "", "void"), 87);
    }

    public GeoRegionSession() {
    }

    public GeoRegionSession(Long id) {
        this.id = id;
    }

    /**
     * Stores the given Date objects without copying them, so a caller that later mutates one of
     * them also changes this session.
     */
    public GeoRegionSession(Long id, Date enteredAt, Date exitedAt,
            Date uploadedAt, Double latitude, Double longitude, Double radius,
            String regionId) {
        this.id = id;
        this.enteredAt = enteredAt;
        this.exitedAt = exitedAt;
        this.uploadedAt = uploadedAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.regionId = regionId;
    }

    public Long getId() {
        // Built before the try block so that the catch block has it ready; the instance is passed
        // as both the executing object and the target.
        JoinPoint point = Factory.makeJP(getIdPoint, this, this);
        try {
            return id;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Compiles without a throws clause because the try body can only throw unchecked
            // exceptions, so precise rethrow keeps the narrower type; a call that throws a checked
            // exception added here would have to be declared.
            throw e;
        }
    }

    public void setId(Long id) {
        // The new value is passed along so that a logged report records the argument.
        JoinPoint point = Factory.makeJP(setIdPoint, this, this, id);
        try {
            this.id = id;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Date getEnteredAt() {
        JoinPoint point = Factory.makeJP(getEnteredAtPoint, this, this);
        try {
            return enteredAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setEnteredAt(Date enteredAt) {
        JoinPoint point = Factory.makeJP(setEnteredAtPoint, this, this, enteredAt);
        try {
            this.enteredAt = enteredAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Date getExitedAt() {
        JoinPoint point = Factory.makeJP(getExitedAtPoint, this, this);
        try {
            return exitedAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setExitedAt(Date exitedAt) {
        JoinPoint point = Factory.makeJP(setExitedAtPoint, this, this, exitedAt);
        try {
            this.exitedAt = exitedAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Date getUploadedAt() {
        JoinPoint point = Factory.makeJP(getUploadedAtPoint, this, this);
        try {
            return uploadedAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setUploadedAt(Date uploadedAt) {
        JoinPoint point = Factory.makeJP(setUploadedAtPoint, this, this, uploadedAt);
        try {
            this.uploadedAt = uploadedAt;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Double getLatitude() {
        JoinPoint point = Factory.makeJP(getLatitudePoint, this, this);
        try {
            return latitude;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setLatitude(Double latitude) {
        JoinPoint point = Factory.makeJP(setLatitudePoint, this, this, latitude);
        try {
            this.latitude = latitude;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Double getLongitude() {
        JoinPoint point = Factory.makeJP(getLongitudePoint, this, this);
        try {
            return longitude;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setLongitude(Double longitude) {
        JoinPoint point = Factory.makeJP(setLongitudePoint, this, this, longitude);
        try {
            this.longitude = longitude;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public Double getRadius() {
        JoinPoint point = Factory.makeJP(getRadiusPoint, this, this);
        try {
            return radius;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setRadius(Double radius) {
        JoinPoint point = Factory.makeJP(setRadiusPoint, this, this, radius);
        try {
            this.radius = radius;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public String getRegionId() {
        JoinPoint point = Factory.makeJP(getRegionIdPoint, this, this);
        try {
            return regionId;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setRegionId(String regionId) {
        JoinPoint point = Factory.makeJP(setRegionIdPoint, this, this, regionId);
        try {
            this.regionId = regionId;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }


    /**
     * Called when a region is entered; a null region makes the first getter call throw
     * NullPointerException, and this constructor neither builds a join point nor logs anything.
     */
    public GeoRegionSession(ProximityKitGeofenceRegion region) {
        // The entry time is the moment of construction, so the object should be created at the
        // entry event itself.
        this.enteredAt = new Date();
        this.exitedAt = null;
        this.uploadedAt = null;
        this.latitude = region.getLatitude();
        this.longitude = region.getLongitude();
        this.radius = region.getRadius();
        this.regionId = region.getRequestId();
    }

    /**
     * Goes through the getters, so every read also runs inside its own logged join point; id and
     * uploadedAt are left out of the output.
     */
    public JSONObject toJSON() throws JSONException {
        JoinPoint point = Factory.makeJP(toJsonPoint, this, this);
        try {
            JSONObject jsonObject = new JSONObject();
            // When formatDate returns null, org.json's put removes the key instead of storing a
            // null, so the object then has no entered_at or exited_at entry.
            jsonObject.put("entered_at", formatDate(this.getEnteredAt()));
            jsonObject.put("exited_at", formatDate(this.getExitedAt()));
            // A null latitude, longitude, radius or region id is likewise dropped from the object
            // rather than written as a JSON null.
            jsonObject.put("latitude", this.getLatitude());
            jsonObject.put("longitude", this.getLongitude());
            jsonObject.put("radius", this.getRadius());
            jsonObject.put("region_id", this.getRegionId());
            return jsonObject;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // A JSONException from put is logged and then propagates to the caller, as the throws
            // clause declares.
            throw e;
        }
    }

    @Override
    public boolean equals(Object obj) {
        JoinPoint point = Factory.makeJP(equalsObjectPoint, this, this, obj);
        try {
            // A null argument fails the instanceof test, so comparing with null returns false.
            if (!(obj instanceof GeoRegionSession)) {
                return false;
            } else if (sameValue(((GeoRegionSession) obj).latitude, this.latitude)
                    && sameValue(((GeoRegionSession) obj).longitude, this.longitude)
                    && sameValue(((GeoRegionSession) obj).radius, this.radius)) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // Compares boxed values by value, treating two nulls as equal
    private static boolean sameValue(Double first, Double second) {
        // For example, two nulls give true, 1.0 against null gives false, and Double.equals treats
        // NaN as equal to NaN but 0.0 as unequal to -0.0.
        return first == null ? second == null : first.equals(second);
    }

    // Hashes the same circle fields that equals(Object) compares
    @Override
    public int hashCode() {
        // Nulls count as 0. For example, a session whose latitude and longitude are null and whose
        // radius is r hashes to 31*(31*0+0)+r.hashCode(), which is r.hashCode().
        int result = latitude == null ? 0 : latitude.hashCode();
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        result = 31 * result + (radius == null ? 0 : radius.hashCode());
        return result;
    }

    /**
     * An overload, not an override: it is chosen at compile time by the argument's static type. A
     * region held in an Object variable goes to equals(Object) instead, and that returns false.
     */
    public boolean equals(ProximityKitGeofenceRegion region) {
        JoinPoint point = Factory.makeJP(equalsRegionPoint, this, this, region);
        try {
            // Since the parameter is already typed as ProximityKitGeofenceRegion, only a null
            // argument reaches the false branch.
            if (!(region instanceof ProximityKitGeofenceRegion)) {
                return false;
            } else if ((region.getLatitude().toString().equals(String.valueOf(this.latitude)))
                    && (region.getLongitude().toString().equals(String.valueOf(this.longitude)))
                    && (region.getRadius().toString().equals(String.valueOf(this.radius)))) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public String toString() {
        JoinPoint point = Factory.makeJP(toStringPoint, this, this);
        try {
            StringBuilder sb = new StringBuilder();
            // The output looks like "latitude: 1.5 longitude: 2.0 radius: 100.0 enteredAt:
            // <Date.toString()> exitedAt: null", and null fields are printed as the word null.
            sb.append("latitude").append(": ").append((latitude == null) ? "null" : latitude.toString()).append(" ");
            sb.append("longitude").append(": ").append((longitude == null) ? "null" : longitude.toString()).append(" ");
            sb.append("radius").append(": ").append((radius == null) ? "null" : radius.toString()).append(" ");
            sb.append("enteredAt").append(": ").append((enteredAt == null) ? "null" : enteredAt.toString()).append(" ");
            // No trailing space follows the last field; id, regionId and uploadedAt are not
            // included in the text.
            sb.append("exitedAt").append(": ").append((exitedAt == null) ? "null" : exitedAt.toString());
            return sb.toString();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Nullable
    public String formatDate(Date date) {
        JoinPoint point = Factory.makeJP(formatDatePoint, this, this, date);
        try {
            return Timestamps.valueOf(date);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
