package com.weather.weatherforecast.weathertimeline.data.model.weather;

/**
 * greenDAO entity for one hour of forecast (table "data_hour"). The strings start as "" or "0"
 * with the no-argument constructor, like DataDay.
 */
public class DataHour {
    private Long id;
    private String formatter_address;
    /**
     * Row id of the Hourly block this hour belongs to; set just before the row is written.
     */
    private Long hourlyId;
    private long time;
    private String icon = "";
    private String summary = "";
    private double pressure;
    private double cloudCover;
    private double visibility;
    private double apparentTemperature;
    private String precipType = "0";
    private double precipIntensity;
    private double temperature;
    private double dewPoint;
    private String ozone = "0";
    private double windSpeed;
    private double windBearing;
    private double humidity;
    /**
     * A fraction kept as text, e.g. "0.4" for 40 percent; readers parse it.
     */
    private String precipProbability = "0";
    private float uvIndex;
    /**
     * Whether the row is shown expanded in the forecast lists; not weather data.
     */
    private boolean isExpand;

    /**
     * Arguments in column order, as DataHourDao.readEntity passes them.
     */
    public DataHour(Long id, String formatter_address, Long hourlyId, long time, String icon, String summary,
                    double pressure, double cloudCover, double visibility, double apparentTemperature,
                    String precipType, double precipIntensity, double temperature, double dewPoint, String ozone,
                    double windSpeed, double windBearing, double humidity, String precipProbability, float uvIndex,
                    boolean isExpand) {
        this.id = id;
        this.formatter_address = formatter_address;
        this.hourlyId = hourlyId;
        this.time = time;
        this.icon = icon;
        this.summary = summary;
        this.pressure = pressure;
        this.cloudCover = cloudCover;
        this.visibility = visibility;
        this.apparentTemperature = apparentTemperature;
        this.precipType = precipType;
        this.precipIntensity = precipIntensity;
        this.temperature = temperature;
        this.dewPoint = dewPoint;
        this.ozone = ozone;
        this.windSpeed = windSpeed;
        this.windBearing = windBearing;
        this.humidity = humidity;
        this.precipProbability = precipProbability;
        this.uvIndex = uvIndex;
        this.isExpand = isExpand;
    }

    public DataHour() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormatter_address() {
        return formatter_address;
    }

    public void setFormatter_address(String formatter_address) {
        this.formatter_address = formatter_address;
    }

    public Long getHourlyId() {
        return hourlyId;
    }

    public void setHourlyId(Long hourlyId) {
        this.hourlyId = hourlyId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public double getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(double cloudCover) {
        this.cloudCover = cloudCover;
    }

    public double getVisibility() {
        return visibility;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public String getPrecipType() {
        return precipType;
    }

    public void setPrecipType(String precipType) {
        this.precipType = precipType;
    }

    public double getPrecipIntensity() {
        return precipIntensity;
    }

    public void setPrecipIntensity(double precipIntensity) {
        this.precipIntensity = precipIntensity;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public String getOzone() {
        return ozone;
    }

    public void setOzone(String ozone) {
        this.ozone = ozone;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public double getWindBearing() {
        return windBearing;
    }

    public void setWindBearing(double windBearing) {
        this.windBearing = windBearing;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public String getPrecipProbability() {
        return precipProbability;
    }

    public void setPrecipProbability(String precipProbability) {
        this.precipProbability = precipProbability;
    }

    public float getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(float uvIndex) {
        this.uvIndex = uvIndex;
    }

    public boolean getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
