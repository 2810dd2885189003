/*
 * Shows a current-weather summary for one saved address in a dialog-styled window that is launched
 * with an address id and a daily tag. onCreate inflates the layout, binds the click handlers,
 * styles the window and looks up the views. It then creates a NewPresenter, which reads the
 * address and weather from the local database and calls setWeatherForNews back in the same call;
 * that fills the texts, icon, background and a horizontal hourly list. The tag only chooses
 * between the morning and afternoon greetings. The details button opens the app and ends this
 * screen, while the settings button just finishes it.
 */
package com.weather.weatherforecast.weathertimeline.todays.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.todays.WeatherNewsAdapter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NewsActivity extends AppCompatActivity implements NewsMvp {

    TextView titleText;
    LinearLayout contentLayout;
    TextView temperatureText;
    ImageView statusIcon;
    TextView summaryText;
    ImageView backgroundImage;
    TextView rainChanceText;
    RecyclerView hourlyRecyclerView;
    TextView addressNameText;
    TextView dateTimeText;
    TextView windSpeedText;
    TextView feelsLikeText;

    private Context mContext;
    private NewPresenter mPresenter;
    private Unbinder unbinder;
    private WeatherNewsAdapter mAdapter;
    private String mTagDaily;
    /**
     * UTC offset of the address in milliseconds, set in initRecyclerViews and passed to the hourly
     * adapter.
     */
    private int offset = 0;

    /**
     * The empty tag lasts only until initData, which replaces it with the intent extra; that extra
     * is null when it is absent.
     */
    public NewsActivity() {
        mTagDaily = "";
    }

    /**
     * Builds the launch intent and also starts it, so callers must not start the returned intent
     * again. NEW_TASK is required to start an activity from a non-Activity context, and CLEAR_TASK
     * clears any existing task for this activity first.
     */
    public static Intent getStartIntent(Context context, long addressId, String tagDaily) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("KEY_ADDRESS_ID", addressId);
        intent.putExtra("KEY_DAILY_WEATHER", tagDaily);
        context.startActivity(intent);
        return intent;
    }

    private void initData() {
        // A missing id reads as 0, which goes to the database lookup like any other id.
        long addressId = getIntent().getLongExtra("KEY_ADDRESS_ID", 0);
        mTagDaily = getIntent().getStringExtra("KEY_DAILY_WEATHER");
        mPresenter = new NewPresenter(mContext);
        // The view must be attached before initData, because the presenter calls setWeatherForNews
        // only when getMvpView() is non-null.
        mPresenter.attachView(this);
        mPresenter.initData(addressId);
    }

    private void initRecyclerViews(Weather weather, AppUnits mAppUnit) {
        mAdapter = new WeatherNewsAdapter();
        // The offset is hours held in a string, converted to milliseconds: "5.5" gives 5.5 ×
        // 3,600,000 = 19,800,000. A non-numeric value throws, and the caller's try block catches
        // it.
        offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // The adapter is created either way, but it receives its items and units only when the
        // list view exists.
        if (hourlyRecyclerView != null) {
            hourlyRecyclerView.setLayoutManager(mLinearLayoutManager);
            hourlyRecyclerView.setItemAnimator(new DefaultItemAnimator());
            hourlyRecyclerView.setAdapter(mAdapter);

            mAdapter.addItemsHourly(weather.getHourly().getData(), offset);
            mAdapter.setAppUnitForViewHolder(mAppUnit);

        }
    }

    private void initStyle() {
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.CENTER;
        windowManager.width = ScreenUtils.getScreenWidth(this) - UtilsLib.convertDPtoPixel(this, 18);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(windowManager);


        // Lets touches outside the window's bounds pass to the windows behind it instead of being
        // held by this one.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    }

    private void initView() {
        // Reports the screen view through TrackingUtils; mContext must already be set, which
        // onCreate does before calling this.
        TrackingUtils.subscribeEvent(mContext, "SHOW_NEWS_SCREEN");

        titleText = findViewById(R.id.tv_title_weather_news);
        contentLayout = findViewById(R.id.ll_content_news);
        statusIcon = findViewById(R.id.iv_status_weather_widget);
        summaryText = findViewById(R.id.tv_status_summary_news);
        rainChanceText = findViewById(R.id.tv_change_of_rain_news);
        temperatureText = findViewById(R.id.tv_temperature_news);
        dateTimeText = findViewById(R.id.tv_date_time_news);
        addressNameText = findViewById(R.id.tv_address_name_news);
        hourlyRecyclerView = findViewById(R.id.rv_hourly_news);
        backgroundImage = findViewById(R.id.iv_background_weather_news);
        // Selected state is what lets a TextView with marquee ellipsizing scroll its text.
        summaryText.setSelected(true);
        TextView temperatureType = findViewById(R.id.tv_temperature_type_news);
        windSpeedText = findViewById(R.id.tv_wind_speed_news);
        feelsLikeText = findViewById(R.id.tv_feels_like_news);
    }

    private void openApp() {

        Intent intent;

        // The remote flag chooses the destination: MainActivity when it returns true, otherwise
        // StartActivity.
        if (MyRemoteServer.getNotifyResume(mContext)) {
            intent = new Intent(mContext, MainActivity.class);
        } else {
            intent = new Intent(mContext, StartActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Marks the launch as coming from the daily notification, so the receiving screen can read
        // it under this key.
        intent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_DAILY");
        mContext.startActivity(intent);

        finishNews();
    }

    private void setDataForNewsDialog(Weather weather, AppUnits appUnits) {
        // Both arguments are required; if either is null, nothing is shown.
        if (weather == null || appUnits == null) {
            return;
        }
        try {
            // Same hour-to-millisecond conversion as initRecyclerViews; this local value only
            // drives the date and time label.
            int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);

            // Follows the device's 12/24-hour setting, e.g. "3:05 PM" versus "15:05", followed by
            // the date at the address's offset.
            if (!DateFormat.is24HourFormat(mContext)) {
                dateTimeText.setText(TimeUtils.getHourTimeByOffset(offset, "h:mm a") + " " + TimeUtils.getCurrentDate(mContext, offset));
            } else {
                dateTimeText.setText(TimeUtils.getHourTimeByOffset(offset, "HH:mm") + " " + TimeUtils.getCurrentDate(mContext, offset));
            }

            addressNameText.setSelected(true);
            addressNameText.setText(WeatherUtils.getCityCountryName(weather.getAddressFormatted()));

            // Weather temperatures are treated as Celsius. They are shown rounded for the C unit
            // and converted with convertCtoF for F, so 21.6 shows as 22° or 71°. If the unit
            // matches neither type, both labels keep their layout text.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
                temperatureText.setText(Math.round(weather.getCurrently().getTemperature()) + "\u00b0");
                feelsLikeText.setText(mContext.getString(R.string.lbl_feels_like) + " " + Math.round(weather.getCurrently().apparentTemperature) + "\u00b0");
            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {

                temperatureText.setText(Math.round(Utils.convertCtoF(weather.getCurrently().getTemperature())) + "\u00b0");
                feelsLikeText.setText(mContext.getString(R.string.lbl_feels_like) + " " + Math.round(Utils.convertCtoF(weather.getCurrently().apparentTemperature)) + "\u00b0");
            }

            // The probability is a fraction held in a string: "0.35" × 100 = 35, shown as 35%. A
            // non-numeric string throws into the catch below, which leaves the later views unset.
            double rain = Double.parseDouble(weather.getCurrently().getPrecipProbability()) * 100;
            statusIcon.setImageResource(WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));
            summaryText.setText(WeatherUtils.geTextSummaryWeather(weather.getCurrently().getSummary(), mContext));
            rainChanceText.setText(mContext.getString(R.string.lbl_precipitation) + ": " + Math.round(rain) + "%");
            setHeightForImage();

            String currentIcon = weather.getCurrently().getIcon();
            int backgroundIdView = WeatherUtils.getBackgroundWeather(currentIcon);
            backgroundImage.setImageResource(backgroundIdView);
            windSpeedText.setText(mContext.getString(R.string.lbl_wind_speed) + " " + WeatherUtils.getWindSpeed(weather, appUnits));

            // Only the exact morning tag selects the morning greeting; any other tag, including
            // null from a missing extra, shows the afternoon one.
            if (!"TAG_MORNING_WEATHER".equals(mTagDaily)) {
                titleText.setText(mContext.getString(R.string.msg_good_afternoon));
            } else {
                titleText.setText(mContext.getString(R.string.msg_good_morning));
            }

            // The hourly list is filled last, so a failure earlier in this block leaves it without
            // an adapter.
            initRecyclerViews(weather, appUnits);
        } catch (Exception e) {
            // Any failure while filling views is only logged, and the screen stays partly filled.
            DebugLog.loge(e);
        }
    }

    private void setHeightForImage() {
        contentLayout.post(() -> {
            if (contentLayout != null && backgroundImage == null) {
            }
        });
    }

    private void unBind() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with the app's chosen locale, so resources and strings on this
        // screen use it.
        super.attachBaseContext(LocaleHelper.setLocale(context));
    }

    /**
     * Does nothing until onCreate has set mContext. On Lollipop and later, the whole task is
     * finished and removed from the recent-tasks list.
     */
    public void finishNews() {
        if (mContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the notification with id 101, but only above Android 9 (API 28).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            NotificationManagerCompat.from(this).cancel(101);
        }

        // Order matters here. The layout must exist before ButterKnife binds the buttons and
        // findViewById runs, and mContext must be set before tracking and the presenter use it.
        // initData runs last because its callback writes into the views.
        setContentView(R.layout.dialog_weather_news);
        mContext = this;
        unbinder = ButterKnife.bind(this);

        initStyle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Detaches the button listeners set up by the binding before the activity is torn down.
        unBind();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not handed to the superclass, so the default back handling that starts there is
        // skipped; other keys go through as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_settings_dialog_news})
    public void onSettings() {
        // Closes only this screen, without opening the app or removing the task.
        finish();
    }

    @OnClick({R.id.btn_more_details_weather_news})
    public void onViewClicked() {
        // Opens the app, then ends this screen through finishNews.
        openApp();
    }

    @Override
    public void setWeatherForNews(Weather weather, AppUnits appUnits) {
        // Called by NewPresenter once the weather and units are loaded.
        setDataForNewsDialog(weather, appUnits);
    }
}
