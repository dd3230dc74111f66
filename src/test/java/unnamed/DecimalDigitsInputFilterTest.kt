/*
 * Robolectric tests that put a DecimalDigitsInputFilter(3, 2) on a real EditText and check which
 * text survives typing, inserting, deleting and setText. Every edit is checked against the filter,
 * and an edit it refuses leaves the earlier text as it was.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The amount fields and amount columns take plain numbers with limited digits before and after the dot. */
@RunWith(RobolectricTestRunner::class)
class DecimalDigitsInputFilterTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own field, built on first
     * use once Robolectric has the application ready.
     */
    private val field by lazy {
        EditText(RuntimeEnvironment.getApplication()).apply { filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 2)) }
    }

    @Test
    fun typingKeepsTheDigitLimits() {
        field.setText("12.3")
        field.append("4")
        // The third digit after the dot is refused, so "12.34" stays.
        field.append("5")
        assertEquals("12.34", field.text.toString())
        field.setText("123")
        // A fourth digit before the dot is refused, as are the letter and the minus below.
        field.append("4")
        assertEquals("123", field.text.toString())
        field.append("a")
        field.text.insert(1, "-")
        assertEquals("123", field.text.toString())
    }

    @Test
    fun editThatBreaksTheLimitIsRefused() {
        field.setText("123.45")
        // Deleting the dot would leave five digits before it.
        field.text.delete(3, 4)
        assertEquals("123.45", field.text.toString())
        // Removing "45" leaves "123.", which is still within the limits, so this delete goes
        // through.
        field.text.delete(4, 6)
        assertEquals("123.", field.text.toString())
    }

    @Test
    fun textThatIsNotSuchANumberIsNotShown() {
        // setText passes through the filter as well, so text it refuses ends up empty rather than
        // cut short.
        field.setText("1,234.50")
        assertEquals("", field.text.toString())
        field.setText("1234")
        assertEquals("", field.text.toString())
    }

    @Test
    fun negativeAmountKeepsItsText() {
        // A statement row's debit, set again on a reused row that carries the filter.
        field.setText("-875.00")
        assertEquals("-875.00", field.text.toString())
    }
}
