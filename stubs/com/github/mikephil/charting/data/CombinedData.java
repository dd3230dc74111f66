// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

/** Line data and bar data drawn in one chart. Its data sets are those of both, lines first. */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
        collect();
    }

    public void setData(BarData data) {
        barData = data;
        collect();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    private void collect() {
        dataSets.clear();
        if (lineData != null) {
            for (int i = 0; i < lineData.getDataSetCount(); i++) {
                dataSets.add(lineData.getDataSetByIndex(i));
            }
        }
        if (barData != null) {
            for (int i = 0; i < barData.getDataSetCount(); i++) {
                dataSets.add(barData.getDataSetByIndex(i));
            }
        }
    }
}
