/*
 * Gathers the app's fixed strings and ints in one interface, grouped by nested interfaces for
 * rewards, view types, subscriptions, time patterns, event names, bundle keys, widget actions,
 * fragment tags, settings types and tracking tokens. Interface fields are implicitly public,
 * static and final, and nested interfaces are implicitly static, so callers read values such as
 * Constants.Bundle.KEY_AQI without any instance. A class that implements Constants can use the
 * top-level names unqualified. Nothing here holds state or depends on call order. Every value is a
 * compile-time constant, so Java copies it into the classes that use it, and changing a value
 * needs those callers recompiled too.
 */
package com.weather.weatherforecast.weathertimeline.utils;

public interface Constants {
    String EMAIL_COMPANY = "support@mail.example";
    String EMAIL_RATE = "";
    /**
     * Format template with two %s slots that String.format fills in order: sku first, then
     * package. For example, the arguments "premium_monthly" and "com.example.app" give
     * ...subscriptions?sku=premium_monthly&package=com.example.app. Swapping the arguments swaps
     * the query values. String.format inserts them as given, with no URL encoding.
     */
    String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    /**
     * Same page path as the template above but with no query part, so it is used as is, with no
     * formatting step.
     */
    String PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions";

    /**
     * The four request codes, 1001 to 1004, are distinct, so a single result callback can tell
     * which request came back by comparing the code. Any new code has to avoid these four values.
     */
    int REQUEST_CHECK_SETTINGS = 1001;
    int REQUEST_FROM_SEARCH_LOCATION = 1002;
    int REQUEST_WIFI_SETTING = 1003;
    int REQUEST_FROM_MY_LOCATION = 1004;

    String REMINDER_WORK = "REMINDER_WORK";
    String WEATHER_SCREENSHOT = "WEATHER_SCREENSHOT";
    /**
     * Date pattern in SimpleDateFormat letter syntax: abbreviated day name, abbreviated month and
     * two-digit day. Monday 5 January formats as "Mon, Jan 05" in an English locale. The day and
     * month names follow the formatter's locale.
     */
    String DATE_FORMAT = "EEE, MMM dd";

    String LOCATION_DATA_EXTRA = "LOCATION_DATA_EXTRA";

    /**
     * These two keys are separate exact strings. DETECT_LOCATION is also a prefix of
     * DETECT_LOCATION_ON_MAIN, so they stay apart only when compared in full, not by startsWith.
     */
    String DETECT_LOCATION_ON_MAIN = "DETECT_LOCATION_ON_MAIN";
    String DETECT_LOCATION = "DETECT_LOCATION";

    /**
     * Reward keys whose values spell their own constant names, so a string read back matches the
     * constant of the same spelling by equals.
     */
    interface RewardField {
        String DAILY = "DAILY";
        String HOURLY = "HOURLY";
        String RADAR = "RADAR";
        String WIND = "WIND";
        String HISTORICAL = "HISTORICAL";
        String AIR_QUALITY = "AIR_QUALITY";
        String DETAIL = "DETAIL";
        String DATA_SOURCE = "DATA_SOURCE";
    }

    interface MoonType {
        /**
         * Two distinct ints for a moon view type and an ads view type; any code that switches on
         * the type relies on them staying different.
         */
        int VIEW_TYPE_MOON = 1;
        int VIEW_TYPE_ADS = 2;

    }

    interface SubscriptionType {
        /**
         * MONTHS and MONTHLY are different strings, so an equals check against one never matches
         * the other.
         */
        String MONTHS = "MONTHS";
        String MONTHLY = "MONTHLY";
        String YEARLY = "YEARLY";
        String ONETIME = "ONETIME";
    }

    interface HourPattern {
        /**
         * HH:mm gives 24-hour time with a leading zero (14:05, 09:30). h:mm a gives 12-hour time
         * with no leading zero on the hour and an am/pm marker (2:05 PM, 9:30 AM).
         */
        String PATTERN_HOUR_24 = "HH:mm";
        String PATTERN_HOUR_12 = "h:mm a";
    }

    interface Graph {
        /**
         * Graph type strings equal to their own names, so the two types are compared as exact
         * values.
         */
        String TYPE_GRAPH_DAILY = "TYPE_GRAPH_DAILY";
        String TYPE_GRAPH_HOURLY = "TYPE_GRAPH_HOURLY";
    }

