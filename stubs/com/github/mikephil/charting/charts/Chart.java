// Stand-in for MPAndroidChart (not served): the base of the chart views; draws the "no data" text, the legend and the description around the plot a subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    /**
     * The library's default colour for the no-data text is an orange, rgb(247, 189, 51), while
     * this stub defaults to dark grey.
     */
    private int noDataTextColor = Color.DKGRAY;
    private boolean touchEnabled = true;
    /** left, top, right, bottom, in dp */
    private final float[] extraOffsets = new float[4];
    protected Highlight[] highlighted;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    /** Shows the data, dropping any highlight. */
    public void setData(T data) {
        mData = data;
        highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    /** Re-reads the data (bounds, entries) and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        // The flag is only stored, since the stub view handles no touches, whereas the library's
        // bar chart, with touch enabled, highlights a value on tap and drags or zooms on gestures.
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** Extra room around the plot, in dp; each call replaces the earlier offsets. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** Highlights these values; null or empty clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == x) return true;
        }
        return false;
    }

    /** True when there is nothing to plot. */
    protected boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The legend's keys: labels and their colours, in order. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        // This gives one key per set, in its first colour, whereas the library's legend gives a
        // set with several colours one box per colour and puts the set's label only by the last.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor(0));
            }
        }
    }

    /** Draws the plot inside the given area. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (!noDataText.isEmpty()) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(noDataText, getWidth() / 2f, y, textPaint);
            }
            return;
        }
        RectF content = new RectF(
                getPaddingLeft() + dp(extraOffsets[0]),
                getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));

        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), textPaint);
            content.bottom -= dp(description.getTextSize() + description.getYOffset());
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, content);
        }
        if (content.width() > 0 && content.height() > 0) {
            drawChart(canvas, content);
        }
    }

    /** Draws the legend and, when it is outside the plot, takes its room from content. */
    private void drawLegend(Canvas canvas, RectF content) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) return;

        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float form = dp(8f);
        float formSpace = dp(4f);
        float xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace());
        float maxWidth = content.width() - 2 * dp(legend.getXOffset());

        // Break the entries into rows: side by side while they fit, or one a row.
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < labels.size(); i++) {
            float w = form + formSpace + textPaint.measureText(labels.get(i));
            float added = row.isEmpty() ? w : rowWidth + xSpace + w;
            boolean newRow = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (added > maxWidth && !row.isEmpty());
            if (newRow && !row.isEmpty()) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
                added = w;
            }
            row.add(i);
            rowWidth = added;
        }
        rows.add(row);
        rowWidths.add(rowWidth);

        float blockHeight = rows.size() * lineHeight + (rows.size() - 1) * ySpace;
        float yOffset = dp(legend.getYOffset());
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = content.top + yOffset;
                if (!legend.isDrawInsideEnabled()) content.top = top + blockHeight + yOffset;
                break;
            case CENTER:
                top = content.centerY() - blockHeight / 2f;
                break;
            default:
                top = content.bottom - yOffset - blockHeight;
                if (!legend.isDrawInsideEnabled()) content.bottom = top - yOffset;
                break;
        }

        for (int r = 0; r < rows.size(); r++) {
            float w = rowWidths.get(r);
            float x;
            switch (legend.getHorizontalAlignment()) {
                case CENTER:
                    x = content.centerX() - w / 2f;
                    break;
                case RIGHT:
                    x = content.right - dp(legend.getXOffset()) - w;
                    break;
                default:
                    x = content.left + dp(legend.getXOffset());
                    break;
            }
            float lineTop = top + r * (lineHeight + ySpace);
            float baseline = lineTop - fm.ascent;
            for (int i : rows.get(r)) {
                fillPaint.setColor(colors.get(i));
                float formTop = lineTop + (lineHeight - form) / 2f;
                canvas.drawRect(x, formTop, x + form, formTop + form, fillPaint);
                x += form + formSpace;
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(labels.get(i), x, baseline, textPaint);
                x += textPaint.measureText(labels.get(i)) + xSpace;
            }
        }
    }
}
