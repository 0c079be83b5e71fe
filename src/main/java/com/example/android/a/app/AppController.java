package com.example.android.a.app;

import android.app.Application;
import android.util.Log;

/**
 * The application. Screen views are recorded in the log; no analytics service is part of the app.
 */
public class AppController extends Application {

    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void trackScreenView(String screenName) {
        Log.i("AppController", "Screen: " + screenName);
    }
}
