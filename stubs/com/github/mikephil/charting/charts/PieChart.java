// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the pie data as a ring of slices, clockwise from the top, each in its colour, with a hole
 * of half the radius filled with the hole colour.
 */
public class PieChart extends Chart<PieData> {

    private static final float HOLE = 0.5f;
    private static final float TRANSPARENT_CIRCLE = 0.55f;

    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    /** Alpha of the white ring drawn around the hole; 0 leaves it out. */
    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Whether each slice shows its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
        invalidate();
    }

    /** Kept for turning the pie by touch, which this stand-in does not answer. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** Without custom legend entries the legend lists the slices. */
    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            LegendEntry entry = new LegendEntry();
            entry.label = set.getEntryForIndex(i).getLabel();
            entry.formColor = set.getColor(i);
            entries.add(entry);
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        if (getData().getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = getData().getDataSetByIndex(0);
        float radius = Math.min(area.width(), area.height()) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();
        float total = 0f;
        int slices = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            total += value;
            if (value > 0f) {
                slices++;
            }
        }
        if (total <= 0f) {
            return;
        }
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = radius * HOLE;
        RectF innerRect = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        // The slice space is a gap of that many dp at the outer edge, taken half from each side.
        float gapAngle = slices > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : getDefaultValueFormatter();
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * phaseX;
            if (sweep <= 0f) {
                continue;
            }
            float start = angle + gapAngle / 2f;
            float drawn = Math.max(sweep - gapAngle, 0f);
            Path path = new Path();
            if (drawn >= 360f) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                path.addCircle(cx, cy, inner, Path.Direction.CCW);
            } else {
                path.arcTo(outer, start, drawn);
                path.arcTo(innerRect, start + drawn, -drawn);
                path.close();
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);

            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = (radius + inner) / 2f;
            float lx = cx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + (float) Math.sin(mid) * labelRadius;
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Here the entry label sits above the value, while the library's pie draws the value
            // at the slice point and the entry label one line below it.
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setTextSize(dp(10f));
                textPaint.setColor(entryLabelColor);
                canvas.drawText(entry.getLabel(), lx, ly, textPaint);
                ly += textPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatter.getFormattedValue(entry.getValue()), lx, ly, textPaint);
            }
            angle += sweep;
        }
        if (transparentCircleAlpha > 0) {
            paint.setColor(0xFFFFFFFF);
            paint.setAlpha(transparentCircleAlpha);
            Path ring = new Path();
            ring.addCircle(cx, cy, radius * TRANSPARENT_CIRCLE, Path.Direction.CW);
            ring.addCircle(cx, cy, inner, Path.Direction.CCW);
            canvas.drawPath(ring, paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, inner, paint);
    }
}
