// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws, with their ranges. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<T> dataSets = new ArrayList<>();

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    /** Switches the value texts of every data set on or off. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    /** The smallest x of all entries; 0 without entries. */
    public float getXMin() {
        return range(true, null)[0];
    }

    /** The largest x of all entries; 0 without entries. */
    public float getXMax() {
        return range(true, null)[1];
    }

    /**
     * The smallest and largest y of the entries of the sets drawn against the given axis, or
     * null when no such set has entries.
     */
    public float[] getYRange(YAxis.AxisDependency axis) {
        float[] range = range(false, axis);
        return range[0] > range[1] ? null : range;
    }

    /**
     * Ranges are worked out on each call here. MPAndroidChart caches them and refreshes them only
     * in notifyDataChanged, and for empty data its minimum x is Float.MAX_VALUE rather than 0.
     */
    private float[] range(boolean x, YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (axis != null && set.getAxisDependency() != axis) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (x && min > max) {
            return new float[] {0f, 0f};
        }
        return new float[] {min, max};
    }
}
