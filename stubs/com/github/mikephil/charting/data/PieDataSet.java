// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries drawn as slices of a pie, each in its own colour. */
public class PieDataSet extends DataSet<PieEntry> {

    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between neighbouring slices, in dp. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float space) {
        // The gap is stored as given. MPAndroidChart limits it to 0 to 20 dp and keeps it in
        // pixels.
        this.sliceSpace = space;
    }
}
