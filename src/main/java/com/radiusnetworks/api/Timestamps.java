package com.radiusnetworks.api;

import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts Strings into Calendars or Dates using ISO 8601 format.
 *
 * @hide
 */
public final class Timestamps {
    private static final String ISO_8601_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance instead of sharing
     * one.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Locale.US keeps digits and symbols fixed whatever the device locale is.
            final SimpleDateFormat sdf = new SimpleDateFormat(ISO_8601_UTC_FORMAT, Locale.US);
            // The 'Z' in the pattern is only quoted text, not a zone. Without UTC here, times
            // would be read and written in the device's zone.
            sdf.setTimeZone(UTC);
            return sdf;
        }
    };

    /**
     * Converts a String in ISO 8601 format in UTC (eg 2013-06-10T17:36:16.667Z) to a Calendar.
     *
     * @param timestamp the String in ISO 8601 format in UTC
     * @return the Calendar in the default time zone
     * @throws ParseException if the String cannot be Parsed
     */
    @Nullable
    public static Calendar parseCalendar(@Nullable String timestamp) throws ParseException {
        // Null in gives null out, but an empty string throws ParseException.
        if (timestamp == null) return null;
        // Same instant as the parsed UTC text, but the Calendar carries the default time zone.
        final Calendar cal = Calendar.getInstance();
        final Date date = DATE_FORMAT.get().parse(timestamp);
        cal.setTime(date);
        return cal;
    }

    /**
     * Converts a String in ISO 8601 format in UTC (eg 2013-06-10T17:36:16.667Z) to a Date using UTC timezone.
     *
     * @param timestamp the String in ISO 8601 format in UTC
     * @return the Date with UTC timezone 
     * @throws ParseException if the String cannot be Parsed
     */
    @Nullable
    public static Date parseDate(@Nullable String timestamp) throws ParseException {
        if (timestamp == null) return null;
        return DATE_FORMAT.get().parse(timestamp);
    }

    /**
     * Converts a Calendar with UTC timezone (using ISO 8601 format in UTC) to a String.
     *
     * @param calendar the Calendar with UTC timezone
     * @return the String with UTC timezone
     */
    @Nullable
    public static String valueOf(@Nullable Calendar calendar) {
        if (calendar == null) return null;
        return DATE_FORMAT.get().format(calendar.getTime());
    }

    /**
     * Converts a Date with UTC timezone (using ISO 8601 format in UTC) to a String.
     *
     * @param date the Date with UTC timezone
     * @return the String with UTC timezone
     */
    @Nullable
    public static String valueOf(@Nullable Date date) {
        if (date == null) return null;
        // The boxed long millis is accepted by DateFormat.format(Object) and gives the same result
        // as formatting the Date.
        return DATE_FORMAT.get().format(date.getTime());
    }
}
