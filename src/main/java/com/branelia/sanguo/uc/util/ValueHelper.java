/*
 * Static time helpers. parseTime and isToday work in one fixed zone, independent of the device's
 * setting.
 */
package com.branelia.sanguo.uc.util;

import com.branelia.sanguo.uc.config.GameContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Time values of the game. Days and dates are counted in UTC+8, the server's zone.
 */
public final class ValueHelper {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long ZONE = 8 * 60 * 60 * 1000L;

    /**
     * "yyyy-MM-dd HH:mm:ss" to seconds since the epoch; 0 for an unreadable value.
     */
    public static int parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this line the parse would use the device's default zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return (int) (format.parse(time).getTime() / 1000L);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whether the time in milliseconds falls on the server's current day.
     */
    public static boolean isToday(long millis) {
        // Day numbers are compared after the shift. 57,600,000 ms gives (57,600,000 + 28,800,000)
        // / 86,400,000 = day 1, while 57,599,999 gives day 0, so a day begins at 16:00 UTC.
        return (millis + ZONE) / DAY == (GameContext.getServerMillis() + ZONE) / DAY;
    }

    /**
     * Seconds as hh:mm:ss, e.g. 3725 gives 01:02:05.
     */
    public static String formatTime(int seconds) {
        // Hours are not wrapped, so 90000 gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
