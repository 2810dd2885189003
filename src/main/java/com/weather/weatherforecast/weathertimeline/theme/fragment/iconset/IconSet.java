/*
 * Plain serializable record for one icon set; fields are public and set once by the constructor,
 * which keeps the given array reference as is.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import java.io.Serializable;

public class IconSet implements Serializable {
    /**
     * Also used as the stored icon-set type: applying a set saves this value.
     */
    public int position;
    public String title;
    public boolean isLockIconSet;
    public int[] arrIconSet;
    public int previewIconSet;

    public IconSet(int position, String title, boolean isLockIconSet, int[] arrIconSet, int previewIconSet) {
        this.position = position;
        this.title = title;
        this.isLockIconSet = isLockIconSet;
        this.arrIconSet = arrIconSet;
        this.previewIconSet = previewIconSet;
    }
}
