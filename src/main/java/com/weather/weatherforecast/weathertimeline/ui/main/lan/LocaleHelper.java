package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferenceKeys;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's UI language: the stored language code ("en", or "pt-BR" with a region after a
 * hyphen), its position in the language list, and the AccuWeather language code that goes with
 * each entry. Until the user picks one, the UI language is English, which matches the "en" the
 * API calls default to.
 */
public class LocaleHelper {

    private static final String DEFAULT_LANGUAGE = "en";

    /** UI language codes, in list order. */
    private static final String[] LANGUAGE_CODES = {
            "en", "ar", "cs", "da", "de", "el", "es", "fi", "fr", "hi", "hu", "id", "it", "ja", "ko",
            "ms", "nl", "pl", "pt", "pt-BR", "ro", "ru", "sk", "sv", "th", "tr", "uk", "vi", "zh-CN", "zh-TW"
    };

    /** The AccuWeather "language" parameter for the entry at the same position. */
    private static final String[] LANGUAGE_CODES_ACCURATE = {
            "en", "ar", "cs", "da", "de", "el", "es", "fi", "fr", "hi", "hu", "id", "it", "ja", "ko",
            "ms", "nl", "pl", "pt", "pt-br", "ro", "ru", "sk", "sv", "th", "tr", "uk", "vi", "zh-cn", "zh-tw"
    };

    /** Applies the stored language to the context's resources and returns a context configured with it. */
    public static Context setLocale(Context context) {
        return setNewLocale(context, getLanguageCode(context));
    }

    public static Context setNewLocale(Context context, String languageCode) {
        Configuration config = updateResources(context, languageCode);
        return context.createConfigurationContext(config);
    }

    public static void applyLanguageForApplicationContext(Context context, String languageCode) {
        updateResources(context.getApplicationContext(), languageCode);
    }

    public static String getLanguageCode(Context context) {
        return PreferencesHelper.getInstances().getStringSPR(PreferenceKeys.KEY_LANGUAGE_CODE, context, DEFAULT_LANGUAGE);
    }

    public static void setLanguageCode(Context context, String languageCode) {
        PreferencesHelper.getInstances().saveString(PreferenceKeys.KEY_LANGUAGE_CODE, languageCode, context);
    }

    /** The stored position, or else the position of the stored language code (English first). */
    public static int getSelectedLanguagePosition(Context context) {
        int position = indexOf(LANGUAGE_CODES, getLanguageCode(context));
        return PreferencesHelper.getInstances().getInt(PreferenceKeys.KEY_SELECTED_LANGUAGE_POSITION, context,
                Math.max(position, 0));
    }

    public static void setSelectedLanguagePosition(int position, Context context) {
        PreferencesHelper.getInstances().setIntSPR(PreferenceKeys.KEY_SELECTED_LANGUAGE_POSITION, position, context);
    }

    /** Each language's name in that language, e.g. "português (Brasil)" for "pt-BR". */
    public static ArrayList<String> getListCountries(Context context) {
        ArrayList<String> names = new ArrayList<>();
        for (String code : LANGUAGE_CODES) {
            names.add(getDisplayName(code));
        }
        return names;
    }

    /** The UI language code of the list entry with this name; English for a name not in the list. */
    public static String getLanguageCodeByDisplayName(Context context, String displayName) {
        int position = getListCountries(context).indexOf(displayName);
        return position < 0 ? DEFAULT_LANGUAGE : LANGUAGE_CODES[position];
    }

    /** The AccuWeather language code of the list entry with this name; "en" for a name not in the list. */
    public static String getLanguageCodeAccurateByDisplayName(String displayName, Context context) {
        int position = getListCountries(context).indexOf(displayName);
        return position < 0 ? LANGUAGE_CODES_ACCURATE[0] : LANGUAGE_CODES_ACCURATE[position];
    }

    private static Configuration updateResources(Context context, String languageCode) {
        Locale locale = toLocale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return config;
    }

    private static Locale toLocale(String languageCode) {
        String[] parts = languageCode.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(languageCode);
    }

    private static String getDisplayName(String languageCode) {
        Locale locale = toLocale(languageCode);
        return locale.getDisplayName(locale);
    }

    private static int indexOf(String[] codes, String code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }
}
