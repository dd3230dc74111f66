/*
 * Shows either live market orders or basket orders in one RecyclerView, choosing the row kind from
 * the adapter-wide type set at construction rather than from each item. Active rows display order
 * fields and lead to a detail screen, a modify callback, or a cancel in several steps: cancelOrder
 * asks the server to confirm, sendCancelOrder performs the cancel, and five seconds later
 * loadOrderSummary shows a summary for the symbol. Basket rows copy their checkbox state into a
 * list that is read from SharedPrefManager and written back to it on every bind and every tap.
 * Their action area opens a cancel dialog. One lastClickTime debounces taps across all rows, and
 * mProgressDialog ties the cancel step to the summary step.
 */
package unnamed

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.SharedPrefManager
import com.privenex.helper.TfTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A RecyclerView adapter that handles both active market orders ([DepthItem]) and
 * out-of-market (basket) orders ([OutOfMarketOrder]).
 *
 * The view-type is determined by the [type] field:
 * - [TYPE_ACTIVE_ORDER] (1): displays live orders from the order book.
 * - TYPE_BASKET_ORDER  (2): displays basket orders that can be selected.
 */
class ActiveOrderAdapter(
    var context: MainActivity,
    var onItemchange: OnItemChangeListener,

    /** Complete list of active market orders; used when [type] == [TYPE_ACTIVE_ORDER]. */
    var orderBookList: List<DepthItem>,

    /** Basket orders; used when [type] is not [TYPE_ACTIVE_ORDER]. */
    var getOutofMarketOrderList: List<OutOfMarketOrder>,

    /** View type for this adapter instance: [TYPE_ACTIVE_ORDER] or TYPE_BASKET_ORDER. */
    var type: Int,

    var onItemCancelOrder: OnItemCancelListener,

    /** When true, all basket checkboxes are pre-checked. */
    var allChecked: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Basket orders loaded from and saved back to [SharedPrefManager]. */
    var selectedOrderList: MutableList<OutOfMarketOrder> = ArrayList()

    /** Timestamp of the last tap event for debounce purposes. */
    private var lastClickTime: Long = 0

    /** Listener for item-level actions on an active order. */
    interface OnItemChangeListener {
        /**
         * Called only from the modify icon, which passes the constant 1 as position along with the
         * tapped row's DepthItem.
         */
        fun onItemAction(position: Int, item: DepthItem)
    }

    /** Listener notified of order status changes. */
    interface OnItemCancelListener {
        /**
         * Receives 1 after a cancel succeeds in sendCancelOrder. Receives 2 whenever the basket
         * cancel dialog reports a change, whatever status that dialog itself passes.
         */
        fun onStatusChanged(status: Int)
    }

    /** Generic dialog used to display informational messages to the user. */
    fun showMessage(msg: String) {
        // Builds a plain message dialog that can be closed only with its OK button.
        val MyDialog = androidx.appcompat.app.AlertDialog.Builder(context).create()
        MyDialog.setMessage(msg)
        MyDialog.setCancelable(false)
        MyDialog.setCanceledOnTouchOutside(false)
        MyDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.ok)
        ) { dialog, which ->
            dialog.dismiss()
        }
        MyDialog.show()
    }

    /**
     * Sends the cancel request for [orderIdentifier]; on success, shows the order
     * summary for [symbol] after a delay.
     */
    private fun sendCancelOrder(orderIdentifier: String, symbol: String) {
        // When offline, only a warning snackbar appears and no request is sent.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showSnackbar(
                context,
                context.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
        } else {
            val apiService: ApiService = ApiClient.getService(context)
            val token: String = LanguageHelper.getToken(context)
            val clientId: String = LanguageHelper.getClientId(context)
            val languageCode: String = LanguageHelper.getLanguageCodeEn(context)
            // Token, client id and the English language code come from LanguageHelper, and the
            // final string literal is passed as given to every request this adapter makes.
            val call: Call<CancelOrderResponse> = apiService.cancelOrder(
                token,
                clientId,
                orderIdentifier, languageCode,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            // enqueue runs the call off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so the UI work inside them is allowed.
            call.enqueue(object : Callback<CancelOrderResponse> {
                override fun onResponse(
                    call: Call<CancelOrderResponse>,
                    response: Response<CancelOrderResponse>
                ) {
                    // Closes the activity's dialog first, so it is gone before any snackbar or
                    // progress dialog appears.
                    context.dismissDialog()
                    try {
                        if (response.body() != null) {
                            // Status 1 means the cancel went through: the listener is told 1, a
                            // blocking progress dialog is shown, and 5000 ms later
                            // loadOrderSummary fetches the summary and dismisses that dialog.
                            if (response.body() != null && response.body()?.status == 1) {
                                onItemCancelOrder.onStatusChanged(1)
                                // Assigning the field here is what later lets loadOrderSummary
                                // dismiss this dialog from its callbacks.
                                mProgressDialog = ProgressDialog(context)
                                mProgressDialog.setMessage("Loading...")
                                mProgressDialog.setCancelable(false)
                                mProgressDialog.setCanceledOnTouchOutside(false)
                                mProgressDialog.setIndeterminate(true)
                                mProgressDialog.setProgressStyle(android.R.attr.progressBarStyleSmall)
                                mProgressDialog.show()
                                // A Handler created without arguments uses the current thread's
                                // looper, which is the main thread in this callback, so the
                                // delayed summary load also starts on the main thread.
                                val handler = Handler()
                                handler.postDelayed({
                                    loadOrderSummary(symbol)
                                }, 5000)
                            } else {
                                // Any status other than 1 shows the server's errorMessage; if that
                                // is null, the !! throws and the catch below shows the HTTP code
                                // and message instead.
                                AppUtils.showSnackbar(
                                    context,
                                    response.body()!!.errorMessage!!,
                                    MessageType.ERROR
                                )
                            }
                        } else
                            AppUtils.showSnackbar(
                                context,
                                context.getString(R.string.something_went_wrong),
                                MessageType.ERROR
                            )
                    } catch (e: java.lang.Exception) {
                        // Shows the HTTP code and reason joined by a colon, for example "200:OK"
                        // when a 200 body could not be read as expected.
                        AppUtils.showSnackbar(
                            context,
                            response.code().toString() + ":" + response.message(),
                            MessageType.ERROR
                        )
                    }
                }

                override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                    context.dismissDialog()
                    // On a network failure the progress dialog is closed and the error shown.
                    AppUtils.showSnackbar(context, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    /**
     * Cancels a single active market order by its [orderIdentifier].
     * Code 1 → asks for confirmation and then calls [sendCancelOrder]. Code 2 → shows a message.
     */
    private fun cancelOrder(orderIdentifier: String, symbol: String) {
        // Same offline guard as sendCancelOrder: a warning snackbar is shown and nothing is
        // requested.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showSnackbar(
                context,
                context.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
        } else {
            val apiService: ApiService = ApiClient.getService(context)
            val token: String = LanguageHelper.getToken(context)
            val clientId: String = LanguageHelper.getClientId(context)
            val languageCode: String = LanguageHelper.getLanguageCodeEn(context)
            // This request only asks the server whether the cancel may proceed; the order is
            // cancelled only if the user later taps Yes, which calls sendCancelOrder.
            val call: Call<CancelOrderResponse> = apiService.confirmCancelOrder(
                token,
                clientId,
                orderIdentifier, languageCode,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            call.enqueue(object : Callback<CancelOrderResponse> {
                override fun onResponse(
                    call: Call<CancelOrderResponse>,
                    response: Response<CancelOrderResponse>
                ) {
                    // Dismissed in both callbacks before anything else is shown.
                    context.dismissDialog()
                    try {
                        if (response.body() != null) {
                            if (response.body() != null && response.body()?.status == 1) {
                                // Code 1 asks for confirmation, and Yes calls sendCancelOrder with the
                                // same identifier and symbol. Code 2 only shows the server
                                // message. Any other code shows nothing.
                                if (response.body()!!.code == 1) {
                                    // The server message becomes the dialog title; a null message
                                    // makes the !! throw, which skips the dialog and lands in the
                                    // catch snackbar.
                                    val builder = AlertDialog.Builder(context)
                                    builder.setTitle(response.body()!!.message!!)
                                    // Yes starts a second, separate request; AlertDialog buttons
                                    // dismiss the dialog on their own, so no explicit dismiss is
                                    // needed here.
                                    builder.setPositiveButton(R.string.yes) { dialog, which ->
                                        sendCancelOrder(
                                            orderIdentifier,
                                            symbol
                                        )
                                    }
                                    builder.setNegativeButton(R.string.no) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    val alertDialog: AlertDialog = builder.create()
                                    alertDialog.show()
                                } else if (response.body()!!.code == 2) {
                                    showMessage(response.body()!!.message!!)
                                }
                            } else {
                                // A non-1 status shows errorMessage; if it is null, the catch
                                // reports the HTTP code and message.
                                AppUtils.showSnackbar(
                                    context,
                                    response.body()!!.errorMessage!!,
                                    MessageType.ERROR
                                )
                            }
                        } else
                            AppUtils.showSnackbar(
                                context,
                                context.getString(R.string.something_went_wrong),
                                MessageType.ERROR
                            )
                    } catch (e: java.lang.Exception) {
                        // Same code-and-reason snackbar as in sendCancelOrder, for example
                        // "500:Internal Server Error".
                        AppUtils.showSnackbar(
                            context,
                            response.code().toString() + ":" + response.message(),
                            MessageType.ERROR
                        )
                    }
                }

                override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                    context.dismissDialog()
                    // On a network failure the activity dialog is closed and the throwable's
                    // message is shown as an error.
                    AppUtils.showSnackbar(context, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    /**
     * This is assigned only in sendCancelOrder's success branch, and loadOrderSummary reads it in both
     * of its callbacks. loadOrderSummary must therefore run only after that assignment, or the
     * lateinit read throws.
     */
    private lateinit var mProgressDialog: ProgressDialog

    /** Fetches the current order summary message for [symbol] and shows it to the user. */
    private fun loadOrderSummary(symbol: String) {
        // Offline, the progress dialog from sendCancelOrder is closed, a warning snackbar is shown and
        // no request is sent.
        if (!AppUtils.isNetworkAvailable(context)) {
            mProgressDialog.dismiss()
            AppUtils.showSnackbar(
                context,
                context.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
        } else {
            // Unlike the cancel calls, the summary request also sends the market id from
            // LanguageHelper as segmentName, together with the symbol.
            val apiService: ApiService = ApiClient.getService(context)
            val token: String = LanguageHelper.getToken(context)
            val clientId: String = LanguageHelper.getClientId(context)
            val segmentName: String = LanguageHelper.getMarketId(context)
            val languageCode: String = LanguageHelper.getLanguageCodeEn(context)
            val call: Call<ApiResponse<OrderDetails>> = apiService.getOrderSummary(
                token,
                clientId,
                symbol,
                segmentName,
                languageCode,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            // Both callbacks dismiss mProgressDialog, so the dialog opened in sendCancelOrder
            // always closes once this request finishes, whatever the outcome.
            call.enqueue(object : Callback<ApiResponse<OrderDetails>> {
                override fun onResponse(
                    call: Call<ApiResponse<OrderDetails>>,
                    response: Response<ApiResponse<OrderDetails>>
                ) {
                    mProgressDialog.dismiss()
                    try {
                        if (response.body() != null) {
                            if (response.body() != null && response.body()?.status == 1) {
                                // A status other than 1, or a null data object, closes the dialog
                                // and shows nothing more.
                                if (response.body()?.data != null) {
                                    // A null message makes the !! throw; the catch then shows the
                                    // HTTP code and reason instead of the summary.
                                    val sRtn: String = response.body()!!.data?.message!!
                                    showMessage(sRtn)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        AppUtils.showSnackbar(
                            context,
                            response.code().toString() + ":" + response.message(),
                            MessageType.ERROR
                        )
                    }
                }

                override fun onFailure(call: Call<ApiResponse<OrderDetails>>, t: Throwable) {
                    // On failure the dialog is closed and no message reaches the user.
                    mProgressDialog.dismiss()
                    t.localizedMessage.toString()
                }
            })
        }
    }

    /**
     * Any viewType other than TYPE_ACTIVE_ORDER inflates the basket layout, so only the value 1
     * selects the active-order row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        return when (viewType) {
            TYPE_ACTIVE_ORDER -> {
                val viewActiveOrder: View =
                    LayoutInflater.from(context).inflate(R.layout.item_active_order, parent, false)
                viewHolder = VHActiveOrder(viewActiveOrder)
                viewHolder
            }

            else -> {
                val viewOutOfMarketOrder: View =
                    LayoutInflater.from(context).inflate(R.layout.item_basket_order, parent, false)
                viewHolder = VHBasketOrder(viewOutOfMarketOrder)
                viewHolder
            }
        }
    }

    /**
     * The count comes only from the list that matches type; the other list is ignored for this
     * adapter instance.
     */
    override fun getItemCount(): Int {
        return if (type == TYPE_ACTIVE_ORDER) {
            orderBookList.size
        } else {
            getOutofMarketOrderList.size
        }
    }

    /**
     * The type is adapter-wide, so every row in one instance gets the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (type == TYPE_ACTIVE_ORDER) {
            TYPE_ACTIVE_ORDER
        } else {
            TYPE_BASKET_ORDER
        }
    }

    /**
     * getItemViewType returns only 1 or 2, so the exception branch is never reached through this
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.getItemViewType()) {
            TYPE_ACTIVE_ORDER -> bindActiveOrder(holder, position)
            TYPE_BASKET_ORDER -> bindBasketOrder(holder, position)
            else -> throw IllegalArgumentException()
        }
    }

    private fun bindBasketOrder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderBasket: VHBasketOrder = holder as VHBasketOrder
        // Reloads the stored basket on every bind and replaces the in-memory list; the stored list
        // must already hold an entry at this position, because the writes below replace entries by
        // index rather than appending them.
        selectedOrderList = SharedPrefManager.getBasketData(context)!!
        // Each text is read from the order at the same position as the row.
        holderBasket.itemView.findViewById<TfTextView>(R.id.tvBasketPrice)
            .setText(getOutofMarketOrderList[position].getPrice())
        holderBasket.itemView.findViewById<TfTextView>(R.id.tvBasketSide)
            .setText(getOutofMarketOrderList[position].getSide())
        holderBasket.itemView.findViewById<TfTextView>(R.id.tvBasketSymbol)
            .setText(getOutofMarketOrderList[position].getSymbol())
        holderBasket.itemView.findViewById<TfTextView>(R.id.tvBasketOrderId)
            .setText(getOutofMarketOrderList[position].getOrderIdentifier())
        holderBasket.itemView.findViewById<TfTextView>(R.id.tvBasketTotal)
            .setText(getOutofMarketOrderList[position].getTotal())

        // Both branches store the same entry and save it. With allChecked the row is ticked and
        // its order chosen.
        if (allChecked) {
            holderBasket.itemView.findViewById<CheckBox>(R.id.cbBasketSelect).setChecked(true)
            getOutofMarketOrderList[position].setChecked(true)
            // Keeps the stored list index-aligned with getOutofMarketOrderList, so stored entry n
            // is always the order shown in row n.
            selectedOrderList[position] = getOutofMarketOrderList[position]
            SharedPrefManager.setBasketData(context, selectedOrderList)
        } else {
            holderBasket.itemView.findViewById<CheckBox>(R.id.cbBasketSelect).setChecked(false)
            selectedOrderList[position] = getOutofMarketOrderList[position]
            SharedPrefManager.setBasketData(context, selectedOrderList)
        }

        // Odd rows get the divider drawable and even rows the primary colour, so rows 0, 2 and 4
        // are coloured and rows 1, 3 and 5 are lined.
        if (position % 2 == 1) {
            holderBasket.itemView.findViewById<LinearLayout>(R.id.llRow)
                .setBackgroundResource(R.drawable.above_bottom_line)
        } else {
            holderBasket.itemView.findViewById<LinearLayout>(R.id.llRow)
                .setBackgroundColor(
                    context.getResources()
                        .getColor(R.color.colorPrimary)
                );
        }

        // The listener keeps the position from bind time, and it rereads the stored list before
        // writing so that changes saved by other rows are kept. For example, checking row 3 flags
        // order 3 and saves the list with index 3 replaced.
        holderBasket.itemView.findViewById<CheckBox>(R.id.cbBasketSelect).setOnClickListener(View.OnClickListener { _ ->
            if (holderBasket.itemView.findViewById<CheckBox>(R.id.cbBasketSelect).isChecked) {
                getOutofMarketOrderList[position].setChecked(true)
                selectedOrderList = SharedPrefManager.getBasketData(context)!!
                selectedOrderList[position] = getOutofMarketOrderList[position]
                SharedPrefManager.setBasketData(context, selectedOrderList)
            } else {
                getOutofMarketOrderList[position].setChecked(false)
                selectedOrderList = SharedPrefManager.getBasketData(context)!!
                selectedOrderList[position] = getOutofMarketOrderList[position]
                SharedPrefManager.setBasketData(context, selectedOrderList)
            }
        })
        // Ignores a tap that comes within 1000 ms of the last accepted tap anywhere in the
        // adapter, for example a tap at 5600 ms after one at 5000 ms.
        holderBasket.itemView.findViewById<LinearLayout>(R.id.llBasketAction)
            .setOnClickListener(View.OnClickListener { _ ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@OnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // Passes the fixed values 1 and 2, the order's fields and an empty string; a null
                // field makes the !! throw on tap. Whatever status the dialog reports, the outer
                // listener receives 2.
                CancelActiveOrderDialog(
                    context,
                    object : CancelActiveOrderDialog.OnOrderCancelledListener {
                        override fun onStatusChanged(status: Int) {
                            onItemCancelOrder.onStatusChanged(2)
                        }
                    },
                    1, 2, getOutofMarketOrderList[position].orderIdentifier!!,
                    getOutofMarketOrderList[position].symbol!!,
                    getOutofMarketOrderList[position].side!!,
                    getOutofMarketOrderList[position].price!!,
                    getOutofMarketOrderList[position].quantity!!,
                    ""
                )

            })
    }

    /** Populates a [VHActiveOrder] item row with data from [position] in [orderBookList]. */
    private fun bindActiveOrder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: VHActiveOrder = holder as VHActiveOrder
        // Every bind looks up the views with findViewById, because the view holders cache no
        // references.
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvOrderType)
            .setText(orderBookList[position].orderType)
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvPrice)
            .setText(orderBookList[position].price)
        // Symbol and side share one text view on two lines, for example "ABC" over "BUY".
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvSymbolSide)
            .setText((orderBookList[position].symbol + "\n") + orderBookList[position].side)
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvQuantity)
            .setText(orderBookList[position].quantity)
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvStatus)
            .setText(orderBookList[position].status)
        // createdAt must not be null, or the !! throws during binding.
        viewHolder.itemView.findViewById<TfTextView>(R.id.tvDate)
            .setText(AppUtils.formatDate(orderBookList[position].createdAt!!))

        // A filledQty of zero hides the cancel icon; a blank or other quantity, such as "10",
        // shows it.
        if (orderBookList[position].filledQty.toDoubleOrNull() == 0.0) {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivCancel).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivCancel).visibility = View.VISIBLE
        }
        // A cancelledQty of zero hides the modify icon; a blank or other quantity, such as "20",
        // shows it.
        if (orderBookList[position].cancelledQty.toDoubleOrNull() == 0.0) {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivModify).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivModify).visibility = View.VISIBLE
        }

        // Same striping as basket rows: odd positions get the divider, even positions the primary
        // colour.
        if (position % 2 == 1) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llRow)
                .setBackgroundResource(R.drawable.above_bottom_line)
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llRow).setBackgroundColor(
                context.getResources().getColor(R.color.colorPrimary)
            )
        }
        // This shares lastClickTime with the cancel icon and basket actions, so a cancel tap
        // within a second of opening details is ignored.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llOrderDetail)
            .setOnClickListener(View.OnClickListener { _ ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@OnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // Opens the detail screen for this row's symbol and order id; a null symbol throws
                // at tap time.
                OrderDetailScreen(
                    context,
                    orderBookList[position].symbol!!,
                    orderBookList[position].orderId
                );
            })

        // Debounced like the other row actions, then shows the activity's please-wait progress
        // before the confirmation request; cancelOrder's callbacks call dismissDialog.
        viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivCancel)
            .setOnClickListener(View.OnClickListener { _ ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@OnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                val sRtn: String = context.getResources().getString(R.string.msg_please_wait)
                context.showProgress(context, sRtn)
                // orderId is converted with toString before being sent as the identifier, while
                // symbol must not be null.
                val orderId: String = orderBookList[position].orderId.toString()
                val symbol: String = orderBookList[position].symbol!!
                cancelOrder(orderId, symbol)
            })
        // The modify icon has no debounce, and it reports the whole DepthItem with the fixed
        // position 1.
        viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivModify)
            .setOnClickListener(View.OnClickListener { _ ->
                onItemchange.onItemAction(1, orderBookList[position])
            })
    }

    /** Replaces the active-orders list with [orderBookList] and triggers a full data refresh. */
    fun updateOrderBookList(orderBookList: List<DepthItem>) {
        // Keeps a reference to the given list rather than a copy, then rebinds every row; this
        // only changes what is shown when type is TYPE_ACTIVE_ORDER.
        val list = ArrayList<DepthItem>()
        this.orderBookList = orderBookList
        notifyDataSetChanged()
    }

    /**
     * Holds only the row view, so binding looks up child views by id each time.
     */
    class VHActiveOrder(view: View) : RecyclerView.ViewHolder(view)

    class VHBasketOrder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        /** View-type constant for active market-order rows. */
        const val TYPE_ACTIVE_ORDER: Int = 1

        /** View-type constant for basket/draft-order rows. */
        const val TYPE_BASKET_ORDER: Int = 2
    }

}
