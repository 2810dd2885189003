/*
 * Holds one guide page's description text and image resource id; being Serializable lets it travel
 * inside a fragment's argument Bundle.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import java.io.Serializable;

public class PreviewWidgets implements Serializable {
    public String description;
    public int previewImage;

    public PreviewWidgets(String description, int previewImage) {
        this.description = description;
        this.previewImage = previewImage;
    }
}
