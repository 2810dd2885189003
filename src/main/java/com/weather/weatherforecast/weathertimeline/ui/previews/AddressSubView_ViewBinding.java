/*
 * Binds and releases the eight view fields of AddressSubView: the constructor looks each one up by
 * resource id under a source view and stores it in the target, and unbind later sets every field
 * back to null. unbind may run once per binding instance.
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

public class AddressSubView_ViewBinding implements Unbinder {
    private AddressSubView target;

    @UiThread
    public AddressSubView_ViewBinding(AddressSubView target) {
        // With no separate source, the sub view itself is the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public AddressSubView_ViewBinding(AddressSubView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the
        // given class, and puts the quoted description in its message, so a layout missing any of
        // these ids fails at bind time rather than later.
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
        AddressSubView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above and throws.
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
