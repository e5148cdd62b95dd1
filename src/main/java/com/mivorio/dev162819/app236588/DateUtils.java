/*
 * Turns feed dates into one UTC text form by trying each feed pattern in turn and reformatting
 * with the first that parses. getCurrentDate gives now in the same form, whose fixed-width fields
 * sort the same as text order.
 */
package com.mivorio.dev162819.app236588;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Feed dates, RSS (RFC 822) and Atom (RFC 3339), in one stored form: yyyy-MM-dd HH:mm:ss in UTC.
 */
public final class DateUtils {
    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String[] FEED_FORMATS = {
            "EEE, d MMM yyyy HH:mm:ss z",
            "EEE, d MMM yyyy HH:mm z",
            "d MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mmXXX",
    };

    static String getCurrentDate() {
        return storedFormat().format(new Date());
    }

    /**
     * A value that matches none of the feed formats comes back as it is.
     */
    static String formatDate(String value) {
        // RFC 3339 allows any number of fraction digits, which SimpleDateFormat can't read.
        final String date = value.trim().replaceFirst("(T\\d\\d:\\d\\d:\\d\\d)\\.\\d+", "$1");
        // Order matters, since the first pattern that parses wins: "Wed, 03 Jan 2024 11:30:00
        // +0100" fits the first and gives "2024-01-03 10:30:00".
        for (int i = 0; i < FEED_FORMATS.length; i++) {
            // Locale.US keeps English day and month names readable whatever the device language,
            // and each try gets a new formatter.
            final SimpleDateFormat format = new SimpleDateFormat(FEED_FORMATS[i], Locale.US);
            try {
                return storedFormat().format(format.parse(date));
            } catch (ParseException e) {
                // try the next format
            }
        }
        // The untrimmed input comes back, so "yesterday" stays "yesterday".
        return value;
    }

    private static SimpleDateFormat storedFormat() {
        final SimpleDateFormat format = new SimpleDateFormat(STORED_FORMAT, Locale.US);
        // UTC here is what shifts offset times, so 10:00+02:00 is stored as 08:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
