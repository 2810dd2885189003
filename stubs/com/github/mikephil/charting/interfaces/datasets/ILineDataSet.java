// Stand-in for MPAndroidChart's ILineDataSet (library not on Maven Central): a line's value range.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getYMax();

    float getYMin();
}