    interface Action {
        String ACTION_LOCK_SCREEN = "ACTION_LOCK_SCREEN";
    }

    /**
     * Event name strings. Most values spell the constant name, but several do not.
     * EXPAND_ITEM_DAILY holds "EVENT_EXPAND_ITEM_DAILY", PUSH_DAILY_NOTIFICATION holds
     * "PUSH_NOTIFICATION_DAILY", and the EVENT_RADAR_ names hold values without the EVENT_ part.
     * The string value, not the Java name, is what any receiver sees, so searching recorded names
     * by constant name can miss these.
     */
    interface Firebase {
        String ERROR_WEATHER_API = "ERROR_WEATHER_API";
        String ERROR_WEATHER_ACCURATE = "ERROR_WEATHER_ACCURATE";
        String ERROR_MAP_BOX_API = "ERROR_MAP_BOX_API";
        String ERROR_GOOGLE_PLACE_API = "ERROR_GOOGLE_PLACE_API";
        String ERROR_IP_FIND_LOCATION = "ERROR_IP_FIND_LOCATION";

        String ADD_LOCATION_ON_SEARCH_SCREEN = "ADD_LOCATION_ON_SEARCH_SCREEN";
        String REQUEST_WEATHER_SEARCH_LOCATION = "REQUEST_WEATHER_SEARCH_LOCATION";
        String APP_COME_FROM_NOTIFICATION_DAILY = "APP_COME_FROM_NOTIFICATION_DAILY";
        String APP_COME_FROM_NOTIFICATION_ALERT = "APP_COME_FROM_NOTIFICATION_ALERT";
        String APP_COME_FROM_NOTIFICATION_ONGOING = "APP_COME_FROM_NOTIFICATION_ONGOING";
        String APP_COME_FROM_NOTIFICATION_AD = "APP_COME_FROM_NOTIFICATION_AD";
        String APP_COME_FROM_NOTIFICATION_REMINDER = "APP_COME_FROM_NOTIFICATION_REMINDER";
        String APP_COME_FROM_FSI = "APP_COME_FROM_FSI";
        String APP_COME_FROM_WIDGET = "APP_COME_FROM_WIDGET";
        String SHOW_NEWS_SCREEN = "SHOW_NEWS_SCREEN";

        String HOME_PERMISSION_GRANT_LOCATION = "HOME_PERMISSION_GRANT_LOCATION";
        String HOME_PERMISSION_DENIED_LOCATION = "HOME_PERMISSION_DENIED_LOCATION";
        String HOME_PERMISSION_GRANT_NOTIFICATION = "HOME_PERMISSION_GRANT_NOTIFICATION";
        String HOME_PERMISSION_DENIED_NOTIFICATION = "HOME_PERMISSION_DENIED_NOTIFICATION";

        String PREVIEW_SHOW_POPUP= "PREVIEW_SHOW_POPUP";
        String PREVIEW_PERMISSION_DENIED_NOTIFICATION = "PREVIEW_PERMISSION_DENIED_NOTIFICATION";
        String PREVIEW_PERMISSION_GRANT_NOTIFICATION = "PREVIEW_PERMISSION_GRANT_NOTIFICATION";

        String PERMISSION_LOCATION_DENIED = "PERMISSION_LOCATION_DENIED";
        String PERMISSION_LOCATION_GRANTED = "PERMISSION_LOCATION_GRANTED";

        String EXPAND_ITEM_DAILY = "EVENT_EXPAND_ITEM_DAILY";
        String EXPAND_ITEM_HOURLY = "EVENT_EXPAND_ITEM_HOURLY";

        String OPEN_SETTINGS_FROM_NOTIFICATION = "OPEN_SETTINGS_FROM_NOTIFICATION";

        String PUSH_DAILY_NOTIFICATION = "PUSH_NOTIFICATION_DAILY";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_26 = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_26";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_28 = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_28";
        String PUSH_DAILY_NEWS_NOTIFICATION_SDK_28_MIUI = "PUSH_DAILY_NEWS_NOTIFICATION_SDK_28_MIUI";
        String PUSH_NOTIFICATION_AQI = "PUSH_NOTIFICATION_AQI";
        String PUSH_NOTIFICATION_CURRENT= "PUSH_NOTIFICATION_CURRENT";
        String PUSH_NOTIFICATION_UVI = "PUSH_NOTIFICATION_UVI";
        String PUSH_NOTIFICATION_PRECIPITATION = "PUSH_NOTIFICATION_PRECIPITATION";
        String PUSH_NOTIFICATION_TEMPERATURE = "PUSH_NOTIFICATION_TEMPERATURE";

