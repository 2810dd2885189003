package com.weather.weatherforecast.weathertimeline.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide, which Glide's annotation processor generates from an app module; this
 * build runs no annotation processor, and the app registers no custom options, so it hands out
 * Glide's own request manager.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
