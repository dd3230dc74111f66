package unnamed

import android.annotation.SuppressLint
import android.app.ProgressDialog
import com.privenex.dse_globalone.R
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetMarketDepthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    var activity3: MainActivity? = null
    var priceLevels: ArrayList<OrderItem> = ArrayList()
    var extraItems: ArrayList<ExtraItem> = ArrayList()
    var ordersByLevel: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> = ArrayList()
    var depthByPrice: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> = ArrayList()
    var pageNumber: Int = 1
    /**
     * Both prices stay 0.0 until a security list loads. Between loads they keep the last matched
     * security's range.
     */
    var maxPrice = 0.0
    var minPrice = 0.0
    var enabled: Boolean = true
    lateinit var progressDialog: ProgressDialog
    var lastUpdateTime: Long = 0
    var definition: Definition? = null
    var lastClickTime: Long = 0
    var rowCount = 0
    var timeInForceOptions: List<OutOfMarketOrder> = ArrayList()
    var priceText: String = ""
    var quantityText: String = ""
    var exchangeCode: String = ""
    var activeDisposable: RequestDisposable? = null
    var buysideDisposable: RequestDisposable? = null
    var marketId : Int = 0
    var accountId : Int = 0
    var loadingState = 0
    var pageOffset = 0
    var session : Session? = null
    var depthLevel: Int = 0
    var orderResult : OrderConfirmation = OrderConfirmation()
    var confirmOrderDisposable : RequestDisposable? = null

     fun loadPriceLevels(type: String?) {
        // Unlike the other loaders, the offline path here also dismisses the dialog before showing
        // the snackbar.
        if (!NetworkUtils.isNetworkAvailable(activity3!!)) {
            activity3!!.dismissDialog()
            val msg = activity3!!.resources.getString(R.string.internet_connection)
            NetworkUtils.showSnackbar(activity3!!, msg, Level.ERROR)
        } else{
            RetrofitClient.getClient(activity3!!)
                .fetchStopSecurities(PrefUtils.getLanguage(activity3!!),
                       "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<Security>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<Security>>>,
                        response: Response<ApiResponse<List<Security>>>
                    ) {
                        // Only status 1 with a body counts as success. Every other outcome just
                        // dismisses the dialog.
                        if (response.body() != null && response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // An empty list fails at stopItems[0] with an index exception. A
                                // failed list cast throws too. The catch absorbs both, so no field
                                // is updated and the dialog stays as it was.
                                try {
                                    val queuesBytoList: MutableList<Security> =
                                        response.body()?.data!! as MutableList<Security>
                                    stopItems = queuesBytoList
                                     // Kotlin's nullable equals returns false for a null type, so
                                     // null takes the symbol-matching branch and matches no entry.
                                     if (type.equals("")){
                                         (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text = stopItems[0].symbol

                                         val defaultMin = stopItems[0].minPrice
                                         val defaultMax = stopItems[0].maxPrice

                                         maxPrice = defaultMax
                                         minPrice = defaultMin

                                         (findCachedViewById(ResourceIds.ViewIds.tvPriceRange) as TfTextView).text =
                                             activity3!!.resources.getString(R.string.min) + ":" + stopItems[0].minPrice + "-" +
                                                 activity3!!.resources.getString(R.string.max) + ":" + stopItems[0].maxPrice
                                     }else{
                                         (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text = type
                                         // If several entries share the symbol, the last one wins.
                                         // If none match, maxPrice, minPrice and the range text
                                         // keep their earlier values.
                                         for (i in stopItems.indices) {
                                             if (stopItems[i].symbol.equals(type)) {
                                                 val defaultMin = stopItems[i].minPrice
                                                 val defaultMax = stopItems[i].maxPrice

                                                 maxPrice = defaultMax
                                                 minPrice = defaultMin

                                                 (findCachedViewById(ResourceIds.ViewIds.tvPriceRange) as TfTextView).text =
                                                     activity3!!.resources.getString(R.string.min) + ":" + stopItems[i].minPrice + "-" +
                                                         activity3!!.resources.getString(R.string.max) + ":" + stopItems[i].maxPrice
                                             }
                                         }
                                     }

                                } catch (exception: java.lang.Exception) {
                                    exception.localizedMessage
                                }
                            } else {
                                activity3!!.dismissDialog()
                            }
                        } else {
                            activity3!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<Security>>>, t: Throwable) {
                        activity3!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    fun loadOrderList(){
        if (!NetworkUtils.isNetworkAvailable(activity3!!)) {
            val msg = activity3!!.resources.getString(R.string.internet_connection)
            NetworkUtils.showSnackbar(activity3!!, msg, Level.ERROR)
        } else{
            RetrofitClient.getClient(activity3!!)
                .getSecuritiesForOrderEntry(marketId.toString(), PrefUtils.getLanguage(activity3!!),
                    "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<ChartItem>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<ChartItem>>>,
                        response: Response<ApiResponse<List<ChartItem>>>
                    ) {
                        if (response.body() != null && response.body()!!.status == 1) {
                            // An empty list is treated as a failure. chartItems, the adapter and
                            // priceText keep their previous contents.
                            if (response.body()!!.data!!.size > 0) {
                                val list: ArrayList<ChartItem>? = response.body()?.data as ArrayList<ChartItem>?
                                chartItems = list!!
                                dataHolder!!.setItems(chartItems)
                                // priceText defaults to the first entry's securityId, and
                                // submitOrder sends it unchanged.
                                priceText = chartItems[0].securityId.toString()
                            } else {
                                activity3!!.dismissDialog()
                            }
                        } else {
                            activity3!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<ChartItem>>>, t: Throwable) {
                        activity3!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    fun loadTradeList(){
        if (!NetworkUtils.isNetworkAvailable(activity3!!)) {
            val msg = activity3!!.resources.getString(R.string.internet_connection)
            NetworkUtils.showSnackbar(activity3!!, msg, Level.ERROR)
        } else{
            RetrofitClient.getClient(activity3!!)
                .getAccountsListForOrderEntry(marketId.toString(), PrefUtils.getLanguage(activity3!!),
                    "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<ExtraItem>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<ExtraItem>>>,
                        response: Response<ApiResponse<List<ExtraItem>>>
                    ) {
                        if (response.body() != null && response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // Unlike loadOrderList, an empty list is accepted here and clears
                                // the adapter. Only a null data field counts as a failure.
                                extraItems = response.body()!!.data as ArrayList<ExtraItem>
                                timeInForceAdapter!!.setItems(extraItems)
                            } else {
                                activity3!!.dismissDialog()
                            }
                        } else {
                            activity3!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<ExtraItem>>>, t: Throwable) {
                        activity3!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    private fun submitOrder(type: String, validity: String) {

        val confirmText = (findCachedViewById(ResourceIds.ViewIds.tvConfirm) as TfTextView).text.toString().trim()
        // 2 while the button reads "confirm change", otherwise 1
        var lastUpdateTimevv = 1
        // The comparison is against the localized resource string, so the mode follows whatever
        // text the button currently shows in the active language. It runs before the network
        // check, so even an offline attempt resets lastUpdateTime for a new order.
        if (confirmText == activity3!!.resources.getString(R.string.confirm_change)) {
            lastUpdateTimevv = 2
            lastUpdateTime = lastUpdateTime
        } else lastUpdateTime = 0

        if (!NetworkUtils.isNetworkAvailable(activity3!!)) {
            NetworkUtils.showSnackbar(activity3!!, activity3!!.resources.getString(R.string.internet_connection), Level.ERROR)
            return
        }

        // The progress dialog is shown only after the network check passes, so the offline return
        // never leaves it open.
        activity3!!.showProgress(activity3!!, activity3!!.getString(R.string.msg_please_wait))

        // pageOffset is reset to 0 on each submit and sent as the final argument.
        pageOffset = 0
        val api = RetrofitClient.getClient(activity3!!)

        // The arguments are positional and must stay in the order submitOrder declares them.
        // Swapping two string fields compiles but sends the wrong values.
        api.submitOrder(
            PrefUtils.getSessionToken(activity3!!),
            pageNumber.toString(),
            marketId.toString().trim(),
            PrefUtils.getClientId(activity3!!),
            accountId.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.etVolume) as TfEditText).text.toString().trim(),
            quantityText,
            type,
            (findCachedViewById(ResourceIds.ViewIds.etDisclosedQuantity) as TfEditText).text.toString().trim(),
            priceText,
            validity,
            (findCachedViewById(ResourceIds.ViewIds.etMaxFloor) as TfEditText).text.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.etStopPrice) as TfEditText).text.toString().trim(),
            exchangeCode,
            (findCachedViewById(ResourceIds.ViewIds.tvTriggerPrice) as TfTextView).text.toString().trim(),
            PrefUtils.getLanguage(activity3!!), "bjKVl36yOkgwrGXkxmxuQ==", lastUpdateTimevv, lastUpdateTime, pageOffset)
            .enqueue(object : Callback<ApiResponse<OrderConfirmation?>> {
                override fun onResponse(
                    call: Call<ApiResponse<OrderConfirmation?>>,
                    response: Response<ApiResponse<OrderConfirmation?>>
                ) {
                    // The dialog opened before the request is closed first, so every response
                    // branch leaves the screen unblocked.
                    activity3!!.dismissDialog()
                    if (response.body() != null) {

                        if (response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // orderResult is replaced only when data is present. Otherwise it
                                // keeps the previous confirmation.
                                orderResult = response.body()?.data!!

                                val message = response.body()?.message!!
                                // The callback reruns submitOrder with the same type and validity.
                                // It rereads every field and the button text at that moment, so
                                // edits made since the first submit are sent.
                                OrderDetailsLoader(
                                    activity3!!, message, orderPosition.toString(), orderResult
                                ) { submitOrder(type, validity) }

                            } else {
                                NetworkUtils.showSnackbar(activity3!!, response.body()!!.message, Level.WARNING)
                            }
                        } else {
                            NetworkUtils.showSnackbar(activity3!!, response.body()!!.message, Level.WARNING)
                        }
                    } else {
                        NetworkUtils.showSnackbar(
                            activity3!!,
                            activity3!!.getString(R.string.something_went_wrong),
                            Level.WARNING
                        )
                    }
                }

                override fun onFailure(call: Call<ApiResponse<OrderConfirmation?>>, t: Throwable) {
                    activity3!!.dismissDialog()
                    val error = t.localizedMessage
                    error.toString()
                }
            })
    }

}
