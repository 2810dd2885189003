/*
 * Maps a reward type name to the thumbnail drawable and title string shown in the ad dialog. Both
 * methods switch on the same eight case-sensitive names. A name outside that set gives 0 or an
 * empty string, and a null name makes the string switch throw NullPointerException.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.google.android.adslib.R;

public class Utils {


    @DrawableRes
    public static int getThumbnail(String type) {
        // Stays 0 for unknown names, for example "radar" in lower case.
        int thumb = 0;
        switch (type) {
            case "DETAIL":
                thumb = R.drawable.ic_top_detail_forecast;
                break;
            case "HISTORICAL":
                thumb = R.drawable.ic_top_historical_forecast;
                break;
            // AIR_QUALITY reuses the detail thumbnail, and DATA_SOURCE reuses the historical one.
            case "AIR_QUALITY":
                thumb = R.drawable.ic_top_detail_forecast;
                break;
            case "RADAR":
                thumb = R.drawable.ic_top_unlockradar;
                break;
            case "WIND":
                thumb = R.drawable.ic_top_unlockwind;
                break;
            case "DATA_SOURCE":
                thumb = R.drawable.ic_top_historical_forecast;
                break;
            case "DAILY":
                thumb = R.drawable.ic_top_14days;
                break;
            case "HOURLY":
                thumb = R.drawable.ic_top_expand48hours;
                break;
        }
        return thumb;
    }

    public static String getTitle(String type, Context context) {
        // An unknown name returns this empty string, so the dialog title shows blank rather than
        // failing.
        String title = "";
        switch (type) {
            case "DETAIL":
                title = context.getString(R.string.lbl_detail_forecast);
                break;
            case "HISTORICAL":
                title = context.getString(R.string.lbl_historical);
                break;
            case "AIR_QUALITY":
                title = context.getString(R.string.lbl_air_quality_index);
                break;
            case "RADAR":
                title = context.getString(R.string.lbl_radar);
                break;
            case "WIND":
                title = context.getString(R.string.lbl_wind_forecast);
                break;
            case "DATA_SOURCE":
                title = context.getString(R.string.lbl_more_data_source);
                break;
            case "DAILY":
                title = context.getString(R.string.lbl_expand_14_day);
                break;
            case "HOURLY":
                title = context.getString(R.string.lbl_expand_48_hours);
                break;
        }
        return title;
    }
}
