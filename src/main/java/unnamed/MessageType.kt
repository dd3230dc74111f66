package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar message levels, the third argument of AppUtils.showSnackbar. The screens name the same
 * three levels in several spellings; each spelling below is one of ERROR, WARNING, SUCCESS or INFO.
 */
object MessageType {
    const val ERROR = 1
    const val WARNING = 2
    const val SUCCESS = 3
    const val INFO = 4

    val error get() = ERROR
    val errorLevel get() = ERROR

    fun error() = ERROR
    fun success() = SUCCESS
    fun info() = INFO

    object Level {
        const val ERROR = MessageType.ERROR
        const val WARNING = MessageType.WARNING
        const val SUCCESS = MessageType.SUCCESS
        const val ErrorLevel = MessageType.ERROR

        fun error() = ERROR
        fun warning() = WARNING
        fun success() = SUCCESS
        fun failure() = ERROR
        fun getError() = ERROR
        fun getWarning() = WARNING

        /** A snackbar on the activity's content view, coloured by its level. */
        fun make(activity: Activity, message: String, duration: Int, type: Int): Snackbar {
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
