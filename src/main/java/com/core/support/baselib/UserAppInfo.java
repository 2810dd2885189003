package com.core.support.baselib;

/**
 * The app's remote settings as the config endpoint sends them (Gson, field names as keys) and as
 * PrefsManager stores them. A field the answer lacks stays null or 0, which every reader treats
 * as "not set" and replaces with its own default.
 */
public class UserAppInfo {
    private long versionCode;
    private String packId;
    private int isservices;
    private int ismyads;
    private int ismediation;
    private int exittype;
    private int shortcut;
    private int is_notify_resume;
    private int splash_delay;
    private String listcountry;
    private String admob_fil;
    private String androidkey;
    private String control1;
    private String key1;
    private String key2;
    private String key3;
    private String link1;
    private String link2;
    private String linkdata;
    private String urlNote;
    private String titleNote;
    private String configapp;

    public long getVersionCode() {
        return versionCode;
    }

    public String getPackId() {
        return packId;
    }

    public int getIsservices() {
        return isservices;
    }

    public int getIsmyads() {
        return ismyads;
    }

    public int getIsmediation() {
        return ismediation;
    }

    public int getExittype() {
        return exittype;
    }

    public int getShortcut() {
        return shortcut;
    }

    public int getIs_notify_resume() {
        return is_notify_resume;
    }

    public int getSplash_delay() {
        return splash_delay;
    }

    public String getListcountry() {
        return listcountry;
    }

    public String getAdmob_fil() {
        return admob_fil;
    }

    public String getAndroidkey() {
        return androidkey;
    }

    public String getControl1() {
        return control1;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public String getLink1() {
        return link1;
    }

    public String getLink2() {
        return link2;
    }

    public String getLinkdata() {
        return linkdata;
    }

    public String getUrlNote() {
        return urlNote;
    }

    public String getTitleNote() {
        return titleNote;
    }

    public String getConfigapp() {
        return configapp;
    }
}
