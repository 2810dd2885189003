/*
 * Serializable root object that wraps a single Photos page.
 */
package com.weather.weatherforecast.weathertimeline.data.model.wallpaper;

import java.io.Serializable;

public class YahooWallpaper implements Serializable {
    public Photos photos;
}
