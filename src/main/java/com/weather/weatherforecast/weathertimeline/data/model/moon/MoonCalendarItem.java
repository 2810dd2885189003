/*
 * Holds one cell of a moon calendar, which is either an ad placeholder made with the boolean
 * constructor or a day made with a date, an icon resource id and an int array. The day constructor
 * leaves isAds false and julianDay zero. The ad constructor leaves date null, and julianDay is
 * only set through setJulianDay.
 */
package com.weather.weatherforecast.weathertimeline.data.model.moon;

import java.util.Date;

public class MoonCalendarItem {
    private Date date;
    private int resIcon;
    private boolean isAds = false;
    private int julianDay;
    private int[] locationInResArr;

    /**
     * Only the ads flag is set here, so getDate and getLocationInResArr return null for this item.
     */
    public MoonCalendarItem(boolean isAds) {
        this.isAds = isAds;
    }

    public Date getDate() {
        return date;
    }

    public int getJulianDay() {
        return julianDay;
    }

    public int[] getLocationInResArr() {
        return locationInResArr;
    }

    public int getResIcon() {
        return resIcon;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setJulianDay(int julianDay) {
        this.julianDay = julianDay;
    }

    /**
     * The array is stored as passed, without copying, so later changes to it show through
     * getLocationInResArr.
     */
    public MoonCalendarItem(Date date, int resIcon, int[] locationInResArr) {
        this.date = date;
        this.resIcon = resIcon;
        this.locationInResArr = locationInResArr;
    }
}
