package com.xy.wbbase;

import android.app.Application;

import com.xy.wbbase.util.BasePreferences;

/**
 * Base Application of the apps built on this library; hands its context to BasePreferences.
 */
public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so preferences can be read from the first
        // screen on.
        BasePreferences.init(this);
    }
}
