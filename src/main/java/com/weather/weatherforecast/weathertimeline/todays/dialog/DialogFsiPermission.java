/*
 * Full-screen, non-cancelable dialog that previews the current weather and an hourly strip from
 * MainActivity's loaded data, then asks the user to turn on daily notifications. onCreateDialog
 * captures mContext and sets up the window look. setActionForViews then opens the database,
 * records "KEY_DIALOG_FSI" in preferences, and fills the hourly list and the current-conditions
 * views. The OK button stores the daily-notification setting as true and schedules daily
 * notifications through WorkHelper, while the cancel button and the close icon store false. Each
 * choice notifies the optional DialogFSICallback, logs a tracking event and dismisses the dialog.
 */
package com.weather.weatherforecast.weathertimeline.todays.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.todays.WeatherNewsAdapter;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import util.StringFormatter;

public class DialogFsiPermission extends BaseDialogFragment {
    @BindView(R.id.rv_hourly_news)
    RecyclerView rvHourlyNews;
    @BindView(R.id.tv_address_name_news)
    TextView tvAddressNameNews;
    @BindView(R.id.tv_status_summary_news)
    TextView tvStatusSummaryNews;
    @BindView(R.id.tv_date_time_news)
    TextClock tvTimeHourNews;
    @BindView(R.id.tv_temperature_news)
    TextView tvTemperatureNews;
    @BindView(R.id.tv_change_of_rain_news)
    TextView tvChangeOfRainNews;
    @BindView(R.id.tv_wind_speed_news)
    TextView tvWindSpeedNews;
    @BindView(R.id.tv_feels_like_news)
    TextView tvFeelsLikeNews;
    @BindView(R.id.iv_status_weather_widget)
    ImageView ivStatusWeather;
    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    @BindView(R.id.view_title_notification)
    View viewTitleNotification;

    private Context mContext;
    private WeatherNewsAdapter mAdapter;
    private AppUnits appUnits;
    private Weather weatherBean;
    /**
     * Time-zone offset of the weather location in milliseconds, recomputed in initRecyclerViews
     * and passed to the adapter so hourly items follow the location's local time.
     */
    private int offset = 0;
    private DialogFSICallback mCallBack;
    private DatabaseHelper mDataHelper;

    /**
     * Returns the first and third arguments joined by a space; updateWeatherCurrent passes the
     * wind-speed label and the speed text, giving the label followed by text such as "12km/h".
     */
    private String detailsWind(String windSpeedTxt, String windDirectionTxt, String precipIntensityTxt) {
        return StringFormatter.join(windSpeedTxt, " ", precipIntensityTxt);
    }

