/*
 * Turns an x value into its label by truncating it to an index, so 2.7 gives labels[2], and -1 or
 * a value past the end gives "".
 */
package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axis labels by index: the entry at x = i is labelled labels[i]. Positions outside the list get
 * no label.
 */
class LabelValueFormatter(private val labels: ArrayList<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return labels.getOrNull(value.toInt()) ?: ""
    }
}
