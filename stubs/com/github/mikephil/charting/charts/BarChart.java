// Stand-in for MPAndroidChart (not served): a bar chart view; bars scaled to the largest value, axis labels and bar values from the formatters.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground = false;
    private boolean pinchZoom = false;
    private int maxVisibleValueCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** A grey column behind each bar, the full height of the plot. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /** Values above the bars, or just inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /** Bar values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    /** This chart does not zoom; the setting is kept for callers. */
    public void setPinchZoom(boolean enabled) {
        // The library, with touch enabled, zooms both axes together on a pinch when this is true
        // and each axis on its own when it is false.
        pinchZoom = enabled;
    }

    /** A light grey fill behind the plot. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** A "nice" step (1, 2 or 5 times a power of ten) of about the given size. */
    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    /** The label values of a value axis; the last one is the top of the axis. */
    private static List<Float> ticks(YAxis axis, float min, float max) {
        List<Float> ticks = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) ticks.add(min + (max - min) * i / (count - 1));
            return ticks;
        }
        float step = niceStep((max - min) / Math.max(1, count - 1));
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        float first = axis.isAxisMinCustom() ? min : (float) (Math.floor(min / step) * step);
        float top = (float) (Math.ceil(max / step) * step);
        for (float v = first; v <= top + step / 1000f; v += step) ticks.add(v);
        if (ticks.size() < 2) ticks.add(first + step);
        return ticks;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        BarData data = mData;
        float half = data.getBarWidth() / 2f;
        // Here the x range always keeps the outer bars whole, whereas the library's bar chart
        // widens it by half a bar width at each end only after setFitBars(true) and otherwise cuts
        // the first and last bars in half at the edges.
        float xMin = data.getXMin() - Math.max(half, 0.5f);
        float xMax = data.getXMax() + Math.max(half, 0.5f);

        // Here the value range always takes in 0 and gets no margin, whereas the library's axis,
        // without a custom minimum or maximum, spans just the data plus 10% of its range above and
        // below.
        float dataMin = Math.min(0f, data.getYMin());
        float dataMax = Math.max(0f, data.getYMax());
        YAxis ref = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float yMin = ref.isAxisMinCustom() ? ref.getAxisMinimum() : dataMin;
        float yMax = Math.max(dataMax, yMin + 1e-6f);
        List<Float> yTicks = ticks(ref, yMin, yMax);
        yMin = yTicks.get(0);
        yMax = yTicks.get(yTicks.size() - 1);
        if (yMax <= yMin) yMax = yMin + 1f;

        // Room for the labels around the plot.
        RectF plot = new RectF(content);
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) continue;
            textPaint.setTextSize(dp(axis.getTextSize()));
            float widest = 0f;
            for (float v : yTicks) {
                widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
            }
            if (axis == axisLeft) plot.left += widest + 2 * dp(axis.getXOffset());
            else plot.right -= widest + 2 * dp(axis.getXOffset());
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textPaint.descent() - textPaint.ascent();
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) plot.bottom -= xLabelHeight + dp(xAxis.getYOffset());
            else plot.top += xLabelHeight + dp(xAxis.getYOffset());
        }
        float valueTextSize = 0f;
        for (IBarDataSet set : data.getDataSets()) valueTextSize = Math.max(valueTextSize, set.getValueTextSize());
        boolean drawValues = data.getEntryCount() < maxVisibleValueCount;
        if (drawValues && drawValueAboveBar) plot.top += dp(valueTextSize) + dp(4f);
        if (plot.width() <= 0 || plot.height() <= 0) return;

        float xScale = plot.width() / (xMax - xMin);
        float yScale = plot.height() / (yMax - yMin);

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, fillPaint);
        }

        // Value axes: grid lines, axis line and labels.
        linePaint.setStrokeWidth(dp(1f));
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == axisLeft;
            float lineX = left ? plot.left : plot.right;
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(lineX, plot.top, lineX, plot.bottom, linePaint);
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setColor(axis.getTextColor());
            boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            textPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float labelX = outside ? (left ? lineX - dp(axis.getXOffset()) : lineX + dp(axis.getXOffset()))
                    : (left ? lineX + dp(axis.getXOffset()) : lineX - dp(axis.getXOffset()));
            for (float v : yTicks) {
                float y = plot.bottom - (v - yMin) * yScale;
                if (axis.isDrawGridLinesEnabled()) {
                    linePaint.setColor(Color.LTGRAY);
                    canvas.drawLine(plot.left, y, plot.right, y, linePaint);
                }
                float baseline = outside ? y - (textPaint.descent() + textPaint.ascent()) / 2f : y - dp(2f);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), labelX, baseline, textPaint);
            }
        }

        // The x axis: line and a label at every step of the granularity, no more than the label count.
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? plot.bottom : plot.top;
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(plot.left, lineY, plot.right, lineY, linePaint);
            float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : 1f;
            if (step <= 0) step = 1f;
            float first = (float) Math.ceil(data.getXMin() / step) * step;
            float interval = step;
            while ((data.getXMax() - first) / interval + 1 > xAxis.getLabelCount()) interval += step;
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = first; x <= data.getXMax() + interval / 1000f; x += interval) {
                float px = plot.left + (x - xMin) * xScale;
                if (xAxis.isDrawGridLinesEnabled()) {
                    linePaint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, plot.top, px, plot.bottom, linePaint);
                }
                float baseline = bottom ? plot.bottom + dp(xAxis.getYOffset()) - textPaint.ascent()
                        : plot.top - dp(xAxis.getYOffset()) - textPaint.descent();
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px, baseline, textPaint);
            }
        }

        // The bars and their values.
        canvas.save();
        canvas.clipRect(content);
        float zeroY = plot.bottom - (Math.max(yMin, Math.min(0f, yMax)) - yMin) * yScale;
        for (IBarDataSet set : data.getDataSets()) {
            List<BarEntry> values = set.getValues();
            for (int j = 0; j < values.size(); j++) {
                BarEntry e = values.get(j);
                if (e == null) continue;
                float left = plot.left + (e.getX() - half - xMin) * xScale;
                float right = plot.left + (e.getX() + half - xMin) * xScale;
                float topY = plot.bottom - (Math.min(Math.max(e.getY(), yMin), yMax) - yMin) * yScale;
                if (drawBarShadow) {
                    fillPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, plot.top, right, plot.bottom, fillPaint);
                }
                // Highlighted entries are drawn like all the others here, whereas the library's
                // bar chart draws a translucent highlight over a highlighted bar.
                fillPaint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(topY, zeroY), right, Math.max(topY, zeroY), fillPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor(j));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    boolean up = e.getY() >= 0;
                    float baseline;
                    if (drawValueAboveBar) {
                        baseline = up ? topY - dp(4f) : topY + dp(4f) - textPaint.ascent();
                    } else {
                        baseline = up ? topY + dp(4f) - textPaint.ascent() : topY - dp(4f);
                    }
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), (left + right) / 2f, baseline, textPaint);
                }
            }
        }
        canvas.restore();
    }
}
