/*
 * Stores and reads place lists as JSON strings in a private shared preferences file, with one
 * entry per key. saveList turns any list into JSON with Gson and writes it synchronously.
 * getListData reads the entry back as a list of the given element class, using ListOfJson to tell
 * Gson the generic type.
 */
package com.weather.weatherforecast.weathertimeline.ui.search.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataPlaceHelper {

    private static final String PREFS_NAME = "Place_Preferences";

    private static final String PLACE_LIST = "Place";
    private Context mContext;

    public DataPlaceHelper(Context context) {
        mContext = context;
    }

    public <T> void saveList(List<T> list, String valueKey) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(valueKey, json);
        // commit writes before returning, so a read made right after this call sees the new list.
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getListData(Class<T> className, String listKey) {
        SharedPreferences settings;
        List<T> list = new ArrayList<T>();
        settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A missing key returns the empty list created above, never null.
        if (settings.contains(listKey)) {
            String jsonPreferences = settings.getString(listKey, null);
            // Gson needs the generic list type spelled out as a ParameterizedType
            list = gson.fromJson(jsonPreferences, new ListOfJson(className));
            // Gson gives null for stored JSON that is the literal null, which is what a null list
            // saves as; the caller still gets an empty list.
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    /**
     * Describes ArrayList<T> to Gson: the raw type is ArrayList, the single type argument is the
     * wrapped element class, and there is no owner type.
     */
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
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }
}