    private void initRecyclerViews(Weather weatherBean, AppUnits appUnits) {
        if (weatherBean == null) {
            return;
        }
        // These two views are hidden before the empty-list check, so they stay hidden even when
        // there is no hourly data.
        ivSettings.setVisibility(View.GONE);
        viewTitleNotification.setVisibility(View.GONE);
        mAdapter = new WeatherNewsAdapter();
        // getOffset is a string of hours: "5.5" gives 5.5 × 3,600,000 = 19,800,000 ms, well inside
        // int range.
        offset = (int) (Float.parseFloat(weatherBean.getOffset()) * 60 * 60 * 1000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // An empty hourly list leaves the RecyclerView without a layout manager or adapter, so the
        // strip shows nothing.
        if (CollectionUtils.isEmpty(weatherBean.hourly.data)) {
            return;
        }
        if (rvHourlyNews != null) {
            rvHourlyNews.setLayoutManager(linearLayoutManager);
            rvHourlyNews.setItemAnimator(new DefaultItemAnimator());
            rvHourlyNews.setAdapter(mAdapter);
            // The adapter receives the hourly list with the offset, then the units; both come from
            // the same weatherBean and appUnits that updateWeatherCurrent uses.
            mAdapter.addItemsHourly(weatherBean.hourly.data, offset);
            mAdapter.setAppUnitForViewHolder(appUnits);
        }
    }

    /**
     * The arguments bundle is empty; all content comes from MainActivity when setActionForViews
     * runs.
     */
    public static DialogFsiPermission newInstance() {
        Bundle args = new Bundle();
        DialogFsiPermission fragment = new DialogFsiPermission();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateWeatherCurrent() {
        // Both lists must be non-empty because index 0 of each is read below; on an early return
        // the text views keep their layout defaults.
        if (weatherBean == null || CollectionUtils.isEmpty(weatherBean.hourly.data)
                || CollectionUtils.isEmpty(weatherBean.daily.data)) {
            return;
        }
        // The first hourly entry and the first daily entry are read directly.
        DataHour dataHour = weatherBean.hourly.data.get(0);
        String temperature = WeatherUtils.getTemperatureWithUnit(mContext, dataHour.getTemperature(), appUnits) + "°";
        String summary = WeatherUtils.geTextSummaryWeather(dataHour.getSummary(), mContext);
        // Feels-like uses the current apparent temperature rather than the hourly entry, and
        // appends the unit text from appUnits instead of the "°" used for the main temperature.
        String feelsLike = WeatherUtils.getTemperatureWithUnit(mContext, weatherBean.currently.getApparentTemperature(), appUnits) + appUnits.temperature;
        tvFeelsLikeNews.setText(mContext.getString(R.string.lbl_feels_like) + ": " + feelsLike);
        tvStatusSummaryNews.setText(summary);
        tvAddressNameNews.setText(weatherBean.addressFormatted);
        tvTemperatureNews.setText(temperature);
        // The probability arrives as a fraction string: "0.35" becomes 35.0, rounds to 35 and
        // replaces "%1$s" in the label as "35%".
        double precipProbability = Double.parseDouble(dataHour.getPrecipProbability()) * 100;
        String percentRain = String.valueOf(Math.round(precipProbability)) + "%";
        String txtPercentRain = mContext.getString(R.string.lbl_chance_rain).replace("%1$s", percentRain);
        tvChangeOfRainNews.setText(txtPercentRain);
        int offset = (int) (Float.parseFloat(weatherBean.getOffset()) * 60 * 60 * 1000);
        // Follows the device's 12/24-hour setting, so 14:05 local time shows as "2:05 PM" or
        // "14:05".
        if (!DateFormat.is24HourFormat(mContext)) {
            tvTimeHourNews.setText(TimeUtils.getHourTimeByOffset(offset, "h:mm a"));
        } else {
            tvTimeHourNews.setText(TimeUtils.getHourTimeByOffset(offset, "HH:mm"));
        }
        // The speed is converted to the user's unit, rounded to a whole number and followed by the
        // unit text.
        String windSpeed = Math.round(WeatherUtils.windSpeedWithAppUnits(appUnits, weatherBean.currently.getWindSpeed())) + appUnits.windspeed;
        String windDirection = WeatherUtils.windDirectionFromDegress(weatherBean.currently.getWindBearing(), mContext);
        String textWindSpeed = detailsWind(mContext.getString(R.string.lbl_wind_speed), windDirection, windSpeed);
        tvWindSpeedNews.setText(textWindSpeed);
        // The icon takes its rain probability from the first daily entry, scaled to 0–100 like the
        // hourly value above, while the icon code comes from the first hourly entry.
        double precipProbability20 = Double.parseDouble(weatherBean.daily.data.get(0).getPrecipProbability()) * 100;
        ivStatusWeather.setImageResource(WeatherUtils.getIconNormalWeather(dataHour.getIcon(), precipProbability20));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alert-dialog theme is applied only on API 22 and above; older devices keep the
        // default style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is captured here and used by setActionForViews and the click handler, so those
        // depend on this having run first.
        mContext = getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each background call replaces the one before, and the final InsetDrawable leaves a
        // transparent background with an 8 dp inset on every side.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        int insetMargin = Math.round(Utils.convertDpToPx(8.0F, mContext));
        InsetDrawable inset = new InsetDrawable(back, insetMargin);
        dialog.getWindow().setBackgroundDrawable(inset);

        // Matching the parent in both directions makes the dialog fill the screen inside that
        // inset.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do nothing, so only the three buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fsi_permission;
    }

    @Override
    public void setActionForViews() {
        mDataHelper = new DatabaseHelper(mContext);
        // Marks in preferences that this dialog has been opened, before any button is pressed.
        PreferencesHelper.getInstances().setBooleanSPR("KEY_DIALOG_FSI", true, mContext);
        appUnits = mDataHelper.getAppUnits();
        // The cast requires the dialog's context to be MainActivity; any other host throws
        // ClassCastException.
        weatherBean = ((MainActivity) mContext).getWeatherData();
        // The list is built before the current-conditions views, and both read the same
        // weatherBean and appUnits.
        initRecyclerViews(weatherBean, appUnits);
        updateWeatherCurrent();
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel, R.id.iv_close_fsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The callback is optional: without setCallBack the button still updates the
                // setting and dismisses the dialog.
                if (mCallBack != null) {
                    mCallBack.onAllow();
                }
                mDataHelper.setDailyNotification(true);
                // Scheduling uses the stored time settings right after enabling, so notifications
                // start without a visit to settings.
                WorkHelper.scheduleDailyNotifications(mContext, mDataHelper.getTimeSettings());
                TrackingUtils.eventAction(mContext, "BTN_FSI_OK");
                dismiss();
                break;
            case R.id.btn_cancel:
                if (mCallBack != null) {
                    mCallBack.onDeny();
                }
                // Cancel and close both call onDeny and store false; they differ only in the
                // tracking event name.
                mDataHelper.setDailyNotification(false);
                TrackingUtils.eventAction(mContext, "BTN_FSI_CANCEL");
                dismiss();
                break;
            case R.id.iv_close_fsi:
                if (mCallBack != null) {
                    mCallBack.onDeny();
                }
                TrackingUtils.eventAction(mContext, "BTN_FSI_CLOSE");
                mDataHelper.setDailyNotification(false);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated() {
    }

    /**
     * Must be called before the user taps a button for onAllow or onDeny to be delivered.
     */
    public void setCallBack(DialogFSICallback callBack) {
        mCallBack = callBack;
    }

    public interface DialogFSICallback {

        void onAllow();

        void onDeny();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the dialog through a plain transaction; if the FragmentManager has already saved
        // its state, commit throws IllegalStateException, which is logged so the dialog is simply
        // not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            DebugLog.loge(e);
        }
    }
}
