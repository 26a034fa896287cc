package com.fennolor.lib_base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fennolor.lib_base.prefs.PrefsHelper;

/**
 * The stored session: the signed-in user's credentials, the session token and the API key and
 * secret that AuthInterceptor sends. An empty token means nobody is signed in.
 */
public class SessionManager {

    public static final String KEY_TOKEN = "SESSION_TOKEN";
    public static final String KEY_USER_NAME = "SESSION_USER_NAME";
    public static final String KEY_PASSWORD = "SESSION_PASSWORD";
    public static final String KEY_API_KEY = "SESSION_API_KEY";
    public static final String KEY_API_SECRET = "SESSION_API_SECRET";

    /**
     * "userName:password" of the signed-in user, so it holds the user name; empty when signed out.
     */
    public String token;
    public String userName;
    public String password;
    public String apiKey;
    public String apiSecret;

    private SessionManager(Context context) {
        SharedPreferences preferences = PrefsHelper.getInstance(context).preferences;
        token = preferences.getString(KEY_TOKEN, "");
        userName = preferences.getString(KEY_USER_NAME, "");
        password = preferences.getString(KEY_PASSWORD, "");
        apiKey = preferences.getString(KEY_API_KEY, "");
        apiSecret = preferences.getString(KEY_API_SECRET, "");
    }

    /**
     * Reads the stored values afresh, so it always reflects the last save.
     */
    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    /**
     * Starts the session of the given user, or ends it when the user name is empty.
     */
    public static void saveSession(Context context, String userName, String password) {
        String token = TextUtils.isEmpty(userName) ? "" : userName + ":" + password;
        PrefsHelper.getInstance(context).preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Stores the credentials the API clients authenticate with; a login also starts the session,
     * and empty credentials end it.
     */
    public static void saveCredentials(Context context, String userName, String password) {
        PrefsHelper.getInstance(context).preferences.edit()
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_PASSWORD, password)
                .apply();
        saveSession(context, userName, password);
    }
}
