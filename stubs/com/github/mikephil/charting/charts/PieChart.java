// Stand-in for MPAndroidChart (not served): a pie chart view; slices in proportion to their values and in their colours, values inside or outside the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float dragDecelerationFrictionCoef = 0.9f;

    // Where the pie was last drawn, for touches.
    private float centerX, centerY, radius;
    private float touchStartX, touchStartY, lastTouchAngle;
    private long lastTouchTime;
    private float angularVelocity; // degrees per millisecond
    private boolean rotating;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are shown as their percent of the total (and handed to the formatter so). */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** A white hole in the middle, half the radius. */
    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** No centre text can be given through this chart; the setting is kept for callers. */
    public void setDrawCenterText(boolean enabled) {
        // The flag is only stored and nothing in this stub reads it, unlike MPAndroidChart, where
        // it turns the drawing of the text in the middle of the pie on or off.
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** Turning the pie by dragging it. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Highlighting a slice by tapping it. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** How much of its speed the pie keeps per frame after a drag, 0 (stops at once) to 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** The slice labels (entry labels) drawn with the values. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        if (set == null) return;
        List<PieEntry> values = set.getValues();
        for (int j = 0; j < values.size(); j++) {
            PieEntry e = values.get(j);
            if (e != null && e.getLabel() != null) {
                labels.add(e.getLabel());
                colors.add(set.getColor(j));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) return;

        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = drawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float room = Math.min(content.width(), content.height()) / 2f - shift;
        float part1 = set.getValueLinePart1Length() * 0.25f;
        float part2 = set.getValueLinePart2Length() * 0.25f;
        if (valuesOutside || labelsOutside) {
            textPaint.setTextSize(dp(Math.max(set.getValueTextSize(), entryLabelTextSize)));
            float textHeight = textPaint.descent() - textPaint.ascent();
            room = (room - textHeight) / (1f + part1);
        }
        if (room <= 0) return;
        centerX = content.centerX();
        centerY = content.centerY();
        radius = room;

        List<PieEntry> values = set.getValues();
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        for (int j = 0; j < values.size(); j++) {
            PieEntry e = values.get(j);
            if (e == null || e.getValue() <= 0f) continue;
            float sweep = e.getValue() / total * 360f;
            float cx = centerX, cy = centerY;
            if (isHighlighted(0, j)) {
                double mid = Math.toRadians(angle + sweep / 2f);
                cx += (float) Math.cos(mid) * shift;
                cy += (float) Math.sin(mid) * shift;
            }
            fillPaint.setColor(set.getColor(j));
            float gap = sweep > gapDegrees ? gapDegrees : 0f;
            canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius),
                    angle + gap / 2f, sweep - gap, true, fillPaint);
            angle += sweep;
        }
        // Only the plain white hole is drawn here, unlike MPAndroidChart, which also draws a
        // half-see-through ring just outside the hole by default.
        if (drawHole) {
            fillPaint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius * 0.5f, fillPaint);
        }

        // Values and labels.
        angle = rotationAngle;
        for (int j = 0; j < values.size(); j++) {
            PieEntry e = values.get(j);
            if (e == null || e.getValue() <= 0f) continue;
            float sweep = e.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float shown = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                value = set.getValueFormatter().getPieLabel(shown, e);
            }
            String label = drawEntryLabels ? e.getLabel() : null;

            // the end of the line for what goes outside
            float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float bendR = radius * (1f + part1);
            float bendX = centerX + cos * bendR, bendY = centerY + sin * bendR;
            float endX = bendX + (cos >= 0 ? 1 : -1) * radius * part2;
            boolean lineDrawn = false;
            // inside: in the middle of the ring
            float innerR = drawHole ? radius * 0.75f : radius * 0.6f;
            float inX = centerX + cos * innerR, inY = centerY + sin * innerR;

            if (value != null) {
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor(j));
                if (valuesOutside) {
                    drawValueLine(canvas, cos, sin, startR, bendX, bendY, endX, set.getValueTextColor(j));
                    lineDrawn = true;
                    drawOutsideText(canvas, value, endX, bendY, cos, 0);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(value, inX, inY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
                }
            }
            if (label != null) {
                textPaint.setTextSize(dp(entryLabelTextSize));
                textPaint.setColor(entryLabelColor);
                if (labelsOutside) {
                    if (!lineDrawn) drawValueLine(canvas, cos, sin, startR, bendX, bendY, endX, entryLabelColor);
                    drawOutsideText(canvas, label, endX, bendY, cos, value != null && valuesOutside ? 1 : 0);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float below = value != null && !valuesOutside ? textPaint.descent() - textPaint.ascent() : 0f;
                    canvas.drawText(label, inX, inY + below - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
                }
            }
        }
    }

    private void drawValueLine(Canvas canvas, float cos, float sin, float startR, float bendX, float bendY,
                               float endX, int color) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(dp(1f));
        canvas.drawLine(centerX + cos * startR, centerY + sin * startR, bendX, bendY, linePaint);
        canvas.drawLine(bendX, bendY, endX, bendY, linePaint);
    }

    /** Text at the end of a value line, on its outer side; line 1 goes under line 0. */
    private void drawOutsideText(Canvas canvas, String text, float x, float y, float cos, int line) {
        textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float pad = dp(2f) * (cos >= 0 ? 1 : -1);
        float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2f
                + line * (textPaint.descent() - textPaint.ascent());
        canvas.drawText(text, x + pad, baseline, textPaint);
    }

    /** The angle of a point around the centre, degrees clockwise from three o'clock. */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return (a + 360f) % 360f;
    }

    /** The index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        if (isEmpty() || radius <= 0) return -1;
        float dx = x - centerX, dy = y - centerY;
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        if (d > radius || (drawHole && d < radius * 0.5f)) return -1;
        float rel = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float acc = 0f;
        List<PieEntry> values = set.getValues();
        for (int j = 0; j < values.size(); j++) {
            PieEntry e = values.get(j);
            if (e == null || e.getValue() <= 0f) continue;
            acc += e.getValue() / total * 360f;
            if (rel < acc) return j;
        }
        return -1;
    }

    private final Runnable decelerate = new Runnable() {
        @Override public void run() {
            angularVelocity *= dragDecelerationFrictionCoef;
            if (Math.abs(angularVelocity) < 0.01f) return;
            setRotationAngle(rotationAngle + angularVelocity * 16f);
            postOnAnimationDelayed(this, 16);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(decelerate);
                touchStartX = x;
                touchStartY = y;
                lastTouchAngle = angleOf(x, y);
                lastTouchTime = event.getEventTime();
                angularVelocity = 0f;
                rotating = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!rotating && Math.hypot(x - touchStartX, y - touchStartY) > slop) rotating = rotationEnabled;
                if (rotating) {
                    float a = angleOf(x, y);
                    float delta = a - lastTouchAngle;
                    if (delta > 180f) delta -= 360f;
                    if (delta < -180f) delta += 360f;
                    long dt = Math.max(1, event.getEventTime() - lastTouchTime);
                    angularVelocity = delta / dt;
                    lastTouchAngle = a;
                    lastTouchTime = event.getEventTime();
                    setRotationAngle(rotationAngle + delta);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (rotating) {
                    if (dragDecelerationFrictionCoef > 0f) postOnAnimation(decelerate);
                } else if (highlightPerTap) {
                    int slice = sliceAt(x, y);
                    if (slice < 0 || isHighlighted(0, slice)) highlightValues(null);
                    else highlightValues(new Highlight[] {new Highlight(slice, 0)});
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
