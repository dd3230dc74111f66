// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries joined by a line, with optional circles on the points and a fill under the line. */
public class LineDataSet extends DataSet<Entry> {

    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    /**
     * Line width starts at 1 and circle radius at 4 here. MPAndroidChart starts them at 2.5 and 8.
     */
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private Integer circleColor;
    private int circleHoleColor = 0xFFFFFFFF;
    private boolean drawCircles = true;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Line width, in dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** Circle radius, in dp. */
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** The circles' colour; the line colour until set. */
    public int getCircleColor() {
        return circleColor == null ? getColor() : circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        this.circleHoleColor = color;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    /** This stand-in never highlights a touched point, so there is no vertical line to switch. */
    public void setDrawVerticalHighlightIndicator(boolean enabled) {
    }

    /** This stand-in never highlights a touched point, so there is no horizontal line to switch. */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }
}
