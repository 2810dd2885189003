/*
 * Binding for PreviewAdapter.PreviewHolder: the constructor finds the eight card views under the
 * holder's item view and assigns them, and unbind nulls them. The $ in the class name matches the
 * nested class's binary name, which is how ButterKnife.bind(this, itemView) in PreviewHolder
 * locates this class.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PreviewAdapter$PreviewHolder_ViewBinding implements Unbinder {
    private PreviewAdapter.PreviewHolder target;

    @UiThread
    public PreviewAdapter$PreviewHolder_ViewBinding(PreviewAdapter.PreviewHolder target, View source) {
        this.target = target;

        // The ids and types match AddressSubView's bindings because both use the
        // item_preview_location layout; any id missing from it makes this lookup throw.
        target.frItemMyLocation = Utils.findRequiredViewAsType(source, R.id.fr_item_my_location, "field 'frItemMyLocation'", CardView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_location_item, "field 'tvAddressName'", TextView.class);
        target.tvStatusLocationItem = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_location_item, "field 'tvStatusLocationItem'", TextView.class);
        target.ivWeatherLocation = Utils.findRequiredViewAsType(source, R.id.iv_status_weather_location_item, "field 'ivWeatherLocation'", ImageView.class);
        target.ivPhotoHolder = Utils.findRequiredViewAsType(source, R.id.iv_holder_weather_location_item, "field 'ivPhotoHolder'", ImageView.class);
        target.tvTemperatureLow = Utils.findRequiredViewAsType(source, R.id.txt_temperature_low, "field 'tvTemperatureLow'", TextView.class);
        target.tvTemperatureHigh = Utils.findRequiredViewAsType(source, R.id.txt_temperature_high, "field 'tvTemperatureHigh'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'tvDateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewAdapter.PreviewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so unbinding twice throws instead of quietly
        // repeating.
        this.target = null;

        target.frItemMyLocation = null;
        target.tvAddressName = null;
        target.tvStatusLocationItem = null;
        target.ivWeatherLocation = null;
        target.ivPhotoHolder = null;
        target.tvTemperatureLow = null;
        target.tvTemperatureHigh = null;
        target.tvDateTime = null;
    }
}
