/*
 * Holds one advisory in the path response, carried by TropicalPathModel. It repeats most of
 * AdvisoryInfoBean's keys but has no currentposition, expiry or process times, and instead carries
 * the forecast points under projectedpath as a list of PathBean. Date-times stay unparsed strings
 * beside their zone abbreviation and code.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdvisoryInfoPathBean implements Serializable {
    @SerializedName("adv_dt_tm")
    public String adv_dt_tm;
    @SerializedName("adv_dt_tm_tz_abbrv")
    public String adv_dt_tm_tz_abbrv;
    @SerializedName("adv_dt_tm_tz_cd")
    public String adv_dt_tm_tz_cd;
    @SerializedName("adv_num")
    public String adv_num;
    @SerializedName("alternate_storm_name")
    public String alternate_storm_name;
    @SerializedName("basin")
    public String basin;
    @SerializedName("bulletin_id")
    public String bulletin_id;
    /**
     * Absent key reads as false.
     */
    @SerializedName("dsgnt_source")
    public boolean dsgnt_source;
    @SerializedName("issue_dt_tm")
    public String issue_dt_tm;
    @SerializedName("issue_dt_tm_tz_abbrv")
    public String issue_dt_tm_tz_abbrv;
    @SerializedName("issue_dt_tm_tz_cd")
    public String issue_dt_tm_tz_cd;
    @SerializedName("issue_office")
    public String issue_office;
    @SerializedName("nxt_cmplt_advsry_dt_tm")
    public String nxt_cmplt_advsry_dt_tm;
    @SerializedName("nxt_cmplt_advsry_dt_tm_tz_abbrv")
    public String nxt_cmplt_advsry_dt_tm_tz_abbrv;
    @SerializedName("nxt_cmplt_advsry_dt_tm_tz_cd")
    public String nxt_cmplt_advsry_dt_tm_tz_cd;
    @SerializedName("source")
    public String source;
    @SerializedName("storm_id")
    public String storm_id;
    @SerializedName("storm_key")
    public String storm_key;
    @SerializedName("storm_name")
    public String storm_name;
    @SerializedName("storm_number")
    public String storm_number;
    @SerializedName("wmo_id")
    public String wmo_id;
    /**
     * The Java name differs from the key projectedpath; null when the key is absent, an empty list
     * when the array is empty.
     */
    @SerializedName("projectedpath")
    public List<PathBean> pathTropical;
}
