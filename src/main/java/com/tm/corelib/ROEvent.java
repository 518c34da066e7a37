/*
 * Holds one event as either a notification or a questionnaire and carries it between components as
 * a Parcelable. The notification getters hide their fields unless the type is NOTIFICATION.
 * sendEventToServer queues questionnaire content for upload. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.tm.corelib;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.tm.monitoring.Monitor;

import org.json.JSONObject;

public class ROEvent implements Parcelable{

    private boolean notificationToneEnabled;
    private ROEventType type;
    private String notificationTickerText;
    private String notificationTitle;
    private String notificationSummary;
    private String eventContent;

    public enum ROEventType {
        NOTIFICATION, QUESTIONNAIRE;
    }

    public ROEventType getType() {
        return type;
    }

    public void setType(ROEventType type) {
        this.type = type;
    }

    /**
     * Returns the stored text only for NOTIFICATION events. It returns an empty string for
     * questionnaires or an unset type, even when a value was set.
     */
    public String getNotificationTickerText() {
        if(type == ROEventType.NOTIFICATION) {
            return notificationTickerText;
        }
        return "";
    }

    public void setNotificationTickerText(String notificationTickerText) {
        this.notificationTickerText = notificationTickerText;
    }

    public String getNotificationTitle() {
        if(type == ROEventType.NOTIFICATION) {
            return notificationTitle;
        }
        return "";
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationSummary() {
        if(type == ROEventType.NOTIFICATION) {
            return notificationSummary;
        }
        return "";
    }

    public void setNotificationSummary(String notificationSummary) {
        this.notificationSummary = notificationSummary;
    }

    /**
     * Questionnaire events also get an empty string here. sendEventToServer reads the field
     * directly instead.
     */
    public String getEventContent() {
        if(type == ROEventType.NOTIFICATION) {
            return eventContent;
        }
        return "";
    }

    /**
     * json string meathod recieves
     * @param eventContent
     */
    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    /**
     * Any type other than NOTIFICATION reports false, whatever flag was set.
     */
    public boolean isNotificationToneEnabled() {
        if(type == ROEventType.NOTIFICATION) {
            return notificationToneEnabled;
        }
        return false;
    }

    public void setNotificationToneEnabled(boolean notificationToneEnabled) {
        this.notificationToneEnabled = notificationToneEnabled;
    }



    /**
     * Queues a message only when all three checks pass: the remote config flag
     * "core.msg.trans.usr" is on (it defaults to false), the type is QUESTIONNAIRE, and the
     * content is a JSON object with a "qnn" key. NO_WRAP keeps the Base64 text free of line breaks
     * inside the braces.
     */
    public void sendEventToServer() {
        if (Monitor.getRemoteConfig().getBoolean("core.msg.trans.usr", false) && this.getType() == ROEventType.QUESTIONNAIRE
                && isQuestionnaireJson(eventContent)) {
        Monitor.addMessage(new StringBuilder().append("QuestionaireTickets{")
                    .append(new String(Base64.encode(eventContent.getBytes(), Base64.NO_WRAP))).append("}"));

        }
    }

    /**
     * Any exception while parsing is swallowed and yields false. That covers null, non-JSON text
     * and JSON arrays, as does an object without "qnn".
     */
    private static boolean isQuestionnaireJson(String eventPayload) {
        boolean isQuestionnaire = false;
        try {
            JSONObject jsonObject = new JSONObject(eventPayload);
            isQuestionnaire = jsonObject.has("qnn");
        } catch (Exception e) {

        }

        return isQuestionnaire;
    }

    public ROEvent() {

    }

    /**
     * Reads in the exact order writeToParcel writes: four strings, then the type via readValue,
     * then one byte for the tone flag. Any nonzero byte counts as true.
     */
    public ROEvent(Parcel source) {
        this.notificationTickerText = source.readString();
        this.notificationTitle = source.readString();
        this.notificationSummary = source.readString();
        this.eventContent = source.readString();
        this.type = (ROEventType) source.readValue(ROEventType.class.getClassLoader());
        this.notificationToneEnabled = (source.readByte() != 0);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notificationTickerText);
        dest.writeString(this.notificationTitle);
        dest.writeString(this.notificationSummary);
        dest.writeString(this.eventContent);
        dest.writeValue(this.type);
        // The boolean is stored as byte 1 or 0 for the parcel constructor to read back.
        dest.writeByte((byte) (this.notificationToneEnabled ? 1 : 0));
    }

    /**
     * Android uses this creator to rebuild events and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<ROEvent> CREATOR = new Parcelable.Creator<ROEvent>() {
        public ROEvent createFromParcel(Parcel source) {
            return new ROEvent(source);
        }

        public ROEvent[] newArray(int size) {
            return new ROEvent[size];
        }
    };
}
