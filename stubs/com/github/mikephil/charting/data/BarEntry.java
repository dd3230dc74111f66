// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.data;

/** One bar: its position and height, with an optional object the caller attaches. */
public class BarEntry extends Entry {

    private final Object data;

    public BarEntry(float x, float y) {
        this(x, y, null);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
