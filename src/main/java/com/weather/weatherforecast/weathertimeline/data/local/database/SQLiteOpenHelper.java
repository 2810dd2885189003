package com.weather.weatherforecast.weathertimeline.data.local.database;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoMaster;

/**
 * The app's open helper for the greenDAO database. The tables are made by DaoMaster when the file
 * is first created; an existing file is opened as it is.
 */
public class SQLiteOpenHelper extends DaoMaster.OpenHelper {

    public SQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }
}
