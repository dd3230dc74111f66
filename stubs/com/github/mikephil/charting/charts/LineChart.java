// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

/** Draws line data over an x axis and two y axes. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BarData barData() {
        return null;
    }

    @Override
    protected void drawPlot(Canvas canvas) {
        drawLines(canvas, getData());
    }
}
