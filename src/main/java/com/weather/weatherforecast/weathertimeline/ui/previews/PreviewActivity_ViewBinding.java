/*
 * Looks up PreviewActivity's five bound views by id and assigns them, then nulls them again in
 * unbind, which is allowed once per instance.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PreviewActivity_ViewBinding implements Unbinder {
    private PreviewActivity target;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target) {
        // For an activity the search root is its window's decor view, so the content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
        this.target = target;

        target.frNativePreview = Utils.findRequiredViewAsType(source, R.id.ad_native, "field 'frNativePreview'", FrameLayout.class);
        // btnSkipScreen is declared as a plain View, so no cast is requested; the three address
        // containers and the ad slot must be FrameLayouts or binding throws.
        target.btnSkipScreen = Utils.findRequiredView(source, R.id.btn_skip_screen, "field 'btnSkipScreen'");
        target.frAddressTokyo = Utils.findRequiredViewAsType(source, R.id.fr_address_tokyo, "field 'frAddressTokyo'", FrameLayout.class);
        target.frAddressNewYork = Utils.findRequiredViewAsType(source, R.id.fr_address_newyork, "field 'frAddressNewYork'", FrameLayout.class);
        target.frAddressSeoul = Utils.findRequiredViewAsType(source, R.id.fr_address_seoul, "field 'frAddressSeoul'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind throw.
        this.target = null;

        target.frNativePreview = null;
        target.btnSkipScreen = null;
        target.frAddressTokyo = null;
        target.frAddressNewYork = null;
        target.frAddressSeoul = null;
    }
}
