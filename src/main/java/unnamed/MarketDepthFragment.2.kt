package unnamed

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privenex.dse_globalone.R
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetMarketDepthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    var bidSeries: SeriesDisposable? = null
    var askSeries: SeriesDisposable? = null
    var minPrice = 0.0
    var maxPrice = 0.0
    var retryCount = 0
    var orderBookAdapter: ActiveOrderAdapter? = null
    var depthDisposable: SeriesDisposable? = null
    private lateinit var mProgressDialog: ProgressDialog
    var mActivity: MainActivity? = null
    var descList: ArrayList<ExtraItem> = ArrayList()
    var bidDepthByOrder = mutableListOf<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1>()
    var depthByPrice = mutableListOf<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1>()
    var items = mutableListOf<Security>()
    var bids = mutableListOf<DepthItem>()
    var asks = mutableListOf<AskItem>()
    var enabled = true


    fun checkSessionTimeout2() {
        // The !! throws if mActivity is null, for example before the fragment is attached.
        val act = mActivity!!
        val minutes = AppUtils.getTimeDifferenceMinutes(act)
        // The comparison is >=, so reaching the timeout exactly counts as expired. With a
        // 15-minute timeout, 15 elapsed minutes redirects to login.
        if (minutes >= LanguageHelper.getSessionTimeout(act)) {
            AppUtils.showSnackbar(act, getString(R.string.session_time_out), MessageType.Level.ERROR)
            LoginRedirect(act).redirect()
        } else {
            // The stored session time is reset to now, so the timeout is measured from the latest
            // successful check rather than from login.
            LanguageHelper.setSessionTime(act, AppUtils.getCurrentDateTime())
            setViewState(1)
            retryCount = 1
            startTimer()
        }
    }

    fun fetchBook(symbol: String) {
        // Without a network only a snackbar is shown. No request is sent and no dialog is
        // dismissed.
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.Level.ERROR
            )
        } else {
            val apiService = ApiClient.getApiService(mActivity!!)
            apiService.getOrdBook(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                symbol,
                LanguageHelper.getMarketId(mActivity!!),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<BookResponseData>> {
                override fun onFailure(call: Call<ApiResponse<BookResponseData>>, t: Throwable) {
                    // The dialog is dismissed on both failure and response, so a finished request
                    // never leaves it showing. mProgressDialog is lateinit and throws here if it
                    // was never assigned before the callback runs.
                    mProgressDialog.dismiss()
                    t.localizedMessage.toString()
                }

                override fun onResponse(call: Call<ApiResponse<BookResponseData>>, response: Response<ApiResponse<BookResponseData>>) {
                    mProgressDialog.dismiss()
                    // The message is shown only when there is a body, its code is 1 and data is
                    // present. The !! on message throws if data arrives without one.
                    if (response.body() != null) {
                        if (response.body()?.code == 1) {
                            if (response.body()?.data != null) {
                                displayMessage(response.body()?.data?.message!!)
                            }
                        }
                    }
                }
            })
        }
    }

    fun showMarketDepth() {
        // Service availability guard
        if (LanguageHelper.getServiceStatus(mActivity) == "0") {
            mActivity?.let {
                AppUtils.showSnackbar(it, resources.getString(R.string.serviceNotAvailable), MessageType.Level.ERROR)
            }
            return
        }

        // The ask series is disposed before the session check, so it stops even when the session
        // has expired and the user is redirected.
        askSeries?.dispose()

        val act = mActivity!!
        if (AppUtils.getTimeDifferenceMinutes(act) >= LanguageHelper.getSessionTimeout(act)) {
            AppUtils.showSnackbar(act, getString(R.string.session_time_out), MessageType.Level.ERROR)
            LoginRedirect(act).redirect()
        } else {
            LanguageHelper.setSessionTime(act, AppUtils.getCurrentDateTime())
            setPanelMode(2)
            retryCount = 1
            startTimer()
        }
    }

    fun setPanelMode(i: Int) {
        // requireView throws IllegalStateException if the fragment's view is not created yet. Any
        // mode other than 1 or 2 changes nothing.
        val v = requireView()
        when (i) {
            1 -> {
                // Order entry form
                retryCount = 2
                bidSeries?.dispose()

                v.findViewById<LinearLayout>(R.id.llOrderSide).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llOrderSummary).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llPrice).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llOrderListHeader).visibility = View.GONE
                v.findViewById<TfTextView>(R.id.txtCancelEdit).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llPrice).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llSecurityInfo).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llQuantity).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llValidity).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llOrderType).visibility = View.VISIBLE
                v.findViewById<View>(R.id.viewEditSeparator).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llOrderList).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llAdvancedOptions).visibility = View.GONE
                v.findViewById<RelativeLayout>(R.id.rlSecuritySearch).visibility = View.VISIBLE
                v.findViewById<TfTextView>(R.id.txtConfirm).visibility = View.VISIBLE
                v.findViewById<TfTextView>(R.id.txtCancelEdit).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llOrderDetails).visibility = View.GONE
                v.findViewById<TfTextView>(R.id.txtEditInfo).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llActionButtons).visibility = View.VISIBLE
                v.findViewById<TfTextView>(R.id.txtConfirm).text = mActivity!!.resources.getString(R.string.confirm)

                v.findViewById<TfTextView>(R.id.txtTabNewOrder).apply {
                    setBackgroundResource(R.drawable.btn_bg_grey)
                    setTextColor(resources.getColor(R.color.light_blue))
                    setBold(true)
                }
                v.findViewById<TfTextView>(R.id.txtTabOrderList).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                }
                v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isClickable = true
                v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isFocusable = true

                val txtAdvance = v.findViewById<TfTextView>(R.id.txtAdvance)
                txtAdvance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_square_button, 0)

                v.findViewById<TfEditText>(R.id.etQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etTriggerPrice).setText("")
                v.findViewById<TfTextView>(R.id.txtValidityDate).setText("")
                v.findViewById<TfEditText>(R.id.etLotQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etDisclosedQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etPrice).setText("")
                v.findViewById<TfTextView>(R.id.txtValidityDate).hint = mActivity!!.resources.getString(R.string.choose_date)

                // All spinners return to their first entry so the form starts from defaults.
                v.findViewById<Spinner>(R.id.spinnerOrderSide).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerOrderType).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerValidity).setSelection(0)

                // With an empty items list the symbol and the price range keep their previous
                // text.
                if (items.size > 0) v.findViewById<TfTextView>(R.id.txtSymbol).text = items[0].symbol
                // The depth lists are cleared and their RecyclerView hidden before the live timer
                // starts, so stale rows are not shown while new data loads.
                bidDepthByOrder.clear()
                depthByPrice.clear()
                v.findViewById<RecyclerView>(R.id.rvMarketDepth).visibility = View.GONE
                val msg = mActivity!!.resources.getString(R.string.msg_please_wait)
                mActivity!!.showProgress(mActivity!!, msg)
                startLiveTimer()

                // Update min/max hints
                if (items.size > 0) {
                    val minP = items[0].minPrice
                    val maxP = items[0].maxPrice
                    minPrice = items[0].minPrice
                    maxPrice = items[0].maxPrice
                    // With min/max strings "Min" and "Max" and prices 10.5 and 12.0, this gives
                    // "Min:10.5-Max:12.0". The Double values are concatenated with their default
                    // toString, so 12 shows as "12.0".
                    v.findViewById<TfTextView>(R.id.txtPriceRange).text =
                        mActivity!!.resources.getString(R.string.min) + ":" + items[0].minPrice + "-" +
                            mActivity!!.resources.getString(R.string.max) + ":" + items[0].maxPrice
                }

                v.findViewById<Spinner>(R.id.spinnerMarket).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerAccount).setSelection(0)

                // Each mode wires the click listener of the opposite tab. Mode 1 sets the
                // order-list tab here, and mode 2 sets the new-order tab.
                v.findViewById<TfTextView>(R.id.txtTabOrderList).setOnClickListener { onRetryClick() }

                // Restore the advanced-options state when the toggle shows the collapse icon
                val current = txtAdvance.compoundDrawables[2] as BitmapDrawable
                val expected = resources.getDrawable(R.drawable.ic_minimize_square_button) as BitmapDrawable
                if (current.bitmap == expected.bitmap) {
                    v.findViewById<TfEditText>(R.id.etLotQuantity).alpha = 0.5f
                    v.findViewById<LinearLayout>(R.id.llLotQuantity).alpha = 0.5f
                    v.findViewById<TfEditText>(R.id.etQuantity).isEnabled = false
                    v.findViewById<TfEditText>(R.id.etQuantity).isClickable = false
                    v.findViewById<TfEditText>(R.id.etLotQuantity).isEnabled = false
                    v.findViewById<TfEditText>(R.id.etLotQuantity).isClickable = false
                    txtAdvance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minimize_square_button, 0)
                    v.findViewById<LinearLayout>(R.id.llAdvancedOptions).visibility = View.VISIBLE
                    v.findViewById<CheckBox>(R.id.checkBoxAdvanced).visibility = View.VISIBLE
                }
            }

            2 -> {
                // Order list
                if (LanguageHelper.getServiceStatus(mActivity) == "0") {
                    mActivity?.let {
                        AppUtils.showSnackbar(it, resources.getString(R.string.serviceNotAvailable), MessageType.Level.ERROR)
                    }
                    return
                }

                // Both streams are disposed before the list is rebuilt, so no depth or ask updates
                // arrive while the order list is shown.
                depthDisposable?.dispose()
                askSeries?.dispose()

                v.findViewById<RecyclerView>(R.id.rvOrderBook).isFocusable = false
                v.findViewById<LinearLayout>(R.id.llOrderSide).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llOrderSummary).visibility = View.GONE

                v.findViewById<LinearLayout>(R.id.llOrderListHeader).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llOrderList).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.llPrice).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llQuantity).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llValidity).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llAdvancedOptions).visibility = View.GONE
                v.findViewById<RelativeLayout>(R.id.rlSecuritySearch).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llOrderType).visibility = View.GONE

                v.findViewById<TfTextView>(R.id.txtConfirm).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llSecurityInfo).visibility = View.GONE
                v.findViewById<TfTextView>(R.id.txtCancelEdit).visibility = View.GONE

                v.findViewById<LinearLayout>(R.id.llActionButtons).visibility = View.GONE
                v.findViewById<LinearLayout>(R.id.llOrderDetails).visibility = View.GONE

                v.findViewById<TfTextView>(R.id.txtTabOrderList).apply {
                    setBackgroundResource(R.drawable.btn_bg_grey)
                    setTextColor(resources.getColor(R.color.light_blue))
                    setBold(true)
                }
                v.findViewById<TfTextView>(R.id.txtTabNewOrder).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setOnClickListener { onClearClick() }
                }

                setViewState(1)

                val rv = v.findViewById<RecyclerView>(R.id.rvOrderBook)
                // A new layout manager and adapter are created each time mode 2 is entered,
                // replacing any earlier adapter.
                rv.layoutManager = LinearLayoutManager(mActivity!!)

                orderBookAdapter = ActiveOrderAdapter(
                    mActivity!!,
                    object : ActiveOrderAdapter.OnItemChangeListener {
                        override fun onItemAction(action: Int, item: DepthItem) {
                            // Only action 1 switches the panel into edit mode. Every other action
                            // is ignored.
                            if (action != 1) return
                            setRowCount(2)

                            bidSeries?.dispose()

                            v.findViewById<LinearLayout>(R.id.llOrderList).visibility = View.GONE
                            v.findViewById<LinearLayout>(R.id.llOrderDetails).visibility = View.GONE
                            v.findViewById<LinearLayout>(R.id.llOrderSide).visibility = View.GONE
                            v.findViewById<LinearLayout>(R.id.llSecurityInfo).visibility = View.GONE
                            v.findViewById<RelativeLayout>(R.id.rlSecuritySearch).visibility = View.GONE

                            v.findViewById<LinearLayout>(R.id.llOrderListHeader).visibility = View.VISIBLE
                            v.findViewById<View>(R.id.viewEditSeparator).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llOrderType).visibility = View.VISIBLE
                            v.findViewById<TfTextView>(R.id.txtCancelEdit).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llPrice).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llQuantity).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llValidity).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llAdvancedOptions).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.llActionButtons).visibility = View.VISIBLE
                            v.findViewById<TfTextView>(R.id.txtConfirm).visibility = View.VISIBLE
                            v.findViewById<TfTextView>(R.id.txtEditInfo).visibility = View.VISIBLE
                            v.findViewById<TfTextView>(R.id.txtConfirm).apply {
                                text = mActivity!!.resources.getString(R.string.confirm_change)
                                setBackgroundColor(ColorHelper.getColor(mActivity!!, R.color.colorAccent))
                            }

                            // The item's timestamp is stored first, then read back and applied.
                            setLastUpdateTime(item.timestamp)
                            setTimestamp(getLastUpdateTime())
                            // The security selector is locked during an edit, so the edited order
                            // keeps its security. Mode 1 unlocks it again.
                            v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isClickable = false
                            v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isFocusable = false
                        }
                    },
                    bids, asks,
                    1,
                    object : ActiveOrderAdapter.OnItemCancelListener {
                        override fun onStatusChanged(status: Int) {
                            setRowCount(status)
                            // A row count of 1 returns to view state 1 and reloads. Any other
                            // value switches to view state 2 and only refreshes the view.
                            if (getRowCount() == 1) {
                                setViewState(1)
                                reload()
                            } else {
                                setViewState(2)
                                updateView()
                            }
                        }
                    },
                    enabled
                )
                rv.adapter = orderBookAdapter
            }

            else -> {}
        }
    }

    private fun onRetryClick() {
        // retryCount is set before reload() so that reload sees which tab was chosen. 1 goes with
        // the order list and 2 with the new-order form, matching the values set in showMarketDepth
        // and setPanelMode(1).
        retryCount = 1
        reload()
    }

    /**
     * Sets the new-order value before reloading.
     */
    private fun onClearClick() {
        retryCount = 2
        reload()
    }
}
