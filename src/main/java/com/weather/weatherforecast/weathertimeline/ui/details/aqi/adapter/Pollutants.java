/*
 * Mutable row model: the display title, the integer value, the selection flag changed by clicks,
 * and levelIndex, which is passed with the value to pick the row background.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter;

/**
 * Model of Pollutants
 **/
public class Pollutants {
    public String title;
    public int value;
    public boolean isSelect;
    public int[] levelIndex;

    public Pollutants(String title, int value, boolean isSelect, int[] levelIndex) {
        this.value = value;
        this.title = title;
        this.isSelect = isSelect;
        this.levelIndex = levelIndex;
    }
}
