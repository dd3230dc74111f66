package unnamed

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.SharedPrefManager
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    var bidSeries: Disposable? = null
    var marketId: Int = 0
    var pollCount: Int = 0
    var lastUpdateTime: Long = 0
    var adapterHelper: AdapterHelper? = null
    var lastClickTime = 0L
    var retryCount: Int = 0
    var orderBookAdapter: ActiveOrderAdapter? = null
    var mode: Int = 0
    lateinit var progressDialog: ProgressDialog
    var mActivity: MainActivity? = null
    var disposables: OrderConfirmation? = null
    var extraItems: ArrayList<ExtraItem> = ArrayList()
    var chartItems: ArrayList<ChartItem> = ArrayList()
    var alerts: ArrayList<AccountInfo> = ArrayList()
    var pageIndex: Int = 1
    var asks: MutableList<GetOutofMarketOrderResponse> = ArrayList()
    var dataHolder: DataHolder = DataHolder()


    // Polls every 4 seconds, starting after 1 second.
    fun startTimer() {

        // The Disposable is kept in bidSeries so polling can be stopped by disposing it. Ticks are
        // observed on the UI thread because onTimerTick reads the activity and shows UI.
        bidSeries = Observable.interval(1000, 4000, TimeUnit.MILLISECONDS)
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { tick->
                    onTimerTick(tick)
                },
                { e ->
                    onTimerError(e)
                }
            )


    }

    /**
     * The Disposable returned by subscribe is not stored, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun onTimerTick(tick: Long?) {
        // When offline, no request is made and a snackbar appears on every tick, which is every 4
        // seconds for as long as the device stays offline.
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            RetrofitManager.getApiService(mActivity!!).getSummary(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                marketId.toString(),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==")
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.ui())
                .map {
                    // If requireResult throws, RxJava routes the exception to onListLoadError
                    // instead of onListLoaded.
                    requireResult(it)
                }

                .subscribe({
                    onListLoaded(it)

                } ,{
                    onListLoadError(it)


                })


        } else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.Level.getValue())
        }

    }


    /**
     * In RxJava an error ends the interval stream, so no more ticks arrive after this runs until
     * startTimer is called again.
     */
    fun onTimerError(e: Throwable) {

        mActivity!!.dismissDialog()
        e.localizedMessage.toString()

    }

    // Errors passed here are ignored.
    fun onRequestError(e: Throwable) {
    }

    fun checkSessionTimeout() {
        // Equal counts as expired. With a timeout of 15 and exactly 15 minutes elapsed, the user
        // is redirected.
        if (AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.Level.getValue())

            LoginRedirect(mActivity!!).redirect()
        } else {
            // Only an unexpired session gets a new saved time, so each check pushes the expiry
            // window forward.
            LanguageHelper.saveSessionTime(mActivity!!, AppUtils.getCurrentDateTime())
            lastUpdateTime=0
            setPanelMode(1)
        }
    }


    fun fetchOutOfMarketOrders() {
        // Cleared before the request so stale orders never outlive it. On an empty response asks
        // stays empty, because it is only replaced when data is non-empty.
        asks.clear()
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            RetrofitManager.getApiService(mActivity!!).getOutOfMarketOrders(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==").enqueue(object : Callback<ApiResponse<List<GetOutofMarketOrderResponse>>> {
                    override fun onFailure(
                        call: Call<ApiResponse<List<GetOutofMarketOrderResponse>>>,
                        t: Throwable
                    ) {
                        mActivity!!.dismissDialog()

                        // rowCount is reset and setViewState(2) is called only when rowCount is
                        // exactly 2. Other values leave the view state unchanged.
                        if(rowCount==2) {
                            rowCount = 0
                            asks.clear()
                            setViewState(2)
                        }

                        (t.localizedMessage).toString()
                    }

                    override fun onResponse(
                        call: Call<ApiResponse<List<GetOutofMarketOrderResponse>>>,
                        response: Response<ApiResponse<List<GetOutofMarketOrderResponse>>>
                    ) {
                        val body=response.body()
                        if(body!=null){
                            if(body.status== 1) {
                                // The cc list is visible only for status 1 with non-empty data.
                                // Empty data, any other status or a null body hides it.
                                requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.VISIBLE

                                if (body.data.isNotEmpty()) {
                                    asks = body.data as MutableList<GetOutofMarketOrderResponse>
                                    // The basket gets one blank GetOutofMarketOrderResponse per
                                    // received order, so its size matches asks. For example, 3
                                    // orders give 3 blank entries.
                                    val list = ArrayList<GetOutofMarketOrderResponse>()
                                    for (item in 0 until asks.size) {
                                        list.add(GetOutofMarketOrderResponse())
                                    }
                                    SharedPrefManager.setBasketData(mActivity!!, list)

                                    if(rowCount==2) {
                                        rowCount = 0
                                        setViewState(2)
                                    }


                                }else{
                                    requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.GONE


                                }
                            }else{
                                requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.GONE
                                if(rowCount==2) {
                                    rowCount = 0
                                    setViewState(2)
                                }
                            }
                        }else{
                            requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.GONE
                            if(rowCount==2) {
                                rowCount = 0
                                setViewState(2)
                            }
                        }

                    }

                })

        }else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.Level.getValue())
        }
    }


    fun fetchPriceTypes() {
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            RetrofitManager.getApiService(mActivity!!).getPriceTypes(
                pageIndex.toString(),
                marketId.toString(),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==").enqueue(object : Callback<ApiResponse<List<GetPriceTypeResponse>>> {

                override fun onFailure(call: Call<ApiResponse<List<GetPriceTypeResponse>>>, t: Throwable) {
                    mActivity!!.dismissDialog()
                    (t.localizedMessage).toString()
                }

                override fun onResponse(call: Call<ApiResponse<List<GetPriceTypeResponse>>>, response: Response<ApiResponse<List<GetPriceTypeResponse>>>) {
                    val body=response.body()
                    if(body!=null){
                        if(body.status== 1) {
                            // Returning here means updateMarketList is never called with null, and
                            // tradeItems keeps its previous list.
                            if (body.data == null) {
                                mActivity!!.dismissDialog()
                                return
                            }
                            // tradeItems is replaced with this page's list, selected by pageIndex
                            // and marketId.
                            tradeItems = body.data as ArrayList<GetPriceTypeResponse>
                            selectedItem!!.updateMarketList(tradeItems)
                        }else{
                            mActivity!!.dismissDialog()

                        }
                    }else{
                        mActivity!!.dismissDialog()

                    }


                }
            })
        }else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.Level.getValue())
        }
    }


     fun fetchMarketDepth(marketCode: Long) {
        if(AppUtils.isNetworkAvailable(mActivity!!)){
            // The market id sent here is the one stored through LanguageHelper, not the marketId
            // field.
            RetrofitManager.getApiService(mActivity!!).getMarketDepth(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                LanguageHelper.getMarketId(mActivity!!),
                marketCode,
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==").enqueue(object :Callback<ApiResponse<List<DepthItem>>>{
                override fun onFailure(call: Call<ApiResponse<List<DepthItem>>>, t: Throwable) {

                    mActivity!!.dismissDialog()

                    (t.localizedMessage).toString()

                }

                override fun onResponse(call: Call<ApiResponse<List<DepthItem>>>, response: Response<ApiResponse<List<DepthItem>>>) {
                    val body=response.body()
                    if(body!=null){
                        if(body.status== 1) {
                            if (body.data.isNotEmpty()) {
                                val items = body.data
                                // Only the first depth item is used. An empty list just dismisses
                                // the dialog.
                                requireView().findViewById<TfTextView>(R.id.ti).text = items[0].tickerName

                                // Both depth collections are emptied and the oc list is hidden
                                // before the new quote fields are filled.
                                ordersByLevel.clear()
                                depthByPrice.clear()
                                requireView().findViewById<RecyclerView>(R.id.oc).visibility = View.GONE

                                mActivity!!.showProgress(mActivity!!, mActivity!!.resources.getString(R.string.msg_please_wait))
                                clearData()
                                requireView().findViewById<TfEditText>(R.id.u4).setText(items[0].bidPrice)
                                requireView().findViewById<TfEditText>(R.id.l4).setText(items[0].askPrice)
                                requireView().findViewById<TfTextView>(R.id.Uh).text = items[0].lastPrice
                                requireView().findViewById<TfEditText>(R.id.p4).setText(items[0].high)
                                requireView().findViewById<TfEditText>(R.id.d4).setText(items[0].low)
                                requireView().findViewById<TfEditText>(R.id.c4).setText(items[0].volume)
                                requireView().findViewById<TfTextView>(R.id.Rf).text = items[0].change

                                setDiscount(items[0].discount)
                                setPriceValue(items[0].priceValue)
                                // The label reads "Min:<minPrice>-Max:<maxPrice>" with localized
                                // labels. For example, min 10 and max 12 give "Min:10-Max:12".
                                requireView().findViewById<TfTextView>(R.id.Fg).text =
                                    mActivity!!.resources.getString(R.string.min) + ":" + minPrice + "-" + mActivity!!.resources.getString(
                                        R.string.max
                                    ) + ":" + maxPrice
                                // The loop does not stop at the first match, so when several
                                // titles contain marketCode the last one is selected. With no
                                // match, the spinner keeps its current selection.
                                for (i in 0 until extraItems.size) {
                                    val title = extraItems[i].title
                                    if (title.contains(items[0].marketCode)) {
                                        requireView().findViewById<Spinner>(R.id.ud).setSelection(i)
                                    }
                                }
                                // The same last-match-wins rule applies to the price type spinner.
                                for (i in 0 until tradeItems.size) {
                                    val title = tradeItems[i].priceTypeDesc
                                    if (title.contains(items[0].marketCode)) {
                                        requireView().findViewById<Spinner>(R.id.wd).setSelection(i)
                                    }
                                }


                            }else{
                                mActivity!!.dismissDialog()


                            }
                        }else{
                            mActivity!!.dismissDialog()

                        }
                    }else{
                        mActivity!!.dismissDialog()

                    }

                }

            })
        }else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.Level.getValue())
        }
    }


}
