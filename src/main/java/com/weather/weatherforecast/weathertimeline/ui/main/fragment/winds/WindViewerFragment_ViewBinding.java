/*
 * Binds the wind fragment's list and chart frame from its inflated layout and clears them on
 * unbind. The constructor looks up both required views by id, failing if either is missing or of
 * the wrong type. Unbind nulls both fields and may run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.winds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindViewerFragment_ViewBinding implements Unbinder {
    private WindViewerFragment target;

    @UiThread
    public WindViewerFragment_ViewBinding(WindViewerFragment target, View source) {
        this.target = target;

        // The lookup description names the field, so a missing list view reports the field in its
        // error.
        target.rvWindMain = Utils.findRequiredViewAsType(source, R.id.rv_wind_main, "field 'rvWindMain'", RecyclerView.class);
        target.frWindGraph = Utils.findRequiredViewAsType(source, R.id.fr_wind_graph, "field 'frWindGraph'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WindViewerFragment target = this.target;
        // A null target means unbind already ran for this binding, and repeating it is treated as
        // an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvWindMain = null;
        target.frWindGraph = null;
    }
}
