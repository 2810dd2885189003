/*
 * Lists hourly or daily forecasts for one saved address, chosen by the tag string carried in the
 * launching intent. createIntent packs the address name and tag; initViews reads them, sets up
 * ads, the presenter and a vertical list, then looks up the address in the presenter's database
 * and asks the repository to load its weather with a callback built on the presenter.
 * updateWeather fills the adapter from the matching list and marks its first row expanded, while
 * refreshAdapter only redraws it. setupToolbar and updateWeather both branch on detailType, so
 * initViews must run before them.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

import presenter.ForecastPresenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.firebase.messaging.v_2;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.AddressDatabase;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.PremiumUtils;

import repository.AddressRepository;

import java.util.List;

import listutil.ListUtils;

import basescreen.BaseMoonActivity;

import callback.WeatherCallback;

import forecastadapter.ForecastAdapter;

import weatherview.WindView;

public class ForecastDetailActivity extends BaseMoonActivity implements WindView {

    public ForecastDetailActivity activity;
    public static final String KEY_ADDRESS_NAME = "KEY_ADDRESS_NAME";

    /**
     * These two values are what the tag extra is compared against, case-insensitively; any other
     * tag leaves the title unset and the list empty.
     */
    public static final String KEY_HOURLY_DETAILS = "KEY_HOURLY_DETAILS";
    public static final String KEY_DAILY_DETAILS = "KEY_DAILY_DETAILS";
    @BindView(R.id.rv_hourly_daily_weather)
    RecyclerView rvHourlyDailyWeather;
    @BindView(R.id.tv_address_forecast)
    TextView tvAddressForecast;
    @BindView(R.id.tv_title_forecast)
    TextView tvTitleForecast;
    public String addressName;
    public String detailType;
    public ForecastAdapter adapter;
    public ForecastPresenter presenter;
    @BindView(R.id.ll_banner_forecast)
    OneBannerContainer llBannerForecast;
    @BindView(R.id.fr_banner_forecast)
    FrameLayout frBannerForecast;
    public AdManager adManager;

    /**
     * The tag goes under a literal key that initViews reads back with the same string, so both
     * must change together.
     */
    public static Intent createIntent(Context context, String addressName, String tagFragment) {
        Intent intent = new Intent(context, ForecastDetailActivity.class);
        intent.putExtra(KEY_ADDRESS_NAME, addressName);
        intent.putExtra("TAG_FRAGMENT", tagFragment);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_detail_forecast_main;
    }

    @Override
    public final void initViews() {
        activity = this;

        // Non-premium users get a back-press popup and a banner in the banner container; premium
        // users have the whole banner frame hidden instead.
        adManager = new AdManager(this, getLifecycle(), getAdKey(activity));
        if (PremiumUtils.isPremium(activity)){
            frBannerForecast.setVisibility(View.GONE);
        }else {
            adManager.initPopupInAppOnBack();
            adManager.initBannerOther(llBannerForecast);
        }

        // Both extras are null when the intent lacks them, and a null detailType then matches
        // neither key.
        addressName = getIntent().getStringExtra(KEY_ADDRESS_NAME);
        detailType = getIntent().getStringExtra("TAG_FRAGMENT");
        // The presenter is given this activity as its view before the weather request below
        // starts.
        presenter = new ForecastPresenter(activity, 0);
        presenter.attachView(this);
        adapter = new ForecastAdapter(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        layoutManager.U0(LinearLayoutManager.VERTICAL);
        rvHourlyDailyWeather.setLayoutManager(layoutManager);
        e2_2.q(rvHourlyDailyWeather);
        rvHourlyDailyWeather.setAdapter(adapter);
        // Look up the stored address and request its weather
        Address address = ((AddressDatabase) presenter.database).getAddress(addressName);
        // The stored data is placed on the presenter before the weather request is started.
        presenter.storedData = ((AddressDatabase) presenter.database).fetchStoredData();
        ((AddressRepository) presenter.repository).loadWeather(address, new WeatherCallback(presenter, 11));
    }

    @Override
    public final void setupToolbar() {
        if (KEY_HOURLY_DETAILS.equalsIgnoreCase(detailType)) {
            tvTitleForecast.setText(activity.getString(R.string.lbl_hourly_weather));
        }
        if (KEY_DAILY_DETAILS.equalsIgnoreCase(detailType)) {
            tvTitleForecast.setText(activity.getString(R.string.lbl_daily_forecast));
        }
    }

    @OnClick(R.id.btn_back_forecast)
    public void onBackForecast() {
        // adManager is only null before initViews runs; then back finishes immediately, otherwise
        // the popup call receives a callback built on this activity.
        if (adManager == null) {
            finish();
        } else {
            adManager.showPopupInappWithCacheFANTypeThemesBack(new v_2(this, 5));
        }
    }

    @Override
    public final void updateWeather(Weather weather, AppUnits appUnits) {
        if (KEY_HOURLY_DETAILS.equalsIgnoreCase(detailType)) {
            // Returning here also skips the address text update at the end.
            if (weather.hourly == null) return;
            List<DataHour> hourlyList = weather.hourly.data;
            if (!ListUtils.isEmpty(hourlyList)) {
                // The first hour starts expanded; an empty list leaves the adapter untouched.
                hourlyList.get(0).setIsExpand(true);
                adapter.setData(activity, hourlyList, appUnits, weather, hourlyList.size());
            }
        }

        if (KEY_DAILY_DETAILS.equalsIgnoreCase(detailType)) {
            // Daily view shows 14 days for premium users and 7 otherwise; this count is passed in
            // place of the list size, unlike the hourly branch.
            int daySize = PremiumUtils.isPremium(activity) ? 14 : 7;
            // As with hourly, a missing daily block returns before the address line is set.
            if (weather.daily == null) return;
            List<DataDay> dailyList = weather.daily.data;
            if (!ListUtils.isEmpty(dailyList)) {
                dailyList.get(0).setIsExpand(true);
                adapter.setData(activity, dailyList, appUnits, weather, daySize);
            }
        }
        // Reached when the chosen list is present, even if empty, and also for a tag that matches
        // neither key.
        tvAddressForecast.setText(weather.getAddressFormatted());
    }

    @Override
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
