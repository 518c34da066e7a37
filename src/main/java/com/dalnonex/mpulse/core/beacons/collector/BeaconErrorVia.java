/*
 * Names the channel through which an error was reported. Each constant carries a numeric index and
 * a display name, and both lookups return null for unknown input.
 */
package com.dalnonex.mpulse.core.beacons.collector;

import java.util.HashMap;
import java.util.Map;

public enum BeaconErrorVia {
    UNKNOWN(0, "unknown"),
    APP(1, "app"),
    GLOBAL_EXCEPTION_HANDLER(2, "global exception handler"),
    NETWORK(3, "network"),
    CONSOLE(4, "console"),
    EVENTHANDLER(5, "eventhandler"),
    TIMEOUT(6, "timeout"),
    ;

    private final int _index;
    private final String _name;

    private static final Map<String,BeaconErrorVia> s_names = new HashMap<String,BeaconErrorVia>();
    private static final BeaconErrorVia[] s_values = BeaconErrorVia.values();

    static {
        // Keys are the display names, so fromName needs the exact text, including the space in
        // "global exception handler".
        for (BeaconErrorVia i : s_values) {
            s_names.put(i.getName(), i);
        }
    }

    BeaconErrorVia(int index, String name) {
        this._index = index;
        this._name = name;
    }

    public int getIndex() {
        return _index;
    }

    public String getName() {
        return _name;
    }

    public static BeaconErrorVia fromIndex(int index) {
        // Array positions match the declared indexes 0 to 6, so fromIndex(2) gives
        // GLOBAL_EXCEPTION_HANDLER and fromIndex(7) gives null.
        return (index >= 0 && index < s_values.length) ? s_values[index] : null;
    }

    public static BeaconErrorVia fromName(String name) {
        return s_names.get(name);
    }
}
