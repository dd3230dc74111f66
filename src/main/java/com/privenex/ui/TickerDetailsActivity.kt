/*
 * Shows the details screen for one market symbol: a price summary, a line chart, a market-depth
 * list, intraday rows and a watchlist add/remove button. start puts the watchlist id, symbol, flag
 * and isactive into the intent, and initViews reads them back before it starts a poller. While the
 * screen is resumed, an Rx interval calls pollMarketDepth on each tick. That call fetches symbol
 * information and passes it to bindSymbolInfo, which fills the text views, redraws the chart and
 * rebuilds the depth adapter. selectedDepthMode and flag are state shared between the buttons, the
 * poller and the watchlist requests.
 */
package com.privenex.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import com.privenex.model.response.GetMarketDepthResponse
import com.privenex.model.response.GetSymbolInformationResponse
import com.privenex.model.response.SymbolNews
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils.finishActivity
import unnamed.AppUtils.getCurrentDateTime
import unnamed.AppUtils.getTimeDifferenceMinutes
import unnamed.AppUtils.hideKeyboard
import unnamed.AppUtils.isNetworkAvailable
import unnamed.AppUtils.showSnackbar
import unnamed.AppUtils.startActivityWithFinish
import unnamed.IntradayAdapter
import unnamed.IntradayData
import unnamed.LabelValueFormatter
import unnamed.LanguageHelper
import unnamed.LocaleHelper.getLanguage
import unnamed.MainActivity
import unnamed.MainSchedulerProvider
import unnamed.MarketDepthAdapter
import unnamed.MessageType
import unnamed.SchedulerProvider
import unnamed.LoginRedirect
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The poller's Disposable is held in subscription. onPause, onStop and onDestroy each dispose it,
 * and onResume replaces it, so ticks arrive only while the screen is in the foreground.
 */
class TickerDetailsActivity : MainActivity() {
    /**
     * Read from the "isactive" extra. pollMarketDepth sends a request only when this is 1, and
     * onBackPressed sets it to 0, which stops further requests from later ticks.
     */
    var isActive  =0
    /**
     * These four lists are replaced wholesale by each successful bindSymbolInfo. The depth
     * adapters are built from the two depth lists as they stand at that moment, so an adapter
     * built before the first response sees empty lists.
     */
    var chartData: MutableList<GetSymbolInformationResponse.ChartData1> = mutableListOf()
    var marketDepthByOrder: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> = mutableListOf()
    var marketDepthByPrice: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> = mutableListOf()
    var news: MutableList<SymbolNews> = mutableListOf()

    /**
     * Sent with every add and remove request. It comes from the "watchlistid" extra and defaults
     * to 0 when the extra is absent.
     */
    var watchlistId = 0
    var symbol = ""
    /**
     * A value of 1 means the button offers removal, and any other value means it offers adding.
     * initViews sets the label from this flag, a successful add sets it to 1, and a successful
     * remove sets it to 2.
     */
    var flag = 0
    /**
     * Replaced only when loadIntraday gets a non-empty list back. An empty reply leaves the
     * earlier rows in place.
     */
    var intradayList: MutableList<IntradayData> = mutableListOf()

    /**
     * Passed unchanged to AlertSettingsActivity.start when the alert button is tapped.
     */
    var alertSetting = GetAlertSettingCustomerNoResponse()
    var subscription: Disposable? = null
    /**
     * The market-depth mode. 1 builds MarketDepthAdapter with mode 0 and any other value builds it
     * with mode 1. setDepthMode sets it, and the poller and setTab read it.
     */
    var selectedDepthMode = 1
  /**
   * Shared by the notification, chat, dashboard and alert buttons. A tap on any one of them
   * therefore also blocks taps on the other three for one second.
   */
  private  var lastClickTime: Long = 0

    companion object {
        /**
         * A null activity makes this a no-op. The four extra keys must match the ones initViews
         * reads, or the defaults of 0 apply. The symbol extra has no default, so it must be given.
         */
        fun start(activity: MainActivity?, mWatchlistId: Int, symbol: String, flag: Int,isactive: Int) {
            if (activity == null)
                return
            val startIntent = Intent(activity, TickerDetailsActivity::class.java)
            startIntent.putExtra("watchlistid", mWatchlistId)
            startIntent.putExtra("symbol", symbol)
            startIntent.putExtra("flag", flag)
            startIntent.putExtra("isactive",isactive)
            startActivityWithFinish(activity, startIntent, true, false)
        }
    }

