/*
 * Serializable page of photo results with paging counts, a status string and a photo list that
 * starts null.
 */
package com.weather.weatherforecast.weathertimeline.data.model.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

public class Photos implements Serializable {
    public int page;
    public int pages;
    public int perpage;
    public int total;
    public ArrayList<Photo> photo;
    public String stat;
}
