// Stand-in for MPAndroidChart (not served): writes slice values as percents when the pie chart uses percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /** E.g. 12.345 gives "12.3 %". */
    @Override public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }

    @Override public String getPieLabel(float value, PieEntry pieEntry) {
        // With a null chart this stub adds " %", while MPAndroidChart leaves it out.
        if (pieChart != null && !pieChart.isUsePercentValuesEnabled()) {
            // the value is the raw amount, not a percent
            return format.format(value);
        }
        return getFormattedValue(value);
    }
}