    /**
     * The layout must be set before initViews and bindClickListeners, because both look views up
     * by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_tickerdetails)
        initViews()
        bindClickListeners()


    }
    /**
     * Disposing here as well as in onPause and onStop is harmless, because disposing an already
     * disposed Disposable has no further effect.
     */
    override fun onDestroy() {
        super.onDestroy()
      subscription?.dispose()

    }

    override fun onPause() {
        super.onPause()
        subscription?.dispose()
    }

    /**
     * The back arrow is rotated 90 degrees for the "ar" language and -90 degrees for every other
     * language, so it points the right way for the reading direction.
     */
    override fun onResume() {
        super.onResume()

        if (getLanguage(this) == "ar")
            findViewById<AppCompatImageView>(R.id.iv_back).rotation = 90f
        else
            findViewById<AppCompatImageView>(R.id.iv_back).rotation = -90f

        // Stop the poller started in onCreate before starting a new one
        subscription?.dispose()
        // The first tick comes after 1000 ms and later ticks every 2000 ms, at about 1 s, 3 s, 5 s
        // and so on. The tick values 0, 1, 2 and so on are passed to pollMarketDepth, which does
        // not use them.
        subscription = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
            .observeOn(MainSchedulerProvider.mainThread())
            .subscribe({
                pollMarketDepth(it)
            }, {
                onPollError(it)

            })
    }

    override fun onStop() {
        super.onStop()
     subscription?.dispose()
    }

    /**
     * The dialog is dismissed on every call. The views change only when result is non-null, its
     * status is 1 and data is non-null. In any other case the screen keeps the values from the
     * last successful poll.
     */
    private fun bindSymbolInfo(result: ApiResponse<GetSymbolInformationResponse>?) {
        dismissDialog()
        val response = result?.data
        if (result != null) {
            if (result.status == 1) {
                if (response != null) {
                    // Each list is cast from the response. The chart is then redrawn from the new
                    // chartData before any text is set.
                    chartData = response.chartData as MutableList<GetSymbolInformationResponse.ChartData1>
                    marketDepthByOrder = response.marketDepthByOrder as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1>
                    marketDepthByPrice = response.marketDepthByPrice as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1>
                    news = response.symbolNews as MutableList<SymbolNews>
                    drawChart(chartData)

                    findViewById<TfTextView>(R.id.tv_tit_indx).text =
                        response.symbolInfo.securitySymbol
                    findViewById<TfTextView>(R.id.tv_man_ltd).text =
                        response.symbolInfo.securityName
                    findViewById<TfTextView>(R.id.tv_ticker_price).text =
                        response.symbolInfo.lastPrice.toString()
                    findViewById<TfTextView>(R.id.tv_change).text =
                        response.symbolInfo.netChange + "(" + response.symbolInfo.percentNetChange + "%)"

                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. colorTrading must therefore be a form such as "#RRGGBB" or a named
                    // colour.
                    findViewById<TfTextView>(R.id.tv_ticker_price).setTextColor(
                        Color.parseColor(
                            response.symbolInfo.colorTrading
                        )
                    )
                    findViewById<TfTextView>(R.id.tv_change).setTextColor(
                        Color.parseColor(
                            response.symbolInfo.colorTrading
                        )
                    )
                    findViewById<TfTextView>(R.id.tv_open_val).text = response.symbolInfo.opening
                    findViewById<TfTextView>(R.id.tv_high_val).text = response.symbolInfo.high
                    findViewById<TfTextView>(R.id.tv_low_val).text = response.symbolInfo.low
                    findViewById<TfTextView>(R.id.tv_vol_val).text = response.symbolInfo.totalVolume
                    findViewById<TfTextView>(R.id.tv_val_val).text = response.symbolInfo.totalValue
                    // trades and securityGroup are converted with toString, while most other
                    // fields are assigned directly as text.
                    findViewById<TfTextView>(R.id.tv_trd).text =
                        response.symbolInfo.trades.toString()
                    findViewById<TfTextView>(R.id.tv_status).text = response.symbolInfo.status
                    findViewById<TfTextView>(R.id.tv_status).text = response.symbolInfo.status
                    findViewById<TfTextView>(R.id.tv_cat_name).text = response.symbolInfo.securityGroup.toString()
                    // The bid and ask sizes get a fixed "Size : " prefix that is not taken from
                    // string resources.
                    findViewById<TfTextView>(R.id.tv_bid_size).text = "Size : " + response.symbolInfo.bidSize
                    findViewById<TfTextView>(R.id.tv_ask_val).text = response.symbolInfo.offerPrice
                    findViewById<TfTextView>(R.id.tv_ask_size).text = "Size : " + response.symbolInfo.offerSize
                    findViewById<TfTextView>(R.id.tv_prev_close).text = response.symbolInfo.closing
                    findViewById<TfTextView>(R.id.tv_close_val).text = response.symbolInfo.lastPrice
                    findViewById<TfTextView>(R.id.tv_avg_price).text = response.symbolInfo.average
                    findViewById<TfTextView>(R.id.tv_last_trade).text = response.symbolInfo.time
                    findViewById<TfTextView>(R.id.tv_week_high).text = response.symbolInfo.max
                    findViewById<TfTextView>(R.id.tv_week_low).text = response.symbolInfo.min
                    findViewById<TfTextView>(R.id.tv_market_cap).text = response.symbolInfo.marketCap



                    // The depth adapter is rebuilt on every successful poll, using the mode chosen
                    // by selectedDepthMode, and the list is scrolled back to the top.
                    if(selectedDepthMode==1){
                        findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(0)

                        findViewById<RecyclerView>(R.id.rv_data).adapter =
                            MarketDepthAdapter(this, 0, marketDepthByOrder, marketDepthByPrice)
                    }
                    else{
                        findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(0)

                        findViewById<RecyclerView>(R.id.rv_data).adapter =
                            MarketDepthAdapter(this, 1, marketDepthByOrder, marketDepthByPrice)
                    }
                }
            }
        }
    }

