/*
 * Holds a place's id, coordinates, name, time zone, time, country code and address, and can be
 * sent through a Parcel. A placeId of "-1", the default, marks an unknown place, and zero
 * coordinates count as missing. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both.
 */
package com.weather.weatherforecast.weathertimeline.ui.radar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Calendar;

public class PlaceInfo implements Parcelable {

    private String placeId = "-1";
    private double latitude = 0;
    private double longitude = 0;
    private String name;
    private String timeZone;
    private long time = 0;
    private String countryCode;
    private String address;

    public final static Parcelable.Creator<PlaceInfo> CREATOR = new PlaceInfoCreator();

    protected PlaceInfo(Parcel in) {
        placeId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        timeZone = in.readString();
        time = in.readLong();
        countryCode = in.readString();
        address = in.readString();
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setCountryCode(String code) {
        this.countryCode = code;
    }

    public String getName() {
        return this.name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setTimeZone(String zone) {
        this.timeZone = zone;
    }

    // Falls back to the device time zone for unknown places or a missing zone
    public String getTimeZone2() {
        if (isUnknownPlace() || TextUtils.isEmpty(this.timeZone)) {
            // The device zone is read at each call, so the result follows any change to the
            // default zone.
            return Calendar.getInstance().getTimeZone().getID();
        }
        return timeZone;
    }

    public long getTime() {
        return this.time;
    }

    public boolean isUnknownPlace() {
        return "-1".equals(placeId);
    }

    public boolean hasCoordinates() {
        // Either coordinate being exactly 0 counts as missing, so a real place on the equator or
        // the prime meridian also gives false.
        return getLatitude() != 0 && getLongitude() != 0;
    }

    public boolean isCanadian() {
        // The match is exact and case-sensitive, so "ca" or a null code gives false.
        return "CA".equals(getCountryCode());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(timeZone);
        dest.writeLong(time);
        dest.writeString(countryCode);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR holds an instance of this class; createFromParcel and newArray only delegate to the
     * two helper methods below.
     */
    static class PlaceInfoCreator implements Parcelable.Creator<PlaceInfo> {

        @Override
        public PlaceInfo createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public PlaceInfo[] newArray(int size) {
            return createPlaceArray(size);
        }

        public PlaceInfo parseParcel(Parcel parcel) {
            return new PlaceInfo(parcel);
        }

        public PlaceInfo[] createPlaceArray(int size) {
            return new PlaceInfo[size];
        }
    }
}
