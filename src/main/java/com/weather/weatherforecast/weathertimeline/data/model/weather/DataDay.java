/*
 * Holds one day's weather values as a mutable, serializable object whose getters and setters read
 * and write private fields directly, with no validation, conversion or shared state. An instance
 * is filled either all at once through the full constructor or piecemeal through the no-arg
 * constructor followed by setters. Several values are kept as Strings while related values are
 * numbers, so readers of those fields must parse them themselves.
 */
package com.weather.weatherforecast.weathertimeline.data.model.weather;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, and every field type here (Long, String and
 * primitives) is serializable, so a whole instance can be serialized as one unit.
 */
public class DataDay implements Serializable {

    /**
     * Unlike the other fields, id is public, so it can be changed without going through setId;
     * being a Long, it is null until assigned.
     */
    public Long id;
    /**
     * Has no initializer, so it stays null after the no-arg constructor until setFormatter_address
     * is called.
     */
    private String formatter_address;
    /**
     * A boxed Long, so it can be null, and it is null by default.
     */
    private Long dailyId;
    /**
     * The three fields sunsetTime, time and sunriseTime are long, while the other time-named
     * fields are double or String; a maintainer must keep each getter and setter on its own field
     * type.
     */
    private long sunsetTime = 0;
    private String icon = "";
    private String summary = "";
    private double temperatureMinTime = 0;
    private double precipIntensityMaxTime = 0;
    private double visibility = 0;
    private double precipIntensity = 0;
    /**
     * Although it defaults to "0", this is a String, so it accepts any text or null; the same
     * holds for ozone, precipType, precipProbability and the apparent-temperature String fields.
     */
    private String precipIntensityMax = "0";
    private String ozone = "0";
    private long time = 0;
    private String apparentTemperatureMaxTime = "0";
    private double temperatureMaxTime = 0;
    private double pressure = 0;
    private double cloudCover = 0;
    private String apparentTemperatureMinTime = "0";
    private double temperatureMin = 0;
    private String precipType = "0";
    private double dewPoint = 0;
    private long sunriseTime = 0;
    private double windSpeed = 0;
    private double humidity = 0;
    private double moonPhase = 0;
    private double apparentTemperatureMax = 0;
    private double windBearing = 0;
    private String precipProbability = "0";
    /**
     * The minimum apparent temperature is a String, while apparentTemperatureMax is a double, so
     * the two cannot be compared without parsing.
     */
    private String apparentTemperatureMin = "0";
    private double temperatureMax = 0;
    private float uvIndex = 0;
    /**
     * Exposed through getIsExpand and setIsExpand rather than isExpand-style accessors; it
     * defaults to false.
     */
    private boolean isExpand = false;

    /**
     * Field initializers run before this body and each assignment then overwrites them, so none of
     * the declared defaults survive this constructor; a null String argument is stored as null.
     * Many neighbouring parameters share a type, so a call that swaps temperatureMin and
     * temperatureMax still compiles and silently stores each value in the other field.
     */
    public DataDay(Long id, String formatter_address, Long dailyId, long sunsetTime, String icon, String summary,
                   double temperatureMinTime, double precipIntensityMaxTime, double visibility, double precipIntensity,
                   String precipIntensityMax, String ozone, long time, String apparentTemperatureMaxTime,
                   double temperatureMaxTime, double pressure, double cloudCover, String apparentTemperatureMinTime,
                   double temperatureMin, String precipType, double dewPoint, long sunriseTime, double windSpeed,
                   double humidity, double moonPhase, double apparentTemperatureMax, double windBearing,
                   String precipProbability, String apparentTemperatureMin, double temperatureMax, float uvIndex, boolean isExpand) {
        this.id = id;
        this.formatter_address = formatter_address;
        this.dailyId = dailyId;
        this.sunsetTime = sunsetTime;
        this.icon = icon;
        this.summary = summary;
        this.temperatureMinTime = temperatureMinTime;
        this.precipIntensityMaxTime = precipIntensityMaxTime;
        this.visibility = visibility;
        this.precipIntensity = precipIntensity;
        this.precipIntensityMax = precipIntensityMax;
        this.ozone = ozone;
        this.time = time;
        this.apparentTemperatureMaxTime = apparentTemperatureMaxTime;
        this.temperatureMaxTime = temperatureMaxTime;
        this.pressure = pressure;
        this.cloudCover = cloudCover;
        this.apparentTemperatureMinTime = apparentTemperatureMinTime;
        this.temperatureMin = temperatureMin;
        this.precipType = precipType;
        this.dewPoint = dewPoint;
        this.sunriseTime = sunriseTime;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
        this.moonPhase = moonPhase;
        this.apparentTemperatureMax = apparentTemperatureMax;
        this.windBearing = windBearing;
        this.precipProbability = precipProbability;
        this.apparentTemperatureMin = apparentTemperatureMin;
        this.temperatureMax = temperatureMax;
        this.uvIndex = uvIndex;
        this.isExpand = isExpand;
    }