        // LeftMenu
        String EVENT_MANAGER_LOCATION_ON_LEFT_MENU = "ACTION_MANAGER_LOCATION_ON_LEFT_MENU";
        String EVENT_OPEN_CONFIG_NOTIFICATION_LEFT_MENU = "EVENT_OPEN_CONFIG_NOTIFICATION_LEFT_MENU";
        String EVENT_OPEN_REMINDER_LEFT_MENU = "EVENT_OPEN_REMINDER_LEFT_MENU";
        String EVENT_OPEN_ADD_NOTIFICATION_REMINDER = "EVENT_OPEN_ADD_NOTIFICATION_REMINDER";
        String EVENT_OPEN_THEME_FROM_LEFT_MENU = "EVENT_OPEN_THEME_FROM_LEFT_MENU";
        String EVENT_RADAR_FROM_LEFT_MENU = "EVENT_RADAR_FROM_LEFT_MENU";
        String IMPRESSION_POPUP_MANAGER_LOCATION = "IMPRESSION_POPUP_MANAGER_LOCATION";
        String EVENT_MY_LOCATION_ACTION_ADD = "EVENT_MY_LOCATION_ACTION_ADD";
        /**
         * The value drops the EVENT_ part of the name, as do EVENT_QUALITY_BACK below and
         * EVENT_THEME_BACK further down.
         */
        String EVENT_CURRENT_BACK = "CURRENT_BACK";
        String EVENT_QUALITY_BACK = "QUALITY_BACK";
        String EVENT_SESSION_START_INAPP = "EVENT_SESSION_START_INAPP";
        String EVENT_SESSION_START_OUT_APP = "EVENT_SESSION_START_OUT_APP";
        String EVENT_PREMIUM_VIEW_SCREEN = "EVENT_PREMIUM_VIEW_SCREEN";
        /**
         * The value is "EVENT_PREMIUM_JOIN_FROM", without the NOTIFICATION part of the name. The
         * purchase names that follow insert PREMIUM_ into their values, which the constant names
         * leave out.
         */
        String EVENT_PREMIUM_JOIN_FROM_NOTIFICATION = "EVENT_PREMIUM_JOIN_FROM";
        String EVENT_SUB_MONTHLY = "EVENT_PREMIUM_SUB_MONTHLY";
        String EVENT_SUB_MONTHS = "EVENT_PREMIUM_SUB_MONTHS";
        String EVENT_ONE_TIME = "EVENT_PREMIUM_ONE_TIME";
        String EVENT_SUB_YEARLY = "EVENT_PREMIUM_SUB_YEARLY";
        String EVENT_BUY_INAPP = "EVENT_PREMIUM_BUY_INAPP";

        String LOAD_DATA_SOURCE_WEATHER_BIT_ON_LEFT_MENU = "LOAD_DATA_SOURCE_WEATHER_BIT_ON_LEFT_MENU";
        String LOAD_DATA_SOURCE_ACCURATE_ON_LEFT_MENU = "LOAD_DATA_SOURCE_ACCURATE_ON_LEFT_MENU";
        String LOAD_DATA_SOURCE_DARK_SKY_ON_LEFT_MENU = "LOAD_DATA_SOURCE_DARK_SKY_ON_LEFT_MENU";
        String EVENT_SETTINGS_MAIN = "EVENT_SETTINGS_MAIN";

