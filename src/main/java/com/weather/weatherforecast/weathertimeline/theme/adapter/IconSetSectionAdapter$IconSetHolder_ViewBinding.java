/*
 * Finds the single icon image of a section row and stores it on the holder. unbind clears it and
 * throws if it is called a second time.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class IconSetSectionAdapter$IconSetHolder_ViewBinding implements Unbinder {
    private IconSetSectionAdapter.IconSetHolder target;

    @UiThread
    public IconSetSectionAdapter$IconSetHolder_ViewBinding(IconSetSectionAdapter.IconSetHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks iv_icon_set or the view is not an ImageView.
        target.ivIconSet = Utils.findRequiredViewAsType(source, R.id.iv_icon_set, "field 'ivIconSet'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconSetSectionAdapter.IconSetHolder target = this.target;
        // The target was nulled by the first unbind, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIconSet = null;
    }
}
