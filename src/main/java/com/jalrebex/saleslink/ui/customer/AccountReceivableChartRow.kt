/*
 * Draws one list row for an age period: a heading, the period's total amount, and a pie chart with
 * one slice per category. Slices show percentage values and categories appear in the legend. When
 * the bundle's total is zero, the chart and amount are hidden and a no-data message is shown
 * instead. Each bind first restores the visible state, so a view earlier bound to an empty bundle
 * does not stay hidden.
 */
package com.jalrebex.saleslink.ui.customer

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.util.ColorUtils
import com.jalrebex.saleslink.ui.customer.model.AgePeriodBundle
import com.jalrebex.uptaketoolkit.models.ListView
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class AccountReceivableChartRow(private val agePeriodBundle: AgePeriodBundle) : ListView() {
    override var layoutId: Int = R.layout.pie_chart


    override fun bind(itemView: View) {
        val headerLabel = itemView.findViewById<TextView>(R.id.heading)
        headerLabel.text = agePeriodBundle.headerLabel
        val totalAmount = itemView.findViewById<TextView>(R.id.money)
        totalAmount.visibility = View.VISIBLE
        val chart = itemView.findViewById<PieChart>(R.id.chart1);
        chart.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.empty_text).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.money).visibility = View.VISIBLE
        // This is an exact float comparison, so any nonzero total, even a tiny one, goes on to
        // draw the chart.
        if (agePeriodBundle.categoryTotal == 0f) {
            chart.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.money).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.empty_text).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.empty_text).text = itemView.resources.getString(R.string.no_data_available)
            return
        } else {
            // Uses US digit grouping with a "$" prefix and the default of at most three fraction
            // digits. For example, 1234.5 shows as "$1,234.5".
            itemView.findViewById<TextView>(R.id.money).text =
                String.format(
                    Locale.getDefault(),
                    "$%s",
                    NumberFormat.getNumberInstance(Locale.US).format(
                        agePeriodBundle.categoryTotal?.toDouble()
                    ).toString()
                )
        }
        // Slice values become each slice's share of the sum of the entries. The PercentFormatter
        // set later adds the percent sign.
        chart.setUsePercentValues(true);
        chart.description.setEnabled(false);
        chart.setExtraOffsets(5f, 10f, 5f, 5f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(false);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(0F);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // The legend sits above the chart, centered and horizontal. Its text color comes from the
        // theme attribute colorBlackWhite, so it follows the current theme.
        val legend = chart.getLegend();
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f
        legend.textColor = ColorUtils.getAttributeColor(R.attr.colorBlackWhite, itemView.context)
        chart.setEntryLabelColor(
            ColorUtils.getAttributeColor(
                R.attr.colorBlackWhite,
                itemView.context
            )
        )
        chart.setEntryLabelTextSize(12f);
        val entries = ArrayList<PieEntry>()
        // Only positive amounts become slices, so percentages are relative to those alone. For
        // example, amounts 300, -50 and 100 give slices of 75% and 25%, while the amount text
        // shows the total of 350.
        agePeriodBundle.categories?.forEach { category ->
            category.categoryAmount?.let {
                if (it > 0f) entries.add(PieEntry(it, category.categoryDescription))
            }
        }
        val dataSet = PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.getLabel()
        // Both values and category names are placed outside the slices, joined to them by leader
        // lines of the lengths set below.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);

        // Five fixed slice colors. When there are more slices than colors, the data set reuses
        // them in order from the start.
        val colorArray = intArrayOf(
            Color.rgb(252, 202, 11),
            Color.rgb(1, 111, 64),
            Color.rgb(55, 193, 237),
            Color.rgb(11, 205, 114),
            Color.rgb(121, 155, 187)
        )
        val colorList = ArrayList<Int>()
        for (i in colorArray.indices) {
            colorList.add(colorArray[i])
        }
        dataSet.setColors(colorList)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(chart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        chart.setData(data)
        // Clears any highlighted slice left from an earlier bind.
        chart.highlightValues(null)
        chart.getData().setDrawValues(true)
        // Category names are not drawn on the slices, so they appear only in the legend.
        chart.setDrawEntryLabels(false)
        chart.setExtraOffsets(25F, 0F, 25F, 0F);
        // Forces a redraw with the new data and settings.
        chart.invalidate()
    }
}
