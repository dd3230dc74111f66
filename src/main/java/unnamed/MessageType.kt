/*
 * The level constants choose the background colour of the snackbar that Level.make builds on the
 * activity's content view, with white text. make only builds the snackbar; the caller decides when
 * to show it.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Snackbar message levels, the third argument of AppUtils.showSnackbar. */
object MessageType {
    /**
     * Levels are plain Ints, and any value besides the first three, INFO included, gets the last
     * colour.
     */
    const val ERROR = 1
    const val WARNING = 2
    const val SUCCESS = 3
    const val INFO = 4

    object Level {
        /** A snackbar on the activity's content view, coloured by its level. */
        fun make(activity: Activity, message: String, duration: Int, type: Int): Snackbar {
            // android.R.id.content is the root of the activity's own layout, which gives Snackbar
            // a parent to attach to.
            val root = activity.findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(root, message, duration)
            snackbar.view.setBackgroundColor(
                when (type) {
                    ERROR -> Color.parseColor("#C62828")
                    WARNING -> Color.parseColor("#EF6C00")
                    SUCCESS -> Color.parseColor("#2E7D32")
                    else -> Color.parseColor("#37474F")
                }
            )
            snackbar.setTextColor(Color.WHITE)
            return snackbar
        }
    }
}
