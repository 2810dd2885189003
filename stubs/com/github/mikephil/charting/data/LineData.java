// Stand-in for MPAndroidChart's LineData (library not on Maven Central): the lines a LineChart draws.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
