/*
 * Process-wide holder, created lazily, for the greenDAO database and session and for the widget,
 * wallpaper and database helpers. initData opens the writable database and builds every dependent
 * object, so each getter returns null until it has run. BaseApp calls initData from onCreate and
 * closeDatabase from onTerminate.
 */
package com.weather.weatherforecast.weathertimeline.data.local;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.BuildConfig;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.database.SQLiteOpenHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.DaoMaster;
import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;
import com.weather.weatherforecast.weathertimeline.wallpaper.WallpaperHelper;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

import org.greenrobot.greendao.database.Database;

public class ApplicationModules {
    private Database mDatabase;
    private DaoSession mDaoSession;
    private WidgetHelper mWidgetHelper;
    private WallpaperHelper mWallpaperHelper;
    private DatabaseHelper mDataHelper;
    /**
     * Plain concatenation with no separator gives
     * "com.weather.weatherforecast.weathertimelineweather_timeline_1.db".
     */
    public static final String DATABASE_NAME =
            BuildConfig.APPLICATION_ID + "weather_timeline_1.db";

    public static ApplicationModules mInstances;

    public static ApplicationModules getInstances() {
        if (mInstances == null) {
            mInstances = new ApplicationModules();
        }
        return mInstances;
    }

    /**
     * Clears the session's cached entities before closing the database. Any exception is ignored,
     * including the NullPointerException thrown when initData has not run.
     */
    public void closeDatabase() {
        try {
            mDaoSession.clear();
            mDatabase.close();
            mDatabase = null;
        } catch (Exception ignored) {
        }
    }

    public DaoSession getDaoSectioṇ̣̣() {
        return mDaoSession;
    }

    public WidgetHelper getWidgetHelper() {
        return mWidgetHelper;
    }

    public WallpaperHelper getWallpaperHelper() {
        return mWallpaperHelper;
    }

    public DatabaseHelper getDataHelper() {
        return mDataHelper;
    }

    /**
     * The writable database must exist before DaoMaster can build the session.
     */
    public void initData(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DATABASE_NAME);
        mDatabase = helper.getWritableDb();
        mDaoSession = new DaoMaster(mDatabase).newSession();
        mWidgetHelper = new WidgetHelper(context);
        mWallpaperHelper = new WallpaperHelper(context);
        mDataHelper = new DatabaseHelper(context);
    }
}
