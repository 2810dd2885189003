/*
 * Serializable wrapper for a list of AddressLocation results, which stays null until setResults
 * assigns it.
 */
package com.weather.weatherforecast.weathertimeline.data.model.location;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentLocation implements Serializable {

        ArrayList<AddressLocation> results;

    public ArrayList<AddressLocation> getResults() {
        return results;
    }

    public void setResults(ArrayList<AddressLocation> results) {
        this.results = results;
    }
}
