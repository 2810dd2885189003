/*
 * Serializable piece of an address: a long name, a short name and a list of type tags, all
 * non-null by default.
 */
package com.weather.weatherforecast.weathertimeline.data.model.location;

import java.io.Serializable;
import java.util.ArrayList;

public class Components implements Serializable {
    public String long_name = "";
    public String short_name = "";
    public ArrayList<String> types = new ArrayList<>();
}
