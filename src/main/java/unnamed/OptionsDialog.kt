/*
 * A no-title dialog with two text options, where a tap calls choose with the option's index.
 * choose closes the dialog before telling the listener, so whatever the listener opens does not
 * appear under this dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.TextView
import com.privenex.dse_globalone.R

/**
 * Asks where the picture comes from: option 0 is the camera, option 1 the gallery. It shows
 * itself on construction and closes once an option is chosen.
 */
class OptionsDialog(
    activity: Activity,
    private val listener: OnOptionSelectedListener
) : Dialog(activity) {

    interface OnOptionSelectedListener {
        fun onOptionSelected(position: Int)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_options)
        findViewById<TextView>(R.id.tvOptionCamera).setOnClickListener { choose(0) }
        findViewById<TextView>(R.id.tvOptionGallery).setOnClickListener { choose(1) }
        show()
    }

    private fun choose(position: Int) {
        dismiss()
        // Closing the dialog with back or by a touch outside it calls no listener, since Dialog is
        // cancelable by default.
        listener.onOptionSelected(position)
    }
}
