/*
 * Static checks that match whole inputs against regular expressions: signed integers and decimals,
 * "lat,lng" pairs, comma-separated place strings and postal codes.
 */
package com.weather.map.core.utils;

import java.util.regex.Pattern;

public class ValidationUtil {

    public static final String REGEX_FOR_INTEGERS = "^([+-]?)(?:|0|[1-9]\\d*)?$";
    /**
     * Extends the integer form with an optional dot and digits, so "-0.5" and "3." match but
     * "01.5" does not.
     */
    public static final String REGEX_FOR_NUMBERS = "^([+-]?)(?:|0|[1-9]\\d*)(?:\\.\\d*)?$";
    /**
     * Takes one to three comma-separated parts, where only the first must be non-empty, e.g.
     * "a,,b".
     */
    public static final String REGEX_FOR_PLACE = "^([^,]+)(,([^,]*))?(,([^,]*))?$";

    public static boolean isInteger(String intString) {
        return Pattern.matches(REGEX_FOR_INTEGERS, intString);
    }

    public static boolean isNotEmptyString(String text) {
        return text.length() > 0;
    }

    public static boolean isNumber(String intString) {
        return Pattern.matches(REGEX_FOR_NUMBERS, intString);
    }

    public static boolean isValidCoordinate(String coordinate) {
        // Each side may hold only an optional minus, digits and dots, so "12.5,-7" passes and
        // "12.5, -7" fails on the space.
        return coordinate.split(",").length == 2
                && Pattern.matches("^(-?[\\d\\.]+),(-?[\\d\\.]+)$", coordinate);
    }

    public static boolean isValidPlaceString(String placeString) {
        return Pattern.matches(REGEX_FOR_PLACE, placeString);
    }

    public static boolean isValidZipcode(String zipcode) {
        // Two forms are accepted: five digits with an optional dash and four digits, as in
        // "12345-6789", or letter-digit-letter, an optional space and digit-letter-digit, as in
        // "K1A 0B1".
        String regex = "^(\\d\\d\\d\\d\\d(?:" + "-\\d\\d\\d\\d)?|[ABCEGHJKLMNPRSTVXY]\\d[A-Z] ?\\d[A-Z]\\d)$";
        return Pattern.matches(regex, zipcode);
    }
}
