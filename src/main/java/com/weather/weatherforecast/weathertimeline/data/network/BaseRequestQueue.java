package com.weather.weatherforecast.weathertimeline.data.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.core.support.baselib.VolleySingleton;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;

/**
 * The app's one Volley queue. Every URL passes through rewriteUrl: when the system property
 * "weather.api.base" is set (e.g. "http://127.0.0.1:8080"), each request keeps its path and query
 * and goes to that base instead of its own scheme and host. The property is read on every
 * request; unset, URLs are left alone.
 */
public class BaseRequestQueue {

    private static BaseRequestQueue instance;

    private final RequestQueue mRequestQueue;

    private BaseRequestQueue(Context context) {
        mRequestQueue = Volley.newRequestQueue(context, new HurlStack(BaseRequestQueue::rewriteUrl));
    }

    public static synchronized BaseRequestQueue getInstance() {
        if (instance == null) {
            instance = new BaseRequestQueue(BaseApp.getAppContext());
        }
        return instance;
    }

    /** The same rewrite as the ad library's own queue, so both honour the one setting. */
    public static String rewriteUrl(String url) {
        return VolleySingleton.rewriteUrl(url);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    public void clearCache() {
        mRequestQueue.getCache().clear();
    }
}
