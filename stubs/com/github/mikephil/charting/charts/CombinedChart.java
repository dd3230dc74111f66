// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/** Draws bar data and line data in one plot, in the order set by setDrawOrder. */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    /**
     * The library's DrawOrder also has BUBBLE, CANDLE and SCATTER.
     */
    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kinds of data in drawing order: later ones are drawn over earlier ones. */
    public void setDrawOrder(DrawOrder[] order) {
        // The library ignores a null or empty order and keeps the old one, while this stub stores
        // whatever it is given.
        this.drawOrder = order;
        invalidate();
    }

    /** Kept for the touch highlight, which this stand-in does not draw. */
    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBar = enabled;
    }

    @Override
    protected BarData barData() {
        return getData().getBarData();
    }

    @Override
    protected void drawPlot(Canvas canvas) {
        for (DrawOrder kind : drawOrder) {
            if (kind == DrawOrder.BAR && getData().getBarData() != null) {
                drawBars(canvas, getData().getBarData());
            } else if (kind == DrawOrder.LINE && getData().getLineData() != null) {
                drawLines(canvas, getData().getLineData());
            }
        }
    }
}
