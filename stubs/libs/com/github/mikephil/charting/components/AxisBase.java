// Part of the MPAndroidChart stand-in (library not served by any registry): an axis: its range, labels, grid and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private final List<LimitLine> limitLines = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private Float customMin;
    private Float customMax;
    private float axisMinimum;
    private float axisMaximum;

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** In dp. */
    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        this.customMin = min;
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.customMax = max;
        this.axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data unless the app fixed it; a flat range is widened by one. */
    public void calculate(float dataMin, float dataMax) {
        // No space is added here beyond the data range, whereas the library's YAxis by default
        // pads the computed range by 10% at the top and at the bottom.
        float min = customMin != null ? customMin : dataMin;
        float max = customMax != null ? customMax : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** The values to label: labelCount evenly spaced values, on whole granularity steps unless forced. */
    public float[] getLabelValues() {
        // Labels here always start at the axis minimum and are spaced evenly, while the library's
        // axis renderer rounds the interval to a tidy step and aligns labels on it.
        float[] values = new float[labelCount];
        float step = (axisMaximum - axisMinimum) / (labelCount - 1);
        if (!forceLabels && granularity > 0f && step < granularity) {
            step = granularity;
        }
        for (int i = 0; i < labelCount; i++) {
            values[i] = axisMinimum + step * i;
        }
        return values;
    }
}
