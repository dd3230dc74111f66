package unnamed

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Handler
import android.view.View

import com.privenex.dse_globalone.R
import com.privenex.model.response.GetMarketDepthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    var mActivity: MainActivity? = null


    var descList: ArrayList<ExtraItem> = ArrayList<ExtraItem>()
    var chartItems: ArrayList<ChartItem> = ArrayList<ChartItem>()
    var orderBookAdapter: ActiveOrderAdapter? = null
    var bidDepthByOrder: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> = ArrayList()
    var depthByPrice: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> = ArrayList()
    var items: List<Security> = ArrayList<Security>()
    var marketId: Int = 0
    var depthLevel: Int = 0
    var retryCount = 0

    var pageNumber = 1
    var priceText = ""
    var exchangeCode = ""
    var accountId = 0
    var quantityText = ""
    var loadingState = 0
    var pageIndex = 0


    var bids: List<DepthItem> = ArrayList<DepthItem>()
    var asks: List<OutOfMarketOrder> = ArrayList<OutOfMarketOrder>()
    var lastUpdateTime = 0L
    var lastClickTime: Long = 0

    /**
     * Places an order from the current form fields. orderType and tradeSide are passed through
     * unchanged, and every other field is read at call time as trimmed text or stored state.
     */
    fun submitOrder(orderType: String, tradeSide: String) {

        // This returns before showProgress, so no dialog is left open when there is no network.
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.Level.WARNING
            )
            return
        }

        mActivity!!.showProgress(mActivity!!, getString(R.string.msg_please_wait))

        val manager = ApiClient.getApiService(mActivity!!)
        val authorization = LanguageHelper.getTOKEN(mActivity)
        val pageNumber = this.pageNumber.toString()
        val marketId = this.marketId.toString().trim()
        val clientId = LanguageHelper.getClientId(mActivity!!)
        val accountId = this.accountId.toString().trim()
        val symbol = codeTextView.text.toString().trim()
        val quantity = quantityEditText.text.toString().trim()
        val openQty = quantityText
        val validity = validityEditText.text.toString().trim()
        val exchange = exchangeCode
        val discloseQty = discloseQtyEditText.text.toString().trim()
        val price = priceEditText.text.toString().trim()
        val limitPrice = priceText
        val triggerPrice = dateTextView.text.toString().trim()
        val language = LanguageHelper.getLanguageCodeEn(mActivity!!)

        val payload = "bjKVl36yOkgwrGXkxmxuQ=="
        val termId = pageIndex

        val call = manager.placeOrder(
            authorization, pageNumber,
            marketId, clientId, accountId, symbol, quantity, openQty,
            orderType, validity, exchange, tradeSide,
            discloseQty, price, limitPrice, triggerPrice,
            language, payload, termId
        )


        call.enqueue(object : Callback<ApiResponse<NewOrderResult>> {

            override fun onResponse(
                call: Call<ApiResponse<NewOrderResult>>,
                response: Response<ApiResponse<NewOrderResult>>
            ) {
                // The dialog is dismissed before branching, so it is closed on every response,
                // including error bodies.
                mActivity!!.dismissDialog()

                if (response.body() != null) {

                    // A success of 1 is not enough on its own. A null data with success is
                    // reported with the server message as an error.
                    if (response.body()?.success == 1) {

                        if (response.body()?.data != null) {

                            // A successful order resets the form, including hiding the auto-place
                            // row and resetting all four spinners to their first entry.
                            triggerPriceEditText.setText("")
                            quantityEditText.setText("")
                            dateTextView.setText("")
                            validityEditText.setText("")
                            priceEditText.setText("")
                            discloseQtyEditText.setText("")
                            autoPlaceLayout.visibility = View.GONE
                            rdoTrafOrder2.visibility = View.INVISIBLE
                            rdoTrafOrder2.isChecked = false
                            addButtonTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_square_button, 0)
                            dateTextView.hint = (mActivity!!.resources.getString(R.string.choose_date))
                            spinnerType.setSelection(0)
                            spValidity.setSelection(0)
                            spSecurityType.setSelection(0)
                            spExchange.setSelection(0)
                            startRefreshTimer()
                            clearData()
                            // A new ProgressDialog replaces mProgressDialog on every successful
                            // order, and it is shown before the delayed reload is posted.
                            mProgressDialog = ProgressDialog(activity)
                            mProgressDialog.setMessage("Loading...")
                            mProgressDialog.setCancelable(false)
                            mProgressDialog.setCanceledOnTouchOutside(false)
                            mProgressDialog.isIndeterminate = true
                            mProgressDialog.setProgressStyle(android.R.attr.progressBarStyleSmall)

                            mProgressDialog.show()


                            // Reload the current security after the order has been processed
                            val handler = Handler()
                            // The reload waits 5000 ms and runs on the thread that created this
                            // Handler (the response callback thread), then calls setCode with
                            // whatever code codeTextView shows at that moment, not at submit time.
                            handler.postDelayed({

                                setCode(codeTextView.text.toString().trim())
                            }, 5000)


                        } else {

                            AppUtils.showSnackbar(
                                mActivity!!,
                                response.body()!!.message,
                                MessageType.Level.ERROR
                            )
                        }


                    } else {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            response.body()!!.message,
                            MessageType.Level.ERROR
                        )
                    }
                } else {

                    AppUtils.showSnackbar(
                        mActivity!!,
                        mActivity!!.getString(R.string.something_went_wrong),
                        MessageType.Level.ERROR
                    )

                }


            }


            // On failure only the dialog is dismissed and the user sees no message.
            override fun onFailure(call: Call<ApiResponse<NewOrderResult>>, t: Throwable) {

                mActivity!!.dismissDialog()
                t.localizedMessage.toString()

            }
        })
    }

    /**
     * Applies an order book response. A null response, a non-success response and empty data all
     * end in dismissing the dialog.
     */
    fun handleOrderBook(response: ApiResponse<List<DepthItem>>?) {
        if (response != null) {
            if (response.success == 1) {
                // The order book list is made visible only while the fragment is visible. Data
                // still reaches the adapter when it is not.
                if (isVisible)
                    recyclerViewOrderBook.visibility = View.VISIBLE
                // Null or empty data keeps the previous bids and adapter contents. The list stays
                // visible and only the dialog is dismissed.
                if (response.data == null || response.data!!.size <= 0) {
                    mActivity!!.dismissDialog()
                    // Only a retryCount of 0 or 1 is reset to 0 and switches the view to state 1.
                    // For any higher count only the dialog is dismissed and the view state is left
                    // alone.
                    if (retryCount == 0 || retryCount == 1) {
                        retryCount = 0
                        setViewState(1)
                    }

                } else {
                    // The received list replaces bids wholesale before it is handed to the
                    // adapter.
                    bids = response.data as MutableList<DepthItem>
                    orderBookAdapter?.updateOrderBookList(bids);
                }
            } else {
                recyclerViewOrderBook.visibility = View.GONE
                mActivity!!.dismissDialog()
                if (retryCount == 0 || retryCount == 1) {
                    retryCount = 0
                    setViewState(1)
                }
            }
        } else {
            mActivity!!.dismissDialog()
            if (retryCount == 0 || retryCount == 1) {
                retryCount = 0
                setViewState(1)
            }
        }
    }

    /**
     * Unlike submitOrder, this shows no progress before enqueuing the call.
     */
    fun submitSimpleOrder() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.Level.WARNING
            )
            return
        }

        val manager = ApiClient.getApiService(mActivity!!)
        val authorization = LanguageHelper.getTOKEN(mActivity!!)

        val clientId = LanguageHelper.getClientId(mActivity!!)
        // lastUpdateTime is sent as its decimal string, for example 0L becomes "0" until it is
        // set.
        val timestamp = lastUpdateTime.toString()

        val accountId = this.accountId.toString().trim()
        val symbol = quantityEditText.text.toString().trim()
        val openQty = quantityText

        val validity = triggerPriceEditText.text.toString().trim()

        val triggerPrice = validityEditText.text.toString().trim()
        val exchange = exchangeCode.trim()
        val discloseQty = discloseQtyEditText.text.toString().trim()
        val price = priceEditText.text.toString().trim()
        val limitPrice = priceText

        val lastUpdate = dateTextView.text.toString().trim()
        val language = LanguageHelper.getLanguageCodeEn(mActivity!!)
        val payload = "bjKVl36yOkgwrGXkxmxuQ=="
        val termId = pageIndex

        val call = manager.placeSimpleOrder(
            authorization, clientId, timestamp,
            accountId, symbol, openQty, validity,
            triggerPrice, exchange, discloseQty,
            price, limitPrice, lastUpdate,
            language, payload, termId
        )


        call.enqueue(object : Callback<ApiResponse<Any>> {

            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                mActivity!!.dismissDialog()

                if (response.body() != null) {

                    if (response.body()?.success == 1) {

                        if (response.body()?.data != null) {
                            // On success the row count is set to 1 and the data reloaded before
                            // the panel switches to mode 2.
                            setRowCount(1)
                            reload()
                            setPanelMode(2)
                            mProgressDialog = ProgressDialog(activity)
                            mProgressDialog.setMessage("Loading...")
                            mProgressDialog.setCancelable(false)
                            mProgressDialog.setCanceledOnTouchOutside(false)
                            mProgressDialog.isIndeterminate = true
                            mProgressDialog.setProgressStyle(android.R.attr.progressBarStyleSmall)

                            mProgressDialog.show()


                            // Reload the current security after the order has been processed
                            val handler = Handler()
                            handler.postDelayed({

                                setCode(codeTextView.text.toString().trim())
                            }, 5000)
                        } else {

                            AppUtils.showSnackbar(
                                mActivity!!,
                                response.body()!!.message,
                                MessageType.Level.ERROR
                            )
                        }


                    } else {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            response.body()!!.message,
                            MessageType.Level.ERROR
                        )
                    }
                } else {

                    AppUtils.showSnackbar(
                        mActivity!!,
                        mActivity!!.resources.getString(R.string.something_went_wrong),
                        MessageType.Level.ERROR
                    )

                }


            }


            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {

                mActivity!!.dismissDialog()
                t.localizedMessage.toString()

            }
        })
    }


    /**
     * The dialog is dismissed first so every branch below, including a null response, leaves no
     * progress showing.
     */
    fun showMarketDepth(response: GetMarketDepthResponse?) {
        mActivity!!.dismissDialog()

        if (response != null) {

            if (response.success == 1) {

                if (response.data != null) {

                    recyclerView.visibility = View.VISIBLE

                    // The cast target is non-nullable, so a null marketDepthByOrder throws here
                    // instead of being treated as empty.
                    bidDepthByOrder =
                        response.data?.marketDepthByOrder as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1>

                    depthByPrice =
                        response.data!!.marketDepthByPrice as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1>

                    // A depthLevel of 0 selects adapter mode 0, and every other value selects mode
                    // 1. A new adapter is built on each response.
                    if (depthLevel == 0) {

                        recyclerView.adapter =
                            MarketDepthAdapter(mActivity!!, 0, bidDepthByOrder, depthByPrice)
                    } else {
                        recyclerView.adapter =
                            MarketDepthAdapter(mActivity!!, 1, bidDepthByOrder, depthByPrice)

                    }


                } else {


                    recyclerView.visibility = View.GONE
                    mActivity!!.dismissDialog()

                }
            } else {
                recyclerView.visibility = View.GONE

                mActivity!!.dismissDialog()

            }
        } else {
            mActivity!!.dismissDialog()

        }
    }

}
