package com.dalnonex.mpulse.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Library log. The core is plain Java, so it writes through java.util.logging, one logger for the
 * library, with the caller's tag in front of the message.
 */
public final class MPLog {

    private static final Logger LOGGER = Logger.getLogger("com.dalnonex.mpulse");

    private MPLog() {}

    public static void debug(String tag, String message) { log(Level.FINE, tag, message, null); }

    public static void debug(String tag, String message, Throwable t) { log(Level.FINE, tag, message, t); }

    public static void info(String tag, String message) { log(Level.INFO, tag, message, null); }

    public static void warn(String tag, String message) { log(Level.WARNING, tag, message, null); }

    public static void warn(String tag, String message, Throwable t) { log(Level.WARNING, tag, message, t); }

    public static void error(String tag, String message) { log(Level.SEVERE, tag, message, null); }

    public static void error(String tag, String message, Throwable t) { log(Level.SEVERE, tag, message, t); }

    private static void log(Level level, String tag, String message, Throwable t) {
        if (LOGGER.isLoggable(level)) {
            LOGGER.log(level, tag + ": " + message, t);
        }
    }
}
