// Stand-in for the unserved chart library (package com.github.mikephil.charting): it has only the
// members the app calls.
package com.github.mikephil.charting.components;

/** A line of text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {

    /**
     * Text starts empty, unlike MPAndroidChart, where it starts as "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
