// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that keeps the data it is given and draws it, with a legend and a description, on each
 * onDraw. Subclasses draw the data itself into the area the legend leaves free.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /** Share of the entries drawn, from 0 to 1; animateX runs it up. */
    protected float phaseX = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    /** Keeps the data and draws it anew. */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Formatter of the value texts of data sets that have none, by the size of the values. */
    public ValueFormatter getDefaultValueFormatter() {
        float reference = 0f;
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                DataSet<? extends Entry> set = data.getDataSetByIndex(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    reference = Math.max(reference, Math.abs(set.getEntryForIndex(j).getY()));
                }
            }
        }
        // The library works out its default decimals from the spread of the data's y values, and
        // it can give more than two decimals for small values. Here the decimals come only from
        // the largest absolute y, capped at two: a largest |y| of 42 gives 1 decimal, and 0.3
        // gives 2.
        return new DefaultValueFormatter(reference >= 100f ? 0 : reference >= 10f ? 1 : 2);
    }

    /** This stand-in draws no markers for touched points, so there is nothing to switch. */
    public void setDrawMarkers(boolean enabled) {
    }

    /** This stand-in answers no touch gestures, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Draws the entries from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data into the given area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    /** The legend lines when no custom ones were given: one per labelled data set. */
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                // The library's legend gives a set with several colours one form per colour. Here
                // each labelled set gets one line, in the colour from getColor().
                LegendEntry entry = new LegendEntry();
                entry.label = set.getLabel();
                entry.formColor = set.getColor();
                entries.add(entry);
            }
        }
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (legend.isEnabled()) {
            drawLegend(canvas, area);
        }
        drawData(canvas, area);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextSize(dp(8f));
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), textPaint);
        }
    }

    /**
     * Draws the legend where its settings place it and, unless it is drawn inside, takes its room
     * off the area left for the data.
     */
    private void drawLegend(Canvas canvas, RectF area) {
        List<LegendEntry> entries = legend.getCustom() != null ? legend.getCustom() : legendEntries();
        if (entries.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(10f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float form = dp(8f);
        float gap = dp(4f);
        float xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace());
        float[] widths = new float[entries.size()];
        for (int i = 0; i < widths.length; i++) {
            String label = entries.get(i).label == null ? "" : entries.get(i).label;
            widths[i] = form + gap + textPaint.measureText(label);
        }
        // Rows of entry indices: one entry a row when vertical; when horizontal, one row, or as
        // many as word wrap needs.
        List<List<Integer>> rows = new ArrayList<>();
        float blockWidth = 0f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            float add = row.isEmpty() ? widths[i] : xSpace + widths[i];
            if (!row.isEmpty() && (vertical || (legend.isWordWrapEnabled() && rowWidth + add > area.width()))) {
                rows.add(row);
                blockWidth = Math.max(blockWidth, rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
                add = widths[i];
            }
            row.add(i);
            rowWidth += add;
        }
        rows.add(row);
        blockWidth = Math.max(blockWidth, rowWidth);
        float blockHeight = rows.size() * lineHeight + (rows.size() - 1) * ySpace;

        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP: top = area.top; break;
            case CENTER: top = area.centerY() - blockHeight / 2f; break;
            default: top = area.bottom - blockHeight; break;
        }
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT: left = area.right - blockWidth; break;
            case CENTER: left = area.centerX() - blockWidth / 2f; break;
            default: left = area.left; break;
        }
        for (int r = 0; r < rows.size(); r++) {
            float y = top + r * (lineHeight + ySpace);
            float w = 0f;
            for (int i : rows.get(r)) {
                w += widths[i] + (w == 0f ? 0f : xSpace);
            }
            float x = left;
            if (!vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = area.centerX() - w / 2f;
            } else if (!vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = area.right - w;
            }
            for (int i : rows.get(r)) {
                LegendEntry entry = entries.get(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(entry.formColor);
                float cy = y + lineHeight / 2f;
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, cy, form / 2f, paint);
                } else {
                    canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, paint);
                }
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(entry.label == null ? "" : entry.label, x + form + gap, y - fm.ascent, textPaint);
                x += widths[i] + xSpace;
            }
        }
        if (legend.isDrawInsideEnabled()) {
            return;
        }
        if (vertical) {
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                area.right -= blockWidth + gap;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                area.left += blockWidth + gap;
            }
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            area.bottom -= blockHeight + gap;
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            area.top += blockHeight + gap;
        }
    }
}
