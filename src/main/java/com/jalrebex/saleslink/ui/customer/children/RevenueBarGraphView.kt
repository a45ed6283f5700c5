/*
 * Draws a bar chart of this year's revenue from a list of ChartValue entries when bound to a view.
 * bind first narrows the entries to the current calendar year, then styles the chart and both
 * axes, and plots at most the first four entries. It then fills the chart's first data set,
 * reusing it if one exists, or shows a no-data message when the year's revenues sum to zero.
 */
package com.jalrebex.saleslink.ui.customer.children

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalrebex.saleslink.MyValueFormatterOther
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.XAxisValueFormatter
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.ui.customer.model.ChartValue
import com.jalrebex.uptaketoolkit.models.ListView

import java.util.ArrayList
import java.util.Calendar

/**
 * chartValues is reassigned inside bind, so after the first bind it holds only the filtered
 * entries.
 */
class RevenueBarGraphView(var chartValues: List<ChartValue>?): ListView() {

    @LayoutRes
    override var layoutId = R.layout.revenue_bar_graph

    /**
     * The filter keeps an entry only if its year text equals Calendar's current year as a string,
     * so null entries and entries of any other year are dropped; a later bind filters the already
     * filtered list again.
     */
    override fun bind(viewInstance: View) {
        //Only display for current year!
        chartValues = chartValues?.filter { it?.year == Calendar.getInstance().get(Calendar.YEAR).toString() }

        val chart = viewInstance.findViewById<BarChart>(R.id.chart)
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.description.isEnabled = false
        // In this chart library, value labels are drawn only while fewer than this many entries
        // are visible, so with at most four bars the labels always show.
        chart.setMaxVisibleValueCount(60)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        // With touch off there is no highlighting, dragging or zooming, so the pinch-zoom setting
        // above has no visible effect.
        chart.setTouchEnabled(false)

        val xAxis = XAxisValueFormatter(chart)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f // only intervals of 1
            labelCount = 4
            valueFormatter = xAxis
            textColor = ColorUtils.getAttributeColor(R.attr.colorBlackWhite, viewInstance.context)
        }

        val leftAxis = chart.axisLeft //Y-Axis
        leftAxis.apply {
            // Passing false asks for about four labels without forcing exactly four.
            setLabelCount(4, false)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            // Fixing the minimum at zero keeps every bar rising from the baseline instead of from
            // the smallest value.
            axisMinimum = 0f
            textColor = ColorUtils.getAttributeColor(R.attr.colorBlackWhite, viewInstance.context)
        }
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.isEnabled = false

        // one bar per entry, positioned at x = 1..4
        val yVals = ArrayList<BarEntry>()
        // Entry i is placed at x = i + 1, so three entries sit at 1, 2 and 3; getOrNull skips
        // indexes past the list end and let skips null elements.
        for (i in 0..3) {
            chartValues?.getOrNull(i)?.let { yVals.add(BarEntry((i + 1).toFloat(), it.revenue)) }
        }

        // noBars sums the revenue of every filtered entry, not just the four plotted, counting
        // null entries as zero; for example, revenues 0, 0 and 5 give 5 and draw the chart, while
        // an empty list gives 0 and shows the no-data text.
        var noBars = 0f
        chartValues?.forEach {
            noBars += it?.revenue ?: 0f
        }

        if (noBars != 0f) {

            // When the chart already holds a data set, its first set is updated in place, and both
            // notify calls let the data and the chart recompute their ranges before redrawing.
            if (chart.data != null &&
                chart.data!!.dataSetCount > 0
            ) {
                val set1 = chart.data!!.getDataSetByIndex(0) as BarDataSet
                set1.values = yVals
                set1.color = viewInstance.resources.getColor(R.color.bar_blue)
                set1.valueFormatter = MyValueFormatterOther("M", viewInstance.context)
                set1.valueTextColors = mutableListOf(ColorUtils.getAttributeColor(R.attr.colorBlackWhite, viewInstance.context))

                chart.data!!.notifyDataChanged()
                chart.notifyDataSetChanged()
            } else {
                // The label is empty because the legend is switched off at the end of bind.
                val set1 = BarDataSet(yVals, "")
                set1.valueFormatter = MyValueFormatterOther("M", viewInstance.context)
                set1.color = viewInstance.resources.getColor(R.color.bar_blue)
                set1.setDrawIcons(false)

                val dataSets = ArrayList<IBarDataSet?>()
                dataSets.add(set1)

                val data = BarData(dataSets)
                data.setValueTextSize(10f)
                // Bars are one x unit apart, so a width of 0.9 leaves a gap of 0.1 between them.
                data.barWidth = 0.9f
                chart.data = data
                set1.valueTextColors = mutableListOf(ColorUtils.getAttributeColor(R.attr.colorBlackWhite, viewInstance.context))
            }

            viewInstance.findViewById<TextView>(R.id.year).visibility = View.VISIBLE
            // This branch needs a non-zero sum, so the filtered list has at least one entry, and
            // every entry carries the current year.
            viewInstance.findViewById<TextView>(R.id.year).text = chartValues?.get(0)?.year
        } else {
            chart.setNoDataText(viewInstance.resources.getString(R.string.no_bar_data))
            chart.setNoDataTextColor(ColorUtils.getAttributeColor(R.attr.colorBlackWhite, viewInstance.context))
            // The year label is removed from layout, while any data a previous bind gave the chart
            // is left as it was.
            viewInstance.findViewById<TextView>(R.id.year).visibility = View.GONE
        }

        chart.legend.isEnabled = false
    }
}
