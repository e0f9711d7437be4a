/*
 * Wraps one SharedPreferences file per subclass, named by getSpFileName(), behind typed get and
 * set calls. The context is static and shared by every subclass, so init must run before the first
 * read or write, or sp() throws. Each call looks the file up again.
 */
package com.xy.wbbase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one SharedPreferences file, named by the subclass. BaseApp gives it the
 * application context before any read.
 */
public abstract class BasePreferences {

    private static Context context;

    public static void init(Context context) {
        // Keeping the application context, not the caller's, keeps this static field from holding
        // an activity.
        BasePreferences.context = context.getApplicationContext();
    }

    public abstract String getSpFileName();

    private SharedPreferences sp() {
        return context.getSharedPreferences(getSpFileName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
