package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

import com.privenex.dse_globalone.R
import com.privenex.helper.SharedPrefManager
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetMarketDepthResponse
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file is one part of the MarketDepthFragment class. It holds the order-entry
// click handlers, the adapter setup, the refresh and live timers, and the market loading.
// Members used here that are declared in other parts of the class:
//   companion: fun clearData(fragment: MarketDepthFragment)
//   companion: fun reload(fragment: MarketDepthFragment)
//   companion: fun setTimestamp(fragment: MarketDepthFragment, timestamp: Long)
//   companion: fun updateView(fragment: MarketDepthFragment)
//   fun onTimerError(error: Throwable)
//   fun ignoreError(error: Throwable)
//   fun fetchOutOfMarketOrders()
//   fun getBidSeries(): v70?
//   fun getRowCount(): Int
//   fun getActivity3(): MainActivity?
//   fun setRowCount(rows: Int)
//   fun getPriceLevels(): ArrayList<OrderItem>
//   fun getMarketDataHolder(): MarketTypeAdapter?
//   fun setOrderItems(orderItems: ArrayList<OrderItem>)
//   fun getLastUpdateTime(): Long
//   fun findCachedViewById(id: Int): View?
//   fun setPriceValue(price: Double)
//   fun setDiscount(discount: Double)
//   fun getQuantityText(): String
//   fun setLastUpdateTime(timestamp: Long)
//   fun getOrderType(): String
//   fun getStopItems(): List<Security>
//   fun setOrderType(orderType: String)
//   fun loadData(tick: Long?)
//   fun fetchMarketDepth(tick: Long?)
//   fun canClick(): Boolean
//   fun setViewMode(mode: Int)
//   fun setViewState(state: Int)
@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {
    @JvmField
    var lastUpdateTime: Long = 0
    @JvmField
    var activity: MainActivity? = null

    @JvmField
    var descList: ArrayList<ExtraItem> = ArrayList()


    @JvmField
    var orderBookAdapter: ActiveOrderAdapter? = null
    @JvmField
    var items: List<Security> = ArrayList()

    @JvmField
    var alerts: ArrayList<AccountInfo> = ArrayList()
    @JvmField
    var bids: List<DepthItem> = ArrayList()
    @JvmField
    var asks: List<OutOfMarketOrder> = ArrayList()
    @JvmField
    var disposables = OrderConfirmation()

    @JvmField
    var askSeries: v70? = null
    @JvmField
    var depthDisposable: v70? = null

    /**
     * Set to 2 in checkSessionTimeout just before out-of-market orders are fetched.
     */
    @JvmField
    var retryCount = 0

    /**
     * The first value is 1000 and the second is 4000, in milliseconds. Each tick goes to loadData
     * and errors go to ignoreError. The handle is kept in askSeries.
     */
    fun startRefreshTimer() {
        askSeries = ly1.interval(1000L, 4000L, TimeUnit.MILLISECONDS)
            .observeOn(u3.for_())
            .subscribe({ tick -> loadData(tick) }, { error -> ignoreError(error) })
    }

    /**
     * Same shape as the refresh timer with 1000 and 2000 ms, half the refresh spacing. Ticks drive
     * fetchMarketDepth and errors go to onTimerError. The handle is kept in depthDisposable.
     */
    fun startLiveTimer() {
        depthDisposable = ly1.interval(1000L, 2000L, TimeUnit.MILLISECONDS)
            .observeOn(u3.for_())
            .subscribe({ tick -> fetchMarketDepth(tick) }, { error -> onTimerError(error) })
    }

    fun checkSessionTimeout() {
        // The session counts as expired when the minutes since the last activity reach the
        // timeout, equality included. With a timeout of 15, exactly 15 minutes already redirects.
        val sessionOut = AppUtils.getTimeDifferenceMinutes(activity!!) >= LanguageHelper.getSessionTimeout(activity!!)
        if (sessionOut) {
            AppUtils.showSnackbar(activity!!, getString(R.string.session_time_out), MessageType.Level.getWarning())
            LoginRedirect(activity!!).redirect()
        } else {
            // Refreshing the last-activity time restarts the timeout count from now. retryCount is
            // set before fetchOutOfMarketOrders runs.
            LanguageHelper.saveLastActivity(activity!!, AppUtils.getCurrentDateTime())
            setViewState(2)
            retryCount = 2
            fetchOutOfMarketOrders()
        }
    }

    fun loadMarkets() {
        // Connectivity is checked before the progress dialog is shown, so an offline device gets
        // only the snackbar.
        if (!AppUtils.isNetworkAvailable(activity!!)) {
            AppUtils.showSnackbar(activity!!, activity!!.resources.getString(R.string.internet_connection), MessageType.Level.getWarning())
        } else {
            activity!!.showProgress(activity!!, activity!!.getString(R.string.msg_please_wait))
            val av1 = ApiClient.getService(activity!!)
                .getMarkets(LanguageHelper.getLanguageCodeEn(activity!!), "bjKVl36yOkgwrGXkxmxuQ==")
            av1.enqueue(object : Callback<ApiResponse<List<OrderItem>>> {
                override fun onResponse(call: Call<ApiResponse<List<OrderItem>>>, response: Response<ApiResponse<List<OrderItem>>>) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 1) {
                            if (response.body()!!.data != null) {
                                // The order items are stored first, and the market adapter is then
                                // fed from getPriceLevels().
                                setOrderItems(response.body()!!.data as ArrayList<OrderItem>)
                                getMarketDataHolder()!!.updateMarketList(getPriceLevels())
                            }
                        } else {
                            getActivity3()!!.dismissDialog()

                        }
                    } else {
                        getActivity3()!!.dismissDialog()

                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<OrderItem>>>, t: Throwable) {
                    getActivity3()!!.dismissDialog()

                    val message: String
                    message = t.localizedMessage.toString()


                }
            })
        }
    }

    companion object {

        /**
         * Builds the order-book adapter over bids and asks with mode 2 and the isChecked flag,
         * then attaches it to main_view.
         */
        fun setupOrderBookAdapter(fr: MarketDepthFragment, sell: CompoundButton, isChecked: Boolean) {
            fr.orderBookAdapter = ActiveOrderAdapter(fr.activity!!, object : ActiveOrderAdapter.OnItemChangeListener {
                override fun onItemAction(index: Int, orderItem: DepthItem) {
                    // Only action index 1 is handled, and every other index is ignored. The row
                    // count is set to 2 and the bid series is disposed before the layout switches
                    // to the edit form.
                    if (index == 1) {
                        fr.setRowCount(2)
                        val bidSeries = fr.getBidSeries()
                        if (bidSeries != null) {
                            bidSeries.dispose()
                        }
                        (fr.findCachedViewById(R.id.mode_lyt) as LinearLayout).visibility = View.GONE
                        (fr.findCachedViewById(R.id.stop_CustomBox) as LinearLayout).visibility = View.GONE
                        (fr.findCachedViewById(R.id.buy_sell_synchronize_horizontal) as LinearLayout).visibility = View.GONE
                        (fr.findCachedViewById(R.id.stop_buysell_lyt) as LinearLayout).visibility = View.GONE
                        (fr.findCachedViewById(R.id.order_conf_view_header) as RelativeLayout).visibility = View.GONE
                        (fr.findCachedViewById(R.id.qty_lyt) as LinearLayout).visibility = View.VISIBLE
                        fr.findCachedViewById(R.id.mode_space)!!.visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.order_ty_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.type_title) as TfTextView).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.open_order_head_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.get_quote_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.buy_all_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.discl_details_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.sync_lyt) as LinearLayout).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.lmt_ord_tv) as TfTextView).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.exp_alert_tv) as TfTextView).visibility = View.VISIBLE
                        (fr.findCachedViewById(R.id.lmt_ord_tv) as TfTextView).text = fr.getString(R.string.confirm_change)
                        // The item's timestamp is stored first because the next line reads it back
                        // through getLastUpdateTime().
                        fr.setLastUpdateTime(orderItem.timestamp)
                        setTimestamp(fr, fr.getLastUpdateTime())
                        (fr.findCachedViewById(R.id.lmt_ord_lyt) as RelativeLayout).apply {
                            // The row keeps showing the confirm_change text but cannot be tapped
                            // or focused.
                            isClickable = false
                            isFocusable = false
                        }
                        (fr.findCachedViewById(R.id.lmt_ord_tv) as TfTextView).setBackgroundColor(sx.case_(fr.getActivity3()!!, R.color.colorAccent))

                    }
                }
            }, fr.bids, fr.asks, 2, object : ActiveOrderAdapter.OnItemCancelListener {
                // A count of 1 gives view state 1 and a reload. Any other count, 0 included, gives
                // view state 2 and updateView.
                override fun onStatusChanged(count: Int) {
                    fr.setRowCount(count)
                    if (fr.getRowCount() == 1) {
                        fr.setViewState(1)
                        reload(fr)
                    } else {
                        fr.setViewState(2)
                        updateView(fr)
                    }

                }
            }, isChecked)

            (fr.findCachedViewById(R.id.main_view) as RecyclerView).adapter = fr.orderBookAdapter
        }


        fun onSelectTickerClick(fr: MarketDepthFragment, v: View?) {
            // The picker opens only when canClick() allows it and there is at least one security
            // to choose from.
            if (fr.canClick() && fr.items.size > 0) {
                val selecter = SecurityPickerDialog(fr.activity!!, object : SecurityPickerDialog.OnSecuritySelectedListener {
                    override fun onSecuritySelected(securitySymbol: String, securityname: String, pnlpersentage: Double, totalpnlamount: Double, idx: Int) {
                        fr.setOrderType(securitySymbol)
                        (fr.findCachedViewById(R.id.ticker_tv) as TfTextView).text = fr.getOrderType()
                        // idx comes from the dialog built over fr.items but indexes
                        // getStopItems(), so both lists must hold the same securities in the same
                        // order.
                        fr.getStopItems()[idx].markSelected()
                        fr.getStopItems()[idx].refresh()
                        fr.setDiscount(pnlpersentage)
                        fr.setPriceValue(totalpnlamount)
                        (fr.findCachedViewById(R.id.simp_rem_val) as TfTextView).text = fr.getActivity3()!!.resources.getString(R.string.min) + ":" + pnlpersentage + "-" + fr.getActivity3()!!.resources.getString(R.string.max) + ":" + totalpnlamount
                        // Runs after the symbol, discount and price have been stored, so clearData
                        // sees the new selection.
                        clearData(fr)
                    }
                }, fr.items)

            }
        }

        fun onSubmitOrdersClick(fr: MarketDepthFragment, v: View?) {
            AppUtils.hideKeyboard(fr.activity!!, v!!)
            // With no out-of-market orders there is nothing to submit, so the button is disabled
            // and made unclickable, and the handler returns before the basket is read.
            if (fr.asks.size == 0) {

                (fr.findCachedViewById(R.id.place_orders) as TfTextView).isEnabled = false
                (fr.findCachedViewById(R.id.place_orders) as TfTextView).isClickable = false

                return
            }
            // Builds a colon-terminated list of the selected basket symbols: with A, B, C stored
            // and A and C selected, the request gets "A:C:". The list stays empty when nothing is
            // selected, and that empty value leads to the warning snackbar below.
            val orders = StringBuilder()
            val selorders: MutableList<OutOfMarketOrder> = ArrayList()
            // The `!!` throws if no basket is stored in shared preferences, so a basket must exist
            // once there are out-of-market orders.
            val basketdata = SharedPrefManager.getBasketData(fr.activity!!)!!
            for (i in basketdata.indices) {
                if (basketdata[i].isSelected) {
                    orders.append(basketdata[i].symbol)
                    orders.append(":")
                }
            }

            if (orders.toString() != "") {
                if (!AppUtils.isNetworkAvailable(fr.activity!!)) {
                    AppUtils.showSnackbar(fr.activity!!, fr.activity!!.resources.getString(R.string.internet_connection), MessageType.Level.getWarning())
                } else {
                    fr.activity!!.showProgress(fr.activity!!, fr.activity!!.getString(R.string.msg_please_wait))
                    val av1 = ApiClient.getService(fr.activity!!)
                        .submitOrders(LanguageHelper.getToken(fr.activity!!), LanguageHelper.getClientId(fr.activity!!), orders.toString(), LanguageHelper.getMarketId(fr.activity!!), LanguageHelper.getLanguageCodeEn(fr.activity!!), "bjKVl36yOkgwrGXkxmxuQ==")
                    av1.enqueue(object : Callback<ApiResponse<List<Any>>> {
                        override fun onResponse(call: Call<ApiResponse<List<Any>>>, response: Response<ApiResponse<List<Any>>>) {
                            // The progress dialog is closed first, so it closes whether the body
                            // is missing, the status shows failure or the submit succeeded.
                            fr.getActivity3()!!.dismissDialog()
                            if (response.body() != null) {
                                // Status 1 marks success and sets row count 2 and view state 2.
                                // Any other status shows the server's message, and the `!!` needs
                                // that message to be present.
                                if (response.body()!!.status == 1) {
                                    fr.setRowCount(2)
                                    fr.setViewState(2)
                                    updateView(fr)
                                } else {
                                    AppUtils.showSnackbar(fr.getActivity3()!!, response.body()!!.message!!, MessageType.Level.getError())
                                }
                            } else {
                                AppUtils.showSnackbar(fr.getActivity3()!!, fr.getActivity3()!!.getString(R.string.something_went_wrong), MessageType.Level.getError())
                            }
                        }

                        override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                            fr.getActivity3()!!.dismissDialog()
                            t.localizedMessage.toString()

                        }
                    })
                }

            } else
                AppUtils.showSnackbar(fr.activity!!, fr.activity!!.resources.getString(R.string.select_at_least_one_ticker), MessageType.Level.getWarning())

        }

        fun onDeleteOrdersClick(fr: MarketDepthFragment, v: View?) {
            AppUtils.hideKeyboard(fr.activity!!, v!!)
            // With no out-of-market orders there is nothing to cancel, so the button is disabled
            // and the handler returns before the basket is read.
            if (fr.asks.size == 0) {

                (fr.findCachedViewById(R.id.cancel_orders) as TfTextView).isEnabled = false
                (fr.findCachedViewById(R.id.cancel_orders) as TfTextView).isClickable = false
                return
            }
            // Same colon-terminated symbol list as in submit: selected A and C give "A:C:". Empty
            // means no request and a warning.
            val orders = StringBuilder()
            val selorders: MutableList<OutOfMarketOrder> = ArrayList()
            val basketdata = SharedPrefManager.getBasketData(fr.activity!!)!!
            for (i in basketdata.indices) {
                if (basketdata[i].isSelected) {
                    orders.append(basketdata[i].symbol)
                    orders.append(":")
                }
            }

            if (orders.toString() != "") {
                // The user confirms before anything is sent. The network check and the request run
                // only after "yes", so "no" leaves everything unchanged.
                AppUtils.showConfirmDialog(fr.activity!!, fr.activity!!.resources.getString(R.string.yes), fr.activity!!.resources.getString(R.string.no), fr.activity!!.resources.getString(R.string.are_you_want_delete_selected_orders), object : AppUtils.DialogChoiceListener {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            orders.toString()

                            if (!AppUtils.isNetworkAvailable(fr.getActivity3()!!)) {
                                AppUtils.showSnackbar(fr.getActivity3()!!, fr.getActivity3()!!.resources.getString(R.string.internet_connection), MessageType.Level.getWarning())
                            } else {
                                fr.getActivity3()!!.showProgress(fr.getActivity3()!!, fr.getActivity3()!!.getString(R.string.msg_please_wait))
                                val av1 = ApiClient.getService(fr.getActivity3()!!)
                                    .deleteOrders(LanguageHelper.getToken(fr.getActivity3()!!),
                                        LanguageHelper.getClientId(fr.getActivity3()!!),
                                        orders.toString(),
                                        LanguageHelper.getMarketId(fr.getActivity3()!!),
                                        LanguageHelper.getLanguageCodeEn(fr.getActivity3()!!),
                                        "bjKVl36yOkgwrGXkxmxuQ==")
                                av1.enqueue(object : Callback<ApiResponse<List<Any>>> {
                                    override fun onResponse(call: Call<ApiResponse<List<Any>>>, response: Response<ApiResponse<List<Any>>>) {
                                        fr.getActivity3()!!.dismissDialog()
                                        if (response.body() != null) {
                                            // After a successful cancel the row count drops to 0,
                                            // while a successful submit sets 2. View state 2 and
                                            // updateView follow in both cases.
                                            if (response.body()!!.status == 1) {
                                                AppUtils.showSnackbar(fr.getActivity3()!!, fr.getActivity3()!!.resources.getString(R.string.orders_cancelled), MessageType.Level.getSuccess())
                                                fr.setRowCount(0)
                                                fr.setViewState(2)
                                                updateView(fr)
                                            } else {
                                                AppUtils.showSnackbar(fr.getActivity3()!!, response.body()!!.message!!, MessageType.Level.getError())
                                            }
                                        } else {
                                            AppUtils.showSnackbar(fr.getActivity3()!!, fr.getActivity3()!!.getString(R.string.something_went_wrong), MessageType.Level.getError())
                                        }
                                    }

                                    override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                                        fr.getActivity3()!!.dismissDialog()
                                        t.localizedMessage.toString()
                                    }
                                })


                            }

                        }
                    }
                })
            } else
                AppUtils.showSnackbar(fr.activity!!, fr.activity!!.resources.getString(R.string.select_at_least_one_ticker), MessageType.Level.getWarning())

        }

        fun onModeOneClick(fr: MarketDepthFragment, v: View) {
            fr.setViewMode(1)
        }

        fun onModeTwoClick(fr: MarketDepthFragment, v: View) {
            fr.setViewMode(2)
        }



        fun identityResponse(result: GetMarketDepthResponse) = result

        fun logError(error: Throwable?) {
            if (error != null) {
                error!!.localizedMessage
            }
        }

        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }


    }
}
