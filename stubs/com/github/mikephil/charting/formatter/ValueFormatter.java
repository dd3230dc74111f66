// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.formatter;

/** Turns a value into the text a chart draws, for axis labels and for values over the data. */
public abstract class ValueFormatter {

    /**
     * This is abstract here. MPAndroidChart's getFormattedValue is not abstract and returns
     * String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
