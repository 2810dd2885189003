/*
 * Pager adapter for a two-page lock screen. Page 0 is a plain layout; page 1 is the weather page,
 * whose widgets are bound when the page is instantiated. Binding copies the widget references into
 * fields, and setDataWeatherForPageMain later fills those fields from a weather model and the app
 * units, so data appears only once page 1 exists. Pull-to-refresh, open-app and rate-app actions
 * are passed to the LockScreenListener. The refresh spinner stops when the next data arrives.
 */
package com.weather.weatherforecast.weathertimeline.ui.lockscreen.adapter;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.customviews.WeatherIconView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer.Shimmer;
import com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer.ShimmerTextView;
import com.weather.weatherforecast.weathertimeline.ui.lockscreen.view.HourlyLockView;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.Calendar;

public class AdapterLockScreen extends PagerAdapter {
    private Context mContext;
    /**
     * These widget fields point at the views of the most recently bound weather page. They stay
     * null until page 1 is instantiated, which is why each update in setDataWeatherForPageMain
     * checks for null first.
     */
    private FrameLayout frHourlyView;
    private FrameLayout llAdsContainer;
    private LockScreenListener mListener;
    /**
     * Animates the slide-to-unlock text; a new one is created each time the weather page is bound.
     */
    private Shimmer mShimmer;
    private HourlyLockView hourlyView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextClock tvHourLockScreen;
    private TextView tvAddressName;
    private TextView tvDateLockScreen;
    private TextView tvStatus;
    private TextView tvTemperature;
    private TextView tvTemperatureType;
    private ImageView ivBackgroundWeather;
    private ShimmerTextView tvSlideToUnlock;
    private ViewPager viewPager;
    private WeatherIconView ivStatusWeather;

    public interface LockScreenListener {
        void onLock();

        void onOpenApp();

        void onRateApp();

        void onRefreshData();
    }

    public interface NativeAdListener {
        void onCloseAds();

        void onOpenAds();
    }

    /**
     * Scratch holder used only while binding one page. Its references are copied into the
     * adapter's fields, and the two buttons are wired directly without being stored.
     */
    public class ViewHolder {
        ShimmerTextView tvSlideToUnlock;
        SwipeRefreshLayout swipeRefreshLayout;
        ImageView ivBackgroundWeather;
        TextView tvAddressName;
        FrameLayout frHourlyView;
        FrameLayout llAdsContainer;
        TextView tvDateLockScreen;
        TextClock tvHourLockScreen;
        TextView tvTemperature;
        TextView tvTemperatureType;
        TextView tvStatus;
        FrameLayout btnRateApp;
        FrameLayout btnOpenApp;
        WeatherIconView ivStatusWeather;
    }

    public AdapterLockScreen(Context context, ViewPager viewPager, LockScreenListener listener) {
        this.mContext = context;
        this.viewPager = viewPager;
        this.mListener = listener;
    }

    /**
     * Removes the page root that instantiateItem added and returned as the page key.
     */
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    /**
     * The pager shows two pages: position 0 is the plain page and position 1 is the weather page.
     */
    public int getCount() {
        return 2;
    }

