/*
 * Holds one analytics event: an optional id, the time it was triggered, an upload time, a type
 * string and a details string that toJSON reads as JSON object text. The (type, details)
 * constructor stamps the trigger time with the current time and leaves the upload time null; the
 * other constructors store what they are given. toJSON parses the details and adds the formatted
 * trigger time under "triggered_at". equals and hashCode look only at type and details, so two
 * events with the same content are equal whatever their ids or times. Most methods build a
 * JoinPoint, report any Throwable to ExceptionHandler and rethrow it; hashCode and the
 * constructors do not.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.support.annotation.Nullable;

import com.radiusnetworks.api.Timestamps;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class Event {

    /**
     * A Long rather than a long, so an event can exist with no id; the no-arg and (type, details)
     * constructors leave it null.
     */
    private Long id;
    private Date triggeredAt;
    private Date uploadedAt;
    private String eventType;
    /**
     * Must hold the text of a JSON object for toJSON to succeed; equals, hashCode and toString
     * treat it only as a string.
     */
    private String eventDetails;

    /**
     * Key under which toJSON writes the formatted trigger time; put replaces a value the details
     * already hold under this key.
     */
    private static final String TRIGGERED_AT_STRING = "triggered_at";

    /**
     * Leaves every field null.
     */
    public Event() {
    }

    public Event(Long id) {
        this.id = id;
    }

    /**
     * Stores each argument unchanged; none is checked or copied.
     */
    public Event(Long id, Date triggeredAt, Date uploadedAt, String eventType, String eventDetails) {
        this.id = id;
        this.triggeredAt = triggeredAt;
        this.uploadedAt = uploadedAt;
        this.eventType = eventType;
        this.eventDetails = eventDetails;
    }

    /**
     * Every accessor below wraps its single step in the same JoinPoint and rethrow handling, and
     * setters pass their argument to makeJP as well.
     */
    public Long getId() { JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);try{
        return id;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public void setId(Long id) { JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,id);try{
        this.id = id;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public Date getTriggeredAt() { JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);try{
        return triggeredAt;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public void setTriggeredAt(Date triggeredAt) { JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,triggeredAt);try{
        this.triggeredAt = triggeredAt;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public Date getUploadedAt() { JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);try{
        return uploadedAt;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public void setUploadedAt(Date uploadedAt) { JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,uploadedAt);try{
        this.uploadedAt = uploadedAt;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public String getEventType() { JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);try{
        return eventType;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public void setEventType(String eventType) { JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this,eventType);try{
        this.eventType = eventType;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public String getEventDetails() { JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);try{
        return eventDetails;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public void setEventDetails(String eventDetails) { JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,eventDetails);try{
        this.eventDetails = eventDetails;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    /**
     * Sets the trigger time to the current time when the event is built, and sets uploadedAt to
     * null explicitly.
     */
    public Event(String eventType, String eventDetails) {
        triggeredAt = new Date();
        uploadedAt = null;
        this.eventType = eventType;
        this.eventDetails = eventDetails;
    }

    /**
     * Reads fields through the getters, so those instrumented calls run too. With details {"a":1},
     * the result is {"a":1,"triggered_at":<formatted trigger time>}. Details that are not JSON
     * object text make the JSONObject constructor throw JSONException, which is logged and
     * rethrown.
     */
    public JSONObject toJSON() throws JSONException { JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);try{
        JSONObject json = new JSONObject(getEventDetails());
        json.put(TRIGGERED_AT_STRING, formatDate(getTriggeredAt()));
        return json;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    @Override
    public boolean equals(Object other) { JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this,other);try{
        // instanceof is false for null as well, so equals(null) returns false.
        if (!(other instanceof Event)) {
            return false;
        }
        Event o = (Event) other;
        // Each field is compared so that two nulls are equal and null never equals a non-null
        // value; id, triggeredAt and uploadedAt play no part.
        return (o.eventType == null ? this.eventType == null : o.eventType.equals(this.eventType))
                && (o.eventDetails == null ? this.eventDetails == null : o.eventDetails.equals(this.eventDetails));
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    /**
     * Uses the same two fields as equals, so equal events always hash alike. With eventType "a"
     * (hash 97) and eventDetails null, the result is 31 * 97 + 0 = 3007; with both null it is 0.
     */
    @Override
    public int hashCode() {
        int result = eventType == null ? 0 : eventType.hashCode();
        result = 31 * result + (eventDetails == null ? 0 : eventDetails.hashCode());
        return result;
    }

    @Override
    public String toString() { JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);try{
        // A null field prints as "null"; id and uploadedAt are left out, giving text such as
        // "eventType: x eventDetails: {} triggeredAt: <date>".
        return "eventType" + ": " + (eventType == null ? "null" : eventType.toString()) + " " +
                "eventDetails" + ": " + (eventDetails == null ? "null" : eventDetails.toString()) + " " +
                "triggeredAt" + ": " + (triggeredAt == null ? "null" : triggeredAt.toString());
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }
    /**
     * Hands the date straight to Timestamps.valueOf and reads no field of this event; the
     * annotation tells callers that the result may be null.
     */
    @Nullable
    public String formatDate(Date date) { JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this,date);try{
        return Timestamps.valueOf(date);
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }
    /**
     * One static part per instrumented method, named by its number rather than by its method; the
     * static initializer sets each before any JoinPoint is built.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Runs when the class loads, so every static part is set before any instance method can
        // use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP below records one public method's name, declaring class, parameter types
        // and names, thrown types and return type for its JoinPoint.
        Factory factory = new Factory("Event.java", Event.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.lang.Long"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.radiusnetworks.proximity.analytics.gen.Event", "java.lang.Long", "id", "", "void"), 46);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toJSON", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "org.json.JSONException", "org.json.JSONObject"), 101);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.radiusnetworks.proximity.analytics.gen.Event", "java.lang.Object", "other", "", "boolean"), 108);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.lang.String"), 116);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatDate", "com.radiusnetworks.proximity.analytics.gen.Event", "java.util.Date", "date", "", "java.lang.String"), 136);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggeredAt", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.util.Date"), 50);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTriggeredAt", "com.radiusnetworks.proximity.analytics.gen.Event", "java.util.Date", "triggeredAt", "", "void"), 54);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUploadedAt", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.util.Date"), 58);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUploadedAt", "com.radiusnetworks.proximity.analytics.gen.Event", "java.util.Date", "uploadedAt", "", "void"), 62);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventType", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.lang.String"), 66);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventType", "com.radiusnetworks.proximity.analytics.gen.Event", "java.lang.String", "eventType", "", "void"), 70);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventDetails", "com.radiusnetworks.proximity.analytics.gen.Event", "", "", "", "java.lang.String"), 74);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventDetails", "com.radiusnetworks.proximity.analytics.gen.Event", "java.lang.String", "eventDetails", "", "void"), 78);
    }

}
