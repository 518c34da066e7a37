// Stand-in for Urban Airship's analytics (no registry serves the SDK): keeps the events it is
// given, in order, instead of sending them.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }

    public synchronized List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
