package com.fennolor.tutorials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.data.dao.ChapterTypeToken;
import app.data.dao.PublicLinkListType;

import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.Gson;
import com.vaa.eclass.R;

import java.util.List;

/**
 * The app's static helpers: screen changes, browser and store links, the Room columns' JSON and the
 * values kept in the TUTORIALS_PREFS preferences.
 */
public final class AppUtils {

    public static final String PREFS_NAME = "TUTORIALS_PREFS";

    private AppUtils() {
    }

    /**
     * Shows the fragment of that class in the host activity's container.
     */
    public static void showFragment(Activity a, String fragmentClassName) {
        FragmentManager fragmentManager = ((FragmentActivity) a).getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(a.getClassLoader(), fragmentClassName);
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Shows the fragment of that class with the given arguments; Back returns to the one before.
     */
    public static void showFragmentOnBackStack(Activity a, String fragmentClassName, Bundle args) {
        FragmentManager fragmentManager = ((FragmentActivity) a).getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(a.getClassLoader(), fragmentClassName);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(fragmentClassName)
                .commit();
    }

    public static void startActivity(Activity a, Class<?> activity) {
        a.startActivity(new Intent(a, activity));
    }

    public static void startActivity(Activity a, Class<?> activity, Bundle extras) {
        Intent intent = new Intent(a, activity);
        intent.putExtras(extras);
        a.startActivity(intent);
    }

    /**
     * Opens the address in the browser; the context may be the application.
     */
    public static void openUrl(Context c, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /**
     * Opens this app's page in the store.
     */
    public static void openStorePage(Context c) {
        openUrl(c, "https://play.google.com/store/apps/details?id=" + c.getPackageName());
    }

    /**
     * Reads the chapter column of a VideoListItem row.
     */
    public static Chapter chapterFromJson(String json) {
        return new Gson().fromJson(json, new ChapterTypeToken().getType());
    }

    /**
     * Reads the publicLinkList column of a VideoListItem row.
     */
    public static List<PublicLink> publicLinksFromJson(String json) {
        return new Gson().fromJson(json, new PublicLinkListType().getType());
    }

    /**
     * The signed-in student's admission id.
     */
    public static int getAdmissionId(Context c) {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("ADMISSION_IDS", 0);
    }

    /**
     * The signed-in student's id (roll number).
     */
    public static int getStudentId(Context c) {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("STUDENT_ID", 0);
    }

    /**
     * Whether the signed-in account is a parent's.
     */
    public static boolean isParent(Context c) {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("IsParent", false);
    }

    /**
     * Records whether the session was started by a login of this app version (the splash logs out
     * once any session without it).
     */
    public static void setLogoutFlag(Context c, boolean value) {
        c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("LOGOUT", value).apply();
    }

    /**
     * The typeface of the custom views for a text style (Typeface.NORMAL, BOLD, ITALIC ...).
     */
    public static Typeface getTypeface(Context c, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
