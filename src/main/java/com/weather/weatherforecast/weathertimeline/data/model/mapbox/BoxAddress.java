/*
 * Holds a geocoding response with an attribution string, a type, the query terms and a list of
 * Features. Each field is private and is read or replaced only through its plain getter and
 * setter.
 */
package com.weather.weatherforecast.weathertimeline.data.model.mapbox;

import java.util.List;

public class BoxAddress {
    private String attribution;

    /**
     * No default value, so getFeatures returns null until setFeatures runs.
     */
    private List<Features> features;

    private List<String> query;

    private String type;

    public String getAttribution() {
        return this.attribution;
    }

    public List<Features> getFeatures() {
        return this.features;
    }

    public List<String> getQuery() {
        return this.query;
    }

    public String getType() {
        return this.type;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setFeatures(List<Features> features) {
        this.features = features;
    }

    public void setQuery(List<String> query) {
        this.query = query;
    }

    public void setType(String type) {
        this.type = type;
    }
}
