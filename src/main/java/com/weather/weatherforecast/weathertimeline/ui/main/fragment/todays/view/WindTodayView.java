/*
 * Renders the current wind for one weather result. It shows the speed with its unit, the compass
 * direction as text and as a rotated arrow, and the apparent temperature. It also adds an hourly
 * wind chart and an icon that spins faster as the speed rises. The constructor stores the weather,
 * the units and the weather's offset converted to milliseconds. init() then sets the lock state,
 * the texts, the chart and the animation in that order. refreshData() swaps in new weather and
 * units and runs init() again, and two click targets push the wind detail fragment.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.details.wind.WindViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.view.WindChartView;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class WindTodayView extends BaseSubView {

    @BindView(R.id.tv_title_wind)
    TextView tvTitleWind;
    @BindView(R.id.iv_wind_today)
    ImageView ivWindToday;
    @BindView(R.id.tv_speed_wind_today)
    TextView tvSpeedWindToday;
    @BindView(R.id.iv_wind_chill)
    ImageView ivWindChill;
    @BindView(R.id.tv_wind_chill_new)
    TextView tvWindChillNew;
    @BindView(R.id.tv_wind_chill_today)
    TextView tvWindChillToday;
    @BindView(R.id.iv_direction)
    ImageView ivDirection;
    @BindView(R.id.tv_wind_direction_title_today)
    TextView tvWindDirectionTitleToday;
    @BindView(R.id.tv_wind_direction_today)
    TextView tvWindDirectionToday;
    @BindView(R.id.tv_unit_wind_speed_today)
    TextView tvUnitWindSpeedToday;
    @BindView(R.id.fr_wind_view)
    FrameLayout frWindView;
    @BindView(R.id.fr_group_wind)
    LinearLayout frGroupWind;
    @BindView(R.id.view_wind_content)
    ViewGroup viewWindContent;
    @BindView(R.id.view_wind_unlock)
    ViewGroup viewWindUnlock;
    /**
     * Replaced by refreshData(); init() reads currently from it without a null check, so it must
     * carry current data.
     */
    private Weather mWeather;
    private AppUnits mAppUnit;

    private Context mContext;
    /**
     * Set only in the constructor, so a later refreshData() keeps the first weather's offset for
     * the chart.
     */
    private int offset;
    /**
     * Numeric wind speed that drives the spin rate; init() overwrites the starting value of 1
     * before rotateWindSpeed() runs.
     */
    private double windSpeed = 1;

    public WindTodayView(Context mContext, Weather mWeather, AppUnits appUnits) {
        super(mContext);
        this.mContext = mContext;
        this.mWeather = mWeather;
        this.mAppUnit = appUnits;
        // The offset string is parsed as hours and converted to milliseconds. For example, "5.5"
        // gives 5.5 * 3,600,000 = 19,800,000. A string that is not a number throws
        // NumberFormatException here.
        offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        // offset and the other fields are assigned before onCreate() so they are already set when
        // the card builds its content.
        onCreate();
    }

    private void initWindViews() {
        Hourly hourly = mWeather.hourly;
        // Without hourly data the method returns early and leaves any earlier chart in place.
        if (hourly == null) return;
        WindChartView viewChart = new WindChartView(mContext, hourly.data, offset, mAppUnit);
        // Clears the old chart so a refresh replaces it instead of stacking a second one.
        frWindView.removeAllViews();
        frWindView.addView(viewChart);
    }

    /**
     * wind animation
     */
    private void rotateWindSpeed() {
        // Zero or negative speeds fall back to 1, which avoids division by zero and gives the
        // slowest spin.
        if (windSpeed <= 0) windSpeed = 1;
        // One full turn takes 25,000 ms divided by the speed. A speed of 5 gives 5,000 ms per
        // turn, a speed of 1 gives 25,000 ms, and a speed of 50 gives 500 ms.
        long speed = (long) (25_000 / windSpeed);
        // Rotates about the icon's own centre, at half its width and half its height.
        Animation imgAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        imgAnimation.setDuration(speed);
        // Repeats without end at a constant rate; a later init() starts a new animation on the
        // same icon, which replaces the running one.
        imgAnimation.setRepeatCount(Animation.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        imgAnimation.setInterpolator(lin);
        ivWindToday.startAnimation(imgAnimation);
    }

    /**
     * set data for views
     */
    private void setDataForViews() {
        Currently data = mWeather.currently;
        // This local String holds the speed formatted for the chosen unit and is separate from the
        // numeric windSpeed field.
        String windSpeed = WeatherUtils.getValueWindSpeed(data.getWindSpeed(),
                mAppUnit);
        // The bearing in degrees feeds both the compass text and the arrow rotation.
        final float wDirection = (float) data.getWindBearing();
        tvUnitWindSpeedToday.setText(mAppUnit.windspeed);
        tvSpeedWindToday.setText(windSpeed);
        final String mWindDirection = WeatherUtils.windDirectionFromDegress(wDirection, mContext);
        tvWindDirectionToday.setText(mWindDirection);
        ivDirection.setRotation(wDirection);
        // Only a C or F setting writes the text, compared without regard to case; any other unit
        // leaves the text as it was. In the F case the value goes through convertCtoF first, so
        // the apparent temperature is treated as Celsius; 21.6 C, for example, becomes 71 after
        // rounding 70.88.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
            tvWindChillToday.setText("" + Math.round(data.getApparentTemperature()) + mAppUnit.temperature);
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
            tvWindChillToday.setText("" + Math.round(Utils.convertCtoF(
                    data.getApparentTemperature())) + mAppUnit.temperature);
        }
    }

    private void unLockWindItems() {
        // When group 4 is not active, both groups keep the visibility the layout gives them.
        if (!MyRemoteServer.containGroup(4)) {
            return;
        }
        // Either a purchase or the isUnlockWind flag shows the content; otherwise the content is
        // hidden and the unlock view is shown.
        if (Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockWind) {
            viewWindContent.setVisibility(View.VISIBLE);
            viewWindUnlock.setVisibility(View.GONE);
        } else {
            viewWindContent.setVisibility(View.GONE);
            viewWindUnlock.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_more_wind)
    public void onViewClicked() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_MORE_WIND");
        // The context must be a MainActivity, or the cast below throws ClassCastException.
        if (mWeather != null) {
            ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, WindViewerFragment.newInstances(mWeather.getAddressFormatted()));
        }
    }


    @Override
    public void init(Context context) {
        super.init(context);
        // Read here, before rotateWindSpeed(), so each init() spins at the current weather's
        // speed.
        windSpeed = mWeather.currently.getWindSpeed();
        unLockWindItems();
        setDataForViews();
        initWindViews();
        rotateWindSpeed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_wind;
    }

    @Override
    public void refreshData(Weather weather, AppUnits appUnits) {
        super.refreshData(weather, appUnits);
        mWeather = weather;
        mAppUnit = appUnits;
        // Runs the whole init() again, so the lock state, texts, chart and animation all reflect
        // the new data.
        init(mContext);
    }

    @OnClick(R.id.view_wind_content)
    public void onUnlockWind() {
        if (mWeather != null) {
            ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, WindViewerFragment.newInstances(mWeather.getAddressFormatted()));
        }
    }
}
