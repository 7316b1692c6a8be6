package com.app.itssky.mylibrary;

import android.app.Application;
import android.content.Context;

/**
 * The library's application: keeps the application context for the helpers that are called
 * without one (XToast).
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
