// Stand-in for MPAndroidChart (not served): what every chart part shares (shown or not, offsets, text look).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Horizontal distance from the chart edge, in dp. */
    public float getXOffset() {
        return xOffset;
    }

    /** Vertical distance from the chart edge, in dp. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Stored as given, unlike MPAndroidChart, which keeps it within 6 to 24 dp.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
