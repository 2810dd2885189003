/*
 * Gives widget code one place to read stored addresses, weather and per-widget settings. Addresses
 * and weather come from the database helper. When a requested address is missing, lookups fall
 * back to the first entry of a current list, and which list is used depends on whether current
 * location is enabled. Widget settings are saved as JSON strings in shared preferences under
 * WIDGET_ID_ plus either the numeric widget id or the provider class name. A read for an id with
 * nothing saved falls back to the class-name entry. Static helpers choose preview images by widget
 * class.
 */
package com.weather.weatherforecast.weathertimeline.widgets.helper;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.text.TextUtils;

import com.utility.DebugLog;
import com.utility.SharedPreference;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_3;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_4x4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Trans_4x3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetHelper {
    public static int widgetId = 0;
    /**
     * A reused buffer that each getCurrentAddress call clears and refills, so it only holds the
     * latest call's result.
     */
    private List<Address> listAddress = new ArrayList<>();
    private Context mContext;
    private PreferencesHelper mPreferencesHelper;
    private DatabaseHelper mDataHelper;

    /**
     * mContext is also the context that getAppWidgetConfig, getAppWidgetConfigWithName and the tab
     * methods read preferences through.
     */
    public WidgetHelper(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mPreferencesHelper = new PreferencesHelper(mContext);
    }

    /**
     * Returns true for every class name except the five providers listed, so unknown or null names
     * also count as having a background preview.
     */
    public static boolean hasBackgroundPreview(String className) {
        return !Widget_Hourly_4x1_1.class.getName().equals(className) &&
                !Widget_Hourly_4x1_2.class.getName().equals(className) &&
                !Widget_Info_Hourly_4x2_1.class.getName().equals(className) &&
                !Widget_Info_Hourly_4x2_2.class.getName().equals(className) &&
                !Widget_Info_4x4.class.getName().equals(className);
    }

    /**
     * Maps seven widget classes to their transparent preview drawable. Any other class returns the
     * image argument unchanged; for example, Widget_Info_4x4 with image X returns X.
     */
    public static int getPreviewTransparentImage(Class<?> clazz, int image) {
        if (Widget_Info_1x1_1.class.equals(clazz)) {
            image = R.drawable.widget_trans_1x1_a;
        } else if (Widget_Info_1x1_2.class.equals(clazz)) {
            image = R.drawable.widget_trans_1x1_b;
        } else if (Widget_Info_2x1_1.class.equals(clazz)) {
            image = R.drawable.widget_trans_2x1_a;
        } else if (Widget_Info_2x1_2.class.equals(clazz)) {
            image = R.drawable.widget_trans_2x1_b;
        } else if (Widget_Info_2x1_3.class.equals(clazz)) {
            image = R.drawable.widget_trans_2x1_c;
        } else if (Widget_Info_2x1_4.class.equals(clazz)) {
            image = R.drawable.widget_trans_2x1_d;
        } else if (Widget_Trans_4x3.class.equals(clazz)) {
            image = R.drawable.widget_trans_4x3;
        }

        return image;
    }

    /**
     * Falls back to getCurrentAddress when the id matches nothing, so the result is null only when
     * that list is empty too.
     */
    public Address getAddressById(long addressId) {
        Address address = mDataHelper.getAddressById(addressId);
        if (address == null) {
            address = getCurrentAddress();
        }
        return address;
    }

    public Address getCurrentAddress() {
        // Picks which stored list counts as current, based on the location setting.
        if (mDataHelper.isEnableCurrentLocation()) {
            listAddress.clear();
            listAddress.addAll(mDataHelper.getListAddressLocation());
        } else {
            listAddress.clear();
            listAddress.addAll(mDataHelper.getListAddressWithOutCurrentLocation());
        }
        if (listAddress.isEmpty()) {
            return null;
        }
        // The first entry of the chosen list is treated as the current address.
        return listAddress.get(0);
    }

    public AppUnits getAppUnit() {
        return mDataHelper.getAppUnits();
    }

    public Weather getWeatherByAddress(Address address) {
        // A null address, or one without formatted_address, yields a new empty Weather rather than
        // null; otherwise the weather is looked up by address name.
        if (address != null && address.formatted_address != null) {
            return mDataHelper.getWeatherWithAddressName(address.formatted_address);
        } else {
            return new Weather();
        }
    }

    public void requestAppWidgetAccept(Context context, boolean isAccept) {
        // hasAppWidget reads this same key and returns false until this method has stored true.
        mPreferencesHelper.setBooleanSPR("KEY_APP_WIDGET_ACCEPT", isAccept, context);
    }

    public boolean hasAppWidget(Context context) {
        return mPreferencesHelper.getBooleanSPR("KEY_APP_WIDGET_ACCEPT", false, context);
    }

    /**
     * Reads the config of one placed widget under a key such as WIDGET_ID_42 for id 42.
     * Preferences are read through mContext; the context argument is only used for the
     * AppWidgetManager lookup. A default AppWidgetConfig is returned when nothing usable is
     * stored.
     */
    public AppWidgetConfig getAppWidgetConfig(Context context, int appWidgetId) {
        String key = WidgetKeys.Config.WIDGET_ID + appWidgetId;
        AppWidgetConfig config = new AppWidgetConfig();
        try {
            JSONObject object = getWidgetConfig(mContext, key);
            DebugLog.logd("getAppWidgetConfig :: " + object.toString());
            // getWidgetConfig returns "{}" for a missing key or unparsable text, so this branch
            // means nothing is saved for the id.
            if (object.toString().equalsIgnoreCase("{}")) {
                // No config saved for this id yet: fall back to the config saved under the provider's class name
                AppWidgetProviderInfo widgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
                // getAppWidgetInfo returns null for an id that is not bound. The resulting
                // exception is caught and the default config is returned.
                String appWidgetName = widgetInfo.provider.getClassName();
                return getAppWidgetConfigWithName(appWidgetName);
            } else if (object.has(WidgetKeys.Config.WIDGET_LOCATION)) {
                config.setLocation(object.getString(WidgetKeys.Config.WIDGET_LOCATION));
                config.setShowDate(object.getBoolean(WidgetKeys.Config.WIDGET_DATE));
                config.setAlpha(object.getInt(WidgetKeys.Config.WIDGET_ALPHA));
                config.setIconPack(object.getInt(WidgetKeys.Config.WIDGET_ICON_PARK));
            }
        } catch (Exception e) {
            DebugLog.loge(e);
        }

        return config;
    }

    /**
     * Uses the same parsing as getAppWidgetConfig, keyed by provider class name (WIDGET_ID_ plus
     * the full class name), with no further fallback.
     */
    public AppWidgetConfig getAppWidgetConfigWithName(String appWidgetName) {
        String key = WidgetKeys.Config.WIDGET_ID + appWidgetName;
        AppWidgetConfig config = new AppWidgetConfig();
        try {
            JSONObject object = getWidgetConfig(mContext, key);

            if (object.has(WidgetKeys.Config.WIDGET_LOCATION)) {
                config.setLocation(object.getString(WidgetKeys.Config.WIDGET_LOCATION));
                config.setShowDate(object.getBoolean(WidgetKeys.Config.WIDGET_DATE));
                config.setAlpha(object.getInt(WidgetKeys.Config.WIDGET_ALPHA));
                config.setIconPack(object.getInt(WidgetKeys.Config.WIDGET_ICON_PARK));
            }
        } catch (Exception e) {
            DebugLog.loge(e);
        }

        return config;
    }

    /**
     * putOpt skips null values, so a null location is stored as an empty string; on reading back,
     * the empty location makes the widget follow the current address.
     */
    public void setWidgetConfigWithKey(Context context, int appWidgetId, AppWidgetConfig config) {
        try {
            JSONObject object = new JSONObject();
            object.putOpt(WidgetKeys.Config.WIDGET_LOCATION, config.getLocation() == null ? "" : config.getLocation());
            object.putOpt(WidgetKeys.Config.WIDGET_ALPHA, config.getAlpha());
            object.putOpt(WidgetKeys.Config.WIDGET_DATE, config.isShowDate());
            object.putOpt(WidgetKeys.Config.WIDGET_ICON_PARK, config.getIconPack());

            // Builds the same key getAppWidgetConfig reads for this id, so the saved config is
            // found there.
            String key = WidgetKeys.Config.WIDGET_ID + appWidgetId;
            DebugLog.logd("key :: " + key);
            DebugLog.logd("value :: " + object.toString());
            SharedPreference.setString(context, key, object.toString());
        } catch (Exception e) {
            DebugLog.loge(e);
        }

    }

    /**
     * Writes the per-class entry that getAppWidgetConfig falls back to, using the same JSON layout
     * as setWidgetConfigWithKey.
     */
    public void setWidgetConfigWithName(Context context, String appWidgetName, AppWidgetConfig config) {
        try {
            JSONObject object = new JSONObject();
            object.putOpt(WidgetKeys.Config.WIDGET_LOCATION, config.getLocation() == null ? "" : config.getLocation());
            object.putOpt(WidgetKeys.Config.WIDGET_ALPHA, config.getAlpha());
            object.putOpt(WidgetKeys.Config.WIDGET_DATE, config.isShowDate());
            object.putOpt(WidgetKeys.Config.WIDGET_ICON_PARK, config.getIconPack());

            String key = WidgetKeys.Config.WIDGET_ID + appWidgetName;
            DebugLog.logd("key :: " + key);
            DebugLog.logd("value :: " + object.toString());
            SharedPreference.setString(context, key, object.toString());
        } catch (Exception e) {
            DebugLog.loge(e);
        }

    }

    /**
     * Returns an empty JSONObject when context is null, the key is missing or the stored text is
     * not valid JSON, so callers never receive null.
     */
    public JSONObject getWidgetConfig(Context context, String key) {
        JSONObject object = null;
        if (context == null) return new JSONObject();
        DebugLog.logd("key :: " + key.toString());
        String json = SharedPreference.getString(context, key, "{}");
        DebugLog.logd("value :: " + json);
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            object = new JSONObject();
        }
        return object;
    }

    public boolean isDetectLocation() {
        return mDataHelper.isEnableCurrentLocation();
    }

    public void setTabWidget(String tabName) {
        // getTabWidget reads this key and returns TAB_HOURLY until a tab has been saved.
        PreferencesHelper.getInstances().saveString(WidgetKeys.WIDGET_SWITCH_TAB, tabName, mContext);
    }

    public String getTabWidget() {
        return PreferencesHelper.getInstances().getStringSPR(WidgetKeys.WIDGET_SWITCH_TAB, mContext,
                WidgetKeys.TabWidget.TAB_HOURLY);
    }

    /**
     * An empty or null location means the widget follows the current address. A named location
     * that is no longer stored falls back to it too, so the result is null only when
     * getCurrentAddress returns null.
     */
    public Address getAddressWithAppConfig(AppWidgetConfig config) {
        DebugLog.logd("");
        Address address;
        if (TextUtils.isEmpty(config.location)) {
            address = getCurrentAddress();
        } else {
            address = mDataHelper.getAddressByName(config.getLocation());
        }

        if (address == null) {
            address = getCurrentAddress();
        }
        return address;
    }

}
