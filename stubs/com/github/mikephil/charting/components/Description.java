// Stand-in for MPAndroidChart's Description (library not on Maven Central): the chart's caption; the app only clears it.
package com.github.mikephil.charting.components;

public class Description {
}
