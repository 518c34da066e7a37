// Stand-in for Tealium's data sources (no registry serves the SDK): values sent with every
// tracking call - persistent ones in SharedPreferences, volatile ones in memory.
package com.tealium.library;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataSources {

    private final SharedPreferences persistent;
    private final Map<String, Object> volatileDataSources = new ConcurrentHashMap<>();

    DataSources(SharedPreferences persistent) {
        this.persistent = persistent;
    }

    public SharedPreferences getPersistentDataSources() {
        return persistent;
    }

    public Map<String, Object> getVolatileDataSources() {
        return volatileDataSources;
    }
}