        String EVENT_SHOW_PERMISSION_LOCATION_DIALOG = "EVENT_SHOW_PERMISSION_LOCATION_DIALOG";
        String EVENT_APPLY_PERMISSION_LOCATION = "EVENT_APPLY_PERMISSION_LOCATION";
        String EVENT_ADD_LOCATION_HOME = "EVENT_ADD_LOCATION_HOME";
        String EVENT_SPINNER_LOCATION_HOME = "EVENT_SPINNER_LOCATION_HOME";
        String EVENT_TAP_AQI_INDEX = "EVENT_TAP_AQI_INDEX";
        String EVENT_TAP_UNLOCK_WIND = "EVENT_TAP_UNLOCK_WIND";
        String EVENT_TAP_UNLOCK_HISTORY = "EVENT_TAP_UNLOCK_HISTORY";
        String EVENT_TAP_UNLOCK_DETAIL= "EVENT_TAP_UNLOCK_DETAIL";
        String EVENT_TAP_UNLOCK_RADAR = "EVENT_TAP_UNLOCK_RADAR";
        String EVENT_TAP_EXPAND_48HOURS = "EVENT_TAP_EXPAND_48HOURS";
        String EVENT_TAP_EXPAND_14DAYS = "EVENT_TAP_EXPAND_14DAYS";
        String IMPRESSION_POPUP_SEARCH = "IMPRESSION_POPUP_SEARCH";
        String IMPRESSION_POPUP_DATA_SOURCE = "IMPRESSION_POPUP_DATA_SOURCE";
        /**
         * The value drops the EVENT_ part, so it reads "HOME_MORE_DETAIL_FORECAST".
         */
        String EVENT_HOME_MORE_DETAIL_FORECAST = "HOME_MORE_DETAIL_FORECAST";
        String EVENT_MORE_HOURLY = "EVENT_MORE_HOURLY";
        String EVENT_MORE_DAILY = "EVENT_MORE_DAILY";
        String EVENT_MORE_AQI_INDEX = "EVENT_MORE_AQI_INDEX";
        String EVENT_MORE_WIND = "EVENT_MORE_WIND";
        String EVENT_MORE_MOON = "EVENT_MORE_MOON";
        String EVENT_WATCH_AD_MORE_DAILY = "EVENT_WATCH_AD_MORE_DAILY";
        String EVENT_WATCH_AD_UNLOCK_RADAR = "EVENT_WATCH_AD_UNLOCK_RADAR";
        String EVENT_WATCH_AD_MORE_HOUR= "EVENT_WATCH_AD_MORE_HOUR";
        String EVENT_WATCH_AD_UNLOCK_AQI_INDEX = "EVENT_WATCH_AD_UNLOCK_AQI_INDEX";
        String EVENT_WATCH_AD_UNLOCK_WIND = "EVENT_WATCH_AD_UNLOCK_WIND";
        String EVENT_WATCH_AD_UNLOCK_HISTORICAL = "EVENT_WATCH_AD_UNLOCK_HISTORICAL";
        String EVENT_WATCH_AD_UNLOCK_DETAIL = "EVENT_WATCH_AD_UNLOCK_DETAIL";
        String EVENT_MY_LOCATION_CHOOSE_ITEM_ADDRESS = "EVENT_MY_LOCATION_CHOOSE_ITEM_ADDRESS";
        /**
         * The value spells out CURRENT_LOCATION in full, so it is longer than the constant name.
         */
        String EVENT_MY_LOCATION_ACTION_ON_OFF_CURRENT = "EVENT_MY_LOCATION_ACTION_ON_OFF_CURRENT_LOCATION";
        String EVENT_MY_LOCATION_DELETE_ADDRESS = "EVENT_MY_LOCATION_DELETE_ADDRESS";

        String EVENT_RADAR_BACK = "RADAR_BACK";
        String EVENT_RADAR_INIT_AD = "RADAR_INIT_AD";
        String EVENT_RADAR_PLAY_ANIMATED = "RADAR_PLAY_ANIMATED";
        String EVENT_RADAR_STORMS = "RADAR_STORMS";
        /**
         * The value ends in an underscore, so appending a suffix by concatenation yields one name
         * per suffix. For example, "RADAR_SELECT_LAYER_" + "wind" gives "RADAR_SELECT_LAYER_wind".
         */
        String EVENT_RADAR_SELECT_LAYER = "RADAR_SELECT_LAYER_";
        String EVENT_RADAR_LIGHTING = "RADAR_LIGHTING";
        String EVENT_SHOW_RADAR_DIALOG = "EVENT_SHOW_RADAR_DIALOG";
        String EVENT_RADAR_OPEN_MENU = "RADAR_OPEN_MENU";

        // Radar action
        String IMPRESSION_POPUP_RADAR = "IMPRESSION_POPUP_RADAR";
        String EVENT_HOME_RADAR_TOP_ICON = "EVENT_HOME_RADAR_TOP_ICON";
        /**
         * The value drops the EVENT_ part, like the radar names above.
         */
        String EVENT_HOME_FRAME_RADAR = "HOME_FRAME_RADAR";
        String EVENT_EXIT_RADAR_DIALOG = "EVENT_EXIT_RADAR_DIALOG";
        String EVENT_OPEN_RADAR_DIALOG = "EVENT_OPEN_RADAR_DIALOG";

