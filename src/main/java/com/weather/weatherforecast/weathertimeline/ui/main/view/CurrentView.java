/*
 * Builds the current-conditions panel from a Weather object and the unit settings. init fills the
 * clock and date, the icon and summary, the temperature with its unit and the air quality, then
 * creates a three-column detail grid and hands it the weather data. refreshData later swaps in new
 * weather and units and reruns the same fill steps, reusing the adapter made in init, so init must
 * have run first. refreshAqi updates only the air quality icon and title.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.view.adapter.CurrentAdapter;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class CurrentView extends BaseSubView implements CurrentAdapter.CurrentListener {


    @BindView(R.id.tv_hour_current)
    TextClock tvHourCurrent;
    @BindView(R.id.tv_date_current)
    TextView tvDateCurrent;
    @BindView(R.id.tv_temperature_current)
    TextView tvTemperatureCurrent;
    @BindView(R.id.tv_unit_current)
    TextView tvUnitCurrent;
    @BindView(R.id.rv_detail_current)
    RecyclerView rvDetailCurrent;
    @BindView(R.id.iv_weather_current)
    ImageView ivWeatherCurrent;
    @BindView(R.id.tv_status_summary_current)
    TextView tvStatusSummaryCurrent;
    @BindView(R.id.iv_aqi_current)
    ImageView ivAqiCurrent;
    @BindView(R.id.tv_aqi_current)
    TextView tvAqiCurrent;
    private Context mContext;
    private Weather mWeather;
    private AppUnits mAppUnit;
    private CurrentAdapter mAdapter;
    private DatabaseHelper mDataHelper;

    public CurrentView(Context context, Weather mWeather, AppUnits mAppUnit) {
        super(context);
        this.mContext = context;
        this.mWeather = mWeather;
        this.mAppUnit = mAppUnit;
        this.mDataHelper = new DatabaseHelper(mContext);
        onCreate();
    }

    private void initClockViews() {
        // The offset string is read as a fractional number of hours and scaled to milliseconds,
        // e.g. "5.5" gives 5.5 * 3,600,000 = 19,800,000.
        int offSet = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        ivWeatherCurrent.setImageResource(WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        tvStatusSummaryCurrent.setText(WeatherUtils.geTextSummaryWeather(mWeather.getCurrently().getSummary(), mContext));
        // The clock shows time in the weather location's zone rather than the device's.
        tvHourCurrent.setTimeZone(mWeather.getTimezone());
        tvHourCurrent.setFormat12Hour("kk:mm");
        tvHourCurrent.setFormat24Hour("HH:mm");

        // The date line uses the computed millisecond offset, not the time zone id used by the
        // clock.
        tvDateCurrent.setText(TimeUtils.getCurrentDate(mContext, offSet));
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_current_weather;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initClockViews();
        initTemperatureViews();
        initRecyclerViews();
    }

    private void initTemperatureViews() {
        // Both values are computed up front; only the one matching the unit setting is displayed.
        long temperature_c = Math.round(mWeather.getCurrently().getTemperature());
        long temperature_f = Math.round(Utils.convertCtoF(mWeather.getCurrently().getTemperature()));

        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
            // Single-digit non-negative values get a leading zero, e.g. 7 becomes "07", while 12
            // stays "12" and -3 stays "-3".
            if (temperature_c < 10 && temperature_c >= 0) {
                tvTemperatureCurrent.setText("0" + temperature_c);
            } else {
                tvTemperatureCurrent.setText(temperature_c + "");
            }
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
            if (temperature_f < 10 && temperature_f >= 0) {
                tvTemperatureCurrent.setText("0" + temperature_f);
            } else {
                tvTemperatureCurrent.setText(temperature_f + "");
            }
        }

        tvUnitCurrent.setText(mAppUnit.temperature);

        // Without a quality id, the air quality views keep whatever they showed before.
        if (mWeather.getQualityId() == null) return;
        tvAqiCurrent.setSelected(true);
        // Reads the stored record for this id through the helper created in the constructor; its
        // aqi chooses both the icon and the title.
        QualityData qualityData = mDataHelper.getQualityData(mWeather.getQualityId());
        ivAqiCurrent.setImageResource(WeatherUtils.iconAriQualityIndex(qualityData.getAqi()));
        tvAqiCurrent.setText(WeatherUtils.getTitleAirQuality(mContext, qualityData.getAqi()));
    }


    private void initRecyclerViews() {
        mAdapter = new CurrentAdapter();
        // Three detail cells per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvDetailCurrent.setLayoutManager(gridLayoutManager);
        rvDetailCurrent.setItemAnimator(new DefaultItemAnimator());
        rvDetailCurrent.setAdapter(mAdapter);
        // Feeds the new adapter immediately so the grid is filled on first display.
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // The first daily entry supplies the min and max, so the daily list must hold at least one
        // entry or get(0) throws.
        double minTeamp = mWeather.getDaily().getData().get(0).getTemperatureMin();
        double maxTeamp = mWeather.getDaily().getData().get(0).getTemperatureMax();

        // This view passes itself as the adapter's listener; its onItemClick has an empty body.
        mAdapter.addListCurrents(mContext, WeatherUtils.getListWeatherDetails(mContext),
                mWeather, mAppUnit, this, maxTeamp, minTeamp);
    }

    @Override
    public void onItemClick() {

    }

    public void refreshAqi(int aqi) {
        // The null checks let this run safely even when the views are not bound.
        if (ivAqiCurrent != null) {
            ivAqiCurrent.setImageResource(WeatherUtils.iconAriQualityIndex(aqi));
        }
        if (tvAqiCurrent != null) {
            tvAqiCurrent.setText(WeatherUtils.getTitleAirQuality(mContext, aqi));
        }
    }

    @Override
    public void refreshData(Weather mData, AppUnits appUnits) {
        // The fields are replaced before the fill steps read them, and the existing adapter is
        // refilled rather than recreated.
        this.mWeather = mData;
        this.mAppUnit = appUnits;
        initClockViews();
        initTemperatureViews();
        notifyDataSetChanged();
    }
}
