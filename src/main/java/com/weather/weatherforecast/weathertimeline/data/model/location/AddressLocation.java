package com.weather.weatherforecast.weathertimeline.data.model.location;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of a geocoding "results" array. Must stay Serializable because CurrentLocation keeps
 * these in its serialized list.
 */
public class AddressLocation implements Serializable {
    public String formatted_address = "";
    public ArrayList<Components> address_components = new ArrayList<>();
}
