/*
 * Summarises one storm: ids, names, basins, peak strength, start time zone, and its
 * designatedTrack arrays nested in DesignatedTrackBean. StormTrackModel holds a list of these
 * under the storms key.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StormBean implements Serializable{

    @SerializedName("summaryStormId")
    public String summaryStormId;
    @SerializedName("summaryStormName")
    public String summaryStormName;
    @SerializedName("lastReportedBasin")
    public String lastReportedBasin;
    @SerializedName("originatingBasin")
    public String originatingBasin;
    /**
     * Primitive int, so a missing or null value reads as 0 rather than null, and 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("highestMaximumSustainedWind")
    public int highestMaximumSustainedWind;
    @SerializedName("maximumStormTypeCode")
    public String maximumStormTypeCode;
    @SerializedName("maximumStormType")
    public String maximumStormType;
    @SerializedName("maximumStormSubTypeCode")
    public String maximumStormSubTypeCode;
    @SerializedName("maximumStormSubType")
    public String maximumStormSubType;
    @SerializedName("startDateTimeTimeZoneCode")
    public String startDateTimeTimeZoneCode;
    @SerializedName("startDateTimeTimeZoneAbbreviation")
    public String startDateTimeTimeZoneAbbreviation;
    /**
     * Null when the key is absent.
     */
    @SerializedName("designatedTrack")
    public DesignatedTrackBean designatedTrack;
}
