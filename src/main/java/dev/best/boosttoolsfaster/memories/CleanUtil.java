package dev.best.boosttoolsfaster.memories;

import android.content.Context;

import java.util.Locale;

public class CleanUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private CleanUtil() {
    }

    /**
     * Two decimals in the default locale, a space and the unit, in steps of 1024: "12.34 MB".
     */
    public static String formatShortFileSize(Context context, long size) {
        double value = size;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f %s", value, UNITS[unit]);
    }
}
