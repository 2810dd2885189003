/*
 * Mutable holder for one radar menu entry: display title, layer type string, and drawable ids for
 * its idle and active icons.
 */
package com.weather.weatherforecast.weathertimeline.maps.fields;

public class RadarLayer {
    public String title;
    public String type;
    public int icon;
    public int iconActive;

    public RadarLayer(String title, String type, int icon, int iconActive) {
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.iconActive = iconActive;
    }
}
