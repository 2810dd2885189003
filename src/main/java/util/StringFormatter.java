package util;

import android.os.Bundle;

/**
 * String building helpers that the build outlined from the app's string concatenations. One class
 * for the calls that name it under util., strings., stringutil., textutils. and helper.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The three parts one after the other, e.g. join("07", ":", "05") gives "07:05". */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder buildFromLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildFromStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A Bundle holding one String value under the key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
