/*
 * Fragment showing current conditions: a weather icon, a summary, a formatted temperature and a
 * two-column grid of weather details. onCreateView builds the presenter and attaches itself. It
 * then sets up ads and the grid and asks the presenter for data, which comes back through
 * setDataForViews. The host must be a MainActivity, because the ad manager, the weather data and
 * back navigation all come from it. The history and air-quality callbacks are empty here.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class IndexDetailFragment extends BaseFragment implements BaseDetailMvp {
    @BindView(R.id.toolbar_daily_details)
    Toolbar toolbarDailyDetails;
    @BindView(R.id.iv_summary_detail)
    ImageView ivSummaryDetail;
    @BindView(R.id.tv_temperature_current_detail)
    TextView tvTemperatureCurrentDetail;
    @BindView(R.id.rv_weather_detail)
    RecyclerView rvWeatherDetail;
    @BindView(R.id.tv_status_summary_detail)
    TextView tvStatusSummaryDetail;
    @BindView(R.id.fr_native_detail)
    FrameLayout frNativeDetail;
    @BindView(R.id.ll_banner_current)
    LinearLayout llBannerCurrent;
    /**
     * Created and attached in onCreateView. The presenter calls back into this fragment through
     * BaseDetailMvp.
     */
    public BaseDetailPresenter mPresenter;
    private AdManager mAdManager;
    private Context mContext;
    private WeatherDetailsAdapter mAdapter;

    /**
     * Takes the ad manager from the host activity. Users who have purchased the app get the native
     * ad container hidden.
     */
    private void initAds() {
        mAdManager = ((MainActivity) mContext).getAdManager();
        if (Utils.isAppPurchase(mContext)) {
            frNativeDetail.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter must exist before setDataForViews runs, because that method fills it.
     */
    private void initViews() {
        mAdapter = new WeatherDetailsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvWeatherDetail.setLayoutManager(layoutManager);
        rvWeatherDetail.setItemAnimator(new DefaultItemAnimator());
        rvWeatherDetail.setAdapter(mAdapter);
        rvWeatherDetail.setNestedScrollingEnabled(true);
    }

    public void handleFinish() {
        // With no ad manager the fragment pops at once. Otherwise it logs the back event and lets
        // the ad popup call onBack when it finishes.
        if (mAdManager == null) {
            onBack();
            return;
        }
        TrackingUtils.subscribeEvent(mContext, "CURRENT_BACK");
        mAdManager.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());
    }

    /**
     * Pops the top entry of the host activity's back stack.
     */
    public final void onBack() {
        ((MainActivity) mContext).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreateView() {
        // The context is stored first because the presenter, initAds and initViews all use it.
        // initViews runs before initData, since initData can call setDataForViews synchronously,
        // and that method needs mAdapter.
        mContext = getContext();
        mPresenter = new BaseDetailPresenter(mContext);
        mPresenter.attachView(this);
        initAds();
        initViews();
        mPresenter.initData();
    }

    @Override
    public void setActionForViews() {
        toolbarDailyDetails.setNavigationOnClickListener(v -> handleFinish());
    }

    @Override
    public void setDataForViews(Weather weatherAccurate, AppUnits appUnits) {
        // The grid gets the detail entries from WeatherUtils together with the weather and units
        // that each cell formats.
        mAdapter.addItemsDetails(WeatherUtils.getListWeatherDetailsHome(mContext), weatherAccurate, appUnits);
        setImageViewLogo(weatherAccurate);
        setTemperature(weatherAccurate, appUnits);
    }

    @Override
    public void setHistoryForViews(List<History> histories, AppUnits appUnits) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_current;
    }

    private void setImageViewLogo(Weather weatherAccurate) {
        // Without a current-conditions block, the icon and summary are left as they are.
        if (weatherAccurate.currently == null) {
            return;
        }
        String icon = weatherAccurate.currently.getIcon();
        // Takes the first hourly entry's precipitation probability from a string and scales it to
        // a percentage, for example "0.35" becomes 35.0. This needs a non-empty hourly list with a
        // numeric string.
        double p = Double.parseDouble(weatherAccurate.hourly.data.get(0).getPrecipProbability()) * 100;
        ivSummaryDetail.setImageResource(WeatherUtils.getIconNormalWeather(icon, p));
        tvStatusSummaryDetail.setText(WeatherUtils.getSumaryWeather(weatherAccurate.currently.getSummary(), mContext));
    }

    private void setTemperature(Weather weatherAccurate, AppUnits appUnits) {
        if (weatherAccurate.currently == null) return;
        // The raw temperature is treated as Celsius, because tempF is derived from it. For
        // example, 21.6 gives temp 22 and tempF round(70.88) = 71.
        long temp = Math.round(weatherAccurate.currently.getTemperature());
        long tempF = Math.round(Utils.convertCtoF(weatherAccurate.currently.getTemperature()));
        // The chosen unit string is matched against the Celsius type ignoring case, and the same
        // string is appended as the suffix.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            // Only values from 0 to 9 get a leading zero, so 7 shows as "07" followed by the unit.
            // A value of -3 or 12 is shown as is.
            if (temp < 10 && temp >= 0) {
                tvTemperatureCurrentDetail.setText(new StringBuilder("0").append(temp).append(appUnits.temperature).toString());
            } else {
                tvTemperatureCurrentDetail.setText(new StringBuilder("").append(temp).append(appUnits.temperature).toString());
            }
        }
        // This is a separate check, not an else branch. If the unit matches neither type, the text
        // keeps its old value.
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            if (tempF < 10 && tempF >= 0) {
                tvTemperatureCurrentDetail.setText(new StringBuilder("0").append(tempF).append(appUnits.temperature).toString());
            } else {
                tvTemperatureCurrentDetail.setText(new StringBuilder("").append(tempF).append(appUnits.temperature).toString());
            }
        }
    }

    @Override
    public void setAqiIndexFroViews(Weather weatherAccurateWeather, AqiDetail aqiDetail, AppUnits appUnits) {

    }
}
