/*
 * Binds a DropAddressView's child views to its fields by resource id and sends clicks on the
 * current-address button to the view's onViewClicked, then undoes both in unbind. The constructor
 * runs on the UI thread and must finish before the target reads any of those fields. unbind clears
 * the target reference first, so it can succeed only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DropAddressView_ViewBinding implements Unbinder {
    private DropAddressView target;

    /**
     * Holds the clickable view apart from the target's field so unbind can still detach its
     * listener after the target's fields are nulled.
     */
    private View viewCurrentAddress;

    @UiThread
    public DropAddressView_ViewBinding(DropAddressView target) {
        // Uses the DropAddressView itself as the lookup root, so its layout must already be
        // inflated into it.
        this(target, target);
    }

    @UiThread
    public DropAddressView_ViewBinding(final DropAddressView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.ivTemperatureCurrentAddress = Utils.findRequiredViewAsType(source, R.id.iv_temperature_current_address, "field 'ivTemperatureCurrentAddress'", ImageView.class);
        target.tvTemperatureCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_temperature_current_address, "field 'tvTemperatureCurrentAddress'", TextView.class);
        target.tvNameCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_name_current_address, "field 'tvNameCurrentAddress'", TextView.class);
        View view;
        // Lookup and cast are split so the raw View can be kept for listener removal while the
        // field gets the LinearLayout type.
        view = Utils.findRequiredView(source, R.id.btn_current_address, "field 'btnCurrentAddress' and method 'onViewClicked'");
        target.btnCurrentAddress = Utils.castView(view, R.id.btn_current_address, "field 'btnCurrentAddress'", LinearLayout.class);
        viewCurrentAddress = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_title_current_address, "field 'tvTitleCurrentAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DropAddressView target = this.target;
        // A second unbind lands here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddress = null;
        target.ivTemperatureCurrentAddress = null;
        target.tvTemperatureCurrentAddress = null;
        target.tvNameCurrentAddress = null;
        target.btnCurrentAddress = null;
        target.tvTitleCurrentAddress = null;

        // Removing the listener releases the anonymous class, which captured target, so the view
        // no longer keeps the DropAddressView reachable.
        viewCurrentAddress.setOnClickListener(null);
        viewCurrentAddress = null;
    }
}
