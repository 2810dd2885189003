/*
 * Builds the home screen's horizontal strip of daily forecast bars and the navigation into the
 * daily detail screen. Construction stores the weather, the units and a time-zone offset in
 * milliseconds. init then sets how many days to show and creates the RecyclerView, and only after
 * that are the chart items computed. calculatorDataChartDaily turns each day's min and max into a
 * ChartDailyItem on one common scale, and notifyDataSetChanged hands the list, offset, screen
 * width and count to DailyMainAdapter. refreshData repeats the computation for new weather, while
 * onItemDailyClick and the more-daily button push ForecastDetailFragment onto MainActivity.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ChartDailyItem;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter.DailyMainAdapter;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyTodayView extends BaseSubView implements DailyMainAdapter.DailyHomeListener {

    @BindView(R.id.tv_title_daily)
    TextView tvTitleDaily;
    @BindView(R.id.rv_daily_today)
    RecyclerView rvDailyToday;
    @BindView(R.id.btn_more_forecast)
    TextView btnMoreForecast;
    private Context mContext;
    private Weather mWeather;
    private DailyMainAdapter mAdapter;
    private AppUnits mAppUnit;
    /**
     * Time-zone offset in milliseconds, passed to the adapter with every update.
     */
    private int offset;

    /**
     * The same list object is cleared and refilled on each computation and passed to the adapter
     * each time.
     */
    private List<ChartDailyItem> listChartItems = new ArrayList<>();
    /**
     * Number of days charted, set to 7 or 14 by unlockItem and used as the loop bound, so
     * daily.data must hold at least this many days or get(i) throws.
     */
    private int countItems = 0;

    public DailyTodayView(Context context, Weather weather, AppUnits mAppUnit) {
        super(context);
        offset = 0;
        mContext = context;
        mWeather = weather;
        this.mAppUnit = mAppUnit;
        // The offset is hours held as a decimal string, converted to milliseconds, so "5.5" gives
        // 5.5 × 3,600,000 = 19,800,000. A non-numeric string makes Float.parseFloat throw
        // NumberFormatException here.
        offset = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        onCreate();

    }

    /**
     * Builds one chart item per day from values rounded after Utils.convertCtoF, and tracks the
     * range over all charted days so every bar is drawn against the same scale.
     */
    private void calculatorDataChartDaily() {

        listChartItems.clear();
        Daily daily = mWeather.daily;
        // With no daily block the list stays empty and the method returns without notifying the
        // adapter.
        if (daily == null) {
            return;
        }
        List<DataDay> dataDay = daily.data;


        ArrayList<Integer> listMax = new ArrayList<>();
        ArrayList<Integer> listMin = new ArrayList<>();

        // find the overall min and max temperature
        int tempMaxMainAll = 0;
        int tempMinMainAll = 0;

        for (int i = 0; i < countItems; i++) {

            double tempMax = Utils.convertCtoF(dataDay.get(i).getTemperatureMax());
            double tempMin = Utils.convertCtoF(dataDay.get(i).getTemperatureMin());

            double dtopGroup = Math.round(tempMax);
            double dbobGroup = Math.round(tempMin);


            // Seeds the running extremes from the first day, so the initial zeros are never
            // compared as temperatures.
            if (i == 0) {
                tempMaxMainAll = (int) dtopGroup;
                tempMinMainAll = (int) dbobGroup;
            }

            if (tempMaxMainAll < dtopGroup) {
                tempMaxMainAll = (int) dtopGroup;
            }
            if (tempMinMainAll > dbobGroup) {
                tempMinMainAll = (int) dbobGroup;
            }


            listMax.add((int) dtopGroup);
            listMin.add((int) dbobGroup);

            ChartDailyItem chartDailyItem = new ChartDailyItem(dtopGroup, dbobGroup);
            chartDailyItem.dataDay = dataDay.get(i);
            listChartItems.add(chartDailyItem);
        }

        // The bar scale is the full spread plus 2. With rounded highs 80 and 85 and lows 60 and
        // 62, max is 85, min is 60 and the scale is 27. With countItems 0 the loop never runs and
        // the scale is 2 over an empty list.
        int maxAll = Math.abs(tempMaxMainAll - tempMinMainAll) + 2;
        for (ChartDailyItem chartItem : listChartItems) {
            chartItem.setProgressMax(maxAll);
            chartItem.setMinMinTemperature(tempMinMainAll);
            chartItem.setMaxMaxTemperature(tempMaxMainAll);
            chartItem.setTimeZone(mWeather.getTimezone());
        }


        notifyDataSetChanged();
    }

    /**
     * mAdapter must be assigned before calculatorDataChartDaily runs, since notifyDataSetChanged
     * dereferences it.
     */
    private void initRecyclerView() {

        mAdapter = new DailyMainAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDailyToday.setLayoutManager(layoutManager);

        rvDailyToday.setItemAnimator(new DefaultItemAnimator());
        rvDailyToday.setAdapter(mAdapter);
        rvDailyToday.smoothScrollToPosition(0);

        calculatorDataChartDaily();
    }

    private void notifyDataSetChanged() {

        // Screen width and item count go along with the items and offset, and this view is passed
        // as the adapter's DailyHomeListener, whose onItemDailyClick it implements.
        mAdapter.addItemsDaily(listChartItems, offset, ScreenUtils.getScreenWidth(mContext), countItems, this);
        mAdapter.setViewHolderUnits(mAppUnit);
    }

    /**
     * Shows 14 days when the purchase check or the unlock flag is true and 7 otherwise; the more
     * button is hidden in both branches.
     */
    private void unlockItem() {

        if (Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockDaily) {

            countItems = 14;
            btnMoreForecast.setVisibility(View.GONE);

        } else {

            countItems = 7;
            btnMoreForecast.setVisibility(View.GONE);

        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // countItems must be known before the recycler view computes the chart, hence this order.
        unlockItem();
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_daily_weather;
    }

    /**
     * Requires mContext to be a MainActivity, since any other Context makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onItemDailyClick() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_EXPAND_14DAYS");
        TrackingUtils.subscribeAdjustEvent(mContext, "YOUR_ADJUST_EVENT_TOKEN");

        ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
                ForecastDetailFragment.newInstance("KEY_DAILY_DETAILS"));
    }

    /**
     * Rebinds the visible rows without recomputing chart items, and does nothing before init
     * because mAdapter is still null then.
     */
    public void notifyIconSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_more_daily)
    public void onViewClicked() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_MORE_DAILY");
        ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail,
                ForecastDetailFragment.newInstance("KEY_DAILY_DETAILS"));

    }

    @OnClick(R.id.btn_more_forecast)
    public void moreDailyForecast() {

        TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_EXPAND_14DAYS");
        TrackingUtils.subscribeAdjustEvent(mContext, "YOUR_ADJUST_EVENT_TOKEN");

        // Opens PremiumActivity, while the other two click paths stay inside MainActivity.
        mContext.startActivity(PremiumActivity.getStartIntent(mContext));

    }


    /**
     * Recomputes the chart for the new weather but keeps countItems from init, so the day count
     * changes only when init runs again. init must have run first so that mAdapter exists.
     */
    @Override
    public void refreshData(Weather weather, AppUnits appUnits) {
        mWeather = weather;
        this.mAppUnit = appUnits;
        offset = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        calculatorDataChartDaily();
    }
}
