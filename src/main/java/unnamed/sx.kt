package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Obfuscated ContextCompat: case_(context, id) is getColor(context, id). */
object sx {
    @JvmStatic
    fun case_(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
