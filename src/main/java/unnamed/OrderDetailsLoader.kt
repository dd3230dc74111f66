/*
 * The AlertDialog is built and shown while the object is constructed, and kept in dialog so that a
 * caller can dismiss it from outside. Because the dialog is not cancelable, back and touches
 * outside it do nothing, and the user must press one of the two buttons.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.privenex.dse_globalone.R

/**
 * Shows the broker's confirmation of an order before it is sent: the broker's message, and the
 * Confirm button runs [onConfirm]. Cancel only closes the dialog. Shown by the constructor.
 */
class OrderDetailsLoader(
    activity: MainActivity,
    message: String,
    orderPosition: String,
    orderResult: OrderConfirmation,
    onConfirm: () -> Unit
) {
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(activity.getString(R.string.confirm))
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(activity.getString(R.string.confirm)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before onConfirm runs, so whatever onConfirm opens appears
            // without this dialog on top.
            onConfirm()
        }
        .setNegativeButton(activity.getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        .show()
}
