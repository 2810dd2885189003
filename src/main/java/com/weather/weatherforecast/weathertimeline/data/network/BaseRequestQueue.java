package com.weather.weatherforecast.weathertimeline.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;

/**
 * The app's one Volley queue. Every URL passes through rewriteUrl: when the system property
 * "weather.api.base" is set (e.g. "http://127.0.0.1:8080"), each request keeps its path and query
 * and goes to that base instead of its own scheme and host. The property is read on every
 * request; unset, URLs are left alone.
 */
public class BaseRequestQueue {

    private static final String API_BASE_PROPERTY = "weather.api.base";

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

    public static String rewriteUrl(String url) {
        String base = System.getProperty(API_BASE_PROPERTY);
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int scheme = url.indexOf("://");
        int path = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        int query = url.indexOf('?', scheme < 0 ? 0 : scheme + 3);
        if (path < 0 || (query >= 0 && query < path)) {
            // No path: keep the query, if any, after a root path.
            return base + "/" + (query < 0 ? "" : url.substring(query));
        }
        return base + url.substring(path);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    public void clearCache() {
        mRequestQueue.getCache().clear();
    }
}
