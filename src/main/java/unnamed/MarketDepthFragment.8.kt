package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

// Fetches market depth, switches the view between its two modes and sets up the order book adapter.
@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    /**
     * Defaults to 0, which is what fetchMarketDepth sends if nothing sets it first.
     */
    private var marketId: Int = 0
    var mActivity: MainActivity? = null
    var orderBookAdapter: ActiveOrderAdapter? = null
    private var descList: ArrayList<TimeInForce> = ArrayList()
    private var depthDisposable: v70?= null
    var bidSeries: v70?= null
    private var askSeries: v70?= null
    private var bids: List<OrderBookItem> = ArrayList()
    private var asks: List<OutOfMarketOrder> = ArrayList()
    /**
     * Passed unchanged into every adapter built by setViewState.
     */
    private var enabled: Boolean = true


    companion object Factory {
        /**
         * Returns a new fragment on each call. Fields start at their defaults, so mActivity is
         * still null.
         */
        fun cursor(): MarketDepthFragment = MarketDepthFragment()
    }

    /**
     * Requests depth for the ticker on screen. The response and any error are handled on the UI
     * thread, since observeOn moves delivery there.
     */
    fun fetchMarketDepth(lang:Long?) {
        // mActivity must be set before this is called; every branch dereferences it with !!. With
        // no network only a snackbar is shown and no request is made.
        if (!NetworkUtils.isNetworkAvailable(mActivity!!)) {
            NetworkUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.Level.ERROR)
        }else if (PrefUtils.getUserType(mActivity!!)==3) {
            val orderApi = RetrofitClient.getOrderApi(mActivity!!)
            // The ticker is the trimmed text of tickerText, and marketId is sent as a decimal
            // string, so it is "0" until assigned.
            orderApi.getMarketDepth((findView(IdHolder.id.tickerText) as TfTextView).text.toString().trim(), marketId.toString(), PrefUtils.getLanguageCodeEn(mActivity!!), "bjKVl36yOkgwrGXkxmxuQ==")
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulerProvider.ui())
                    .map {
                        // Applied before delivery, so the subscriber gets the mapped
                        // GetMarketDepthResponse.
                        identityResponse(it)
                    }
                    .subscribe({ response : GetMarketDepthResponse ->
                        onMarketDepthResponse(this, response)
                    }, { error ->
                       onLoadError(this, error)
                    })
        }
    }
    /**
     * Switches the screen between mode 2 (selectable list, second tab highlighted) and mode 1
     * (plain list, first tab highlighted). Any other state value changes nothing.
     */
    fun setViewState(state: Int) {
        when(state) {
            2-> {
                // Mode 2 cancels all three subscriptions before the views change, so a late result
                // cannot write into a layout that has been switched away.
                bidSeries?.dispose()
                depthDisposable?.dispose()
                askSeries?.dispose()
                (findView(IdHolder.id.editTitleText) as TfTextView).setVisibility(View.GONE)
                (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.detailLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.VISIBLE)
                (findView(IdHolder.id.editOrderLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editDetailsLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editHeaderLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editPriceLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editVolumeLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.confirmButton) as TfTextView).setVisibility(View.GONE)

                (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editHeaderText) as TfTextView).setVisibility(View.GONE)

                (findView(IdHolder.id.editActionsLayout) as LinearLayout).setVisibility(View.GONE)

                (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.VISIBLE)

                // Only visibility is changed here, so the plain View from findView is enough.
                findView(IdHolder.id.editDivider).setVisibility(View.GONE)
                (findView(IdHolder.id.firstTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.darkGrey))
                (findView(IdHolder.id.secondTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.selected_tab))

                (findView(IdHolder.id.resetButton) as TfTextView).setOnClickListener {
                    this@MarketDepthFragment.onResetClick(it)
                }
                (findView(IdHolder.id.secondTab) as TfTextView).setOnClickListener {
                    this@MarketDepthFragment.onDismissClick(it)
                }
                (findView(IdHolder.id.firstColumnHeader) as TfTextView).setText(mActivity!!.resources.getString(R.string.side))
                (findView(IdHolder.id.secondColumnHeader) as TfTextView).setText(mActivity!!.resources.getString(R.string.ticker))
                (findView(IdHolder.id.thirdColumnHeader) as TfTextView).setText(mActivity!!.resources.getString(R.string.shares))
                (findView(IdHolder.id.priceColumnHeader) as TfTextView).setText(mActivity!!.resources.getString(R.string.price))
                (findView(IdHolder.id.dateColumnHeader) as TfTextView).setText(mActivity!!.resources.getString(R.string.as_date))
                (findView(IdHolder.id.selectCheckBox) as CheckBox).setVisibility(View.VISIBLE)
                (findView(IdHolder.id.orderList) as RecyclerView).setLayoutManager(LinearLayoutManager(mActivity!!))
                // The adapter is rebuilt on every mode change. It gets the current bids and asks,
                // the mode number (2 here) and the enabled flag. Before the first response both
                // lists are the empty defaults.
                orderBookAdapter = ActiveOrderAdapter(mActivity!!, object : ActiveOrderAdapter.OnItemChangeListener{override fun onItemAction(position: Int, OrderBookList: OrderBookItem) {
                    // Only position 1 is handled. Any other value leaves the layout unchanged.
                    when(position) {
                        1 ->{
                            // After this the row count reads 2, whatever it was before the edit
                            // view opened.
                            rowCount = 2
                            bidSeries?.dispose()
                            (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)

                            (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            findView(IdHolder.id.editDivider).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editHeaderLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editHeaderText) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editOrderLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editDetailsLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editPriceLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editVolumeLayout) as LinearLayout).setVisibility(View.VISIBLE)

                            (findView(IdHolder.id.editActionsLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editTitleText) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setText(mActivity!!.resources.getString(R.string.confirm_change))
                            // The edit view keeps the timestamp of the chosen row. setTimestamp is
                            // given the stored field, not the row.
                            lastUpdateTime = OrderBookList.updateTime
                            setTimestamp(lastUpdateTime)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setClickable(false)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setFocusable(false)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setBackgroundColor(ColorHelper.getColor(mActivity!!, R.color.colorAccent))
                        }
                    }
                }},
                        bids, asks, 2,object : ActiveOrderAdapter.OnItemCancelListener{override fun onStatusChanged(total: Int) {
                    rowCount = total
                    if (rowCount==1){
                        // A total of exactly 1 goes back to mode 1 and reloads; any other total,
                        // zero included, goes to mode 2. Either call rebuilds this adapter from
                        // inside its own callback.
                        this@MarketDepthFragment.setViewState(1)
                        this@MarketDepthFragment.reload()
                    }else{
                        this@MarketDepthFragment.setViewState(2)
                        this@MarketDepthFragment.updateView()
                    }
                }}, enabled)
                (findView(IdHolder.id.orderList) as RecyclerView).setAdapter(orderBookAdapter)
            }
            1-> {
                // Unlike mode 2, mode 1 keeps bidSeries running and disposes only the other two
                // subscriptions.
                depthDisposable?.dispose()
                askSeries?.dispose()
                (findView(IdHolder.id.editTitleText) as TfTextView).setVisibility(View.GONE)
                (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.detailLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.VISIBLE)
                (findView(IdHolder.id.editOrderLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editDetailsLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editHeaderLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editPriceLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editVolumeLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.confirmButton) as TfTextView).setVisibility(View.GONE)

                (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                (findView(IdHolder.id.editHeaderText) as TfTextView).setVisibility(View.GONE)

                (findView(IdHolder.id.editActionsLayout) as LinearLayout).setVisibility(View.GONE)

                (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.GONE)

                // The divider stays hidden in list mode and is shown only by the edit view opened
                // from a row.
                findView(IdHolder.id.editDivider).setVisibility(View.GONE)

                (findView(IdHolder.id.secondTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.darkGrey))
                (findView(IdHolder.id.firstTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.selected_tab))
                (findView(IdHolder.id.firstTab) as TfTextView).setTextColor(resources.getColor(R.color.white))
                (findView(IdHolder.id.refreshButton) as TfTextView).setOnClickListener {
                    this@MarketDepthFragment.onRefreshClick(it)
                }
                (findView(IdHolder.id.firstTab) as TfTextView).setOnClickListener {
                    this@MarketDepthFragment.onSaveClick(it)
                }
                (findView(IdHolder.id.firstColumnHeader) as TfTextView).setText(R.string.status)
                (findView(IdHolder.id.secondColumnHeader) as TfTextView).setText(R.string.shares)
                (findView(IdHolder.id.thirdColumnHeader) as TfTextView).setText(R.string.executed)
                (findView(IdHolder.id.priceColumnHeader) as TfTextView).setText(R.string.price)
                (findView(IdHolder.id.dateColumnHeader) as TfTextView).setText(R.string.as_date)
                (findView(IdHolder.id.selectCheckBox) as CheckBox).setVisibility(View.GONE)
                (findView(IdHolder.id.orderList) as RecyclerView).setLayoutManager(LinearLayoutManager(mActivity!!))
                // Same wiring as mode 2, but the adapter is built with mode 1 and the same two
                // listeners.
                orderBookAdapter = ActiveOrderAdapter(mActivity!!, object : ActiveOrderAdapter.OnItemChangeListener{override fun onItemAction(position: Int, OrderBookList: OrderBookItem) {
                    when(position) {
                        1 ->{
                            rowCount = 2
                            // Opening the edit view from mode 1 also stops bidSeries, which mode 1
                            // itself left running.
                            bidSeries?.dispose()
                            (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)

                            (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            findView(IdHolder.id.editDivider).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editHeaderLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editHeaderText) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editOrderLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editDetailsLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editPriceLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editVolumeLayout) as LinearLayout).setVisibility(View.VISIBLE)

                            (findView(IdHolder.id.editActionsLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.editTitleText) as TfTextView).setVisibility(View.VISIBLE)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setText(mActivity!!.resources.getString(R.string.confirm_change))
                            lastUpdateTime = OrderBookList.updateTime
                            setTimestamp(lastUpdateTime)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setClickable(false)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setFocusable(false)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setBackgroundColor(ColorHelper.getColor(mActivity!!, R.color.colorAccent))
                        }
                    }
                }},
                        bids, asks, 1,object : ActiveOrderAdapter.OnItemCancelListener{override fun onStatusChanged(total: Int) {
                    // Same rule as mode 2: exactly 1 returns to mode 1 with a reload, anything
                    // else goes to mode 2 with updateView.
                    rowCount = total
                    if (rowCount==1){
                        this@MarketDepthFragment.setViewState(1)
                        this@MarketDepthFragment.reload()
                    }else{
                        this@MarketDepthFragment.setViewState(2)
                        this@MarketDepthFragment.updateView()
                    }
                }}, enabled)
                (findView(IdHolder.id.orderList) as RecyclerView).setAdapter(orderBookAdapter)
            }
        }
    }
}
