package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorHelper {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
