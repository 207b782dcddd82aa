/*
 * Using Locale.US throughout keeps the decimal point a dot, whatever the device's locale.
 */
package com.branelia.sanguo.uc.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Numbers as the screens print them: fixed decimals, or at most two without trailing zeros. */
public final class NumberFormat {

    public static String toOneDecimal(double v) {
        return String.format(Locale.US, "%.1f", v);
    }

    public static String toTwoDecimals(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    public static String toThreeDecimals(double v) {
        return String.format(Locale.US, "%.3f", v);
    }

    public static String format(double v) {
        // DecimalFormat rounds half to even by default, so 0.125 gives "0.12", 2.0 gives "2" and
        // 1.5 gives "1.5".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(v);
    }

    /** a fraction as a percentage: 0.125 gives "12.5%" */
    public static String formatRate(double rate) {
        // A rate of 1 gives "100%".
        return format(rate * 100) + "%";
    }
}
