/*
 * Shows today's humidity, dew point and feels-like temperature in the home screen detail card, and
 * leads to IndexDetailFragment. Construction stores the weather, units and context before
 * onCreate, and init fills the text views from the weather's currently block. refreshData swaps in
 * new weather and units and fills them again. The button and the unlock area both log a tracking
 * event, and the button also pushes the detail fragment onto MainActivity.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.details.current.IndexDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class DetailTodayView extends BaseSubView {
    @BindView(R.id.tv_humidity_today)
    TextView tvHumidityToday;
    @BindView(R.id.tv_dew_point_today)
    TextView tvDewPointToday;
    @BindView(R.id.tv_feel_live_today)
    TextView tvFeelLiveToday;
    @BindView(R.id.view_detail_unlock)
    ViewGroup viewDetailUnlock;
    @BindView(R.id.view_detail_content)
    ViewGroup viewDetailContent;
    private Weather mWeather;
    /**
     * Its temperature string selects Celsius or Fahrenheit output and is also appended as the unit
     * suffix.
     */
    private AppUnits mAppUnit;
    private Context mContext;
    public DetailTodayView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        mWeather = weather;
        mAppUnit = appUnits;
        mContext = context;

        onCreate();
    }

    /**
     * Reads only weather.currently, so a null currently block throws a NullPointerException.
     */
    private void initViews() {

        Weather weather = mWeather;

        Currently currently = weather.currently;

        double humidity = currently.getHumidity();
        // Humidity arrives as a fraction, so 0.63 becomes 63 and is shown as "63 %".
        tvHumidityToday.setText(Math.round(humidity * 100) + " %");

        double dewpoint = currently.getDewPoint();
        double apparentTemperature = currently.getApparentTemperature();


        // Values are treated as Celsius, so this branch only rounds them: 12.4 shows as "12"
        // followed by the unit string.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)){
            tvDewPointToday.setText(new StringBuilder().append(Math.round(dewpoint)).append(mAppUnit.temperature).toString());
            tvFeelLiveToday.setText(new StringBuilder().append(Math.round(apparentTemperature)).append(mAppUnit.temperature).toString());
        }
        // Converts through Utils.convertCtoF before rounding. If the unit matches neither type,
        // both text views keep their earlier text.
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)){
            tvDewPointToday.setText(new StringBuilder().append(Math.round(Utils.convertCtoF(dewpoint))).append(mAppUnit.temperature).toString());
            tvFeelLiveToday.setText(new StringBuilder().append(Math.round(Utils.convertCtoF(apparentTemperature))).append(mAppUnit.temperature).toString());
        }



    }

    private void unlockDetailItems() {

        if (Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockDetail) {

            viewDetailContent.setVisibility(View.VISIBLE);
            viewDetailUnlock.setVisibility(View.GONE);

            //call detail screen From home
            ( (MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, new IndexDetailFragment());

        } else {
            // not purchased: show the unlock view
            viewDetailContent.setVisibility(View.GONE);
            viewDetailUnlock.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void init(Context context) {
        super.init(context);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_detail;
    }

    /**
     * Requires mContext to be a MainActivity, otherwise the cast throws ClassCastException.
     */
    @OnClick(R.id.btn_more_forecast)
    public void onMoreDetail() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_UNLOCK_DETAIL");
        // Home to detail screen
        ( (MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, new IndexDetailFragment());

    }

    /**
     * Only records the tap; it does not navigate or change visibility.
     */
    @OnClick(R.id.view_detail_unlock)
    public void onUnlockItem() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_UNLOCK_DETAIL");
    }

    /**
     * Re-renders the three texts in place with the new weather and units.
     */
    @Override
    public void refreshData(Weather weather, AppUnits appUnits) {
        mWeather = weather;
        mAppUnit = appUnits;
        initViews();
    }
}
