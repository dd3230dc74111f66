// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

/** The one data set of a pie. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet set) {
        addDataSet(set);
    }
}
