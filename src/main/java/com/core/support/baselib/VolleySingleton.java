package com.core.support.baselib;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The library's own Volley queue (config fetch). Like the app's BaseRequestQueue it honours the
 * system property "weather.api.base": when set (e.g. "http://127.0.0.1:8080"), every request keeps
 * its path and query and goes to that base instead of its own host.
 */
public class VolleySingleton {
    private static final String API_BASE_PROPERTY = "weather.api.base";
    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(VolleySingleton::rewriteUrl));
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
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
            return base + "/" + (query < 0 ? "" : url.substring(query));
        }
        return base + url.substring(path);
    }
}