    /**
     * The inflated root view itself is the key returned by instantiateItem, so an identity
     * comparison is enough.
     */
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Inflates the layout for the position and adds it at child index 0; only the weather layout
     * is then bound. Because it is inflated with a null parent, the root element's layout params
     * are not applied before addView.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder holder = new ViewHolder();
        // Placeholder, returned only if the position matches no case.
        View view = new View(this.mContext);
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.lock_screen_right, null);
                container.addView(view, 0);
                break;
            case 1:
                view = inflater.inflate(R.layout.lock_screen, null);
                container.addView(view, 0);
                initWeatherView(view, holder);
                break;
            case 2:
                view = inflater.inflate(R.layout.lock_screen_right, null);
                container.addView(view, 0);
                break;
        }
        return view;
    }

    private void initWeatherView(View view, ViewHolder holder) {
        holder.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_weather);
        holder.ivBackgroundWeather = (ImageView) view.findViewById(R.id.iv_background_weather);
        holder.tvAddressName = (TextView) view.findViewById(R.id.tv_address_home);
        holder.frHourlyView = (FrameLayout) view.findViewById(R.id.fr_hourly_view);
        holder.tvSlideToUnlock = (ShimmerTextView) view.findViewById(R.id.tv_slide_un_lock);

        holder.llAdsContainer = (FrameLayout) view.findViewById(R.id.ll_ads_container_lock);
        holder.tvDateLockScreen = (TextView) view.findViewById(R.id.tv_date_lock_screen);
        holder.tvHourLockScreen = (TextClock) view.findViewById(R.id.tv_hour_lock_screen);
        holder.tvTemperature = (TextView) view.findViewById(R.id.tv_temperature_lock_screen);
        holder.tvTemperatureType = (TextView) view.findViewById(R.id.tv_temperature_type_lock_screen);
        holder.tvStatus = (TextView) view.findViewById(R.id.tv_status_lock_screen);
        holder.btnRateApp = (FrameLayout) view.findViewById(R.id.btn_rate_app_lock_screen);
        holder.btnOpenApp = (FrameLayout) view.findViewById(R.id.btn_open_app_lock);
        holder.ivStatusWeather = (WeatherIconView) view.findViewById(R.id.iv_status_lock);

        // Publishing the bound widgets as fields lets later data updates reach this page; binding
        // again replaces them with the newer page's widgets.
        this.ivBackgroundWeather = holder.ivBackgroundWeather;
        this.tvAddressName = holder.tvAddressName;
        this.frHourlyView = holder.frHourlyView;
        this.swipeRefreshLayout = holder.swipeRefreshLayout;
        this.llAdsContainer = holder.llAdsContainer;
        this.tvDateLockScreen = holder.tvDateLockScreen;
        this.tvHourLockScreen = holder.tvHourLockScreen;
        this.tvTemperature = holder.tvTemperature;
        this.tvTemperatureType = holder.tvTemperatureType;
        this.tvStatus = holder.tvStatus;
        this.tvSlideToUnlock = holder.tvSlideToUnlock;
        this.ivStatusWeather = holder.ivStatusWeather;
        // A pull shows the spinner and asks the listener to reload. setDataWeatherForPageMain
        // turns the spinner off when new data arrives.
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            this.swipeRefreshLayout.setRefreshing(true);
            this.mListener.onRefreshData();
        });
        this.mShimmer = new Shimmer();
        // The shimmer starts only if the layout contains the slide-to-unlock text.
        if (this.tvSlideToUnlock != null) {
            this.mShimmer.start(this.tvSlideToUnlock);
        }
        // Taps on both buttons are passed on only when a listener was supplied.
        holder.btnOpenApp.setOnClickListener(view1 -> {
            if (this.mListener != null) {
                this.mListener.onOpenApp();
            }
        });
        holder.btnRateApp.setOnClickListener(view1 -> {
            if (this.mListener != null) {
                this.mListener.onRateApp();
            }
        });
    }

    public void setDataWeatherForPageMain(Weather weatherModel, AppUnits appUnits) {
        // The model's offset is a number of hours held as text, converted to milliseconds: "5.5"
        // gives 5.5 × 3600 × 1000 = 19,800,000 ms. Float.parseFloat throws NumberFormatException
        // on non-numeric text, before any view is touched.
        int offset = (int) (Float.parseFloat(weatherModel.getOffset()) * 60.0f * 60.0f * 1000.0f);
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if (this.tvAddressName != null) {
            this.tvAddressName.setText(weatherModel.addressFormatted);
        }
        if (this.tvDateLockScreen != null) {
            this.tvDateLockScreen.setText(TimeUtils.getCurrentDate(this.mContext, offset));
        }
        if (this.tvHourLockScreen != null) {
            // From API 17 the TextClock keeps ticking in the location's time zone. On older
            // releases the time is written once as static text from the offset, in 24-hour or
            // 12-hour form according to the device setting.
            if (Build.VERSION.SDK_INT >= 17) {
                this.tvHourLockScreen.setTimeZone(weatherModel.getTimezone());
            } else if (DateFormat.is24HourFormat(this.mContext)) {
                this.tvHourLockScreen.setText(TimeUtils.getHourTimeByOffset(offset, "HH:mm"));
            } else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 13) {
                this.tvHourLockScreen.setText(TimeUtils.getHourTimeByOffset(offset, "h:mm a") + "PM");
            } else {
                this.tvHourLockScreen.setText(TimeUtils.getHourTimeByOffset(offset, "h:mm a") + "AM");
            }
        }
        if (!(this.tvTemperature == null || this.tvTemperatureType == null)) {
            // Both values are rounded up front: the model value as is for °C, and after
            // convertCtoF for °F. Math.round rounds halves up, so 21.5 shows as 22.
            long currentTemperature = Math.round(weatherModel.currently.getTemperature());
            long currentTemperatureF = Math.round(Utils.convertCtoF(weatherModel.currently.getTemperature()));
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
                // Values 0 to 9 get a leading zero so the reading keeps two digits: 5 becomes "05"
                // and 0 becomes "00", while 12 stays "12" and -3 stays "-3".
                if (currentTemperature >= 10 || currentTemperature < 0) {
                    this.tvTemperature.setText("" + currentTemperature);
                } else {
                    this.tvTemperature.setText("0" + currentTemperature);
                }
                this.tvTemperatureType.setText("°C");
            }
            // The two unit checks are independent. If appUnits.temperature matches neither type,
            // the temperature views keep their previous text.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
                if (currentTemperatureF >= 10 || currentTemperatureF < 0) {
                    this.tvTemperature.setText("" + currentTemperatureF);
                } else {
                    this.tvTemperature.setText("0" + currentTemperatureF);
                }
                this.tvTemperatureType.setText("°F");
            }
        }
        if (this.tvStatus != null) {
            this.tvStatus.setText(WeatherUtils.geTextSummaryWeather(weatherModel.currently.summary, this.mContext));
        }
        if (this.frHourlyView != null) {
            // A new hourly view is built from the model on every update and replaces any earlier
            // one, so the frame holds at most one.
            this.hourlyView = new HourlyLockView(this.mContext, weatherModel, appUnits);
            this.frHourlyView.removeAllViews();
            this.frHourlyView.addView(this.hourlyView);
        }
        if (this.ivStatusWeather != null) {
            // The large icon is looked up from the icon code of the current conditions.
            this.ivStatusWeather.setWeatherIcon(WeatherUtils.getLargeIconWeather(weatherModel.currently.icon));
        }
    }
}
