/*
 * Holds the string constants that widget code shares as intent extra names and preference keys,
 * including tab names and the fields of each widget's JSON config.
 */
package com.weather.weatherforecast.weathertimeline.widgets.helper;

public interface WidgetKeys {

    String ITEM_SIZE = "ITEM_SIZE";
    String ADDRESS_ID = "ADDRESS_ID";
    String KEY_OPEN_APP_FROM_WIDGET = "START_APP_FROM_WIDGET";
    String WIDGET_REFRESH = "WIDGET_REFRESH";
    String WIDGET_ACTION = "WIDGET_ACTION";
    String WIDGET_UPDATED = "WIDGET_UPDATED";

    //switch tab
    String WIDGET_SWITCH_TAB = "WIDGET_SWITCH_TAB";
    interface TabWidget {
        String TAB_DAILY = "TAB_DAILY";
        String TAB_HOURLY = "TAB_HOURLY";
    }

    interface Config {
        /**
         * Prefix joined with a widget id or provider class name to form that widget's config
         * preference key.
         */
        String WIDGET_ID = "WIDGET_ID_";
        String WIDGET_LOCATION = "WIDGET_LOCATION";
        String WIDGET_DATE = "WIDGET_DATE";
        String WIDGET_ALPHA = "WIDGET_ALPHA";
        String WIDGET_ICON_PARK = "WIDGET_ICON_PARK";

    }
}
