/*
 * Holds one storm advisory as Gson maps it, one field per snake_case key, with the storm's current
 * position nested in CurrentBean and its heading one level deeper in HeadingBean. TropicalModel
 * carries a list of these under advisoryinfo. Date-times arrive as strings, each paired with
 * separate zone abbreviation and code strings, and are not parsed here.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvisoryInfoBean implements Serializable{
    @SerializedName("adv_dt_tm")
    public String adv_dt_tm;
    @SerializedName("adv_dt_tm_tz_abbrv")
    public String adv_dt_tm_tz_abbrv;
    @SerializedName("adv_dt_tm_tz_cd")
    public String adv_dt_tm_tz_cd;
    @SerializedName("adv_num")
    public String adv_num;
    /**
     * Primitive boolean: an absent key reads as false, so false does not prove the source sent it.
     */
    @SerializedName("alternate_final_advisory")
    public boolean alternate_final_advisory;
    @SerializedName("alternate_storm_name")
    public String alternate_storm_name;
    @SerializedName("basin")
    public String basin;
    @SerializedName("bulletin_id")
    public String bulletin_id;
    /**
     * Reads the currentposition key; null when absent, so reach into it only after a null check.
     */
    @SerializedName("currentposition")
    public CurrentBean currentBean;
    @SerializedName("dsgnt_source")
    public boolean dsgnt_source;
    /**
     * Float, not a string like the date-time fields; absent means 0.
     */
    @SerializedName("expire_time_gmt")
    public float expire_time_gmt;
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
    @SerializedName("nxt_intrmdt_advsry_dt_tm")
    public String nxt_intrmdt_advsry_dt_tm;
    @SerializedName("nxt_intrmdt_advsry_dt_tm_tz_abbrv")
    public String nxt_intrmdt_advsry_dt_tm_tz_abbrv;
    @SerializedName("nxt_intrmdt_advsry_dt_tm_tz_cd")
    public String nxt_intrmdt_advsry_dt_tm_tz_cd;
    @SerializedName("pil")
    public String pil;
    /**
     * Also a float, with the same 0 default.
     */
    @SerializedName("process_time_gmt")
    public float process_time_gmt;
    @SerializedName("related_bulletin_id")
    public String related_bulletin_id;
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
}
