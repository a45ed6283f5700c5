package com.jalrebex.saleslink

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the x axis of the revenue bar chart, whose bars stand at x = 1..4 for the quarters of the
 * year: 1 gives "Q1". Positions between or outside the quarters get no label.
 */
class XAxisValueFormatter(private val chart: BarChart) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val quarter = value.toInt()
        // toInt truncates 1.5 to 1; the equality check then rejects fractional positions.
        if (quarter.toFloat() != value || quarter !in 1..4) return ""
        return chart.context.getString(R.string.quarter_label, quarter)
    }
}
