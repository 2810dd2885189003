/*
 * Describes one geocoding match: identifier, display and matching names, place types, relevance,
 * bounding box, centre point and a nested Geometry. Every field is private and has a getter and a
 * setter that read or assign it directly, with no checks. A list given to a setter is the same
 * list its getter later returns, so changes through either reference affect both.
 */
package com.weather.weatherforecast.weathertimeline.data.model.mapbox;

import java.util.List;

public class Features {
    /**
     * Bounding box values are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    private List<String> bbox;

    /**
     * The centre point is also a list of strings and needs parsing before use as coordinates.
     */
    private List<String> center;

    /**
     * Null until setGeometry is called.
     */
    private Geometry geometry;

    private String id;

    private String matching_place_name;

    private String matching_text;

    private String place_name;

    /**
     * A list, so one match can carry more than one place type.
     */
    private List<String> place_type;

    /**
     * Relevance is text rather than a number, so ranking matches needs a parse first.
     */
    private String relevance;

    private String text;

    private String type;

    public List<String> getBbox() {
        return this.bbox;
    }

    public List<String> getCenter() {
        return this.center;
    }

    public Geometry getGeometry() {
        return this.geometry;
    }

    public String getId() {
        return this.id;
    }

    public String getMatching_place_name() {
        return this.matching_place_name;
    }

    public String getMatching_text() {
        return this.matching_text;
    }

    public String getPlace_name() {
        return this.place_name;
    }

    public List<String> getPlace_type() {
        return this.place_type;
    }

    public String getRelevance() {
        return this.relevance;
    }

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }

    public void setBbox(List<String> bbox) {
        this.bbox = bbox;
    }

    public void setCenter(List<String> center) {
        this.center = center;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatching_place_name(String matching_place_name) {
        this.matching_place_name = matching_place_name;
    }

    public void setMatching_text(String matching_text) {
        this.matching_text = matching_text;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setPlace_type(List<String> place_type) {
        this.place_type = place_type;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
