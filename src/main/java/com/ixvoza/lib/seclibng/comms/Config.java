package com.ixvoza.lib.seclibng.comms;

/** Naming helpers of the older API. */
public final class Config {
    private Config() {}

    /** The class name before its first '$': "a.B$1" gives "a.B". */
    public static String formattedClassName(String className) {
        int inner = className.indexOf('$');
        return inner > 0 ? className.substring(0, inner) : className;
    }
}
