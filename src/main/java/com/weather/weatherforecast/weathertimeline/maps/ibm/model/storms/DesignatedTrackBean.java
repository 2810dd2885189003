/*
 * Holds a storm's designated track in column form, with each property as its own array instead of
 * one object per point. Nothing here ties the array lengths together, so code reading them by a
 * shared index should check each length first. Field names match the JSON keys directly.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms;

import java.io.Serializable;

public class DesignatedTrackBean implements Serializable {
    public String[] advisoryDateTimeTimeZoneAbbreviation;
    public String[] advisoryDateTimeTimeZoneCode;
    public String[] advisoryNum;
    public String[] basin;
    public String[] bulletinId;
    public String[] headline;
    public String[] issueOffice;
    public double[] latitude;
    public String[] latitudeHemisphere;
    public double[] longitude;
    public String[] longitudeHemisphere;
    public int[] maximumSustainedWind;
    public String[] source;
    public String[] stormDirection;
    public String[] stormDirectionCardinal;
    public String[] stormId;
    public String[] stormName;
    public String[] stormNumber;
    public int[] stormSpeed;
    public String[] stormSubType;
    public String[] stormSubTypeCode;
    public String[] stormType;
    public String[] stormTypeCode;
    public int[] windGust;
}
