/*
 * Saves lists of objects as JSON strings in a private SharedPreferences file, one key per list,
 * and reads them back with Gson. ListOfJson builds at runtime a ParameterizedType equal to
 * ArrayList<T>, because a Class object alone cannot carry a list's element type. Without it, Gson
 * would decode the elements as generic maps. saveData and getListData must be called with the same
 * key and element class.
 */
package com.weather.weatherforecast.weathertimeline.data.local.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataCacheHelper {

    public static class ListOfJson<T> implements ParameterizedType {
        private Class<?> wrapped;

        public ListOfJson(Class<T> wrapper) {
            this.wrapped = wrapper;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }


    private static final String PREFS_NAME = "THEME_DATA";
    private Context mContext;

    public DataCacheHelper(Context context) {
        mContext = context;
    }


    public <T> List<T> getListData(Class<T> tClass, String key) {
        List<T> listData = new ArrayList<>();
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        if (settings.contains(key)) {
            String json = settings.getString(key, null);
            // The raw ListOfJson reports ArrayList<tClass>, so Gson builds an ArrayList whose
            // elements are tClass instances.
            listData = gson.fromJson(json, new ListOfJson(tClass));
            // Gson returns null for a null or empty JSON string, so callers always get a non-null
            // list.
            if (listData == null) {
                return new ArrayList<>();
            }
            return listData;
        }
        return listData;
    }

    public <T> void saveData(List<T> data, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor.putString(key, json);
        // apply writes to disk in the background, but the in-memory map is updated at once, so a
        // getListData right after sees the new list.
        editor.apply();
    }
}
