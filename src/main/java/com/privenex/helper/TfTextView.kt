/*
 * A text view that picks the bold or regular typeface from AppUtils according to a bold flag. When
 * inflated from XML, the flag comes from index 0 of the TfTextView styleable; otherwise it
 * defaults to false. setBold or isBold changes the flag later and reapplies the typeface at once.
 */
package com.privenex.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AppUtils
import unnamed.ViewIds

class TfTextView : androidx.appcompat.widget.AppCompatTextView {
    private var context: Context? = null
    private var bold: Boolean = false


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!this.isInEditMode) {
            val typedArray =
                context.obtainStyledAttributes(attrs, ViewIds.styleable.TfTextView, 0, 0)
            // Index 0 of the styleable array is read as the bold flag, defaulting to false. The
            // finally block recycles the TypedArray even if reading fails.
            bold = try {
                typedArray.getBoolean(
                    0,
                    false
                )
            } finally {
                typedArray.recycle()
            }
            // context must be assigned before applyTypeface, which reads it to load the typeface.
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

    /**
     * Unlike applyTypeface, this does not catch errors from AppUtils. In the layout editor,
     * context is never set, so the typeface is set to null.
     */
    fun setBold(bold: Boolean) {
        this.bold = bold
        if (this.bold) {
            typeface = context?.let { AppUtils.getBoldTypeface(it) }
        } else {
            typeface = context?.let { AppUtils.getRegularTypeface(it) }
        }
    }

    /** The bold flag as a property (`isBold = true`), the same as [setBold]. */
    var isBold: Boolean
        get() = bold
        /**
         * The property setter would otherwise compile to setBold(Boolean) and clash with the
         * method above, so it gets a separate JVM name.
         */
        @JvmName("setIsBold")
        set(value) = setBold(value)

    /**
     * The attribute constructor has already set bold from XML before this runs. The
     * single-argument constructor leaves it false, which gives the regular typeface.
     */
    private fun applyTypeface() {
        try {
            if (this.bold) {
                typeface = context?.let { AppUtils.getBoldTypeface(context = it) }
            } else {
                typeface = context?.let { AppUtils.getRegularTypeface(context = it) }
            }
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }
}
