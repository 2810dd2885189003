/*
 * A Glide request listener that observes load results without acting on them.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageRequestListener implements RequestListener {

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves Glide to apply its own failure handling to the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Returning false lets Glide set the resource on the target as usual. The cast throws
        // ClassCastException if the request loads something other than a Drawable.
        return false;
    }
}
