/*
 * Static helpers that write and read string and boolean values in the app's default
 * SharedPreferences for the given Context. The setters use commit, which writes synchronously, and
 * ignore its success result; the getters return the passed value when the key is absent.
 */
package com.pelsator.zeelsinternational.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {
    public static void setPreferenceString(Context c, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static void setPreferenceStringB(Context c, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getPreferenceString(Context c, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c);
        return preferences.getString(key, value);
    }

    /**
     * Reading through this method a key that was stored as a string throws ClassCastException, so
     * each key must keep one type.
     */
    public static Boolean getPreferenceStringB(Context c, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c);
        return preferences.getBoolean(key, value);
    }
}
