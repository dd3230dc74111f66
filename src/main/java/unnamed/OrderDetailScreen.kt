/*
 * The constructor checks the network, shows a progress dialog and enqueues the order-details
 * request with the stored token and client id and the code from getLanguageCodeEn. Retrofit runs
 * the callback on the main thread, and every outcome dismisses the progress dialog first. A
 * missing body, a status other than 1 or missing data each end in an error snackbar. Only a good
 * reply builds the text and opens the AlertDialog.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.privenex.dse_globalone.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads one order of the order book (omsGetOrderDetails) and shows its details in a dialog. Started
 * by the constructor; offline, only the snackbar is shown.
 */
class OrderDetailScreen(val activity: MainActivity, symbol: String, orderId: Long) {

    init {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showSnackbar(activity, activity.resources.getString(R.string.internet_connection), MessageType.WARNING)
        } else {
            activity.showProgress(activity, activity.getString(R.string.msg_please_wait))
            ApiClient.getService(activity).getOrderDetails(
                LanguageHelper.getToken(activity),
                LanguageHelper.getClientId(activity),
                orderId,
                symbol,
                LanguageHelper.getLanguageCodeEn(activity),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<DepthItem>> {
                override fun onResponse(call: Call<ApiResponse<DepthItem>>, response: Response<ApiResponse<DepthItem>>) {
                    activity.dismissDialog()
                    val body = response.body()
                    val order = body?.data
                    // Retrofit's body() is null for replies outside the 2xx range, so an HTTP
                    // error also ends here.
                    if (body == null) {
                        AppUtils.showSnackbar(activity, activity.getString(R.string.something_went_wrong), MessageType.ERROR)
                    } else if (body.status != 1 || order == null) {
                        // The server's message is shown as it is; a null message gives an empty
                        // snackbar.
                        AppUtils.showSnackbar(activity, body.message ?: "", MessageType.ERROR)
                    } else {
                        show(order)
                    }
                }

                override fun onFailure(call: Call<ApiResponse<DepthItem>>, t: Throwable) {
                    activity.dismissDialog()
                }
            })
        }
    }

    private fun show(order: DepthItem) {
        // Builds five lines: symbol and side, order type and price, shares with the executed
        // quantity, status, then the creation time. A null field appears as "null", because
        // StringBuilder.append writes it that way.
        val text = StringBuilder()
            .append(order.symbol).append(" - ").append(order.side).append('\n')
            .append(order.orderType).append(": ").append(order.price).append('\n')
            .append(activity.getString(R.string.shares)).append(": ").append(order.quantity)
            .append(" (").append(activity.getString(R.string.executed)).append(": ").append(order.filledQty).append(")\n")
            .append(activity.getString(R.string.status)).append(": ").append(order.status).append('\n')
            .append(order.createdAt)
        // The title is the order id, and OK only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(order.orderId.toString())
            .setMessage(text.toString())
            .setPositiveButton(activity.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
