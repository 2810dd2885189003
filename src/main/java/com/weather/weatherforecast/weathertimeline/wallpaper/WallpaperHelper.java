/*
 * Reads addresses from the local database and builds a wallpaper URL for a weather record.
 * getWallpaperFromMyApiCall takes two values from the stored app settings and turns them into a
 * base URL through the support library. It then joins the image name onto that URL with a slash
 * and writes the result into the weather record before passing the record on.
 */
package com.weather.weatherforecast.weathertimeline.wallpaper;

import util.StringFormatter;

import android.content.Context;

import com.core.support.baselib.ApiHelper;
import com.core.support.baselib.PrefsManager;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

public class WallpaperHelper {

    private Context mContext;
    private DatabaseHelper mDatabaseHelper;

    public WallpaperHelper(Context context) {
        this.mContext = context;
        // One database helper is created per instance and serves every lookup made through it.
        mDatabaseHelper = new DatabaseHelper(this.mContext);
    }

    public Address getAddressById(long addressId) {
        return mDatabaseHelper.getAddressById(addressId);
    }

    private void updateWeatherData(Weather weather) {
    }

    public void getWallpaperFromMyApiCall(Weather weather, String imgTitleAndExt) {

        String androidkey = PrefsManager.getInstance(mContext).getUapps().getAndroidkey();

        String titleNote = PrefsManager.getInstance(mContext).getUapps().getTitleNote();

        // The key read from settings is first turned into an intermediate value, and that value,
        // together with the title note, produces the base URL.
        String stApp3 = ApiHelper.getStApp3(androidkey);

        String url = PrefsManager.getApp3(titleNote, stApp3);

        String wallpaperFullUrl = StringFormatter.join(url, "/", imgTitleAndExt);

        // The passed Weather object is changed in place, so the caller sees the new URL on its own
        // reference.
        weather.url_wallpaper = wallpaperFullUrl;
        updateWeatherData(weather);
    }
}
