/*
 * The dialog is built and shown in init, so constructing the object is what asks the question, and
 * only Yes or No closes it. Yes dismisses the dialog before cancel runs. cancel checks
 * connectivity, shows progress and sends the request with the token and client id from
 * LanguageHelper. Only a status of 1 reaches the listener; other replies show the server's error
 * text.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.privenex.dse_globalone.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks whether to cancel one order (shown by the constructor with its symbol, side, quantity and
 * price); Yes sends omsCancelOrder for [orderIdentifier] and a success reports [doneStatus] to the
 * listener. [type] is the kind of row (1 for the basket rows that open it); [remarks], when given,
 * is added to the question.
 */
class CancelActiveOrderDialog(
    val activity: MainActivity,
    val listener: OnOrderCancelledListener,
    val type: Int,
    val doneStatus: Int,
    val orderIdentifier: String,
    symbol: String,
    side: String,
    price: String,
    quantity: String,
    remarks: String
) {
    interface OnOrderCancelledListener {
        fun onStatusChanged(status: Int)
    }

    val dialog: AlertDialog

    init {
        // For example, symbol ABC, side Buy, quantity 100 and price 12.5 give the second line "ABC
        // Buy 100 @ 12.5".
        var question = activity.getString(R.string.are_you_want_delete_selected_orders) + "\n" +
            symbol + " " + side + " " + quantity + " @ " + price
        if (remarks.isNotEmpty()) question += "\n" + remarks
        dialog = AlertDialog.Builder(activity)
            .setMessage(question)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.yes)) { d, _ ->
                d.dismiss()
                cancel()
            }
            .setNegativeButton(activity.getString(R.string.no)) { d, _ -> d.dismiss() }
            .show()
    }

    private fun cancel() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showSnackbar(activity, activity.resources.getString(R.string.internet_connection), MessageType.WARNING)
            return
        }
        activity.showProgress(activity, activity.getString(R.string.msg_please_wait))
        ApiClient.getService(activity).cancelOrder(
            LanguageHelper.getToken(activity),
            LanguageHelper.getClientId(activity),
            orderIdentifier,
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<CancelOrderResponse> {
            override fun onResponse(call: Call<CancelOrderResponse>, response: Response<CancelOrderResponse>) {
                activity.dismissDialog()
                val body = response.body()
                // Retrofit gives a null body for non-2xx replies, so those also show the generic
                // error.
                if (body == null) {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_went_wrong), MessageType.ERROR)
                } else if (body.status == 1) {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.orders_cancelled), MessageType.SUCCESS)
                    // doneStatus is passed, not anything from the reply, so the caller decides the
                    // row's new state.
                    listener.onStatusChanged(doneStatus)
                } else {
                    // A null errorMessage shows an empty snackbar.
                    AppUtils.showSnackbar(activity, body.errorMessage ?: "", MessageType.ERROR)
                }
            }

            override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                // A transport failure only closes the progress dialog, with no message.
                activity.dismissDialog()
            }
        })
    }
}
