/*
 * afterTextChanged runs after every edit and changes the Editable in place; each deletion fires it
 * again, so one pass removes only the first excess character it finds.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a typed price a plain decimal: one dot at most and at most two digits after it (a
 * third decimal or a second dot is taken out again as soon as it is typed).
 */
class PriceTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val dot = s.indexOf('.')
        if (dot < 0) return
        val second = s.indexOf('.', dot + 1)
        if (second >= 0) {
            // Example: a pasted "1.2.3" loses the dot at index 3 and becomes "1.23", which the
            // next pass leaves alone.
            s.delete(second, second + 1)
            return
        }
        if (s.length - dot - 1 > 2) {
            // Example: in "12.345" the dot is at index 2 with three digits after it, so index 5
            // onward is deleted, giving "12.34".
            s.delete(dot + 3, s.length)
        }
    }
}
