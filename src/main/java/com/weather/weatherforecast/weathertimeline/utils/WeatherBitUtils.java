/*
 * Maps a numeric weather code to an icon name such as rain, snow, fog, clear-day or cloudy. Some
 * codes also need the icon code, and the result is an empty string when nothing matches.
 */
package com.weather.weatherforecast.weathertimeline.utils;

public class WeatherBitUtils {

    public static String icon(int weatherId, String icon) {
        // The fixed groups are tested before the switch and never read icon. A null icon therefore
        // throws NullPointerException only for codes 800 to 803.
        if (weatherId == 511 || weatherId == 200 || weatherId == 201 || weatherId == 202
                || weatherId == 230 || weatherId == 231 || weatherId == 232 || weatherId == 233
                || weatherId == 300 || weatherId == 301 || weatherId == 302
                || weatherId == 500 || weatherId == 501 || weatherId == 502
                || weatherId == 520 || weatherId == 521 || weatherId == 522) {
            return "rain";
        }

        if (weatherId == 611 || weatherId == 612 ) {
            return "sleet";
        }

        if (weatherId == 600 || weatherId == 601 ||  weatherId == 602 || weatherId == 610 ||
                weatherId == 621 || weatherId == 622 || weatherId == 623) {
            return "snow";
        }

        if (weatherId == 700 || weatherId == 711 || weatherId == 721
                || weatherId == 731 || weatherId == 741 || weatherId == 751) {
            return "fog";
        }

        if (weatherId == 900) {
            return "cloudy";
        }
        // result stays empty when the icon is not the expected day or night code. Example: code
        // 801 with icon c03d returns an empty string, because only c02d and c02n are checked
        // there.
        String result = "";
        switch (weatherId) {
            case 800:
                if (icon.equalsIgnoreCase("c01d")) {
                    result = "clear-day";
                }
                if (icon.equalsIgnoreCase("c01n")) {
                    result = "clear-night";
                }
                return result;
            case 801:
            case 802:
                if (icon.equalsIgnoreCase("c02d")) {
                    result = "partly-cloudy-day";
                }
                if (icon.equalsIgnoreCase("c02n")) {
                    result = "partly-cloudy-night";
                }
                return result;
            case 803:
                if (icon.equalsIgnoreCase("c03d")) {
                    result = "partly-cloudy-day";
                }
                if (icon.equalsIgnoreCase("c03n")) {
                    result = "partly-cloudy-night";
                }
                return result;
            // Code 804 gives cloudy whatever the icon. Any code not listed, such as 100, gives an
            // empty string.
            case 804:
                return "cloudy";
            default:
                return "";
        }
    }

}
