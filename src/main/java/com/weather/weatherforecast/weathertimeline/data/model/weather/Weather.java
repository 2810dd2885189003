package com.weather.weatherforecast.weathertimeline.data.model.weather;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for one saved forecast (table "weather"), found again by addressFormatted. Its
 * blocks are rows of their own tables, joined by the four ids. The field names also match the
 * forecast JSON that Gson parses into this class, so the block fields are filled directly there.
 */
public class Weather {

    private Long id;
    public boolean isCurrentLocation;
    public String addressFormatted;
    /**
     * Time zone id, e.g. "Asia/Tokyo".
     */
    public String timezone;
    /**
     * Offset from UTC in hours, kept as text ("9", "5.5"); readers parse it.
     */
    public String offset;
    public String latitude;
    public String longitude;
    public String url_wallpaper;
    /**
     * When the forecast was fetched, in epoch milliseconds.
     */
    private long updatedTime;
    private Long currentlyId;
    private Long hourlyId;
    private Long dailyId;
    /**
     * DatabaseHelper stores the QualityData row id here.
     */
    private Long qualityId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Reading these fields directly skips lazy loading and can be stale after the matching id
     * setter.
     */
    public Currently currently;
    private transient Long currently__resolvedKey;

    public Hourly hourly;
    private transient Long hourly__resolvedKey;

    public Daily daily;
    private transient Long daily__resolvedKey;

    public Quality aqicn_data;
    private transient Long aqicn_data__resolvedKey;

    public Weather(Long id, boolean isCurrentLocation, String addressFormatted, String timezone, String offset,
                   String latitude, String longitude, String url_wallpaper, long updatedTime, Long currentlyId,
                   Long hourlyId, Long dailyId, Long qualityId) {
        this.id = id;
        this.isCurrentLocation = isCurrentLocation;
        this.addressFormatted = addressFormatted;
        this.timezone = timezone;
        this.offset = offset;
        this.latitude = latitude;
        this.longitude = longitude;
        this.url_wallpaper = url_wallpaper;
        this.updatedTime = updatedTime;
        this.currentlyId = currentlyId;
        this.hourlyId = hourlyId;
        this.dailyId = dailyId;
        this.qualityId = qualityId;
    }

    public Weather() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getAddressFormatted() {
        return addressFormatted;
    }

    /** To-one relationship, resolved on first access. */
    public Quality getAqicn_data() {
        Long __key = this.qualityId;
        if (aqicn_data__resolvedKey == null || !aqicn_data__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Quality aqicn_dataNew = daoSession.getQualityDao().load(__key);
            synchronized (this) {
                aqicn_data = aqicn_dataNew;
                aqicn_data__resolvedKey = __key;
            }
        }
        return aqicn_data;
    }

    /** To-one relationship, resolved on first access. */
    public Currently getCurrently() {
        Long __key = this.currentlyId;
        if (currently__resolvedKey == null || !currently__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Currently currentlyNew = daoSession.getCurrentlyDao().load(__key);
            synchronized (this) {
                currently = currentlyNew;
                currently__resolvedKey = __key;
            }
        }
        return currently;
    }

    public Long getCurrentlyId() {
        return currentlyId;
    }

    /** To-one relationship, resolved on first access. */
    public Daily getDaily() {
        Long __key = this.dailyId;
        if (daily__resolvedKey == null || !daily__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Daily dailyNew = daoSession.getDailyDao().load(__key);
            synchronized (this) {
                daily = dailyNew;
                daily__resolvedKey = __key;
            }
        }
        return daily;
    }

    public Long getDailyId() {
        return dailyId;
    }

    /** To-one relationship, resolved on first access. */
    public Hourly getHourly() {
        Long __key = this.hourlyId;
        if (hourly__resolvedKey == null || !hourly__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Hourly hourlyNew = daoSession.getHourlyDao().load(__key);
            synchronized (this) {
                hourly = hourlyNew;
                hourly__resolvedKey = __key;
            }
        }
        return hourly;
    }

    public Long getHourlyId() {
        return hourlyId;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsCurrentLocation() {
        return isCurrentLocation;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOffset() {
        return offset;
    }

    public Long getQualityId() {
        return qualityId;
    }

    public String getTimezone() {
        return timezone;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUrl_wallpaper() {
        return url_wallpaper;
    }

    public void setAddressFormatted(String addressFormatted) {
        this.addressFormatted = addressFormatted;
    }

    public void setAqicn_data(Quality aqicn_data) {
        synchronized (this) {
            this.aqicn_data = aqicn_data;
            qualityId = aqicn_data == null ? null : aqicn_data.getId();
            aqicn_data__resolvedKey = qualityId;
        }
    }

    public void setCurrently(Currently currently) {
        synchronized (this) {
            this.currently = currently;
            currentlyId = currently == null ? null : currently.getId();
            currently__resolvedKey = currentlyId;
        }
    }

    public void setCurrentlyId(Long currentlyId) {
        this.currentlyId = currentlyId;
    }

    public void setDaily(Daily daily) {
        synchronized (this) {
            this.daily = daily;
            dailyId = daily == null ? null : daily.getId();
            daily__resolvedKey = dailyId;
        }
    }

    public void setDailyId(Long dailyId) {
        this.dailyId = dailyId;
    }

    public void setHourly(Hourly hourly) {
        synchronized (this) {
            this.hourly = hourly;
            hourlyId = hourly == null ? null : hourly.getId();
            hourly__resolvedKey = hourlyId;
        }
    }

    public void setHourlyId(Long hourlyId) {
        this.hourlyId = hourlyId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCurrentLocation(boolean isCurrentLocation) {
        this.isCurrentLocation = isCurrentLocation;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setQualityId(Long qualityId) {
        this.qualityId = qualityId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUrl_wallpaper(String url_wallpaper) {
        this.url_wallpaper = url_wallpaper;
    }

}
