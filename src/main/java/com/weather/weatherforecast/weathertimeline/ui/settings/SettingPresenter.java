/*
 * Reads and writes the settings screen's choices through DatabaseHelper and starts or cancels
 * background work through WorkHelper and WeatherNewsHelper when a switch changes. initData loads
 * every stored setting and hands it to the attached view; each other method persists one change.
 * The unit setters re-read AppUnits, change one field and write the whole object back. The time
 * setters do the same with TimeSettings and then reschedule the daily notifications with both
 * stored times.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.content.Context;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.todays.WeatherNewsHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingMvp> {

    /**
     * Hold the last values read from DatabaseHelper. Each unit setter reloads mAppUnits before
     * changing it, so an edit starts from the stored copy rather than this cache.
     */
    private AppUnits mAppUnits;
    private TimeSettings mTimeSettings;
    private DatabaseHelper mDataHelper;
    private Context mContext;

    public SettingPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(context);
    }

    /**
     * Every value is read before the view check, so the cached units and times are refreshed even
     * when no view is attached; in that case nothing is shown.
     */
    public void initData() {
        mTimeSettings = mDataHelper.getTimeSettings();
        mAppUnits = mDataHelper.getAppUnits();
        final boolean isLockScreen = mDataHelper.isLockScreen();
        final boolean isWeatherNews = mDataHelper.isWeatherNews();
        final boolean isDailyNotification = mDataHelper.isDailyNotification();
        final boolean isTemperatureNotification = mDataHelper.isTemperatureNotification();
        final boolean isOnGoingNotification = mDataHelper.isOnGoingNotification();
        final boolean isRainAndSnowNotification = mDataHelper.isRainAndSnowNotification();
        final boolean isLiveWallpaper = mDataHelper.isLiveWallpaper();
        if (getMvpView() != null) {
            getMvpView().setUnitForViews(mAppUnits);
            getMvpView().setUpViews(isLockScreen, isWeatherNews, isOnGoingNotification, isDailyNotification,
                    isTemperatureNotification, isRainAndSnowNotification, mTimeSettings, isLiveWallpaper);
        }
    }

    public void onOffLockScreen(boolean isCheck) {
        mDataHelper.setLockScreen(isCheck);
    }

    public void onOffWeatherNews(boolean isCheck) {
        // Cancelling is wrapped, so a failure is only logged and the off state is still saved. An
        // exception from scheduling is not caught, so in that case neither save below runs.
        if (!isCheck) {
            try {
                WeatherNewsHelper.cancelWeatherNews(mContext);
            } catch (Exception e) {
                DebugLog.loge(e);
            }
        } else {
            WeatherNewsHelper.scheduleWeatherNews(mContext);
        }
        // The state is written to two stores, one kept by WeatherNewsHelper and one by
        // DatabaseHelper.
        WeatherNewsHelper.saveStateShowWeatherNews(mContext, isCheck);
        mDataHelper.setWeatherNews(isCheck);
    }


    /**
     * Read, change one field, write back: the other units keep their stored values.
     */
    public void setDistanceUnit(String distance) {
        mAppUnits = mDataHelper.getAppUnits();
        mAppUnits.distance = distance;
        mDataHelper.setSettingUnit(mAppUnits);
    }

    /**
     * The flag is saved first. Turning it on reuses the stored times through the two time setters,
     * and each of them writes TimeSettings and schedules. With stored 7:00 and 17:30, both calls
     * schedule with 7:00 and 17:30, so scheduling runs twice with the same values.
     */
    public void setOnOffDailyNotification(boolean isCheck) {
        mDataHelper.setDailyNotification(isCheck);
        if (isCheck) {
            TimeSettings timeSettings = mDataHelper.getTimeSettings();
            setTimeOnDailyNotificationMorning(timeSettings.hourMorning, timeSettings.minuteMorning);
            setTimeOnDailyNotificationAfterNoon(timeSettings.hourAfternoon, timeSettings.minuteAfternoon);
        } else WorkHelper.cancelDailyNotifications(mContext);
    }

    public void setOnOffLiveWallpaper(boolean isCheck) {
        mDataHelper.setLiveWallpaper(isCheck);
    }

    /**
     * Unlike the daily switch, the work is started or cancelled before the flag is saved.
     */
    public void setOnOffOngoingNotification(boolean isCheck) {
        if (isCheck) WorkHelper.workUpdateOnGoingNotification(mContext);
        else
            WorkHelper.cancelOnGoingNotificationJob(mContext);
        mDataHelper.setOngoingNotification(isCheck);
    }

    public void setOnOffPrecipitationNotification(boolean isCheck) {
        if (isCheck) WorkHelper.schedulePrecipitationNotification(mContext);
        else WorkHelper.cancelPrecipitationJob(mContext);
        mDataHelper.setPrecipitationNotification(isCheck);
    }

    public void setOnOffTemperatureNotification(boolean isCheck) {
        if (isCheck) WorkHelper.scheduleTemperatureNotification(mContext);
        else WorkHelper.cancelTemperatureJob(mContext);
        mDataHelper.setTemperatureNotification(isCheck);
    }

    public void setPressureUnit(String pressure) {
        mAppUnits = mDataHelper.getAppUnits();
        mAppUnits.pressure = pressure;
        mDataHelper.setSettingUnit(mAppUnits);
    }

    public void setTemperatureUnit(String temperature) {
        mAppUnits = mDataHelper.getAppUnits();
        mAppUnits.temperature = temperature;
        mDataHelper.setSettingUnit(mAppUnits);
    }

    /**
     * Hour and minute are stored without range checks. scheduleDailyNotifications receives the
     * whole TimeSettings, morning time included, and is called here without looking at the daily
     * flag.
     */
    public void setTimeOnDailyNotificationAfterNoon(int hour, int minute) {
        TimeSettings timeSettings = mDataHelper.getTimeSettings();
        timeSettings.hourAfternoon = hour;
        timeSettings.minuteAfternoon = minute;
        mDataHelper.setTimeSettings(timeSettings);
        WorkHelper.scheduleDailyNotifications(mContext, timeSettings);
    }

    /**
     * Same steps as the afternoon setter, applied to the morning fields.
     */
    public void setTimeOnDailyNotificationMorning(int hour, int minute) {
        TimeSettings timeSettings = mDataHelper.getTimeSettings();
        timeSettings.hourMorning = hour;
        timeSettings.minuteMorning = minute;
        mDataHelper.setTimeSettings(timeSettings);
        WorkHelper.scheduleDailyNotifications(mContext, timeSettings);
    }

    public void setWindSpeedUnit(String windSpeed) {
        mAppUnits = mDataHelper.getAppUnits();
        mAppUnits.windspeed = windSpeed;
        mDataHelper.setSettingUnit(mAppUnits);
    }
}
