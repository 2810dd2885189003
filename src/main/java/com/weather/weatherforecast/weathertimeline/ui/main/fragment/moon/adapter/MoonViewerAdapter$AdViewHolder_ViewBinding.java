/*
 * Binds the ad row holder's frame view from an inflated row and clears it again on unbind. The
 * constructor looks up the required view by id and assigns it to the holder. Unbind works only
 * once: a second call finds the target already cleared and throws.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MoonViewerAdapter$AdViewHolder_ViewBinding implements Unbinder {
    private MoonViewerAdapter.AdViewHolder target;

    @UiThread
    public MoonViewerAdapter$AdViewHolder_ViewBinding(MoonViewerAdapter.AdViewHolder target, View source) {
        this.target = target;

        target.viewAdsItem = Utils.findRequiredViewAsType(source, R.id.view_ads_hourly_item, "field 'viewAdsItem'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoonViewerAdapter.AdViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its field, so a repeated unbind is caught by the null check
        // above.
        this.target = null;

        target.viewAdsItem = null;
    }
}
