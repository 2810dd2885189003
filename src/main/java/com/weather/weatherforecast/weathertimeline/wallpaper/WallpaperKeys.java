/*
 * Intent extra keys shared by the code that queues wallpaper work and the service that reads it.
 */
package com.weather.weatherforecast.weathertimeline.wallpaper;

public interface WallpaperKeys {
    String WALLPAPER_REFRESH = "WALLPAPER_REFRESH";

    String ADDRESS_ID = "ADDRESS_ID";
}
