// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart with an x axis and a left and a right y axis: it lays out the plot inside the axis
 * labels, draws labels, grid and axis lines, and maps entries to pixels for the line and bar
 * drawing its subclasses ask for.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;

    private final RectF plot = new RectF();
    private float xMin, xMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** This stand-in answers no pinch or drag, so there is no scaling to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** A grey fill behind the plot. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /** The bar data drawn by this chart, for the room its bars need at both ends; null if none. */
    protected abstract BarData barData();

    /** Draws the data sets into the plot, with toX and toY at hand. */
    protected abstract void drawPlot(Canvas canvas);

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        T data = getData();
        BarData bars = barData();
        // Whenever there is bar data, the x range is padded by half a bar width at each end.
        // MPAndroidChart adds that padding only after setFitBars(true); otherwise its range runs
        // from the first x value to the last.
        float half = bars == null ? 0f : bars.getBarWidth() / 2f;
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - half;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + half;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        yRange(data, axisLeft, bars, leftRange);
        yRange(data, axisRight, bars, rightRange);

        textPaint.setTextSize(dp(10f));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float pad = dp(4f);
        plot.set(area.left + dp(2f), area.top + pad, area.right - dp(2f), area.bottom - pad);
        if (axisLeft.isEnabled()) {
            plot.left += labelWidth(axisLeft, leftRange) + pad;
        }
        if (axisRight.isEnabled()) {
            plot.right -= labelWidth(axisRight, rightRange) + pad;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                plot.bottom -= textHeight + pad;
            } else {
                plot.top += textHeight + pad;
            }
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(plot, paint);
        }
        drawXAxis(canvas, fm);
        drawYAxis(canvas, axisLeft, leftRange, fm);
        drawYAxis(canvas, axisRight, rightRange, fm);
        drawPlot(canvas);
    }

    /** The y range of one axis: set by the app, or the data's with a margin, bars from zero. */
    private void yRange(T data, YAxis axis, BarData bars, float[] out) {
        float[] range = data.getYRange(axis.getAxisDependency());
        if (range == null) {
            YAxis.AxisDependency other = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            range = data.getYRange(other);
        }
        float min = range == null ? 0f : range[0];
        float max = range == null ? 1f : range[1];
        if (bars != null && bars.getYRange(axis.getAxisDependency()) != null) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float margin = (max - min) * 0.1f;
        if (margin == 0f) {
            margin = Math.max(Math.abs(max) * 0.1f, 1f);
        }
        // An axis whose lowest value is exactly zero gets no bottom margin, so bars and zero-based
        // lines sit on the plot's floor. MPAndroidChart applies its bottom space percentage below
        // zero as well, unless an axis minimum is set.
        out[0] = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - (min == 0f ? 0f : margin);
        out[1] = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + margin;
        if (out[1] <= out[0]) {
            out[1] = out[0] + 1f;
        }
    }

    /** Pixel x of an x value. */
    protected float toX(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    /** Pixel y of a y value on the axis the data set is drawn against. */
    protected float toY(float y, YAxis.AxisDependency axis) {
        float[] range = axis == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
        return plot.bottom - (y - range[0]) / (range[1] - range[0]) * plot.height();
    }

    /** Label step: about range / labelCount, rounded to 1, 2 or 5 times a power of ten. */
    private static float step(AxisBase axis, float min, float max) {
        double raw = (max - min) / Math.max(1, axis.getLabelCount());
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return (float) step;
    }

    private ValueFormatter formatter(AxisBase axis, float step) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter();
        }
        return new DefaultValueFormatter(step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step)));
    }

    private float labelWidth(YAxis axis, float[] range) {
        float step = step(axis, range[0], range[1]);
        ValueFormatter formatter = formatter(axis, step);
        float width = 0f;
        for (float v = (float) Math.ceil(range[0] / step) * step; v <= range[1] + step * 1e-3f; v += step) {
            width = Math.max(width, textPaint.measureText(formatter.getFormattedValue(v)));
        }
        return width;
    }

    private void drawXAxis(Canvas canvas, Paint.FontMetrics fm) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? plot.bottom : plot.top;
        float step = step(xAxis, xMin, xMax);
        ValueFormatter formatter = formatter(xAxis, step);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step * 1e-3f; v += step) {
            float px = toX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(1f));
                canvas.drawLine(px, plot.top, px, plot.bottom, paint);
            }
            float textY = bottom ? lineY + dp(4f) - fm.ascent : lineY - dp(4f) - fm.descent;
            canvas.drawText(formatter.getFormattedValue(v), px, textY, textPaint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        canvas.drawLine(plot.left, lineY, plot.right, lineY, paint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, Paint.FontMetrics fm) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = left ? plot.left : plot.right;
        float step = step(axis, range[0], range[1]);
        ValueFormatter formatter = formatter(axis, step);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
        for (float v = (float) Math.ceil(range[0] / step) * step; v <= range[1] + step * 1e-3f; v += step) {
            float py = toY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(1f));
                canvas.drawLine(plot.left, py, plot.right, py, paint);
            }
            float textX = left ? lineX - dp(4f) : lineX + dp(4f);
            canvas.drawText(formatter.getFormattedValue(v), textX, py - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        canvas.drawLine(lineX, plot.top, lineX, plot.bottom, paint);
    }

    /** Number of entries of a set to draw at the current animation phase. */
    private int visible(DataSet<? extends Entry> set) {
        return (int) Math.ceil(set.getEntryCount() * phaseX);
    }

    /** Draws each set of the line data: the line, fill, circles and value texts. */
    protected void drawLines(Canvas canvas, LineData lines) {
        for (int s = 0; s < lines.getDataSetCount(); s++) {
            LineDataSet set = lines.getDataSetByIndex(s);
            int count = visible(set);
            if (count == 0) {
                continue;
            }
            YAxis.AxisDependency axis = set.getAxisDependency();
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toX(e.getX());
                float py = toY(e.getY(), axis);
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + px) / 2f;
                    path.cubicTo(midX, prevY, midX, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, plot.bottom);
                fill.lineTo(toX(set.getEntryForIndex(0).getX()), plot.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the set's line colour at alpha 85. MPAndroidChart keeps a
                // separate fill colour (setFillColor) with that same default alpha of 85.
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toX(e.getX());
                float py = toY(e.getY(), axis);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e.getY(), px, py - dp(set.getCircleRadius()) - dp(3f));
                }
            }
        }
    }

    /** Draws each set of the bar data: bars from zero to the value, and the value texts. */
    protected void drawBars(Canvas canvas, BarData bars) {
        float half = bars.getBarWidth() / 2f;
        for (int s = 0; s < bars.getDataSetCount(); s++) {
            BarDataSet set = bars.getDataSetByIndex(s);
            YAxis.AxisDependency axis = set.getAxisDependency();
            float zero = toY(0f, axis);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Every bar is drawn at once, and its height grows with phaseX. In MPAndroidChart,
                // bar heights follow phaseY and phaseX limits how many bars are drawn. So an x
                // animation here grows all the bars instead of revealing them from left to right.
                float top = zero + (toY(e.getY(), axis) - zero) * phaseX;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(toX(e.getX() - half), Math.min(top, zero), toX(e.getX() + half),
                        Math.max(top, zero), paint);
                if (set.isDrawValuesEnabled()) {
                    float y = e.getY() >= 0 ? top - dp(3f) : top + dp(set.getValueTextSize()) + dp(3f);
                    drawValue(canvas, set, e.getY(), toX(e.getX()), y);
                }
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, float value, float x, float y) {
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : getDefaultValueFormatter();
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatter.getFormattedValue(value), x, y, textPaint);
    }
}
