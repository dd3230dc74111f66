// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.components;

/** One legend line: a coloured form and its label. */
public class LegendEntry {

    public String label;
    public int formColor;
}
