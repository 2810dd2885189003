/*
 * Serializable set of on/off flags, one per weather section; each starts true, so a fresh instance
 * enables every section until code clears one.
 */
package com.weather.weatherforecast.weathertimeline.data.model;

import java.io.Serializable;

public class AppFeatures implements Serializable {
    public boolean isDetails = true;
    public boolean isNextHours = true;
    public boolean isNextDaily = true;
    public boolean isChangePrecipitation = true;
    public boolean isAirQuality = true;
    public boolean isSun = true;
    public boolean isMoonPhase = true;
    public boolean isWind = true;
    public boolean isRadar = true;
}
