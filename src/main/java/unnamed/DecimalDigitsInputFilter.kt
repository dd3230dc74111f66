/*
 * Works as an InputFilter on an edit field. Each edit is applied to a copy of the current text,
 * and the copy is tested against one regex built once from the two limits.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number's text (a leading minus allowed) to at most [digitsBeforeDot] digits before the decimal point and
 * [digitsAfterDot] after it. An edit whose result would not be such a number is refused (the
 * text stays as it was); a whole text set on a view that does not fit becomes empty.
 */
class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {
    private val pattern = Regex("-?[0-9]{0,$digitsBeforeDot}(\\.[0-9]{0,$digitsAfterDot})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would be after the edit: the part before dstart, the new slice of
        // source, then the part after dend. For example, with limits 3 and 2, typing 5 into 12.3
        // gives 12.35, which matches and is kept. Typing 6 into 12.35 gives 12.356, which fails,
        // so the replaced slice is returned unchanged.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
