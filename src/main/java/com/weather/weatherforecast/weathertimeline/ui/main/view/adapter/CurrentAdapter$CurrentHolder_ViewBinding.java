/*
 * Stores a CurrentHolder's row views on its fields and forwards taps on the row's details
 * container to the holder's onItemClick, which passes them on to the adapter's listener.
 * CurrentHolder's constructor triggers this binding through ButterKnife.bind. unbind nulls the
 * fields, removes the click listener, and throws if it is called again.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class CurrentAdapter$CurrentHolder_ViewBinding implements Unbinder {
    private CurrentAdapter.CurrentHolder target;

    /**
     * Kept apart from target.btnItem so the listener can be removed even after the holder's fields
     * are cleared.
     */
    private View btnItemView;

    @UiThread
    public CurrentAdapter$CurrentHolder_ViewBinding(final CurrentAdapter.CurrentHolder target, View source) {
        this.target = target;

        target.ivThumbnailCurrentAdapter = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_current_adapter, "field 'ivThumbnailCurrentAdapter'", ImageView.class);
        target.tvTitleCurrentAdapter = Utils.findRequiredViewAsType(source, R.id.tv_title_current_adapter, "field 'tvTitleCurrentAdapter'", TextView.class);
        target.tvIndexCurrentAdapter = Utils.findRequiredViewAsType(source, R.id.tv_index_current_adapter, "field 'tvIndexCurrentAdapter'", TextView.class);
        View view;
        // The row's layout must contain btn_item_details, or this lookup throws before any other
        // field after it is set.
        view = Utils.findRequiredView(source, R.id.btn_item_details, "field 'btnItem' and method 'onItemClick'");
        target.btnItem = Utils.castView(view, R.id.btn_item_details, "field 'btnItem'", LinearLayout.class);
        btnItemView = view;
        // Taps are debounced, so rapid repeats do not call the listener several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentAdapter.CurrentHolder target = this.target;
        // Guards against a double unbind, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbnailCurrentAdapter = null;
        target.tvTitleCurrentAdapter = null;
        target.tvIndexCurrentAdapter = null;
        target.btnItem = null;

        // Dropping the listener frees the anonymous class that captured the holder.
        btnItemView.setOnClickListener(null);
        btnItemView = null;
    }
}
