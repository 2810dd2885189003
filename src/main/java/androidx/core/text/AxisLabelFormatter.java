package androidx.core.text;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the app's line charts (ChartTodayView: mode 0, LineChartView: mode 1). Their x
 * values are only entry indexes, and the hour or day of each column is shown by the row under the
 * chart, so the axis draws its dashed grid lines with empty labels in both modes.
 */
public final class AxisLabelFormatter implements IAxisValueFormatter {

    public final int mode;

    public AxisLabelFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return "";
    }
}
