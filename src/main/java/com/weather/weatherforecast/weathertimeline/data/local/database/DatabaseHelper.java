/*
 * Gives the app one place to read and write stored data: addresses and their weather forecasts in
 * a greenDAO database, and user settings in preferences through PreferencesHelper. Saving a
 * forecast walks the Weather graph. It first inserts the address, current conditions, air quality,
 * and the hourly and daily blocks with their rows. Each generated id is set on the Weather before
 * the Weather row itself is written. Addresses and forecasts are looked up by their formatted
 * address text, and most queries catch exceptions and return null or an empty list. Some setters
 * also post EventBus messages, notify unit observers or refresh widgets so other screens follow
 * the change.
 */
package com.weather.weatherforecast.weathertimeline.data.local.database;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressDao;
import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDayDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityDataDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.model.weather.WeatherDao;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.utils.ConstantObserver;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class DatabaseHelper {
    /**
     * Preference keys: renaming one makes its stored value unreachable, and that setting falls
     * back to its default.
     */
    private static final String FIRST_INSTALL_APPS = "FIRST_INSTALL_APPS";
    private static final String KEY_LIVE_WALLPAPER = "KEY_LIVE_WALLPAPER";
    private static final String KEY_DIALOG_FSI = "KEY_DIALOG_FSI";
    private static final String TIME_HOUR_NOTIFICATION_MORNING = "TIME_HOUR_NOTIFICATION_MORNING";
    private static final String KEY_APP_UNITS = "KEY_APP_UNITS";
    private static final String KEY_TYPE_ICONSET = "KEY_TYPE_ICONSET";
    private static final String IS_LOCK_SCREEN = "IS_LOCK_SCREEN";
    private static final String IS_FSI = "IS_FSI";
    private static final String IS_WEATHER_NEWS = "IS_WEATHER_NEWS";
    private static final String KEY_ENABLE_CURRENT_LOCATION = "KEY_ENABLE_CURRENT_LOCATION";
    private static final String KEY_TEMPERATURE_NOTIFICATION = "KEY_TEMPERATURE_NOTIFICATION";
    private static final String KEY_PRECIPITATION_NOTIFICATION = "KEY_PRECIPITATION_NOTIFICATION";
    private static final String KEY_DAILY_NOTIFICATION = "KEY_DAILY_NOTIFICATION";
    private static final String KEY_ONGOING_NOTIFICATION = "KEY_ONGOING_NOTIFICATION";
    private static final String KEY_TYPE_ONGOING_NOTIFICATION = "KEY_TYPE_ONGOING_NOTIFICATION";

    private PreferencesHelper mPreferencesHelper;
    private Context mContext;
    private DaoSession mDaoSession;

    public DatabaseHelper(Context context) {
        this.mContext = context;
        mPreferencesHelper = new PreferencesHelper(context);
        // The session comes from the shared ApplicationModules instance, so every DatabaseHelper
        // reads and writes the same database.
        mDaoSession = ApplicationModules.getInstances().getDaoSectioṇ̣̣();
    }


    public boolean shouldReplaceCurrentAddress(Address item) {
        return true;
    }

    /**
     * Removes every row flagged as the current address in one greenDAO transaction; a failure is
     * only logged.
     */
    private void deleteCurrentAddress() {
        try {
            List<Address> datas = mDaoSession.getAddressDao().queryBuilder().
                    where(AddressDao.Properties.IsCurrentAddress.eq(true)).list();
            mDaoSession.getAddressDao().deleteInTx(datas);
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    /**
     * Synchronized on this instance, so two saves through one helper cannot interleave removing
     * the old Weather and inserting the new one. Child rows are written first because their
     * generated ids are stored on the Weather as foreign keys.
     */
    private synchronized void insertWeatherData(Address address, Weather weather) {
        mDaoSession.getAddressDao().insertOrReplace(address);

        AbstractDao weatherDao = mDaoSession.getWeatherDao();
        // The earlier forecast is found by address text with SQL LIKE, which in SQLite ignores
        // ASCII letter case.
        Weather weatherOld = getWeatherWithAddressName(address.getFormatted_address());
        // Only the Weather row is removed here; its child rows are written again below with
        // insertOrReplace.
        if (weatherOld != null) {
            weatherDao.delete(weatherOld);
        }

        // insertOrReplace returns the row id, which becomes the Weather's foreign key to its
        // current conditions.
        Long currentlyId = mDaoSession.getCurrentlyDao().insertOrReplace(weather.currently);
        weather.setCurrentlyId(currentlyId);

        AbstractDao qualityDao = mDaoSession.getQualityDao();
        Quality quality = weather.aqicn_data;
        AbstractDao qualityDataDao = mDaoSession.getQualityDataDao();

        // Air quality is optional: when aqicn_data is null, setQualityId is not called and the
        // Weather keeps whatever quality id it already held.
        if (quality != null && qualityDao != null && qualityDataDao != null) {
            Long qualityId = qualityDao.insertOrReplace(quality);
            QualityData qualityData = quality.data;
            // The QualityData row points back to its Quality row, but the Weather stores the
            // QualityData id, which getQualityData later looks up.
            qualityData.setQualityId(qualityId);
            Long qualityDataId = qualityDataDao.insertOrReplace(qualityData);
            weather.setQualityId(qualityDataId);
        }


        AbstractDao hourlyDao = mDaoSession.getHourlyDao();
        Hourly hourly = weather.hourly;
        // The Hourly row must exist first so that its id can be set on each DataHour row.
        Long hourlyId = hourlyDao.insertOrReplace(hourly);
        saveListDataHourlyWeather(hourlyId, hourly);
        weather.setHourlyId(hourlyId);

        AbstractDao dailyDao = mDaoSession.getDailyDao();
        Daily daily = weather.daily;
        Long dailyId = dailyDao.insertOrReplace(daily);
        saveListDataDailyWeather(dailyId, daily);
        weather.setDailyId(dailyId);

        // The transaction covers only the Weather row; the child rows above were committed by
        // their own calls.
        Database database = mDaoSession.getDatabase();
        database.beginTransaction();
        try {
            weatherDao.insertOrReplace(weather);
            database.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets the parent Daily id on every DataDay and upserts all of them in one transaction, so
     * either every row is written or none is. A null data list throws inside the try, so it is
     * caught like any other error and writes nothing.
     */
    private synchronized void saveListDataDailyWeather(Long dailyId, Daily dailyList) {

        AbstractDao dataDayDao = mDaoSession.getDataDayDao();

        List<DataDay> data = dailyList.data;
        Database database = mDaoSession.getDatabase();
        database.beginTransaction();
        try {
            for (DataDay inputDataDay : data) {
                inputDataDay.setDailyId(dailyId);
                dataDayDao.insertOrReplace(inputDataDay);
            }
            database.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            database.endTransaction();
        }


    }

    /**
     * Same pattern as the daily save: each DataHour gets the parent Hourly id, and all rows are
     * upserted in a single transaction.
     */
    private synchronized void saveListDataHourlyWeather(Long hourlyId, Hourly hourlys) {
        AbstractDao dataHourDao = mDaoSession.getDataHourDao();
        List<DataHour> data = hourlys.data;

        Database database = mDaoSession.getDatabase();
        database.beginTransaction();
        try {
            for (DataHour inputDataHour : data) {
                inputDataHour.setHourlyId(hourlyId);
                dataHourDao.insertOrReplace(inputDataHour);
            }
            database.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            database.endTransaction();
        }


    }

    /**
     * Loads by primary key and returns null when no row has that id; unlike the other lookups, it
     * lets exceptions propagate.
     */
    public Address getAddressById(long id) {
        return mDaoSession.getAddressDao().load(id);
    }

    /**
     * Returns the first row whose formatted address matches by LIKE; returns null when none match
     * or the query throws.
     */
    public Address getAddressByName(String address) {
        try {
            List<Address> list = mDaoSession.getAddressDao().queryBuilder()
                    .where(AddressDao.Properties.Formatted_address.like(address)).build().list();
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reads the AppUnits object stored as JSON under KEY_APP_UNITS; when nothing comes back, it
     * returns a default AppUnits, so callers never get null.
     */
    public AppUnits getAppUnits() {
        Type timeObjectType = new AppUnitsTypeToken().getType();
        AppUnits appUnits = (AppUnits) mPreferencesHelper.getObjectSPR(KEY_APP_UNITS, timeObjectType, mContext);
        if (appUnits == null) {
            appUnits = new AppUnits();
        }
        return appUnits;
    }

    /**
     * unique throws if more than one row is flagged as current; that case, any other error and no
     * match all return null.
     */
    public Address getCurrentAddress() {
        try {
            return mDaoSession.getAddressDao().queryBuilder().where(AddressDao.Properties.IsCurrentAddress.eq(true)).unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Defaults to true, so a fresh install counts as a first run until setFirstInstallApp(false)
     * is called.
     */
    public boolean getFirstInstallApp() {
        return mPreferencesHelper.getBooleanSPR(FIRST_INSTALL_APPS, true, mContext);
    }

    public List<Address> getListAddressLocation() {
        List<Address> addresses = new ArrayList<>();
        try {
            // Sorting the boolean flag in descending order puts the current-location row (stored
            // as 1) ahead of saved addresses (stored as 0).
            addresses = mDaoSession.getAddressDao().queryBuilder().orderDesc(AddressDao.Properties.IsCurrentAddress).build().list();
            return addresses;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Saved addresses only, without the current-location row; an error returns an empty list.
     */
    public List<Address> getListAddressWithOutCurrentLocation() {
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = mDaoSession.getAddressDao().queryBuilder().where(AddressDao.Properties.IsCurrentAddress.eq(false)).build().list();
            return addresses;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the rows saveListDataDailyWeather wrote for one Daily id; an error returns an empty
     * list.
     */
    public List<DataDay> getListDataDailyWeather(Long dailyId) {
        try {
            return mDaoSession.getDataDayDao().queryBuilder().where(DataDayDao.Properties.DailyId.eq(dailyId)).build().list();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Picks the first address to show. With current location on, this is the current-location row
     * if one exists, otherwise the first saved address. With it off, only saved addresses count.
     * Returns null when the chosen list is empty.
     */
    public Address getNewAddress() {
        List<Address> addresses;
        if (isEnableCurrentLocation()) {
            addresses = getListAddressLocation();
        } else {
            addresses = getListAddressWithOutCurrentLocation();
        }
        if (addresses != null && !addresses.isEmpty())
            return addresses.get(0);
        return null;
    }

    /**
     * The id here is the QualityData id that insertWeatherData stored as the Weather's quality id.
     */
    public QualityData getQualityData(long id) {
        try {
            List<QualityData> list = mDaoSession.getQualityDataDao().queryBuilder().where(QualityDataDao.Properties.Id.eq(id)).build().list();
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Time settings are stored under the TIME_HOUR_NOTIFICATION_MORNING key; a null read falls
     * back to a new TimeSettings.
     */
    public TimeSettings getTimeSettings() {
        Type timeObjectType = new TimeSettingsTypeToken().getType();
        TimeSettings timeSettings = (TimeSettings) mPreferencesHelper.getObjectSPR(TIME_HOUR_NOTIFICATION_MORNING, timeObjectType, mContext);
        if (timeSettings == null) {
            timeSettings = new TimeSettings();
        }
        return timeSettings;
    }

    public int getTypeIconSet() {
        return mPreferencesHelper.getIntIconSet(KEY_TYPE_ICONSET, mContext, 0);
    }

    public int getTypeOngoingNotification() {
        return mPreferencesHelper.getIntTypeOngoingNotification(KEY_TYPE_ONGOING_NOTIFICATION, mContext, 0);
    }

    /**
     * Uses the same LIKE match as getAddressByName, but on the Weather table's address column;
     * insertWeatherData calls it to find the forecast to replace.
     */
    public Weather getWeatherWithAddressName(String address) {
        try {
            List<Weather> list = mDaoSession.getWeatherDao().queryBuilder()
                    .where(WeatherDao.Properties.AddressFormatted.like(address)).build().list();
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public boolean hasShowDialogFSI() {
        return mPreferencesHelper.getBooleanSPR(KEY_DIALOG_FSI, false, mContext);
    }

    /**
     * Public entry for saving an address with its forecast; all the writes happen in
     * insertWeatherData.
     */
    public void insertAddress(Address address, Weather weather) {
        insertWeatherData(address, weather);
    }

    public boolean isDailyNotification() {
        return mPreferencesHelper.getBooleanSPR(KEY_DAILY_NOTIFICATION, true, mContext);
    }


    public boolean isEnableCurrentLocation() {
        return mPreferencesHelper.getBooleanSPR(KEY_ENABLE_CURRENT_LOCATION, true, mContext);
    }

    /**
     * Checks by formatted address text with LIKE, not by id; a query error counts as not existing.
     */
    public synchronized boolean isExistAddress(Address address) {
        try {
            boolean isEmpty = mDaoSession.getAddressDao().queryBuilder().where(AddressDao.Properties.Formatted_address
                    .like(address.formatted_address)).list().isEmpty();
            return !isEmpty;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isFsi() {
        return mPreferencesHelper.getBooleanSPR(IS_FSI, true, mContext);
    }

    public boolean isLiveWallpaper() {
        return mPreferencesHelper.getBooleanSPR(KEY_LIVE_WALLPAPER, false, mContext);
    }

    public boolean isLockScreen() {
        return mPreferencesHelper.getBooleanSPR(IS_LOCK_SCREEN, false, mContext);
    }

    public boolean isOnGoingNotification() {
        return mPreferencesHelper.getBooleanSPR(KEY_ONGOING_NOTIFICATION, true, mContext);
    }

    public boolean isRainAndSnowNotification() {
        return mPreferencesHelper.getBooleanSPR(KEY_PRECIPITATION_NOTIFICATION, true, mContext);
    }

    public boolean isTemperatureNotification() {
        return mPreferencesHelper.getBooleanSPR(KEY_TEMPERATURE_NOTIFICATION, true, mContext);
    }

    public boolean isWeatherNews() {
        return mPreferencesHelper.getBooleanSPR(IS_WEATHER_NEWS, true, mContext);
    }

    /**
     * Deletes only the Address row, then posts EVENT_DELETE_ADDRESS so listeners can refresh; the
     * Weather stored for that address is left in place.
     */
    public void removeAddress(Address address) {
        if (address == null) return;
        mDaoSession.getAddressDao().delete(address);
        EventBus.getDefault().post(new MessageEvent(Event.EVENT_DELETE_ADDRESS));
    }

    /**
     * Replaces the current-location address while keeping the old row's id and its morning and
     * afternoon notification times. For example, if the old row had id 3 and morning time 7:00,
     * the new address is stored as id 3 with 7:00. The old row is deleted by key and the new one
     * inserted, then insertWeatherData upserts it again together with its forecast.
     */
    public void replaceAddressCurrent(Address address, Weather weather) {
        AbstractDao addressDao = mDaoSession.getAddressDao();
        Address currentAddressOld = getCurrentAddress();
        if (currentAddressOld != null) {
            address.setId(currentAddressOld.getId());
            address.setHourAfternoon(currentAddressOld.getHourAfternoon());
            address.setMinuteAfternoon(currentAddressOld.getMinuteAfternoon());
            address.setHourMorning(currentAddressOld.getHourMorning());
            address.setMinuteMorning(currentAddressOld.getMinuteMorning());
            addressDao.deleteByKey(currentAddressOld.getId());
        }
        addressDao.insertOrReplace(address);
        insertWeatherData(address, weather);
    }

    public void setDailyNotification(boolean isDaily) {
        mPreferencesHelper.setBooleanSPR(KEY_DAILY_NOTIFICATION, isDaily, mContext);
    }

    /**
     * After saving the choice, it posts EVENT_ON_OFF_CURRENT_LOCATION and refreshes widgets so
     * both follow the change at once.
     */
    public void setEnableCurrentLocation(boolean isOn) {
        mPreferencesHelper.setBooleanSPR(KEY_ENABLE_CURRENT_LOCATION, isOn, mContext);
        EventBus.getDefault().post(new MessageEvent(Event.EVENT_ON_OFF_CURRENT_LOCATION));
        WeatherUtils.refreshWidgets(mContext);
    }

    public void setFirstInstallApp(boolean is_first) {
        mPreferencesHelper.setBooleanSPR(FIRST_INSTALL_APPS, is_first, mContext);
    }

    public void setFsi(boolean isFsi) {
        mPreferencesHelper.setBooleanSPR(IS_FSI, isFsi, mContext);
    }

    public void setLiveWallpaper(boolean isLiveWallpaperS) {
        mPreferencesHelper.setBooleanSPR(KEY_LIVE_WALLPAPER, isLiveWallpaperS, mContext);
    }

    public void setLockScreen(boolean is_lock_screen) {
        mPreferencesHelper.setBooleanSPR(IS_LOCK_SCREEN, is_lock_screen, mContext);
    }

    public void setOngoingNotification(boolean isOnGoing) {
        mPreferencesHelper.setBooleanSPR(KEY_ONGOING_NOTIFICATION, isOnGoing, mContext);
    }

    public void setPrecipitationNotification(boolean isPrecipitation) {
        mPreferencesHelper.setBooleanSPR(KEY_PRECIPITATION_NOTIFICATION, isPrecipitation, mContext);
    }

    /**
     * The units are saved before observers and widgets are told, so they read the new values. The
     * ongoing notification is refreshed only when it is enabled.
     */
    public void setSettingUnit(AppUnits mAppUnits) {
        mPreferencesHelper.saveObjectSPR(mAppUnits, KEY_APP_UNITS, mContext);
        ConstantObserver.publisherUnit.notifyObservers();
        if (isOnGoingNotification()) {
            WorkHelper.workUpdateOnGoingNotification(mContext);
        }
        WeatherUtils.refreshWidgets(mContext);
    }

    public void setShowDialogFSI(boolean showDialogFSI) {
        mPreferencesHelper.setBooleanSPR(KEY_DIALOG_FSI, showDialogFSI, mContext);
    }

    public void setTemperatureNotification(boolean isOn) {
        mPreferencesHelper.setBooleanSPR(KEY_TEMPERATURE_NOTIFICATION, isOn, mContext);
    }

    /**
     * Written under the same key that getTimeSettings reads.
     */
    public void setTimeSettings(TimeSettings timeSettings) {
        mPreferencesHelper.saveObjectSPR(timeSettings, TIME_HOUR_NOTIFICATION_MORNING, mContext);
    }

    public void setTypeIconSet(int mTypeIconSet) {
        mPreferencesHelper.setIntIconSet(KEY_TYPE_ICONSET, mTypeIconSet, mContext);
    }

    public void setTypeOngoingNotification(int typeOngoingNotification) {
        mPreferencesHelper.setIntTypeOngoingNotification(KEY_TYPE_ONGOING_NOTIFICATION, typeOngoingNotification, mContext);
    }

    public void setWeatherNews(boolean isWeatherNews) {
        mPreferencesHelper.setBooleanSPR(IS_WEATHER_NEWS, isWeatherNews, mContext);
    }

    /**
     * Matches the row by primary key, so the address must already carry the id of a stored row.
     */
    public void updateAddress(Address mDatasAddress) {
        mDaoSession.getAddressDao().update(mDatasAddress);
    }
}
