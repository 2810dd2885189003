/*
 * Finds the four views of an icon-set row inside the row's root view and stores them on the
 * holder's fields. unbind clears those fields again and may be called only once; a repeat call
 * throws.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class IconSetAdapter$IconSetParentHolder_ViewBinding implements Unbinder {
    private IconSetAdapter.IconSetParentHolder target;

    @UiThread
    public IconSetAdapter$IconSetParentHolder_ViewBinding(IconSetAdapter.IconSetParentHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, naming
        // the field in the error text. The row layout must contain all four ids.
        target.frIconSet = Utils.findRequiredViewAsType(source, R.id.fr_icon_set, "field 'frIconSet'", ViewGroup.class);
        target.ivIconSetPremium = Utils.findRequiredViewAsType(source, R.id.iv_icon_set_premium, "field 'ivIconSetPremium'", ImageView.class);
        target.ivCheckedIconSet = Utils.findRequiredViewAsType(source, R.id.iv_checked_icon_set, "field 'ivCheckedIconSet'", ImageView.class);
        target.ivPreviewIconSet = Utils.findRequiredViewAsType(source, R.id.iv_preview_icon_set, "field 'ivPreviewIconSet'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconSetAdapter.IconSetParentHolder target = this.target;
        // The target is nulled right after this check, so a second unbind always fails here rather
        // than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder stop referring to the row's views once it is unbound.
        target.frIconSet = null;
        target.ivIconSetPremium = null;
        target.ivCheckedIconSet = null;
        target.ivPreviewIconSet = null;
    }
}
