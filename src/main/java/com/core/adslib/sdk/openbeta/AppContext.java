package com.core.adslib.sdk.openbeta;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for library code that has no Activity at hand (config getters, preloaded
 * ads). BaseOpenApplication sets it first thing in onCreate.
 */
public class AppContext {
    private static AppContext instance;
    private Application application;

    public static synchronized AppContext get() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }
}
