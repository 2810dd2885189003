/*
 * Enumerates map marker kinds, each pairing a drawable icon with a category string;
 * tropicalFromStatusCode turns a numeric storm category string into one of the six tropical
 * constants.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.marker;

import com.weather.weatherforecast.weathertimeline.R;

public enum MarkerType {

    QUAKE_MINI(R.drawable.ic_quake_map, "quake"),
    FIRE(R.drawable.ic_fire_map, "fire"),
    LIGHTNING(R.drawable.lightnings_lightning_big_1, "lightning"),
    REPORT_TEMPERATURE(R.drawable.ic_temperature_radar, "temperature"),
    /**
     * The six tropical constants share the type string tropical and differ only by icon, ordered
     * by category 0 to 5.
     */
    TROPICAL_STORM_0(R.drawable.hurricane_empty, "tropical"),
    TROPICAL_STORM_1(R.drawable.hurricane_category_1, "tropical"),
    TROPICAL_STORM_2(R.drawable.hurricane_category_2, "tropical"),
    TROPICAL_STORM_3(R.drawable.hurricane_category_3, "tropical"),
    TROPICAL_STORM_4(R.drawable.hurricane_category_4, "tropical"),
    TROPICAL_STORM_5(R.drawable.hurricane_category_5, "tropical"),
    /**
     * All six air-quality levels share one icon and differ only in their type string.
     */
    AQI_GOOD(R.drawable.air_btn_green, "good"),
    AQI_MODERATE(R.drawable.air_btn_green, "moderate"),
    AQI_USG(R.drawable.air_btn_green, "usg"),
    AQI_UNHEALTHY(R.drawable.air_btn_green, "unhealthy"),
    AQI_VERY_UNHEALTHY(R.drawable.air_btn_green, "very unhealthy"),
    AQI_HAZARDOUS(R.drawable.air_btn_green, "hazardous");
    private final int icon;
    private final String type;

    MarkerType(int icon, String type) {
        this.icon = icon;
        this.type = type;
    }

    /**
     * The array order must match category numbers, because getTypeFromArray indexes it directly
     * with the parsed value.
     */
    public static MarkerType tropicalFromStatusCode(String statucCode) {
        MarkerType[] supportedTypes = new MarkerType[]{
                TROPICAL_STORM_0,
                TROPICAL_STORM_1,
                TROPICAL_STORM_2,
                TROPICAL_STORM_3,
                TROPICAL_STORM_4,
                TROPICAL_STORM_5};
        return getTypeFromArray(supportedTypes, statucCode);
    }

    /**
     * Null gives element 0; otherwise the string is parsed, 1 to 5 select that index and any other
     * number, such as 0, 6 or -1, gives element 0, e.g. "3" gives TROPICAL_STORM_3. Non-numeric
     * text throws NumberFormatException, and the array needs six elements.
     */
    private static MarkerType getTypeFromArray(MarkerType[] supportedTypes, String statusCode) {
        if (statusCode == null) {
            return supportedTypes[0];
        }
        int index = Integer.parseInt(statusCode);
        switch (index) {
            case 1:
                return supportedTypes[1];
            case 2:
                return supportedTypes[2];
            case 3:
                return supportedTypes[3];
            case 4:
                return supportedTypes[4];
            case 5:
                return supportedTypes[5];

            default:
                return supportedTypes[0];
        }
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

}
