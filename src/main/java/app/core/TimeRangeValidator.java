/*
 * Validates query time ranges, collecting every failed rule into one message and throwing
 * IllegalArgumentException if any failed.
 */
package app.core;

import time.DateRange;

public abstract class TimeRangeValidator {
    static void checkTimeRange(final long startTimestamp, final long stopTimestamp) {
        String invalidMessage = "";

        // positive tests
        if (startTimestamp <= 0) {
            invalidMessage += "start timestamp have to be in a positive range; ";
        }
        if (stopTimestamp <= 0) {
            invalidMessage += "stop timestamp have to be in a positive range; ";
        }

        // comparative test
        if (stopTimestamp <= startTimestamp) {
            invalidMessage += "stop timestamp should be bigger than the start timestamp; ";
        }

        // Each failure appends text, so any length above one means a rule failed; e.g. start 0 and
        // stop 0 fail all three.
        if (invalidMessage.length() > 1) {
            throw new IllegalArgumentException("Invalid timestamps " + invalidMessage);
        }
    }

    static void checkQueryRange(final DateRange dateRange) {
        checkTimeRange(dateRange.getStart(), dateRange.getEnd());
    }
}
