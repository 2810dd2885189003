package com.weather.weatherforecast.weathertimeline.data.model.weather;

/**
 * greenDAO entity for one air-quality reading (table "quality_data"). aqi is public because the
 * AccuWeather mapping fills it directly.
 */
public class QualityData {
    private Long id;
    /**
     * Row id of the Quality this reading was saved with.
     */
    private Long qualityId;
    /**
     * Air quality index.
     */
    public int aqi;

    /**
     * Arguments in column order, as QualityDataDao.readEntity passes them.
     */
    public QualityData(Long id, Long qualityId, int aqi) {
        this.id = id;
        this.qualityId = qualityId;
        this.aqi = aqi;
    }

    public QualityData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQualityId() {
        return qualityId;
    }

    public void setQualityId(Long qualityId) {
        this.qualityId = qualityId;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }
}
