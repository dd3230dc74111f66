// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

/** Line data sets. */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... sets) {
        for (LineDataSet set : sets) {
            addDataSet(set);
        }
    }
}
