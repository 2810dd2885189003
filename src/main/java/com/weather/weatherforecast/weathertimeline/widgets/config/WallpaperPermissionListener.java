/*
 * Handles the result of a Dexter request for a single permission on the widget config screen. Only
 * READ_EXTERNAL_STORAGE results are acted on. A grant loads the default wallpaper into the
 * background preview, turns the wallpaper icon on and saves true under KEY_BOOLEAN_WALLPAPER. A
 * non-permanent denial turns the icon off and saves false.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.graphics.drawable.Drawable;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public final class WallpaperPermissionListener implements PermissionListener {
    public final WidgetConfigActivity activity;

    public WallpaperPermissionListener(WidgetConfigActivity widgetConfigActivity) {
        activity = widgetConfigActivity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A permanent denial matches neither branch, so the icon state and the saved preference
        // stay as they were. Only a denial that can still be asked again resets them.
        if ("android.permission.READ_EXTERNAL_STORAGE".equalsIgnoreCase(permissionDeniedResponse.getPermissionName().toString()) && !permissionDeniedResponse.isPermanentlyDenied()) {
            WidgetConfigActivity activity = this.activity;
            activity.setStateIconWallpaper(false);
            // The flag is written through the activity's context so later screens read the same
            // shared preference value.
            PreferencesHelper.getInstances().setBooleanSPR("KEY_BOOLEAN_WALLPAPER", false, activity.mContext);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        if ("android.permission.READ_EXTERNAL_STORAGE".equalsIgnoreCase(permissionGrantedResponse.getPermissionName().toString())) {
            WidgetConfigActivity activity = this.activity;
            // The default wallpaper drawable comes from the theme helper and is shown through
            // Glide in the config activity's background image view.
            Drawable wallpaperDefault = ThemeHelper.getWallpaperDefault(activity.mContext);

            Utils.loadImageWithGlideV2(activity.mContext, activity.ivBackgroundWidgetConfig, wallpaperDefault);

            activity.setStateIconWallpaper(true);
            PreferencesHelper.getInstances().setBooleanSPR("KEY_BOOLEAN_WALLPAPER", true, activity.mContext);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // No rationale is shown; the token simply lets the system permission prompt go ahead.
        permissionToken.continuePermissionRequest();
    }
}
