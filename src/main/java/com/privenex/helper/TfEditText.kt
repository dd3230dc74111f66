/*
 * An edit text that, outside the layout editor, applies the regular typeface from AppUtils and
 * turns off long-click when it is constructed.
 */
package com.privenex.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.AppUtils

class TfEditText : AppCompatEditText {
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        if (!this.isInEditMode) {
            this.context = context
            applyTypeface()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!this.isInEditMode) {
            this.context = context
            applyTypeface()
        }
    }

    fun shouldOverrideTypeface(): Boolean {
        return false
    }

    private fun applyTypeface() {
        try {
            typeface = context?.let { AppUtils.getRegularTypeface(context = it) }
            // Long-click is turned off only after the typeface call returns. If AppUtils throws,
            // the catch skips this line and long-press stays enabled.
            setLongClickable(false)
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }
}
