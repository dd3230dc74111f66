// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

/** Bar data sets and the width of their bars. */
public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) {
            addDataSet(set);
        }
    }

    /** Bar width in x units: 1 makes neighbouring bars at x 0 and 1 touch. */
    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }
}
