package com.ixvoza.lib.seclibng;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event of the older API (SecLibNG.logEvent). The payload keys "event-element",
 * "event-description", "page-name" and "subpage-name" also set those fields; page and subpage left
 * null take the current screen.
 */
public class Event {

    public enum EventType {
        APPLICATION("Application"), PAGE("Page"), NETWORK("Network"), UI_CUSTOM("UICustom"),
        UI_CLICKS("UIControl"), UI_SWIPE("UISwipe");

        private final String value;

        EventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final EventType eventType;
    private final Map<String, String> customPayload = new LinkedHashMap<>();
    private String eventElement = "NA";
    private String eventDescription = "NA";
    private String pageName;
    private String subPageName;

    public Event(EventType eventType, Context context) {
        this.eventType = eventType;
    }

    public void addCustomPayload(String key, String value) {
        customPayload.put(key, value);
        switch (key) {
            case "event-element": eventElement = value; break;
            case "event-description": eventDescription = value; break;
            case "page-name": pageName = value; break;
            case "subpage-name": subPageName = value; break;
            default: break;
        }
    }

    public EventType getEventType() { return eventType; }

    public String getEventElement() { return eventElement; }

    public String getEventDescription() { return eventDescription; }

    public String getPageName() { return pageName; }

    public String getSubPageName() { return subPageName; }

    public Map<String, String> getCustomPayload() { return customPayload; }
}
