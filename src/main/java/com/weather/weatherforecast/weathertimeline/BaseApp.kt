/*
 * Sets up the application process when it starts. It turns off the debug and test flags of the ad
 * library and records first-launch values in the weatherchart preferences. It registers activity
 * lifecycle callbacks and configures the app-open ad manager. It fills the DataManager singleton
 * with one writable database, a DAO session built on that database, preferences, a service
 * connector and a cache, and it registers battery and time-tick receivers. appInstance is assigned
 * early in onCreate so that getAppContext works for the rest of startup. onTerminate releases the
 * DAO session and database that onCreate opened. The DefaultLifecycleObserver callbacks are empty.
 */
package com.weather.weatherforecast.weathertimeline

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.k5_2
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseCache
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseOpenHelper
import com.weather.weatherforecast.weathertimeline.data.model.address.DaoMaster
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.DailyAppOpenActivity
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderWeatherActivity
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity
import com.weather.weatherforecast.weathertimeline.utils.IapHelper
import com.weather.weatherforecast.weathertimeline.widgets.config.WidgetConfigActivity

import f8.BatteryCallback
import f8.DatabaseWrapper

import fc.DataManager

import g9.BatteryMonitor

import h.z_2

import ma.AdsConfig

import p3.ConfigHolder

import pc.TimeTickReceiver

import qe.AppPrefs

import wd.LocaleHelper

class BaseApp : BaseOpenApplication(), DefaultLifecycleObserver {

    companion object {

        @JvmField
        var appInstance: BaseApp? = null

        /**
         * The non-null assertion throws if this is called before onCreate has assigned
         * appInstance.
         */
        @JvmStatic
        fun getAppContext(): Context {
            return appInstance?.applicationContext!!
        }

        @JvmField
        var sessionCount = 0

        /**
         * Returns appInstance, and constructs one only if onCreate has not yet stored the
         * framework-created instance.
         */
        @JvmStatic
        fun getInstance(): BaseApp {
            if (appInstance == null) {
                appInstance = BaseApp()
            }
            return appInstance!!
        }

        @JvmField
        var enabled = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the base context is attached by the time this
        // call receives the application.
        k1.a_2.d(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Calls LocaleHelper.apply only after the superclass has processed the new configuration.
        LocaleHelper.apply(this)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }


    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onTerminate() {
        super.onTerminate()
        val dataManager = DataManager.getInstance()

        // Release the DAO session and close the underlying SQLite database
        try {
            dataManager.daoSession.clear()
            ((dataManager.database as DatabaseWrapper).rawDatabase as SQLiteDatabase).close()
            dataManager.database = null
        } catch (_: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        AdsConfig.isDebug = false
        ConfigHolder.active = false

        // This assignment must come before the getAppContext calls below, which would otherwise
        // throw.
        appInstance = this

        initAppFlyer()

        // A missing key reads as true, so this block runs only on the first launch. It then stores
        // false and records the current time as the chart activation time and the last push check
        // time, with the day code starting at 0.
        if (getAppContext().getSharedPreferences("weatherchart", MODE_PRIVATE).getBoolean(
                "active_first_chart", true
            )
        ) {
            getAppContext().getSharedPreferences("weatherchart", MODE_PRIVATE).edit()
                .putBoolean("active_first_chart", false).apply()
            getAppContext().getSharedPreferences("weatherchart", MODE_PRIVATE).edit()
                .putLong("active_day_time_chart", System.currentTimeMillis()).apply()
            getAppContext().getSharedPreferences("weatherchart", MODE_PRIVATE).edit()
                .putLong("last_check_push_time", System.currentTimeMillis()).apply()
            getAppContext().getSharedPreferences("weatherchart", MODE_PRIVATE).edit()
                .putInt("active_day_code_chart", 0).apply()
        }

        val lifecycleHandler = k5_2(14, 0)
        lifecycleHandler.e = this
        lifecycleHandler.d = lifecycleHandler
        registerActivityLifecycleCallbacks(e1_2(lifecycleHandler, 4))

        AdsTestUtils.setIsAdsTest(false)

        // Builds the app-open ad setup in a chain: the splash and main activities, the purchase
        // helper, and the activities excluded from ads.
        getAppOpenManager().setSplashActivityName(StartActivity::class.java)
            .setMainActivityName(MainActivity::class.java).setIap(IapHelper.create(this))
            .setListActivityNotShowAds(
                SearchLocationActivity::class.java,
                WidgetConfigActivity::class.java,
                ReminderWeatherActivity::class.java,
                DailyAppOpenActivity::class.java,
            )

        val dataManager = DataManager.getInstance()
        // One writable database is opened here and shared; the DAO session on the next lines is
        // built on that same handle, which onTerminate later closes.
        val database = DatabaseOpenHelper(this).writableDb
        dataManager.database = database
        dataManager.daoSession = DaoMaster(database).newSession()
        dataManager.appPrefs = AppPrefs(this)
        dataManager.serviceConnector = e0_2(this, 29)
        dataManager.databaseCache = DatabaseCache(this)
        registerActivityLifecycleCallbacks(e1_2(this, 3))

        val batteryMonitor = BatteryMonitor(getAppContext())
        batteryMonitor.callback = BatteryCallback(this, 12)
        // The receiver is registered only if the monitor has one, and it listens for battery level
        // changes and for power connect and disconnect events.
        if ((batteryMonitor.receiver as z_2?) != null) {
            val filter = IntentFilter()
            filter.addAction("android.intent.action.BATTERY_CHANGED")
            filter.addAction("android.intent.action.BATTERY_LOW")
            filter.addAction("android.intent.action.BATTERY_OKAY")
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
            (batteryMonitor.context as Context).registerReceiver(batteryMonitor.receiver as z_2, filter)
        }

        // The minute time-tick broadcast can only be received by a receiver registered in code, so
        // it is registered here instead of in the manifest.
        registerReceiver(TimeTickReceiver(), IntentFilter("android.intent.action.TIME_TICK"))
    }

}
