/*
 * Lists event kinds, each with a numeric index and a lowercase name. fromIndex maps 0 to 3 by
 * array position, which matches the declared indexes. fromName uses a map filled in a static
 * block. Both return null for any other input.
 */
package com.dalnonex.mpulse.core.beacons.collector;

import java.util.HashMap;
import java.util.Map;

public enum BeaconEventType {
    UNKNOWN(0, "unknown"),
    CLICK(1, "click"),
    NETWORK(2, "network"),
    LOG(3, "log"),
    ;

    private final int _index;
    private final String _name;

    private static final Map<String,BeaconEventType> s_names = new HashMap<String,BeaconEventType>();
    private static final BeaconEventType[] s_values = BeaconEventType.values();

    static {
        // Runs after the constants and s_values exist, so the map covers every constant.
        for (BeaconEventType i : s_values) {
            s_names.put(i.getName(), i);
        }
    }

    BeaconEventType(int index, String name) {
        this._index = index;
        this._name = name;
    }

    public int getIndex() {
        return _index;
    }

    public String getName() {
        return _name;
    }

    public static BeaconEventType fromIndex(int index) {
        return (index >= 0 && index < s_values.length) ? s_values[index] : null;
    }

    public static BeaconEventType fromName(String name) {
        return s_names.get(name);
    }
}
