// Stand-in for MPAndroidChart (not served): what a chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();

    List<T> getValues();

    int getEntryCount();

    /** The colour of the entry at index, the colours repeating when there are fewer of them. */
    int getColor(int index);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    /** The value text colour for the entry at index, repeating like the colours. */
    int getValueTextColor(int index);

    void setValueTextColor(int color);

    /** In dp. */
    float getValueTextSize();

    void setValueTextSize(float size);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** Recomputes the minimum and maximum after the values changed. */
    void calcMinMax();
}
