/*
 * Static helpers. readString and the typed readers consume a StringBuilder row one column at a
 * time, so successive calls on the same builder walk its columns from left to right. The rest
 * format text and colours for display.
 */
package com.branelia.sanguo.uc.util;

import com.branelia.sanguo.uc.config.GameContext;

/**
 * Reads the columns of a table row one at a time, and the text helpers shown beside table data.
 */
public final class CsvReader {
    /**
     * Takes the next column off the front of line: the text before the next comma, or the rest.
     */
    public static String readString(StringBuilder line) {
        int end = line.indexOf(",");
        if (end < 0) {
            String column = line.toString();
            line.setLength(0);
            return column;
        }
        String column = line.substring(0, end);
        // The column and its comma are deleted, so "12,ab,3" returns "12" and leaves "ab,3"; the
        // last column empties the builder, and a further call returns "".
        line.delete(0, end + 1);
        return column;
    }

    public static int readInt(StringBuilder line) {
        // Spaces around the number are trimmed; an empty column throws NumberFormatException.
        return Integer.parseInt(readString(line).trim());
    }

    public static short readShort(StringBuilder line) {
        return Short.parseShort(readString(line).trim());
    }

    public static byte readByte(StringBuilder line) {
        return Byte.parseByte(readString(line).trim());
    }

    /**
     * An empty column counts as 0.
     */
    public static int parseNumber(String text) {
        return isEmpty(text) ? 0 : Integer.parseInt(text.trim());
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Rich text in a colour; callers pass a colour resource id or a colour value.
     */
    public static String withColor(String text, int color) {
        // An int whose top byte is 0x7f, the package byte of app resource ids, is resolved to its
        // colour; any other int is taken as the colour itself.
        if ((color >>> 24) == 0x7f) {
            color = GameContext.getInstance().getContext().getResources().getColor(color);
        }
        // Only the low 24 bits are printed, so 0xFFFF0000 gives color="#FF0000" and the alpha is
        // dropped.
        return "<font color=\"#" + String.format("%06X", color & 0xffffff) + "\">" + text + "</font>";
    }

    /**
     * Breaks text into lines of at most width characters.
     */
    public static String formatText(String text, int width) {
        StringBuilder result = new StringBuilder();
        // "abcdefg" with width 3 gives "abc\ndef\ng".
        for (int i = 0; i < text.length(); i += width) {
            if (i > 0) {
                result.append('\n');
            }
            result.append(text, i, Math.min(text.length(), i + width));
        }
        return result.toString();
    }

    public static String formatVipLevel(int level) {
        return "VIP" + level;
    }

    /**
     * Joins two texts; a null one counts as empty.
     */
    public static String combine(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
