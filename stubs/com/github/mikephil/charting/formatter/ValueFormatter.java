// Stand-in for MPAndroidChart (not served): turns chart values into the texts drawn; subclasses change one or more steps.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** The common step: a number with up to two decimals, e.g. 1234.5 gives "1,234.5". */
    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value) here, so 1234.5 gives "1234.5".
        return new DecimalFormat("#,##0.##").format(value);
    }

    /** A label on an axis. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The value text of a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    /** The value text of a slice; value is its percent when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
