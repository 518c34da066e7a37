// Stand-in for Urban Airship's custom event (no registry serves the SDK): a named event for
// Analytics.addEvent.
package com.urbanairship.analytics;

public class CustomEvent {

    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent create() {
            return new CustomEvent(eventName);
        }
    }
}
