package com.fennolor.lib_base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives access to the app's preferences file, TUTORIALS_PREFS. The custom views read their labels
 * and hints from it; SessionManager keeps the session there.
 */
public class PrefsHelper {

    public static final String PREFS_NAME = "TUTORIALS_PREFS";

    public final SharedPreferences preferences;

    private PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The preferences object itself is shared by the framework, so each helper sees the values
     * the others have written.
     */
    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }
}
