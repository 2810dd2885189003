/*
 * Stores a saved location as a greenDAO entity: coordinates, address and country/city text, a
 * current-location flag, and morning/afternoon notification times. It links to one Weather row
 * through weatherId, which getWeather loads lazily and caches against weather__resolvedKey. DAO
 * operations (delete, refresh, update) and relation loading need __setDaoSession to have been
 * called with a non-null session first; otherwise they throw DaoException. The setters only change
 * fields in memory, so update() must be called afterwards to store the changes.
 */
package com.weather.weatherforecast.weathertimeline.data.model.address;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class Address {

    public Long id;
    public double latitude = 0d;
    public double longitude = 0d;
    public String formatted_address = "";
    public boolean isCurrentAddress = false;
    public String countryCode = "";
    public String countryName = "";
    public String cityName = "";

    public boolean isNotification = false;
    /**
     * Notification times default to 08:00 and 20:00 here; only the no-arg constructor keeps these
     * defaults, because the full constructor overwrites them.
     */
    public int hourMorning = 8;
    public int minuteMorning = 0;
    public int hourAfternoon = 20;
    public int minuteAfternoon = 0;

    /**
     * Foreign key of the linked Weather; null means no weather row is linked.
     */
    private Long weatherId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AddressDao myDao;

    public Weather weather;
    /**
     * Holds the weatherId that the cached weather was loaded for; when it differs from weatherId,
     * the next getWeather call reloads.
     */
    private transient Long weather__resolvedKey;

    /**
     * The parameter order (id, weatherId, then the location fields) differs from the field
     * declaration order, so keep the order of the arguments at each call site.
     */
    public Address(Long id, Long weatherId, double latitude, double longitude, String formatted_address, boolean isCurrentAddress, String countryCode, String countryName, String cityName, boolean isNotification, int hourMorning, int minuteMorning, int hourAfternoon, int minuteAfternoon) {
        this.id = id;
        this.weatherId = weatherId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.formatted_address = formatted_address;
        this.isCurrentAddress = isCurrentAddress;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.cityName = cityName;
        this.isNotification = isNotification;
        this.hourMorning = hourMorning;
        this.minuteMorning = minuteMorning;
        this.hourAfternoon = hourAfternoon;
        this.minuteAfternoon = minuteAfternoon;
    }

    public Address() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so a detached entity fails fast in delete, refresh and
        // update instead of throwing a NullPointerException.
        myDao = daoSession != null ? daoSession.getAddressDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public int getHourAfternoon() {
        return hourAfternoon;
    }

    public int getHourMorning() {
        return hourMorning;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsCurrentAddress() {
        return isCurrentAddress;
    }

    public boolean getIsNotification() {
        return isNotification;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMinuteAfternoon() {
        return minuteAfternoon;
    }

    public int getMinuteMorning() {
        return minuteMorning;
    }

    /** To-one relationship, resolved on first access. */
    public Weather getWeather() {
        Long __key = weatherId;
        // Reloads whenever the key changed; for example, a cached key of 3 and a weatherId of 5
        // cause a load of 5. When weatherId is null the cached key also stays null, so every call
        // goes back to the DAO.
        if (weather__resolvedKey == null || !weather__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock, and only the pair of assignments is synchronized, so
            // weather and its key are always updated together.
            Weather weatherNew = daoSession.getWeatherDao().load(__key);
            synchronized (this) {
                weather = weatherNew;
            	weather__resolvedKey = __key;
            }
        }
        return weather;
    }

    public Long getWeatherId() {
        return weatherId;
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setHourAfternoon(int hourAfternoon) {
        this.hourAfternoon = hourAfternoon;
    }

    public void setHourMorning(int hourMorning) {
        this.hourMorning = hourMorning;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCurrentAddress(boolean isCurrentAddress) {
        this.isCurrentAddress = isCurrentAddress;
    }

    public void setIsNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinuteAfternoon(int minuteAfternoon) {
        this.minuteAfternoon = minuteAfternoon;
    }

    public void setMinuteMorning(int minuteMorning) {
        this.minuteMorning = minuteMorning;
    }

    public void setWeather(Weather weather) {
        synchronized (this) {
            this.weather = weather;
            // weatherId is derived from the object here, so linking a Weather that is not yet
            // stored gives it whatever id it has; passing null unlinks both.
            weatherId = weather == null ? null : weather.getId();
            // Marking the key as resolved stops the next getWeather from replacing this object
            // with a fresh load from the database.
            weather__resolvedKey = weatherId;
        }
    }

    public void setWeatherId(Long weatherId) {
        // This sets only the key; because weather__resolvedKey is left as it was, a changed id
        // makes the next getWeather load the new row.
        this.weatherId = weatherId;
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

}
