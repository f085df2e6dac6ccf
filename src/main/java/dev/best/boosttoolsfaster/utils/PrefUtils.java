package dev.best.boosttoolsfaster.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Switch states kept as strings under a tag; the tagless pair uses the junk-clean tag.
 */
public class PrefUtils {
    private static final String PREFS_NAME = "boost_prefs";
    private static final String TAG_JUNK_CLEAN = "TAG_JUNK_CLEAN";

    private final SharedPreferences mPrefs;

    private PrefUtils(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefUtils with(Context context) {
        return new PrefUtils(context);
    }

    public void setSwitchByTag(String value, String tag) {
        mPrefs.edit().putString(tag, value).apply();
    }

    /**
     * Null when nothing was stored under tag.
     */
    public String getSwitchByTag(String tag) {
        return mPrefs.getString(tag, null);
    }

    public void setSwitchByTag(String value) {
        setSwitchByTag(value, TAG_JUNK_CLEAN);
    }

    public String getSwitchByTag() {
        return getSwitchByTag(TAG_JUNK_CLEAN);
    }
}
