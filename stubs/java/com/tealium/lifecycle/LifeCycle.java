// Stand-in for Tealium's lifecycle module (no registry serves the SDK): remembers which
// instances asked for automatic lifecycle tracking; this stand-in sends no lifecycle events.
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

import java.util.HashMap;
import java.util.Map;

public final class LifeCycle {

    private static final Map<String, Boolean> instances = new HashMap<>();

    private LifeCycle() {
    }

    public static synchronized void setupInstance(String instanceName, Tealium.Config config, boolean isAutoTracking) {
        instances.put(instanceName, isAutoTracking);
    }

    public static synchronized Boolean isAutoTracking(String instanceName) {
        return instances.get(instanceName);
    }
}