        // Widget Config
        String EVENT_WIDGET_CONFIG_ADD_LOCATION = "EVENT_WIDGET_CONFIG_ADD_LOCATION";
        String EVENT_WIDGET_CONFIG_DETECT_LOCATION = "EVENT_WIDGET_CONFIG_DETECT_LOCATION";
        String EVENT_WIDGET_CONFIG_CREATE = "EVENT_WIDGET_CONFIG_CREATE";
        String EVENT_WIDGET_CONFIG_MORE = "EVENT_WIDGET_CONFIG_MORE";

        // Theme action
        String IMPRESSION_POPUP_THEME_MAIN = "IMPRESSION_POPUP_THEME_MAIN";
        String EVENT_OPEN_THEME_TOP_ICON = "EVENT_OPEN_THEME_TOP_ICON";
        String EVENT_OPEN_THEME_FROM_MAIN_SCREEN = "EVENT_OPEN_THEME_FROM_MAIN_SCREEN";
        String EVENT_OPEN_THEME_FROM_MAIN_SCREEN_2 = "EVENT_OPEN_THEME_FROM_MAIN_SCREEN_2";
        String EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN = "EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN";
        String EVENT_OPEN_THEME_ON_NOTIFICATION = "EVENT_OPEN_THEME_ON_NOTIFICATION";
        String EVENT_EXIT_THEMES_DIALOG = "EVENT_EXIT_THEMES_DIALOG";


        String EVENT_OPEN_THEME_DIALOG = "EVENT_OPEN_THEME_DIALOG";
        String EVENT_SHOW_THEME_DIALOG = "EVENT_SHOW_THEME_DIALOG";

        // Widget
        String EVENT_WIDGET_THEME_GUIDE = "EVENT_WIDGET_THEME_GUIDE";

        /**
         * These three item names, and the two position names at the end of this group, end in an
         * underscore. Appending a number by concatenation forms the full name: THEME_WIDGET_ITEM_
         * + 3 gives "THEME_WIDGET_ITEM_3", and TAB_SELECTED_POSITION + 0 gives
         * "TAB_SELECTED_POSITION_0".
         */
        String THEME_WIDGET_ITEM_ = "THEME_WIDGET_ITEM_";
        String THEME_NOTIFICATION_ITEM_ = "THEME_NOTIFICATION_ITEM_";
        String THEME_ICON_SET_ITEM_ = "THEME_ICON_SET_ITEM_";
        String EVENT_SELECTED_TAB_THEME_POSITION = "EVENT_SELECTED_TAB_THEME_POSITION_";
        String EVENT_THEME_BACK = "THEME_BACK";
        String TAB_SELECTED_POSITION = "TAB_SELECTED_POSITION_";
        String EVENT_SEARCH_FINNISH = "SEARCH_FINNISH";
    }

    /**
     * Bundle keys. Each value spells its constant name, and all the values are distinct, so two
     * extras put into one Bundle under different constants never overwrite each other. A reader
     * must use the same constant as the writer, because a get with any other key finds nothing and
     * returns null or the supplied default.
     */
    interface Bundle {
        String KEY_AQI = "KEY_AQI";
        String KEY_APP_WIDGET_ID = "KEY_APP_WIDGET_ID";
        String TAG_FRAGMENT = "TAG_FRAGMENT";
        String COME_FROM_LOCATION = "COME_FROM_LOCATION";
        String COME_FROM_SEARCH= "COME_FROM_SEARCH";
        String KEY_JOB_NAME = "KEY_JOB_NAME";
        String KEY_JOB_TITLE = "KEY_JOB_TITLE";
        String KEY_WORK_TAG = "KEY_WORK_TAG";
        String KEY_DAILY_WEATHER = "KEY_DAILY_WEATHER";
        String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
        String KEY_FLAG_SEARCH = "KEY_FLAG_SEARCH";
        String KEY_FLAG_SPLASH = "KEY_FLAG_SPLASH";
        String KEY_WEATHER_LON = "KEY_WEATHER_LON";
        String KEY_WEATHER_LAT = "KEY_WEATHER_LAT";
        String KEY_ADDRESS_ID = "KEY_ADDRESS_ID";
        String KEY_ADDRESS_NAME = "KEY_ADDRESS_NAME";
        String KEY_TYPE_ICON_SET = "KEY_TYPE_ICON_SET";
        String KEY_THEME_NOTIFICATION = "KEY_THEME_NOTIFICATION";
        String KEY_THEME_WIDGET = "KEY_THEME_WIDGET";
        String KEY_PREVIEW_WIDGETS = "KEY_PREVIEW_WIDGETS";
        String KEY_TYPE_WIDGET_CONFIG = "KEY_TYPE_WIDGET_CONFIG";
        String NOTIFY_ID = "NOTIFY_ID";
        String KEY_FROM_CODE = "KEY_FROM_CODE";
        String KEY_FROM_RESULT_ACTIVITY = "KEY_FROM_RESULT_ACTIVITY";