    /**
     * The logo comes from the stored logo URL when there is one. When it is empty, a bundled
     * drawable is used, chosen by comparing AppConstants.logo with the manaf constant.
     */
    private fun initViews(){
        if (LanguageHelper.getLogoUrl(this) ==""){
            if(AppConstants.logo == AppConstants.staticLogo.manaf)
                findViewById<SimpleDraweeView>(R.id.iv_logo).setActualImageResource(
                    R.drawable.logo)
            else
                findViewById<SimpleDraweeView>(R.id.iv_logo).setActualImageResource(
                    R.drawable.alpha_small)
        }
        else
            findViewById<SimpleDraweeView>(R.id.iv_logo).setImageURI(LanguageHelper.getLogoUrl(this))
        // The extras must be read before startPolling and before the button label is built,
        // because both use symbol and isActive.
        watchlistId = intent.getIntExtra("watchlistid", 0)
        // The !! throws if the activity was started without a "symbol" extra.
        symbol = intent.getStringExtra("symbol")!!
        flag = intent.getIntExtra("flag", 0)
        isActive= intent.getIntExtra("isactive",0)

        // Starts a poller straight away. onResume then disposes it and creates its own.
        startPolling()

        // An adapter is set up front with mode 0 and the still-empty lists, matching the default
        // selectedDepthMode of 1.
        findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_data).adapter =
            MarketDepthAdapter(this, 0, marketDepthByOrder, marketDepthByPrice)
        // The label joins the action string, the symbol and the watchlist string, with a line
        // break after the symbol. The add and remove callbacks rebuild the same two layouts.
        if (flag == 1) {
            findViewById<TfTextView>(R.id.btn_remove_add).text =
                getString(R.string.remove_) + " " + symbol + "\n" + getString(R.string.from_current_wl)
            findViewById<TfTextView>(R.id.btn_remove_add).setBackgroundResource(R.drawable.btn_remove_red)
        } else{
            findViewById<TfTextView>(R.id.btn_remove_add).text =
                getString(R.string.add) + " " + symbol + "\n" + getString(R.string.to_current_wl)
            findViewById<TfTextView>(R.id.btn_remove_add).setBackgroundResource(R.drawable.btn_add_light_blue)
        }
    }

    private fun bindClickListeners() {
        // Each of the four navigation buttons first checks the shared one-second guard, then
        // records the tap time and hides the keyboard.
        findViewById<AppCompatImageView>(R.id.iv_notification).setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            hideKeyboard(this, it)
            AlertListsActivity.start(this)
        }
        findViewById<AppCompatImageView>(R.id.iv_chat).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            hideKeyboard(this, it)
            MessageActivity.start(this)
        }
        // With a session timeout of 15 minutes, a difference of 15 minutes counts as expired,
        // because the test is greater than or equal. Only the branch that is not expired refreshes
        // the last active time.
        findViewById<TfTextView>(R.id.tv_dashboard).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            hideKeyboard(this, it)
            // Session expired: inform the user and end the session
            if (getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                showSnackbar(this, getString(R.string.session_time_out), MessageType.ERROR)
                LoginRedirect(this).redirect()
            } else {
                LanguageHelper.setLastActiveTime(this, getCurrentDateTime())
                // The trade tab opens on this screen's symbol.
                DashboardActivity.start(
                    this,
                    3,
                    symbol,
                    1
                )
            }
        }
        // Uses the same session test as the dashboard button, then opens the alert settings for
        // this symbol.
        findViewById<TfTextView>(R.id.btn_alert_set).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            hideKeyboard(this, it)
            if (getTimeDifferenceMinutes(this) >= LanguageHelper.getSessionTimeout(this)) {
                showSnackbar(this, getString(R.string.session_time_out), MessageType.ERROR)
                LoginRedirect(this).redirect()
            } else {
                LanguageHelper.setLastActiveTime(this, getCurrentDateTime())
                AlertSettingsActivity.start(this, symbol, alertSetting)
            }
        }
        // The three tab buttons call setTab with 1, 2 or 3. setTab then sets these listeners again
        // with the same targets.
        findViewById<TfTextView>(R.id.tv_summery).setOnClickListener {
            hideKeyboard(this, it)
            setTab(1)
        }
        findViewById<TfTextView>(R.id.tv_news).setOnClickListener {
            hideKeyboard(this, it)
            setTab(2)
        }
        findViewById<TfTextView>(R.id.tv_intraday).setOnClickListener {
            hideKeyboard(this, it)
            setTab(3)
        }

        // The two depth buttons select mode 1 or 2. They do not use the one-second guard.
        findViewById<TfTextView>(R.id.tv_summery1).setOnClickListener {
            hideKeyboard(this, it)
            setDepthMode(1)
        }
        findViewById<TfTextView>(R.id.tv_lower).setOnClickListener {
            hideKeyboard(this, it)
            setDepthMode(2)
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            hideKeyboard(this, it)
            onBackPressed()
        }

        // The network check comes first. After that, flag alone decides whether the tap removes or
        // adds, so the request matches the label the callbacks last set.
        findViewById<TfTextView>(R.id.btn_remove_add).setOnClickListener {
            hideKeyboard(this, it)
            if (!isNetworkAvailable(this)) {
                showSnackbar(this, getString(R.string.internet_connection), MessageType.ERROR)
            } else if (flag == 1) {
                removeFromWatchlist()
            } else {
                addToWatchlist()
            }
        }
    }

    /**
     * Each case shows one section, hides the other two and marks its own button as selected with a
     * grey background, light blue bold text. The other two buttons get the selected_tab background
     * with white text. Values other than 1, 2 and 3 change nothing.
     */
    fun setTab(tab: Int) {
        when (tab) {
            1 -> {
                findViewById<LinearLayout>(R.id.ll_overview).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_intraday).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_news).visibility = View.GONE
                findViewById<TfTextView>(R.id.tv_summery).setBackgroundResource(R.drawable.btn_bg_grey)
                findViewById<TfTextView>(R.id.tv_summery).setTextColor(resources.getColor(R.color.light_blue))
                findViewById<TfTextView>(R.id.tv_summery).isBold = true
                findViewById<TfTextView>(R.id.tv_news).isBold = false
                findViewById<TfTextView>(R.id.tv_intraday).isBold = false
                findViewById<TfTextView>(R.id.tv_news).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_news).setTextColor(resources.getColor(R.color.white))
                findViewById<TfTextView>(R.id.tv_intraday).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_intraday).setTextColor(resources.getColor(R.color.white))
                // Sets the other two buttons' listeners again, with the same targets
                // bindClickListeners gave them.
                findViewById<TfTextView>(R.id.tv_intraday).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(3)
                }

                findViewById<TfTextView>(R.id.tv_news).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(2)
                }
            }
            // Case 2 makes ll_news visible and also sets up rv_intraday, then starts loadIntraday.
            2 -> {
                findViewById<LinearLayout>(R.id.ll_news).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_intraday).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_overview).visibility = View.GONE
                findViewById<TfTextView>(R.id.tv_news).setBackgroundResource(R.drawable.btn_bg_grey)
                findViewById<TfTextView>(R.id.tv_summery).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_summery).setTextColor(resources.getColor(R.color.white))
                findViewById<TfTextView>(R.id.tv_news).isBold = true
                findViewById<TfTextView>(R.id.tv_summery).isBold = false
                findViewById<TfTextView>(R.id.tv_intraday).isBold = false
                findViewById<TfTextView>(R.id.tv_news).setTextColor(resources.getColor(R.color.light_blue))
                findViewById<TfTextView>(R.id.tv_intraday).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_intraday).setTextColor(resources.getColor(R.color.white))
                findViewById<TfTextView>(R.id.tv_intraday).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(3)
                }
                findViewById<TfTextView>(R.id.tv_summery).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(1)
                }
                // The adapter is first bound to the current intradayList. loadIntraday swaps in a
                // new adapter if its request returns rows.
                findViewById<RecyclerView>(R.id.rv_intraday).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_intraday).adapter = IntradayAdapter(this, intradayList)
                loadIntraday()
            }
            // Case 3 makes ll_intraday visible. It then rebuilds the depth adapter from the lists
            // stored by the last poll.
            3 -> {
                findViewById<LinearLayout>(R.id.ll_intraday).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_news).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_overview).visibility = View.GONE
                findViewById<TfTextView>(R.id.tv_intraday).setBackgroundResource(R.drawable.btn_bg_grey)
                findViewById<TfTextView>(R.id.tv_intraday).setTextColor(resources.getColor(R.color.light_blue))
                findViewById<TfTextView>(R.id.tv_intraday).isBold = true
                findViewById<TfTextView>(R.id.tv_news).isBold = false
                findViewById<TfTextView>(R.id.tv_summery).isBold = false
                findViewById<TfTextView>(R.id.tv_news).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_news).setTextColor(resources.getColor(R.color.white))
                findViewById<TfTextView>(R.id.tv_summery).setBackgroundColor(resources.getColor(R.color.selected_tab))
                findViewById<TfTextView>(R.id.tv_summery).setTextColor(resources.getColor(R.color.white))
                findViewById<TfTextView>(R.id.tv_news).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(2)
                }

                findViewById<TfTextView>(R.id.tv_summery).setOnClickListener {
                    hideKeyboard(this, it)
                    setTab(1)
                }


                // Returning to this section rebuilds the depth adapter from the current lists, so
                // it matches the mode in selectedDepthMode.
                if(selectedDepthMode==1){
                    findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(0)

                    findViewById<RecyclerView>(R.id.rv_data).adapter =
                        MarketDepthAdapter(this, 0, marketDepthByOrder, marketDepthByPrice)
                }
                else{
                    findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(0)

                    findViewById<RecyclerView>(R.id.rv_data).adapter =
                        MarketDepthAdapter(this, 1, marketDepthByOrder, marketDepthByPrice)
                }
            }

        }
    }

    /**
     * Picks the depth mode. Mode 1 uses adapter mode 0 and hides tv_header2. Mode 2 uses adapter
     * mode 1 and shows it. selectedDepthMode is set first so the next poll keeps the same mode.
     */
    fun setDepthMode(mode: Int) {
        // Values other than 1 and 2 leave both the mode and the views unchanged. Each case swaps
        // the yellow highlight and bold text between tv_summery1 and tv_lower.
        when (mode) {
            1 -> {
                selectedDepthMode=1
                findViewById<RecyclerView>(R.id.rv_data).adapter =
                    MarketDepthAdapter(this, 0, marketDepthByOrder, marketDepthByPrice)
                findViewById<TfTextView>(R.id.tv_summery1).setBackgroundColor(resources.getColor(R.color.yellow))
                findViewById<TfTextView>(R.id.tv_summery1).isBold = true
                findViewById<TfTextView>(R.id.tv_lower).isBold = false
                findViewById<TfTextView>(R.id.tv_lower).setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
                // Only the button that is not selected gets its listener set again here. It points
                // to the other mode, as it already did from bindClickListeners.
                findViewById<TfTextView>(R.id.tv_lower).setOnClickListener {
                    hideKeyboard(this, it)
                    setDepthMode(2)
                }
                findViewById<TfTextView>(R.id.tv_header2).visibility = View.GONE
            }
            2 -> {
                selectedDepthMode=2

                findViewById<RecyclerView>(R.id.rv_data).adapter =
                    MarketDepthAdapter(this, 1, marketDepthByOrder, marketDepthByPrice)
                findViewById<TfTextView>(R.id.tv_summery1).setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
                findViewById<TfTextView>(R.id.tv_lower).isBold = true
                findViewById<TfTextView>(R.id.tv_summery1).isBold = false
                findViewById<TfTextView>(R.id.tv_lower).setBackgroundColor(resources.getColor(R.color.yellow))
                findViewById<TfTextView>(R.id.tv_summery1).setOnClickListener {
                    hideKeyboard(this, it)
                    setDepthMode(1)
                }
                findViewById<TfTextView>(R.id.tv_header2).visibility = View.VISIBLE
            }
        }
    }

    /**
     * No progress dialog is shown here, but both callbacks still call dismissDialog. With no
     * network, only a snackbar is shown.
     */
    private fun loadIntraday() {
        if (isNetworkAvailable(this)) {

            // The request is built from symbol, the stored market id, the English language code
            // and a fixed string argument.
            val req = ApiClient.getService(this).getIntraday(
                symbol,
                LanguageHelper.getMarketId(this),
                LanguageHelper.getLanguageCodeEn(this),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            // Retrofit's enqueue runs the call off the main thread and, on Android, delivers these
            // callbacks on the main thread, so the views can be touched directly in them.
            req.enqueue(object : Callback<ApiResponse<List<IntradayData>>> {
                override fun onFailure(
                    call: Call<ApiResponse<List<IntradayData>>>,
                    t: Throwable
                ) {
                    dismissDialog()
                    // On failure the only visible effect is the dialog being dismissed.
                    t.localizedMessage.toString()
                }

                override fun onResponse(
                    call: Call<ApiResponse<List<IntradayData>>>,
                    response: Response<ApiResponse<List<IntradayData>>>
                ) {
                    dismissDialog()
                    if (response.body() != null) {
                        val bd = response.body()
                        if (bd != null && bd.status == 1) {
                            // Both a status other than 1 and an empty data list leave the current
                            // adapter and list untouched.
                            if (response.body()!!.data.size > 0) {
                                // A new IntradayAdapter is created around the new list, rather
                                // than the existing adapter being notified of the change.
                                intradayList = response.body()!!.data as MutableList<IntradayData>
                                findViewById<RecyclerView>(R.id.rv_intraday).adapter =
                                    IntradayAdapter(this@TickerDetailsActivity, intradayList)
                            }
                        }
                    }
                }
            })
        } else {
            // The same message is used by the watchlist button and the poller when there is no
            // network.
            val msg = resources.getString(R.string.internet_connection)
            showSnackbar(this, msg, MessageType.ERROR)
        }

    }

    /**
     * The error handler of the polling subscription. All it does is dismiss any dialog.
     */
    private fun onPollError(t: Throwable) {
        dismissDialog()
        t.localizedMessage.toString()
    }

    /**
     * Turns a 12-hour timestamp into a 24-hour "HH:mm" label. For example, an input whose time
     * part is "02:30:05 PM" gives "14:30". When parsing throws ParseException, the stack trace is
     * printed and null is returned.
     */
    private fun formatTime(time: String?): String? {
        var output: String? = null
        // Neither format is given a Locale, so the device's default locale decides how month and
        // AM/PM text is matched.
        val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a")
        val outputFormat = SimpleDateFormat("HH:mm")
        try {
            output = outputFormat.format(inputFormat.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A null result here reaches the !! in drawChart, which then throws.
        return output
    }

    /**
     * Builds one LineDataSet with one point for each item and replaces the chart's data. A null
     * list throws at the !!.
     */
    private fun drawChart(mChartData: MutableList<GetSymbolInformationResponse.ChartData1>?) {
        val mData: ArrayList<Entry> = ArrayList()
        val mTitle: ArrayList<String> = ArrayList()
        // Point i uses i as its horizontal position and the item's x field as its value. Three
        // items give the points (0, x0), (1, x1) and (2, x2).
        for (index in 0 until mChartData!!.size) {
            mData.add(
                Entry(
                    index.toFloat(), mChartData[index].x.toFloat()
                )
            )
            // The labels are added in step with the entries, so LabelValueFormatter can look up the
            // label for point i at index i.
            mTitle.add(formatTime(mChartData.get(index)?.y!!.toString())!!)

        }

        // The empty label and the disabled legend below keep the chart free of any series name.
        val mChartDataSet = LineDataSet(mData, "")


        mChartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)

        mChartDataSet.setColor(resources.getColor(R.color.white))

        mChartDataSet.setDrawCircles(false)
        val lineData = LineData(mChartDataSet)


        // The chart is shown with its description empty, markers off, the right axis hidden, and
        // touch and scaling disabled, so it works as a static image.
        findViewById<LineChart>(R.id.chart1).getDescription().setText("");
        findViewById<LineChart>(R.id.chart1).getDescription().setTextColor(Color.WHITE);
        findViewById<LineChart>(R.id.chart1).setDrawMarkers(false)

        findViewById<LineChart>(R.id.chart1).getLegend().setEnabled(false)

        findViewById<LineChart>(R.id.chart1).getXAxis().setEnabled(true)
        findViewById<LineChart>(R.id.chart1).getXAxis().setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart1).getAxisRight().setEnabled(false)
        findViewById<LineChart>(R.id.chart1).getAxisLeft().setEnabled(true)
        findViewById<LineChart>(R.id.chart1).setClickable(false)
        findViewById<LineChart>(R.id.chart1).setTouchEnabled(false)

        // The formatter is given the label list built in step with the entries, so the x-axis
        // labels show the formatted times.
        findViewById<LineChart>(R.id.chart1).getXAxis().setValueFormatter(LabelValueFormatter(mTitle))
        findViewById<LineChart>(R.id.chart1).getXAxis()
            .setPosition(XAxis.XAxisPosition.BOTTOM)
        findViewById<LineChart>(R.id.chart1).getXAxis().setTextColor(Color.WHITE)
        findViewById<LineChart>(R.id.chart1).getAxisLeft().setTextColor(Color.WHITE)

        findViewById<LineChart>(R.id.chart1).getXAxis().setAxisLineColor(Color.parseColor("#24AAAD"));
        findViewById<LineChart>(R.id.chart1).getAxisLeft().setAxisLineColor(Color.parseColor("#FED830"));

        findViewById<LineChart>(R.id.chart1).getAxisLeft().setAxisLineWidth(1f);
        findViewById<LineChart>(R.id.chart1).getXAxis().setAxisLineWidth(1f);

        // setData comes before getData().setDrawValues, because getData returns the data that was
        // just set.
        findViewById<LineChart>(R.id.chart1).setData(lineData)
        findViewById<LineChart>(R.id.chart1).getData().setDrawValues(false)
        findViewById<LineChart>(R.id.chart1).setScaleEnabled(false)

        // invalidate makes the chart redraw with the new data and settings.
        findViewById<LineChart>(R.id.chart1).invalidate()

    }

    /**
     * Shows a progress dialog and sends the add request. Both callbacks dismiss the dialog before
     * doing anything else.
     */
    private fun addToWatchlist() {
        showProgress(this, getString(R.string.msg_please_wait))
        val req = ApiClient.getService(this).addSecuritySymbolToWatchList(
            "bjKVl36yOkgwrGXkxmxuQ==",
            watchlistId,
            symbol,
            LanguageHelper.getLanguageCodeEn(this)
        )
        // A status of 1 shows the server message as success and switches the button to its remove
        // form. Any other status shows the server message as a warning, and a null body shows a
        // generic warning.
        req.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                t.localizedMessage.toString()
            }

            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    val bd = response.body()
                    if (bd != null && bd.status == 1) {
                        showSnackbar(this@TickerDetailsActivity, bd.message, MessageType.SUCCESS)
                        // After this, the next tap on the button calls removeFromWatchlist.
                        flag = 1
                        findViewById<TfTextView>(R.id.btn_remove_add).text =
                            getString(R.string.remove_) + " " + symbol + "\n" + getString(R.string.from_current_wl)
                        findViewById<TfTextView>(R.id.btn_remove_add).setBackgroundResource(R.drawable.btn_remove_red)

                    } else {
                        // bd is not null in this branch, because the outer check already tested
                        // response.body().
                        showSnackbar(this@TickerDetailsActivity, bd!!.message, MessageType.WARNING)
                    }
                } else {
                    // On a network failure, onFailure only dismisses the dialog, and no snackbar
                    // is shown.
                    showSnackbar(this@TickerDetailsActivity, getString(R.string.something_went_wrong), MessageType.WARNING)

                }
            }
        })
    }

    /**
     * Mirrors addToWatchlist, calling the remove endpoint instead. On success it sets flag to 2
     * and shows the add form of the button.
     */
    private fun removeFromWatchlist() {
        showProgress(this, getString(R.string.msg_please_wait))
        val req = ApiClient.getService(this).removeSecuritySymbolFromWatchList(
            "bjKVl36yOkgwrGXkxmxuQ==",
            watchlistId,
            symbol,
            LanguageHelper.getLanguageCodeEn(this)
        )
        req.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                t.localizedMessage.toString()
            }

            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    val bd = response.body()
                    if (bd != null && bd.status == 1) {
                        showSnackbar(this@TickerDetailsActivity, bd.message, MessageType.SUCCESS)
                        // Any value other than 1 makes the next tap call addToWatchlist. 2 is the
                        // value used here.
                        flag = 2
                        findViewById<TfTextView>(R.id.btn_remove_add).text =
                            getString(R.string.add) + " " + symbol + "\n" + getString(R.string.to_current_wl)
                        findViewById<TfTextView>(R.id.btn_remove_add).setBackgroundResource(R.drawable.btn_add_light_blue)
                    } else {
                        showSnackbar(this@TickerDetailsActivity, bd!!.message, MessageType.WARNING)
                    }
                } else {
                    showSnackbar(this@TickerDetailsActivity, getString(R.string.something_went_wrong), MessageType.WARNING)

                }
            }
        })
    }

    /**
     * Uses the same interval, scheduler and handlers as onResume. It overwrites subscription
     * without disposing an earlier one first.
     */
    private fun startPolling() {

        subscription = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
            .observeOn(MainSchedulerProvider.mainThread())
            .subscribe({
                pollMarketDepth(it)
            }, {
                onPollError(it)

            })

    }

    /**
     * Runs on the main thread on each tick. With no network it shows a snackbar every tick, so
     * about every two seconds while offline.
     */
    @SuppressLint("CheckResult")
    private fun pollMarketDepth(tick: Long?) {
        if(isNetworkAvailable(this))
        {
            // The fetch runs only when the stored login status is not 1 and isActive is 1.
            // Otherwise the tick does nothing.
            if(LanguageHelper.getLoginStatus(this)!=1  && isActive==1){
                val req = ApiClient.getService(this).getSymbolInformation(
                    "bjKVl36yOkgwrGXkxmxuQ==",
                    symbol,
                    LanguageHelper.getMarketId(this),
                    LanguageHelper.getLanguageCodeEn(this)
                )

                // The request runs on the io scheduler and its result comes back on the main
                // thread. The Disposable it returns is not kept, hence the CheckResult
                // suppression. Disposing subscription stops new ticks but not a request already
                // started.
                req.subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulerProvider.mainThread())
                    .subscribe({
                        bindSymbolInfo(it)

                    }, {
                        onSymbolInfoError(it)

                    })


            }
        }
        else{
            // The message repeats on each tick for as long as the network is unavailable.
            showSnackbar(this, getString(R.string.internet_connection), MessageType.ERROR)

        }

    }

    /**
     * A failed fetch only dismisses the dialog. The screen keeps the last bound values and the
     * next tick tries again.
     */
    private fun onSymbolInfoError(error: Throwable) {
        dismissDialog()
    }

    /**
     * Clearing isActive first stops later ticks from sending requests. The stored page index is
     * then set to 1 and the activity is finished through finishActivity, without calling the
     * superclass method.
     */
    override fun onBackPressed() {
        isActive=0
        LanguageHelper.setPageIndex(this, 1)
        finishActivity(this, false)
    }

}
