// Stand-in for MPAndroidChart (not served): a labelled list of entries with its colours and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> valueTextColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private float yMin, yMax, xMin, xMax;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        calcMinMax();
    }

    @Override public String getLabel() {
        return label;
    }

    @Override public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override public int getEntryCount() {
        return values.size();
    }

    @Override public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T e : values) {
            if (e == null) continue;
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override public float getYMin() {
        return yMin;
    }

    @Override public float getYMax() {
        return yMax;
    }

    @Override public float getXMin() {
        return xMin;
    }

    @Override public float getXMax() {
        return xMax;
    }

    /** The first colour. */
    public int getColor() {
        return colors.get(0);
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list falls back to the default colour in this stub, while MPAndroidChart
        // stores whatever list it is given.
        this.colors = colors == null || colors.isEmpty()
                ? new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255))) : colors;
    }

    @Override public int getColor(int index) {
        // A negative index is turned positive here, while MPAndroidChart takes index % size and
        // throws for a negative index.
        return colors.get(Math.abs(index) % colors.size());
    }

    @Override public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() { };
        }
        return valueFormatter;
    }

    @Override public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public List<Integer> getValueTextColors() {
        return valueTextColors;
    }

    public void setValueTextColors(List<Integer> colors) {
        // A null or empty list falls back to black in this stub, while MPAndroidChart stores the
        // list as given.
        this.valueTextColors = colors == null || colors.isEmpty()
                ? new ArrayList<>(Collections.singletonList(Color.BLACK)) : colors;
    }

    @Override public int getValueTextColor(int index) {
        // As with the colours, a negative index is turned positive here, where MPAndroidChart
        // throws.
        return valueTextColors.get(Math.abs(index) % valueTextColors.size());
    }

    @Override public void setValueTextColor(int color) {
        valueTextColors = new ArrayList<>(Collections.singletonList(color));
    }

    @Override public float getValueTextSize() {
        return valueTextSize;
    }

    @Override public void setValueTextSize(float size) {
        // The size is stored as given, while MPAndroidChart converts it from dp to pixels.
        valueTextSize = size;
    }

    @Override public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** This chart set draws no entry icons: turning them off changes nothing. */
    public void setDrawIcons(boolean enabled) {
    }
}