        String START_APP_FROM_WIDGET = "START_APP_FROM_WIDGET";
    }

    interface Widget {
        /**
         * Full action strings in which the package text runs straight into the suffix with no
         * separating dot. Any match against them, such as an intent filter, needs this exact text,
         * so a string built as package name + "." + suffix would not match.
         */
        String WIDGET_REFRESH = "com.weather.weatherforecast.weathertimelineWIDGET_REFRESH";
        String WIDGET_ACTION = "com.weather.weatherforecast.weathertimelineWIDGET_ACTION";
        /**
         * Unlike the two values above, this one carries no package part.
         */
        String WIDGET_CONFIG_IN_APP = "WIDGET_CONFIG_IN_APP";
    }

    interface TagFragment {
        /**
         * Fragment tags with distinct values, so a lookup by tag finds at most one of the three.
         */
        String KEY_HOURLY_DETAILS = "KEY_HOURLY_DETAILS";
        String KEY_DAILY_DETAILS = "KEY_DAILY_DETAILS";
        String KEY_TIME_MACHINE_DETAILS = "KEY_TIME_MACHINE_DETAILS";
    }

    interface TypeSettings {
        /**
         * Settings type strings equal to their constant names, compared as exact values.
         */
        String ACTION_NOTIFICATION = "ACTION_NOTIFICATION";
        String ACTION_ALERTS = "ACTION_ALERTS";
        String ACTION_FEATURES = "ACTION_FEATURES";
        String ACTION_UNITS = "ACTION_UNITS";
    }

    /**
     * Tracking tokens. Each value is an opaque six-character string with no relation to its
     * constant name, so it cannot be rebuilt from the name and must be copied exactly. No two
     * constants in this group share a value.
     */
    interface Adjust {
        String INAPP_PURCHASE = "2q0z5f";
        String RADAR_UNLOCK_LAYER = "jcvvw7";
        String HOME_UNLOCK_WIND = "cdwrbd";
        String HOME_UNLOCK_DETAIL_FORECAST = "nvk430";
        String HOME_EXPAND_48_HOURS = "fzi9v9";
        String HOME_EXPAND_14_DAYS = "dtkqc9";
        String HOME_UNLOCK_DETAIL_HISTORICAL = "b5d5i7";
        String HOME_UNLOCK_AIR_QUALITY = "yiz3xp";
        String HOME_ADD_LOCATION = "md708i";
        String HOME_OPEN_THEME = "m5cemu";
        String HOME_OPEN_RADAR = "2lfuwn";
        String HOME_MORE_LOCATION = "z1iluw";
        String HOME_SELECTED_PAGE_HOURLY = "shyvav";
        String HOME_SELECTED_PAGE_DAILY = "hdagrp";
        String HOME_SELECTED_PAGE_GRAPH = "fijxpc";
        String HOME_SELECTED_PAGE_NOW = "x6mk8y";
        String HOME_SELECTED_PAGE_MOON = "4soi6u";
        String HOME_SELECTED_PAGE_WIND = "9ee6if";

        String PREMIUM_SUBSCRIBE = "oucvui";

        String PREMIUM_SELECTED_MONTHLY = "ru978q";
        String PREMIUM_SELECTED_3MONTHS = "oct596";
        String PREMIUM_SELECTED_YEARLY = "rd73y9";
        String PREMIUM_SELECTED_ONE_TIME = "z05idp";

        String APP_OPEN_DAILY_NOTIFICATION = "7sr9uc";
        String APP_OPEN_ALERTS_NOTIFICATION = "mvgoff";
        String APP_OPEN_ONGOING_NOTIFICATION = "ptqalj";
        String APP_OPEN_WIDGET = "48bojk";

    }

}
