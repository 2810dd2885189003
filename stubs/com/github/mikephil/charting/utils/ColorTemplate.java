// Stand-in for MPAndroidChart's ColorTemplate (library not on Maven Central): a ready-made pastel palette.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 150), Color.rgb(255, 245, 160), Color.rgb(255, 210, 150),
            Color.rgb(150, 215, 250), Color.rgb(255, 160, 160)
    };
}
