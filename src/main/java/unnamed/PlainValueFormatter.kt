/*
 * The chart library calls getFormattedValue for each label. DecimalFormat rounds half-even, so
 * 0.125 shows as 0.12, and the decimal separator follows the default locale.
 */
package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Values as plain numbers, for axis labels and for the texts over the data alike: no grouping,
 * at most two decimals, none for whole numbers (1234567, 0.25, 3).
 */
class PlainValueFormatter : ValueFormatter() {

    private val format = DecimalFormat("0.##")

    override fun getFormattedValue(value: Float): String {
        return format.format(value)
    }
}