    /**
     * Leaves every field at its initializer value: numeric fields 0, icon and summary "", the
     * numeric-looking Strings "0", isExpand false, and id, formatter_address and dailyId null.
     */
    public DataDay() {
    }

    /**
     * Each getter returns its field as stored, so a value set as null or an unparsed String comes
     * back unchanged.
     */
    public double getApparentTemperatureMax() {
        return apparentTemperatureMax;
    }

    public String getApparentTemperatureMaxTime() {
        return apparentTemperatureMaxTime;
    }

    public String getApparentTemperatureMin() {
        return apparentTemperatureMin;
    }

    public String getApparentTemperatureMinTime() {
        return apparentTemperatureMinTime;
    }

    public double getCloudCover() {
        return cloudCover;
    }

    /**
     * May return null, since dailyId is a boxed Long with no default.
     */
    public Long getDailyId() {
        return dailyId;
    }

    public double getDewPoint() {
        return dewPoint;
    }

    public String getFormatter_address() {
        return formatter_address;
    }

    public double getHumidity() {
        return humidity;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the flag kept by setIsExpand, false unless it was set or passed to the full
     * constructor.
     */
    public boolean getIsExpand() {
        return isExpand;
    }

    public double getMoonPhase() {
        return moonPhase;
    }

    public String getOzone() {
        return ozone;
    }

    public double getPrecipIntensity() {
        return precipIntensity;
    }

    public String getPrecipIntensityMax() {
        return precipIntensityMax;
    }

    /**
     * Returns a double, while getSunriseTime and getSunsetTime return long, for values with
     * similar names.
     */
    public double getPrecipIntensityMaxTime() {
        return precipIntensityMaxTime;
    }

    /**
     * Returns the String as stored, for example "0" after the no-arg constructor, so callers must
     * parse it before using it as a number.
     */
    public String getPrecipProbability() {
        return precipProbability;
    }

    public String getPrecipType() {
        return precipType;
    }

    public double getPressure() {
        return pressure;
    }

    public String getSummary() {
        return summary;
    }

    public long getSunriseTime() {
        return sunriseTime;
    }

    public long getSunsetTime() {
        return sunsetTime;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public double getTemperatureMaxTime() {
        return temperatureMaxTime;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public double getTemperatureMinTime() {
        return temperatureMinTime;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns a float, the only float field here; the other decimal fields are double.
     */
    public float getUvIndex() {
        return uvIndex;
    }

    public double getVisibility() {
        return visibility;
    }

    public double getWindBearing() {
        return windBearing;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    /**
     * Every setter stores its argument directly without range checks, so negative, NaN or null
     * values are kept as given.
     */
    public void setApparentTemperatureMax(double apparentTemperatureMax) {
        this.apparentTemperatureMax = apparentTemperatureMax;
    }

    public void setApparentTemperatureMaxTime(String apparentTemperatureMaxTime) {
        this.apparentTemperatureMaxTime = apparentTemperatureMaxTime;
    }

    public void setApparentTemperatureMin(String apparentTemperatureMin) {
        this.apparentTemperatureMin = apparentTemperatureMin;
    }

    public void setApparentTemperatureMinTime(String apparentTemperatureMinTime) {
        this.apparentTemperatureMinTime = apparentTemperatureMinTime;
    }

    public void setCloudCover(double cloudCover) {
        this.cloudCover = cloudCover;
    }

    /**
     * Accepts null because the parameter is a boxed Long.
     */
    public void setDailyId(Long dailyId) {
        this.dailyId = dailyId;
    }

    public void setDewPoint(double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setFormatter_address(String formatter_address) {
        this.formatter_address = formatter_address;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Has the same effect as writing the public id field directly.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Overwrites the flag that getIsExpand returns.
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setMoonPhase(double moonPhase) {
        this.moonPhase = moonPhase;
    }

    public void setOzone(String ozone) {
        this.ozone = ozone;
    }

    public void setPrecipIntensity(double precipIntensity) {
        this.precipIntensity = precipIntensity;
    }

    /**
     * Stores the String without checking that it is numeric, so any text, including null, is kept
     * as given.
     */
    public void setPrecipIntensityMax(String precipIntensityMax) {
        this.precipIntensityMax = precipIntensityMax;
    }

    public void setPrecipIntensityMaxTime(double precipIntensityMaxTime) {
        this.precipIntensityMaxTime = precipIntensityMaxTime;
    }

    public void setPrecipProbability(String precipProbability) {
        this.precipProbability = precipProbability;
    }

    public void setPrecipType(String precipType) {
        this.precipType = precipType;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSunriseTime(long sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(long sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMaxTime(double temperatureMaxTime) {
        this.temperatureMaxTime = temperatureMaxTime;
    }

    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public void setTemperatureMinTime(double temperatureMinTime) {
        this.temperatureMinTime = temperatureMinTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Takes a float, so a double value must be cast by the caller before it is passed in.
     */
    public void setUvIndex(float uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWindBearing(double windBearing) {
        this.windBearing = windBearing;
    }

    /**
     * Like the other setters, it changes only this field and leaves all other values as they were.
     */
    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }
}
