/*
 * Builds one standalone city preview card from an AddressPreview: the constructor stores the
 * context and the data, then calls onCreate, and the init override fills the bound views through
 * setAddressPreview. The @BindView fields are filled by AddressSubView_ViewBinding.
 * PreviewActivity creates one of these for each city container.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class AddressSubView extends BaseSubView {

    private Context mContext;

    @BindView(R.id.fr_item_my_location)
    CardView frItemMyLocation;
    @BindView(R.id.tv_address_location_item)
    TextView tvAddressName;
    @BindView(R.id.tv_status_summary_location_item)
    TextView tvStatusLocationItem;
    @BindView(R.id.iv_status_weather_location_item)
    ImageView ivWeatherLocation;
    @BindView(R.id.iv_holder_weather_location_item)
    ImageView ivPhotoHolder;
    @BindView(R.id.txt_temperature_low)
    TextView tvTemperatureLow;
    @BindView(R.id.txt_temperature_high)
    TextView tvTemperatureHigh;
    @BindView(R.id.txt_time)
    TextView tvDateTime;
    private AddressPreview addressPreview;

    /**
     * Both fields are assigned before onCreate() because setAddressPreview, reached from init,
     * reads addressPreview and mContext; reversing the order would hand it nulls if init runs
     * during onCreate.
     */
    public AddressSubView(Context context, AddressPreview address) {
        super(context);
        this.mContext = context;
        this.addressPreview = address;
        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preview_location;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.setAddressPreview();
    }


    private void setAddressPreview() {
        tvAddressName.setText(addressPreview.addressName);
        tvStatusLocationItem.setText(addressPreview.summary);
        ivWeatherLocation.setImageResource(WeatherUtils.getLargeIconWeather(addressPreview.icon));
        // Math.round drops the fraction before the degree sign is appended, so 23.5 shows as 24°
        // and -0.4 as 0°.
        tvTemperatureLow.setText(Math.round(addressPreview.temperatureMin) + "°");
        tvTemperatureHigh.setText(Math.round(addressPreview.temperatureMax) + "°");
        Utils.loadPhotoBorderWithGlide(mContext,
                ivPhotoHolder,
                WeatherUtils.getImgItemWeatherDetails(addressPreview.icon));
        // offset is in hours
        int milliSeconds = addressPreview.offset * 60 * 60 * 1000;
        tvDateTime.setText(TimeUtils.getDateTimeByOffSet(addressPreview.time, milliSeconds, "MM/dd"));
    }
}
