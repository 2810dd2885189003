/*
 * Binds the three views of a details row holder by id, with a type check on each lookup, and
 * releases them again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogDetailsAdapter$DetailsItemHolder_ViewBinding implements Unbinder {
    private DialogDetailsAdapter.DetailsItemHolder target;

    @UiThread
    public DialogDetailsAdapter$DetailsItemHolder_ViewBinding(DialogDetailsAdapter.DetailsItemHolder detailsItemHolder, View view) {
        this.target = detailsItemHolder;
        detailsItemHolder.ivThumbnailDetails = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_thumbnail_details, "field 'ivThumbnailDetails'", ImageView.class);
        detailsItemHolder.tvTitleDetails = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title_details, "field 'tvTitleDetails'", TextView.class);
        detailsItemHolder.tvValueDetails = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_value_details, "field 'tvValueDetails'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DialogDetailsAdapter.DetailsItemHolder detailsItemHolder = this.target;
        // A binding can be cleared only once. Because the target is nulled below, a second unbind
        // call throws instead of quietly doing nothing.
        if (detailsItemHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the holder fields drops its references to the row views.
        detailsItemHolder.ivThumbnailDetails = null;
        detailsItemHolder.tvTitleDetails = null;
        detailsItemHolder.tvValueDetails = null;
    }
}
