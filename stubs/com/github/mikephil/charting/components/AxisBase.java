// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Settings of an axis: its range (taken from the data unless set), label spacing and formatter,
 * grid and axis-line looks.
 */
public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private int gridColor = 0xFFA0A0A0;
    private int axisLineColor = 0xFF808080;
    private float axisLineWidth = 1f;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;

    /** The formatter of the labels; null until set, and the chart then formats plainly. */
    public ValueFormatter getValueFormatter() {
        // When no formatter is set, the library returns a default one it creates, so it never
        // gives null, unlike this stub.
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    /** Width of the axis line, in dp. */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        // The library converts the width from dp to pixels when it is set, so its getter returns
        // pixels; this stub keeps dp.
        this.axisLineWidth = width;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customMinimum = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
        this.customMaximum = true;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    /** The smallest step between two labels, used when granularity is enabled. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** Labels to show; with force false the chart may show fewer, never closer than granularity. */
    public void setLabelCount(int count, boolean force) {
        // The library clamps the count to between 2 and 25, while this stub keeps any count.
        this.labelCount = count;
        this.forceLabels = force;
    }
}
