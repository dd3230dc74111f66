/*
 * A button that, outside the layout editor, sets the bold typeface from AppUtils in both
 * constructors. If loading the typeface throws, the exception is caught and the button keeps its
 * default typeface.
 */
package com.privenex.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.AppUtils

class TfButton : androidx.appcompat.widget.AppCompatButton {
    private var context: Context? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Skipped in the layout preview, so no typeface is loaded there.
        if (!this.isInEditMode) {
            this.context = context
            applyTypeface()
        }
    }

    constructor(context: Context) : super(context) {
        if (!this.isInEditMode) {
            this.context = context
            applyTypeface()
        }
    }

    private fun applyTypeface() {
        try {
            // Each constructor assigns context just before calling this, so the non-null assertion
            // holds here.
            typeface = AppUtils.getBoldTypeface(context!!)
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }
}
