/*
 * Names where an error came from, pairing each constant with a numeric index and a lowercase name.
 * A static block fills a name map after the constants exist, so fromName finds a constant by its
 * exact name and returns null otherwise.
 */
package com.dalnonex.mpulse.core.beacons.collector;

import java.util.HashMap;
import java.util.Map;

public enum BeaconErrorSource {
    UNKNOWN(0, "unknown"),
    APP(1, "app"),
    BOOMERANG(2, "boomerang"),
    ;

    private final int _index;
    private final String _name;

    private static final Map<String,BeaconErrorSource> s_names = new HashMap<String,BeaconErrorSource>();
    private static final BeaconErrorSource[] s_values = BeaconErrorSource.values();

    static {
        for (BeaconErrorSource i : s_values) {
            s_names.put(i.getName(), i);
        }
    }

    BeaconErrorSource(int index, String name) {
        this._index = index;
        this._name = name;
    }

    public int getIndex() {
        return _index;
    }

    public String getName() {
        return _name;
    }

    public static BeaconErrorSource fromIndex(int index) {
        // Looks up by array position, which equals each constant's declared index; out-of-range
        // values give null.
        return (index >= 0 && index < s_values.length) ? s_values[index] : null;
    }

    public static BeaconErrorSource fromName(String name) {
        return s_names.get(name);
    }
}
