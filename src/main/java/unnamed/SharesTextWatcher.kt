/*
 * Every edit passes through stripLeadingZeros, and text is written back only when that changes it.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a share-count or price field free of leading zeros: "007" becomes "7", "0" and "0.5"
 * stay as they are. The cursor is moved to the end after a change.
 */
class SharesTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val trimmed = stripLeadingZeros(text)
        if (trimmed != text) {
            // Removed around setText so the watcher's own change does not re-enter
            // afterTextChanged.
            editText.removeTextChangedListener(this)
            editText.setText(trimmed)
            editText.setSelection(trimmed.length)
            editText.addTextChangedListener(this)
        }
    }

    companion object {
        /** Drops zeros in front of another digit. */
        fun stripLeadingZeros(text: String): String {
            var i = 0
            // Stops at the last character or at a zero not followed by a digit: for "00.5" i stops
            // at 1 because text[2] is '.', giving "0.5", and "000" keeps its last "0".
            while (i < text.length - 1 && text[i] == '0' && text[i + 1].isDigit()) i++
            return text.substring(i)
        }
    }
}
