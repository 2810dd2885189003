package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.AqiFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogAqiFragment;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Home card for the air quality index at the weather's position: the index, its title and
 * description in the index's colour. The index is requested when the card is created and on
 * reload; WeatherDataConsumer (action 0) stores it in aqiData and redraws.
 */
public class AirQualityTodayView extends BaseSubView {

    ImageView ivAqiToday;
    TextView tvAqiIndexToday;
    TextView tvAqiTitleToday;
    TextView tvAqiDescriptionToday;
    ProgressBar progressBar;
    View btnMoreAirQuality;

    Context mContext;
    int aqiData;
    private Weather mWeather;
    private AppUnits mAppUnit;
    private WeatherDataProvider mWeatherDataProvider;

    public AirQualityTodayView(Context context, Weather weather, AppUnits units) {
        super(context);
        this.mContext = context;
        this.mWeather = weather;
        this.mAppUnit = units;
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_air_quality;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loadData();
    }

    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        btnMoreAirQuality.setVisibility(View.GONE);
        mWeatherDataProvider.observableAqiCurrent(mWeather.getLatitude(), mWeather.getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherDataConsumer(this, 0), throwable -> progressBar.setVisibility(View.GONE));
    }

    /**
     * Draws the card from aqiData.
     */
    void initViews() {
        int color = WeatherUtils.getColorAriQuality(mContext, aqiData);
        tvAqiIndexToday.setText(String.valueOf(aqiData));
        tvAqiIndexToday.setTextColor(color);
        tvAqiTitleToday.setText(WeatherUtils.getTitleAirQuality(mContext, aqiData));
        tvAqiTitleToday.setTextColor(color);
        tvAqiDescriptionToday.setText(WeatherUtils.getDescriptionAriQuality(mContext, aqiData));
        ivAqiToday.setImageResource(WeatherUtils.iconAriQualityIndex(aqiData));
    }

    /**
     * The index fades in when its section first scrolls into view (ScrollChangedListener).
     */
    public void setAnimation() {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION * 4);
        tvAqiIndexToday.startAnimation(fadeIn);
    }

    @Override
    public void refreshData(Weather weather, AppUnits units) {
        this.mWeather = weather;
        this.mAppUnit = units;
        loadData();
    }

    void onMoreFrameAqi() {
        onMoreAqi();
    }

    void onViewClicked() {
        DialogAqiFragment dialog = DialogAqiFragment.newInstance(aqiData, mWeather.getAddressFormatted());
        dialog.show(((MainActivity) mContext).getSupportFragmentManager(), dialog.getTag());
    }

    void onMoreAqi() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_MORE_AQI");
        ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
                AqiFragment.newInstance(mWeather.getAddressFormatted()));
    }

    void onReloadAqi() {
        loadData();
    }
}
