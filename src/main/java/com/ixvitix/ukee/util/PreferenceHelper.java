/*
 * Reads and writes one private SharedPreferences file named "ukee", opened from the application
 * object when the class is first used. The put methods commit synchronously, and the get methods
 * return the given default when a key is absent.
 */
package com.ixvitix.ukee.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvitix.ukee.App;

public class PreferenceHelper {

    private static final String PREFS_NAME = "ukee";
    /**
     * Opened once, during class initialisation, so App.getApp() must already return the
     * application before any method here is called.
     */
    private static final SharedPreferences prefs = App.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    public static void putFloat2(String key, float floatInput){
        // commit writes to disk before returning, so a put made from the main thread blocks until
        // the write finishes.
        prefs.edit().putFloat(key,floatInput).commit();
    }

    public static void putInt2(String key, int intInput){
        prefs.edit().putInt(key,intInput).commit();
    }

    public static void putString(String key, String strInput){
        prefs.edit().putString(key,strInput).commit();
    }


    public static float getFloat(String key, float defVal){
        // Returns defVal for a missing key. Reading a key that was stored as a different type
        // throws ClassCastException.
        return prefs.getFloat(key,defVal);
    }

    public static int getInt(String key, int defIntVal){
        return prefs.getInt(key,defIntVal);
    }

    public static String getString(String key, String defStrVal){
        return prefs.getString(key,defStrVal);
    }
}
