/*
 * Runs a trading screen inside MainActivity. It loads markets, account types, price types, special
 * terms and times in force into spinners, places new orders or changes existing ones through a
 * server confirmation step, and switches between an order-entry form, a list of open orders, a
 * basket of out-of-market orders and a live market-depth list. Three RxJava interval subscriptions
 * poll on the main thread: askSeries fetches the balance, depthDisposable the market depth and
 * bidSeries the open-order book, and panel switches and every pause or teardown callback dispose
 * them. retryCount records which panel reload() opens and whether an empty or failed order-book
 * reply rebuilds the open-order list, while rowCount marks that the basket must be redrawn once
 * its data arrives. mActivity is assigned in onViewCreated and nearly every method dereferences
 * it, so nothing here may run earlier.
 */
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
import android.app.ProgressDialog
import android.graphics.drawable.BitmapDrawable
import android.widget.CheckBox
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import com.privenex.helper.TfEditText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatRadioButton
import android.os.Handler
import android.os.SystemClock
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_market_depth.*
import android.view.MotionEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat

/**
 * Keeps all screen state in public fields so the companion's static handlers, which receive the
 * fragment as a parameter, can read and change it. Each list adapter is constructed over the list
 * references current at that moment, so after a field is reassigned the new list reaches the
 * screen only through a rebuilt adapter or an explicit update call.
 */
@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {
    /**
     * Identifies the order being changed. The edit actions of the order-list adapters copy it from
     * the chosen row, setTimestamp sends it to load that order, and submitSimpleOrder sends it as
     * the order identifier. showOrderForm and confirmOrder (for a new order) set it back to 0, so
     * a new order is sent with 0.
     */
    @JvmField
    var lastUpdateTime: Long = 0

    /**
     * Times in force for the current market, filled by loadTradeList. setupSpinners hands this
     * list to timeInForceAdapter and setTimestamp scans its titles by index, so its indices must
     * match the spinner's positions.
     */
    @JvmField
    var timesInForce: ArrayList<TimeInForce> = ArrayList()


    /**
     * Adapter of the open-order or basket list. setPanelMode(2), both branches of setViewState and
     * setupOrderBookAdapter each replace it, and handleOrderBook pushes new rows only into
     * whichever instance was assigned last.
     */
    @JvmField
    var orderBookAdapter: ActiveOrderAdapter? = null
    /**
     * Securities from loadPriceLevels. Index 0 supplies the default symbol and price range in
     * setPanelMode(1) and loadPriceLevels, and onSelectTickerClick does nothing while the list is
     * empty.
     */
    @JvmField
    var items: List<Security> = ArrayList()

    /**
     * Account types for the current market, replaced by fetchAccountTypes; accountTypeAdapter was
     * built over the initial empty list and receives later lists through setItems.
     */
    @JvmField
    var accountTypes: ArrayList<AccountInfo> = ArrayList()
    /**
     * Open-order rows last received by handleOrderBook. Adapters built after an assignment get
     * this list at construction; the current adapter gets it through updateOrderBookList.
     */
    @JvmField
    var bids: List<DepthItem> = ArrayList()
    /**
     * Out-of-market (basket) orders. fetchOutOfMarketOrders clears it before each request and
     * replaces it on a non-empty reply; the submit and delete handlers treat size 0 as nothing to
     * send and disable their buttons.
     */
    @JvmField
    var asks: MutableList<OutOfMarketOrder> = ArrayList()
    @JvmField
    var disposables = OrderConfirmation()

    /**
     * Balance polling started by startRefreshTimer; disposed by showMarketDepth(),
     * setPanelMode(2), both view states and every lifecycle teardown.
     */
    @JvmField
    var askSeries: Disposable? = null
    /**
     * Depth polling started by startLiveTimer; clearData disposes it before restarting so that
     * path never leaves two depth polls running.
     */
    @JvmField
    var depthDisposable: Disposable? = null

    /**
     * Set to 2 in showBasket just before out-of-market orders are fetched.
     */
    @JvmField
    var retryCount = 0

    /**
     * First balance fetch after 1 s, then one every 4 s. observeOn moves each tick to the main
     * thread because loadData reads views and fields that the UI also writes. The tick number is
     * passed on but loadData does not read it; an error from the interval reaches ignoreError and
     * ends the subscription.
     */
    fun startRefreshTimer() {
        askSeries = Observable.interval(1000L, 4000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick -> loadData(tick) }, { error -> ignoreError(error) })
    }

    /**
     * First depth fetch after 1 s, then one every 2 s, each on the main thread. An error reaching
     * onTimerError ends this subscription, so depth stops updating until startLiveTimer runs again
     * through clearData or setPanelMode(1).
     */
    fun startLiveTimer() {
        depthDisposable = Observable.interval(1000L, 2000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick -> fetchMarketDepth(tick) }, { error -> onTimerError(error) })
    }

    /**
     * Opens the basket. When the idle minutes reach the session timeout it warns and redirects to
     * login without touching the panels; otherwise it refreshes the last-active time, switches to
     * view state 2 (which stops all three polls and builds the basket adapter) and loads the
     * basket. Example: with a 15-minute timeout, 14 idle minutes pass the check and 15 trigger the
     * redirect.
     */
    fun showBasket() {
        val sessionOut = AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)
        if (sessionOut) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.WARNING)
            LoginRedirect(mActivity!!).redirect()
        } else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            setViewState(2)
            retryCount = 2
            fetchOutOfMarketOrders()
        }
    }

    /**
     * Loads the market list for the market spinner, and every reply or failure closes the progress
     * dialog. The callback arrives on the main thread after initViews has finished, so
     * setupSpinners has already created accountAdapter when it is used here.
     */
    fun loadMarkets() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
        } else {
            mActivity!!.showProgress(mActivity!!, mActivity!!.getString(R.string.msg_please_wait))
            val call = ApiClient.getService(mActivity!!)
                .getMarkets(LanguageHelper.getLanguageCodeEn(mActivity!!), "bjKVl36yOkgwrGXkxmxuQ==")
            call.enqueue(object : Callback<ApiResponse<List<OrderItem>>> {
                override fun onResponse(call: Call<ApiResponse<List<OrderItem>>>, response: Response<ApiResponse<List<OrderItem>>>) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 1) {
                            mActivity!!.dismissDialog()
                            if (response.body()!!.data != null) {
                                // priceLevels is replaced and then handed to the adapter; the
                                // market spinner's onItemSelected indexes priceLevels by spinner
                                // position, so both must hold the same list in the same order.
                                priceLevels = response.body()!!.data as ArrayList<OrderItem>
                                accountAdapter!!.updateMarketList(priceLevels)
                            }
                        } else {
                            mActivity!!.dismissDialog()

                        }
                    } else {
                        mActivity!!.dismissDialog()

                    }
                }

                // A failed request only closes the dialog; the message is read but not shown, so
                // the market spinner keeps its previous entries.
                override fun onFailure(call: Call<ApiResponse<List<OrderItem>>>, t: Throwable) {
                    mActivity!!.dismissDialog()

                    val message: String
                    message = t.localizedMessage.toString()


                }
            })
        }
    }


    /**
     * Created only in the success paths of submitOrder and submitSimpleOrder, right before they
     * post fetchBook; fetchBook's callbacks dismiss it, so fetchBook must not run before one of
     * those successes has assigned it.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Host activity, set in onViewCreated; the companion's handlers reach it as fr.mActivity.
     */
    var mActivity: MainActivity? = null


    /**
     * Same session check as showBasket, reported as an error. On success it switches to view state
     * 1, which stops depth and balance polling but not order-book polling, sets retryCount to 1 so
     * an empty or failed book reply rebuilds this list, and restarts order-book polling.
     */
    fun showOpenOrders() {
        val act = mActivity!!
        val minutes = AppUtils.getTimeDifferenceMinutes(act)
        if (minutes >= LanguageHelper.getSessionTimeout(act)) {
            AppUtils.showSnackbar(act, getString(R.string.session_time_out), MessageType.ERROR)
            LoginRedirect(act).redirect()
        } else {
            LanguageHelper.setLastActiveTime(act, AppUtils.getCurrentDateTime())
            setViewState(1)
            retryCount = 1
            startTimer()
        }
    }

    /**
     * Fetches the order summary for one symbol and, when the reply has code 1 and data, shows its
     * message in an alert. Both callbacks dismiss mProgressDialog first, which is why it is only
     * called from the delayed runnables posted after submitOrder and submitSimpleOrder create that
     * dialog.
     */
    fun fetchBook(symbol: String) {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else {
            val apiService = ApiClient.getService(mActivity!!)
            apiService.getOrderSummary(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                symbol,
                LanguageHelper.getMarketId(mActivity!!),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<BookResponseData>> {
                override fun onFailure(call: Call<ApiResponse<BookResponseData>>, t: Throwable) {
                    mProgressDialog.dismiss()
                    t.localizedMessage.toString()
                }

                override fun onResponse(call: Call<ApiResponse<BookResponseData>>, response: Response<ApiResponse<BookResponseData>>) {
                    mProgressDialog.dismiss()
                    if (response.body() != null) {
                        if (response.body()?.code == 1) {
                            if (response.body()?.data != null) {
                                // The message is force-unwrapped, so a null message inside
                                // non-null data throws here.
                                showAlertDialog(response.body()?.data?.message!!)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Opens the open-order list panel rather than the depth view: it refuses when the service
     * status is "0", stops balance polling, checks the session, then calls setPanelMode(2), sets
     * retryCount to 1 and starts order-book polling. reload() lands here for any retryCount other
     * than 2.
     */
    fun showMarketDepth() {
        // Service availability guard
        if (LanguageHelper.getServiceStatus(mActivity) == "0") {
            mActivity?.let {
                AppUtils.showSnackbar(it, resources.getString(R.string.serviceNotAvailable), MessageType.ERROR)
            }
            return
        }

        // Disposed before the session check, so the balance poll stays stopped even when the user
        // is redirected to login.
        askSeries?.dispose()

        val act = mActivity!!
        if (AppUtils.getTimeDifferenceMinutes(act) >= LanguageHelper.getSessionTimeout(act)) {
            AppUtils.showSnackbar(act, getString(R.string.session_time_out), MessageType.ERROR)
            LoginRedirect(act).redirect()
        } else {
            LanguageHelper.setLastActiveTime(act, AppUtils.getCurrentDateTime())
            setPanelMode(2)
            retryCount = 1
            startTimer()
        }
    }

    /**
     * Mode 1 shows the order-entry form and mode 2 the open-order list; any other value changes
     * nothing. requireView throws without a view, so this must not run after onDestroyView.
     */
    fun setPanelMode(i: Int) {
        val v = requireView()
        when (i) {
            1 -> {
                // Order entry form
                retryCount = 2
                // Stops order-book polling while the form is shown; showMarketDepth() restarts it
                // when the list is opened again.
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

                // The new-order tab is drawn as selected and the order-list tab as unselected;
                // mode 2 reverses these styles.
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
                // Re-enables the security selector, which the edit action of the order list locks.
                v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isClickable = true
                v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isFocusable = true

                val txtAdvance = v.findViewById<TfTextView>(R.id.txtAdvance)
                // The advanced-options toggle is set to its add icon before the fields are
                // cleared.
                txtAdvance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_square_button, 0)

                // Clears every input so no value from a previous order or change carries over into
                // the form.
                v.findViewById<TfEditText>(R.id.etQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etTriggerPrice).setText("")
                v.findViewById<TfTextView>(R.id.txtValidityDate).setText("")
                v.findViewById<TfEditText>(R.id.etLotQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etDisclosedQuantity).setText("")
                v.findViewById<TfEditText>(R.id.etPrice).setText("")
                v.findViewById<TfTextView>(R.id.txtValidityDate).hint = mActivity!!.resources.getString(R.string.choose_date)

                // Side, order type and validity spinners return to their first entries.
                v.findViewById<Spinner>(R.id.spinnerOrderSide).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerOrderType).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerValidity).setSelection(0)

                // The symbol defaults to the first loaded security; on the first call from
                // onViewCreated items is still empty, so the text is left as it was.
                if (items.size > 0) v.findViewById<TfTextView>(R.id.codeTextView).text = items[0].symbol
                // Both depth lists are cleared in place, so any MarketDepthAdapter still holding
                // them shows no rows until the next depth reply replaces the fields.
                bidDepthByOrder.clear()
                depthByPrice.clear()
                v.findViewById<RecyclerView>(R.id.rvMarketDepth).visibility = View.GONE
                val msg = mActivity!!.resources.getString(R.string.msg_please_wait)
                // The dialog stays up until a depth reply reaches showMarketDepth(response) or an
                // error reaches handleError or onTimerError.
                mActivity!!.showProgress(mActivity!!, msg)
                startLiveTimer()

                // Update min/max hints
                if (items.size > 0) {
                    val minP = items[0].minPrice
                    val maxP = items[0].maxPrice
                    // minPrice and maxPrice come from the first security and the range text
                    // concatenates them. Example: minPrice 9.5 and maxPrice 11.0 give the min
                    // label, ":9.5-", the max label and ":11.0".
                    minPrice = items[0].minPrice
                    maxPrice = items[0].maxPrice
                    v.findViewById<TfTextView>(R.id.txtPriceRange).text =
                        mActivity!!.resources.getString(R.string.min) + ":" + items[0].minPrice + "-" +
                            mActivity!!.resources.getString(R.string.max) + ":" + items[0].maxPrice
                }

                // Market and account spinners return to their first entries.
                v.findViewById<Spinner>(R.id.spinnerMarket).setSelection(0)
                v.findViewById<Spinner>(R.id.spinnerAccount).setSelection(0)

                // The order-list tab sets retryCount to 1 and reloads, which reaches
                // showMarketDepth() and from there mode 2.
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
                        AppUtils.showSnackbar(it, resources.getString(R.string.serviceNotAvailable), MessageType.ERROR)
                    }
                    return
                }

                // Stops depth and balance polling; order-book polling is restarted by
                // showMarketDepth() after this returns.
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

                // Tab styles are the reverse of mode 1, and the new-order tab now opens the form
                // through onClearClick.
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

                // View state 1 builds the open-order list in its own views with its own adapter;
                // the adapter built below on rvOrderBook is assigned afterwards, so
                // orderBookAdapter, and with it handleOrderBook's updates, refers to this later
                // one.
                setViewState(1)

                val rv = v.findViewById<RecyclerView>(R.id.rvOrderBook)
                rv.layoutManager = LinearLayoutManager(mActivity!!)

                // Built over the current bids and asks references with list mode 1 and the enabled
                // flag; rows that handleOrderBook receives later arrive through
                // updateOrderBookList.
                orderBookAdapter = ActiveOrderAdapter(
                    mActivity!!,
                    object : ActiveOrderAdapter.OnItemChangeListener {
                        override fun onItemAction(action: Int, item: DepthItem) {
                            // Only action 1, changing the order in that row, is handled; other
                            // actions are ignored.
                            if (action != 1) return
                            // rowCount 2 makes the next basket reply rebuild view state 2.
                            rowCount = 2

                            // Stops order-book polling so a refresh doesn't redraw the list while
                            // the change form is open.
                            bidSeries?.dispose()

                            // The list is hidden and the change form shown; the confirm button
                            // gets the confirm_change string, the same string confirmOrder
                            // compares its confirm view against to choose a change.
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
                                setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.colorAccent))
                            }

                            // The row's timestamp becomes the identifier that submitSimpleOrder
                            // sends, and setTimestamp loads that order's details into the form.
                            lastUpdateTime = item.timestamp
                            setTimestamp(lastUpdateTime)
                            // The security selector is locked so the symbol of the order under
                            // change can't be replaced.
                            v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isClickable = false
                            v.findViewById<RelativeLayout>(R.id.rlSecuritySelector).isFocusable = false
                        }
                    },
                    bids, asks,
                    1,
                    object : ActiveOrderAdapter.OnItemCancelListener {
                        // Status 1 returns to the open-order list and reloads; any other value
                        // shows the basket and refetches it. rowCount first holds the status, and
                        // in the basket case updateView then overwrites it with 2.
                        override fun onStatusChanged(status: Int) {
                            rowCount = status
                            if (rowCount == 1) {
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

    /**
     * retryCount 1 makes reload open the open-order list.
     */
    private fun onRetryClick() {
        retryCount = 1
        reload()
    }

    /**
     * retryCount 2 makes reload open the order-entry form.
     */
    private fun onClearClick() {
        retryCount = 2
        reload()
    }

    var pollCount: Int = 0
    var timeInForceAdapter: TimeInForceAdapter? = null
    /**
     * Elapsed-realtime of the last click accepted by isClickAllowed; 0 until the first accepted
     * click.
     */
    var lastClickTime = 0L
    var mode: Int = 0
    var specialTerms: ArrayList<SpecialTerm> = ArrayList()
    /**
     * Side sent to getPriceTypes: 1 while buy is chosen, 2 while sell is chosen.
     */
    var priceTypeSide: Int = 1


    // Polls every 4 seconds, starting after 1 second.
    fun startTimer() {

        // Disposing first keeps at most one order-book poll running when the panel is reopened.
        bidSeries?.dispose()
        // Ticks are observed on the UI scheduler because onTimerTick reads mActivity and marketId
        // and the reply handling touches views.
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
     * One order-book request per tick for the current marketId: the call runs on the IO scheduler
     * and handleOrderBook on the UI scheduler. A failed request goes to onRequestError and ends
     * only that request, so the interval keeps ticking. Without network a warning snackbar appears
     * on every tick until connectivity returns.
     */
    @SuppressLint("CheckResult")
    fun onTimerTick(tick: Long?) {
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            ApiClient.getService(mActivity!!).getOrderBook(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                marketId.toString(),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==")
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.ui())
                .subscribe({
                    handleOrderBook(it)

                } ,{
                    onRequestError(it)


                })


        } else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
        }

    }


    /**
     * Receives errors from the depth and order-book intervals. RxJava ends a stream after onError,
     * so the poll that failed stays stopped until it is started again; this method only closes the
     * progress dialog.
     */
    fun onTimerError(e: Throwable) {

        mActivity!!.dismissDialog()
        e.localizedMessage.toString()

    }

    // Errors passed here are ignored.
    fun ignoreError(e: Throwable) {
    }

    /**
     * Opens the order-entry form after the session check; lastUpdateTime is reset so no identifier
     * from an earlier change survives into the form.
     */
    fun showOrderForm() {
        if (AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.WARNING)

            LoginRedirect(mActivity!!).redirect()
        } else {
            LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
            lastUpdateTime=0
            setPanelMode(1)
        }
    }


    /**
     * Loads the basket. asks is emptied before the request, so until the reply arrives the submit
     * and delete handlers see no orders. After a non-empty reply asks holds the server list and
     * the shared-preference basket gets one default entry per order, which those handlers later
     * read. When rowCount is 2 the reply or failure resets it to 0 and rebuilds view state 2,
     * whose adapter is constructed over the new asks reference. An empty list only hides the
     * RecyclerView and leaves rowCount as it was.
     */
    fun fetchOutOfMarketOrders() {
        asks.clear()
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            ApiClient.getService(mActivity!!).getOutOfMarketOrders(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ==").enqueue(object : Callback<ApiResponse<List<GetOutofMarketOrderResponse>>> {
                    override fun onFailure(
                        call: Call<ApiResponse<List<GetOutofMarketOrderResponse>>>,
                        t: Throwable
                    ) {
                        // On failure the dialog is closed and, when a redraw was pending, the
                        // basket is emptied and view state 2 rebuilt over the empty list.
                        mActivity!!.dismissDialog()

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
                                // With status 1 the RecyclerView looked up here is shown before
                                // the data is checked, and hidden again below when the list is
                                // empty.
                                requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.VISIBLE

                                if (body.data.isNotEmpty()) {
                                    // Example: three orders in the reply give asks of size 3 and
                                    // three default entries saved with setBasketData.
                                    asks = body.data as MutableList<GetOutofMarketOrderResponse>
                                    val list = ArrayList<GetOutofMarketOrderResponse>()
                                    for (item in 0 until asks.size) {
                                        list.add(GetOutofMarketOrderResponse())
                                    }
                                    SharedPrefManager.setBasketData(mActivity!!, list)

                                    // rowCount 2 means a redraw was requested by updateView,
                                    // onSaveClick or an edit action; it is consumed here so a
                                    // later reply doesn't rebuild again.
                                    if(rowCount==2) {
                                        rowCount = 0
                                        setViewState(2)
                                    }


                                }else{
                                    requireView().findViewById<RecyclerView>(R.id.cc).visibility=View.GONE


                                }
                            }else{
                                // A status other than 1 hides the list and still consumes a
                                // pending redraw.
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
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
        }
    }


    /**
     * Loads price types for the chosen side and current market. It runs when the market changes
     * and when buy or sell is tapped; the reply replaces tradeItems, which the price-type listener
     * indexes by position.
     */
    fun fetchPriceTypes() {
        if(AppUtils.isNetworkAvailable(mActivity!!)){

            ApiClient.getService(mActivity!!).getPriceTypes(
                priceTypeSide.toString(),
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
                            if (body.data == null) {
                                mActivity!!.dismissDialog()
                                return
                            }
                            // tradeItems is replaced with the list for the side in priceTypeSide
                            // and marketId.
                            tradeItems = body.data as ArrayList<GetPriceTypeResponse>
                            // priceTypeAdapter is created by setupSpinners during initViews,
                            // before any of the events that call this method can happen.
                            priceTypeAdapter!!.updateMarketList(tradeItems)
                        }else{
                            mActivity!!.dismissDialog()

                        }
                    }else{
                        mActivity!!.dismissDialog()

                    }


                }
            })
        }else{
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
        }
    }


     /**
      * Loads the details of the order identified by the passed value (lastUpdateTime at every call
      * site) and fills the change form from the first row. It clears the depth lists, shows a
      * progress dialog and restarts depth polling through clearData, and a depth reply or error
      * closes that dialog. The two loops then pick spinner positions whose text contains the row's
      * marketCode; when several entries match the last one wins, so matches at 1 and 3 leave
      * position 3 selected. An empty list, another status or a null body only close the dialog.
      */
     fun setTimestamp(marketCode: Long) {
        if(AppUtils.isNetworkAvailable(mActivity!!)){
            ApiClient.getService(mActivity!!).getOrderInformation(
                LanguageHelper.getToken(mActivity!!),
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
                                // This local list shadows the items field; the securities list
                                // itself is not changed here.
                                val items = body.data
                                requireView().findViewById<TfTextView>(R.id.codeTextView).text = items[0].tickerName

                                bidDepthByOrder.clear()
                                depthByPrice.clear()
                                requireView().findViewById<RecyclerView>(R.id.oc).visibility = View.GONE

                                mActivity!!.showProgress(mActivity!!, mActivity!!.resources.getString(R.string.msg_please_wait))
                                clearData()
                                requireView().findViewById<TfEditText>(R.id.triggerPriceEditText).setText(items[0].bidPrice)
                                requireView().findViewById<TfEditText>(R.id.l4).setText(items[0].askPrice)
                                requireView().findViewById<TfTextView>(R.id.Uh).text = items[0].lastPrice
                                requireView().findViewById<TfEditText>(R.id.p4).setText(items[0].high)
                                requireView().findViewById<TfEditText>(R.id.d4).setText(items[0].low)
                                requireView().findViewById<TfEditText>(R.id.quantityEditText).setText(items[0].volume)
                                requireView().findViewById<TfTextView>(R.id.Rf).text = items[0].change

                                // The allowed range comes from the row's discount and priceValue
                                // fields and is shown in the same min/max format used elsewhere.
                                minPrice = items[0].discount
                                maxPrice = items[0].priceValue
                                requireView().findViewById<TfTextView>(R.id.simp_rem_val).text =
                                    mActivity!!.resources.getString(R.string.min) + ":" + minPrice + "-" + mActivity!!.resources.getString(
                                        R.string.max
                                    ) + ":" + maxPrice
                                // timesInForce and tradeItems must already be loaded for these
                                // selections; with empty lists both loops do nothing.
                                for (i in 0 until timesInForce.size) {
                                    val title = timesInForce[i].title
                                    if (title.contains(items[0].marketCode)) {
                                        requireView().findViewById<Spinner>(R.id.ud).setSelection(i)
                                    }
                                }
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
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
        }
    }



    /**
     * Markets in the order the market spinner shows them; onItemSelected reads priceLevels[pos].id
     * as the marketId.
     */
    var priceLevels: ArrayList<OrderItem> = ArrayList()
    /**
     * Sent as text with new orders; onBuySelected and onSellSelected set it.
     */
    var orderSide: Int = 1
    /**
     * Limits of the chosen security or loaded order, read only to build the price range text.
     */
    var maxPrice = 0.0
    var minPrice = 0.0
    var definition: Definition? = null
    /**
     * Pending-redraw flag for the basket: 2 asks the next basket reply or failure to rebuild view
     * state 2, and those callbacks reset it to 0. The list adapters' status callback also stores
     * its status here.
     */
    var rowCount = 0
    var timeInForceOptions: List<OutOfMarketOrder> = ArrayList()
    /**
     * Special-term id in text form, sent by confirmOrder, submitOrder and submitSimpleOrder.
     */
    var actionType: String = ""
    /**
     * Price-type id in text form, set by the price-type spinner's listener.
     */
    var priceType: String = ""
    /**
     * The chosen time in force's spinner position in text form, not an id from the server.
     */
    var goodTill: String = ""
    var activeDisposable: Disposable? = null
    var buysideDisposable: Disposable? = null
    /**
     * Account type of the chosen account, sent with balance requests and orders.
     */
    var accountId : Int = 0
    /**
     * 0 while resumed and 1 after onPause, onStop, onDestroyView, onDetach or onDestroy; loadData
     * returns at once while it is 1.
     */
    var loadingState = 0
    var confirmByTrader = 0
    var session : Session? = null
    /**
     * 0 for the by-order depth view and 1 for by-price; setViewMode sets it and
     * showMarketDepth(response) reads it so each refresh keeps the chosen view.
     */
    var depthLevel: Int = 0
    /**
     * Last confirmation returned by confirmOrder's request, passed to OrderDetailsLoader.
     */
    var orderResult : OrderConfirmation = OrderConfirmation()
    var confirmOrderDisposable : Disposable? = null

     /**
      * Loads the securities and sets the default symbol and range. When type is empty the first
      * security is used; otherwise the symbol text is set to type and the range taken from the
      * security with that symbol. A null type also takes the second branch, since Kotlin's equals
      * on a null String returns false. On success the dialog is left as it is.
      */
     fun loadPriceLevels(type: String?) {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            mActivity!!.dismissDialog()
            val msg = mActivity!!.resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(mActivity!!, msg, MessageType.ERROR)
        } else{
            ApiClient.getService(mActivity!!)
                .getSecuritySymbol(LanguageHelper.getLanguage(mActivity!!),
                       "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<Security>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<Security>>>,
                        response: Response<ApiResponse<List<Security>>>
                    ) {
                        if (response.body() != null && response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // An empty list fails at items[0] with an index exception. A
                                // failed list cast throws too. The catch absorbs both, so no field
                                // is updated and the dialog stays as it was.
                                try {
                                    val securities: MutableList<Security> =
                                        response.body()?.data!! as MutableList<Security>
                                    items = securities
                                     if (type.equals("")){
                                         (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text = items[0].symbol

                                         val defaultMin = items[0].minPrice
                                         val defaultMax = items[0].maxPrice

                                         maxPrice = defaultMax
                                         minPrice = defaultMin

                                         (findCachedViewById(ResourceIds.ViewIds.tvPriceRange) as TfTextView).text =
                                             mActivity!!.resources.getString(R.string.min) + ":" + items[0].minPrice + "-" +
                                                 mActivity!!.resources.getString(R.string.max) + ":" + items[0].maxPrice
                                     }else{
                                         (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text = type
                                         // When several securities share the symbol the last one's
                                         // range wins; with no match the range text keeps its
                                         // previous value.
                                         for (i in items.indices) {
                                             if (items[i].symbol.equals(type)) {
                                                 val defaultMin = items[i].minPrice
                                                 val defaultMax = items[i].maxPrice

                                                 maxPrice = defaultMax
                                                 minPrice = defaultMin

                                                 (findCachedViewById(ResourceIds.ViewIds.tvPriceRange) as TfTextView).text =
                                                     mActivity!!.resources.getString(R.string.min) + ":" + items[i].minPrice + "-" +
                                                         mActivity!!.resources.getString(R.string.max) + ":" + items[i].maxPrice
                                             }
                                         }
                                     }

                                } catch (exception: java.lang.Exception) {
                                    exception.localizedMessage
                                }
                            } else {
                                mActivity!!.dismissDialog()
                            }
                        } else {
                            mActivity!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<Security>>>, t: Throwable) {
                        mActivity!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    /**
     * Loads special terms for the current market into specialTermAdapter and preselects the first
     * one's id as actionType.
     */
    fun loadOrderList(){
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            val msg = mActivity!!.resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(mActivity!!, msg, MessageType.ERROR)
        } else{
            ApiClient.getService(mActivity!!)
                .getSpecialTerms(marketId.toString(), LanguageHelper.getLanguage(mActivity!!),
                    "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<SpecialTerm>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<SpecialTerm>>>,
                        response: Response<ApiResponse<List<SpecialTerm>>>
                    ) {
                        if (response.body() != null && response.body()!!.status == 1) {
                            // An empty list is treated as a failure. specialTerms, the adapter and
                            // actionType keep their previous contents.
                            if (response.body()!!.data!!.size > 0) {
                                val list: ArrayList<SpecialTerm>? = response.body()?.data as ArrayList<SpecialTerm>?
                                specialTerms = list!!
                                specialTermAdapter!!.setItems(specialTerms)
                                // actionType defaults to the first entry's securityId, and
                                // submitOrder sends it unchanged.
                                actionType = specialTerms[0].securityId.toString()
                            } else {
                                mActivity!!.dismissDialog()
                            }
                        } else {
                            mActivity!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<SpecialTerm>>>, t: Throwable) {
                        mActivity!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    /**
     * Loads times in force for the current market. Unlike loadOrderList, an empty list is accepted
     * and replaces timesInForce, leaving the spinner without entries.
     */
    fun loadTradeList(){
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            val msg = mActivity!!.resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(mActivity!!, msg, MessageType.ERROR)
        } else{
            ApiClient.getService(mActivity!!)
                .getTimesInForce(marketId.toString(), LanguageHelper.getLanguage(mActivity!!),
                    "bjKVl36yOkgwrGXkxmxuQ==")
                .enqueue(object : Callback<ApiResponse<List<TimeInForce>>> {
                    override fun onResponse(
                        call: Call<ApiResponse<List<TimeInForce>>>,
                        response: Response<ApiResponse<List<TimeInForce>>>
                    ) {
                        if (response.body() != null && response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // timesInForce is replaced and handed to the adapter; setTimestamp
                                // later scans this same list.
                                timesInForce = response.body()!!.data as ArrayList<TimeInForce>
                                timeInForceAdapter!!.setItems(timesInForce)
                            } else {
                                mActivity!!.dismissDialog()
                            }
                        } else {
                            mActivity!!.dismissDialog()
                        }
                    }

                    override fun onFailure(call: Call<ApiResponse<List<TimeInForce>>>, t: Throwable) {
                        mActivity!!.dismissDialog()
                        val error = t.localizedMessage
                        error.toString()
                    }
                })
        }
    }

    /**
     * Sends the form for server confirmation before the order is placed or changed. The confirm
     * view's text picks orderKind: 2 when it equals confirm_change, otherwise 1, in which case
     * lastUpdateTime is set to 0 so an earlier change's identifier isn't sent with a new order. On
     * a reply with status 1 and data, OrderDetailsLoader receives the server's message and a
     * callback that runs the place or change call; any other reply shows the server message or a
     * generic warning.
     */
    private fun confirmOrder(price: String, sentOutOfMarket: String) {

        val confirmText = (findCachedViewById(ResourceIds.ViewIds.tvConfirm) as TfTextView).text.toString().trim()
        // 2 while the button reads "confirm change", otherwise 1
        var orderKind = 1
        // Example: with the plain confirm label the request carries orderKind 1 and identifier 0;
        // after an edit action set the confirm_change label it carries 2 and the row's timestamp.
        if (confirmText == mActivity!!.resources.getString(R.string.confirm_change)) {
            orderKind = 2
        } else lastUpdateTime = 0

        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }

        // Every callback below closes this dialog.
        mActivity!!.showProgress(mActivity!!, mActivity!!.getString(R.string.msg_please_wait))

        // confirmByTrader is reset to 0 on each submit and sent as the final argument.
        confirmByTrader = 0
        val api = ApiClient.getService(mActivity!!)

        api.submitOrder(
            LanguageHelper.getToken(mActivity!!),
            orderSide.toString(),
            marketId.toString().trim(),
            LanguageHelper.getClientId(mActivity!!),
            accountId.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.tvSecurity) as TfTextView).text.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.etVolume) as TfEditText).text.toString().trim(),
            priceType,
            price,
            (findCachedViewById(ResourceIds.ViewIds.etDisclosedQuantity) as TfEditText).text.toString().trim(),
            actionType,
            sentOutOfMarket,
            (findCachedViewById(ResourceIds.ViewIds.etMaxFloor) as TfEditText).text.toString().trim(),
            (findCachedViewById(ResourceIds.ViewIds.etStopPrice) as TfEditText).text.toString().trim(),
            goodTill,
            (findCachedViewById(ResourceIds.ViewIds.tvTriggerPrice) as TfTextView).text.toString().trim(),
            LanguageHelper.getLanguage(mActivity!!), "bjKVl36yOkgwrGXkxmxuQ==", orderKind, lastUpdateTime, confirmByTrader)
            .enqueue(object : Callback<ApiResponse<OrderConfirmation?>> {
                override fun onResponse(
                    call: Call<ApiResponse<OrderConfirmation?>>,
                    response: Response<ApiResponse<OrderConfirmation?>>
                ) {
                    mActivity!!.dismissDialog()
                    if (response.body() != null) {

                        if (response.body()!!.status == 1) {
                            if (response.body()?.data != null) {
                                // orderResult keeps the confirmation for OrderDetailsLoader and
                                // later readers.
                                orderResult = response.body()?.data!!

                                // The message is force-unwrapped. orderKind is captured when
                                // confirmOrder runs, so the callback's choice between changing and
                                // placing is fixed then, even if the confirm text changes later.
                                val message = response.body()?.message!!
                                // The callback reruns submitOrder with the same price and sentOutOfMarket.
                                // It rereads every field and the button text at that moment, so
                                // edits made since the first submit are sent.
                                OrderDetailsLoader(
                                    mActivity!!, message, selectedIndex.toString(), orderResult
                                ) { if (orderKind == 2) submitSimpleOrder() else submitOrder(price, sentOutOfMarket) }

                            } else {
                                AppUtils.showSnackbar(mActivity!!, response.body()!!.message, MessageType.WARNING)
                            }
                        } else {
                            AppUtils.showSnackbar(mActivity!!, response.body()!!.message, MessageType.WARNING)
                        }
                    } else {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            mActivity!!.getString(R.string.something_went_wrong),
                            MessageType.WARNING
                        )
                    }
                }

                // A failed request only closes the dialog; nothing is shown.
                override fun onFailure(call: Call<ApiResponse<OrderConfirmation?>>, t: Throwable) {
                    mActivity!!.dismissDialog()
                    val error = t.localizedMessage
                    error.toString()
                }
            })
    }



    /**
     * Adapter of the market spinner, built over priceLevels; loadMarkets passes it each new list.
     */
    var accountAdapter: MarketTypeAdapter? = null


    /**
     * Id-to-view map used by findView; recreated in onCreateView and emptied in onDestroyView.
     */
    lateinit var viewCache: MutableMap<Int, View>

    /**
     * Depth rows by order and by price; each depth reply replaces both lists, and setPanelMode(1)
     * and setTimestamp clear them in place.
     */
    var bidDepthByOrder: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> =
        mutableListOf()
    var depthByPrice: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> =
        mutableListOf()

    /**
     * Adapter of the price-type spinner, built over tradeItems.
     */
    var priceTypeAdapter: OrderPriceTypeAdapter? = null
    /**
     * Order-book polling from startTimer; setPanelMode(1), setViewState(2), the edit actions and
     * the lifecycle callbacks dispose it.
     */
    var bidSeries: Disposable? = null
    /**
     * Account-type spinner adapter; its selection sets accountId.
     */
    var accountTypeAdapter: OrderData? = null
    /**
     * Symbol last picked in the security dialog.
     */
    var orderType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewCache is recreated before inflation so a view created again never sees entries from
        // an earlier one.
        viewCache = HashMap()
        return inflater.inflate(R.layout.fragment_trade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a MainActivity. Every later
        // mActivity!! relies on this assignment, so none of them may run before onViewCreated.
        mActivity = getActivity() as MainActivity
        // initViews builds the spinner adapters that the listener callbacks and load replies use,
        // setupListeners wires the views, and setPanelMode(1) then shows the form and starts depth
        // polling.
        initViews()
        setupListeners()
        setPanelMode(1)
        // The depth section starts by order, its By price tab answering the first tap.
        setViewMode(1)
    }

    /**
     * Every lookup goes through findView, so an id missing from the layout yields null and the
     * cast throws during onViewCreated; each id used here must exist.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        (findView(R.id.tickerContainer) as RelativeLayout).setOnClickListener { view ->
            onSelectTickerClick(this, view)
        }

        (findView(R.id.edtPrice) as TfEditText).addTextChangedListener(
            PriceTextWatcher()
        )

        (findView(R.id.submitOrdersTextView) as TfTextView).setOnClickListener { view ->
            onSubmitOrdersClick(this, view)
        }

        (findView(R.id.deleteOrdersTextView) as TfTextView).setOnClickListener { view ->
            onDeleteOrdersClick(this, view)
        }

        (findView(R.id.orderBookCheckBox) as CheckBox).setOnCheckedChangeListener { button, isChecked ->
            setupOrderBookAdapter(this, button, isChecked)
        }

        (findView(R.id.marketSpinner) as Spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // The spinner position picks marketId from priceLevels. Without network the id
                // still changes but nothing is reloaded; with network the account types, price
                // types, special terms and times in force are refetched for it and depth polling
                // restarts.
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, id: Long) {

                    val question = priceLevels
                    marketId = question[pos].id

                    if (!AppUtils.isNetworkAvailable(mActivity!!)) {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            mActivity!!.resources.getString(R.string.internet_connection),
                            MessageType.ERROR
                        )
                        return
                    }
                    fetchAccountTypes()
                    fetchPriceTypes()
                    loadOrderList()
                    loadTradeList()
                    clearData()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }
            }

        (findView(R.id.selectTickerSymbolTextView) as TfTextView).setOnClickListener { view ->
            toggleDetailsPanel(view)
        }

        // Hides the activity's bottom bar while the soft keyboard is open
        (findView(R.id.edtMinFill) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every layout pass of the tree; a missing or differently typed view in
                // the activity throws, and the empty catch keeps the layout pass going.
                override fun onGlobalLayout() {

                    try {
                        if (AppUtils.isKeyboardOpen((findView(R.id.edtMinFill) as TfEditText).rootView)) {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        )

        (findView(R.id.edtMaxDisc) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same keyboard check for this field, with the same swallowed exceptions.
                override fun onGlobalLayout() {

                    try {
                        if (AppUtils.isKeyboardOpen((findView(R.id.edtMaxDisc) as TfEditText).rootView)) {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        )

        (findView(R.id.edtViewQTY) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same keyboard check for this field.
                override fun onGlobalLayout() {
                    try {
                        if (AppUtils.isKeyboardOpen((findView(R.id.edtViewQTY) as TfEditText).rootView)) {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {

                    }
                }
            }
        )

        (findView(R.id.edtViewQTY) as TfEditText).setOnTouchListener { view, motionEvent ->
            onFirstFieldTouch(view, motionEvent)
        }

        (findView(R.id.edtPrice) as TfEditText).setOnTouchListener { view, motionEvent ->
            onSecondFieldTouch(view, motionEvent)
        }

        (findView(R.id.edtMinFill) as TfEditText).setOnTouchListener { view, motionEvent ->
            onThirdFieldTouch(view, motionEvent)
        }

        (findView(R.id.edtMaxDisc) as TfEditText).setOnTouchListener { view, motionEvent ->
            onFourthFieldTouch(view, motionEvent)
        }

        (findView(R.id.edtTriggerPrice) as TfEditText).setOnTouchListener { view, motionEvent ->
            onFifthFieldTouch(view, motionEvent)
        }

        (findView(R.id.edtPrice) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same keyboard check, reading the root view on each pass.
                override fun onGlobalLayout() {
                    try {
                        val rootView = (findView(R.id.edtPrice) as TfEditText).rootView

                        if (AppUtils.isKeyboardOpen(rootView)) {
                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {

                    }
                }
            }
        )

        (findView(R.id.edtTriggerPrice) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same keyboard check for the trigger-price field.
                override fun onGlobalLayout() {
                    try {
                        val rootView = (findView(R.id.edtTriggerPrice) as TfEditText).rootView

                        if (AppUtils.isKeyboardOpen(rootView)) {
                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE
                        } else {
                            (mActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        )

        (findView(R.id.refreshTextView) as TfTextView).setOnClickListener { view ->
            onDateFieldClick(view)
        }

        (findView(R.id.updateTextView) as TfTextView).setOnClickListener { view ->
            onRefreshButtonClick(view)
        }

        (findView(R.id.closeTextView) as TfTextView).setOnClickListener { view ->
            onUpdateClick(view)
        }

        (findView(R.id.confirmTextView) as TfTextView).setOnClickListener { view ->
            onCloseClick(view)
        }

        (findView(R.id.typeOneTextView) as TfTextView).setOnClickListener { view ->
            onConfirmClick(view)
        }

        (findView(R.id.typeTwoTextView) as TfTextView).setOnClickListener { view ->
            onTypeOneSelected(view)
        }

        (findView(R.id.buyTextView) as TfTextView).setOnClickListener { view ->
            onTypeTwoSelected(view)
        }

        (findView(R.id.sellRadioButton) as AppCompatRadioButton).setOnClickListener { view ->
            onBuySelected(view)
        }

        (findView(R.id.placeOrderRadioButton) as AppCompatRadioButton).setOnClickListener { view ->
            onSellSelected(view)
        }

        (findView(R.id.selectMarketTextView) as TfTextView).setOnClickListener { view ->
            onPlaceOrderClick(view)
        }

        (findView(R.id.selectMarketCancelTextView) as TfTextView).setOnClickListener { view ->
            onSelectTab(view)
        }


    }

    /**
     * Installs the by-order adapter (mode 0) over the current depth lists; later depth replies
     * install new adapters rather than updating this one.
     */
    fun setupRecyclerView() {
        (findView(R.id.orderBookRecyclerView) as RecyclerView).layoutManager =
            LinearLayoutManager(mActivity!!)
        (findView(R.id.orderBookRecyclerView) as RecyclerView).adapter =
            MarketDepthAdapter(mActivity!!, 0, bidDepthByOrder, depthByPrice)
    }

    /**
     * Error path of a single depth request; it closes the dialog. The interval started by
     * startLiveTimer keeps running because the error ends only that request. A null argument
     * throws at error!!.
     */
    fun handleError(error: Throwable?) {
        mActivity!!.dismissDialog()
        val message = error!!.localizedMessage.toString()
    }

    /**
     * Error path of a single order-book request. While retryCount is 1 (the list was just opened)
     * it resets to 0 and rebuilds the open-order list; with 0 or 2 it only closes the dialog.
     */
    fun onRequestError(error: Throwable?) {
        if (retryCount == 1) {
            retryCount = 0
            setViewState(1)
        }

        mActivity!!.dismissDialog()
        val message = error?.localizedMessage
    }

    /**
     * Returns a cached view or looks one up in the fragment's view and caches it. Without a view
     * it returns null and caches nothing, and an id absent from the layout is looked up again on
     * every call.
     */
    override fun findView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            if (this.view != null) {
                view = this.view!!.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            } else {
                view = null
            }
        }
        return view
    }

    /**
     * Each teardown callback marks loading as stopped and disposes all three polls; dispose on an
     * already disposed subscription does nothing, so repeating it across callbacks has no further
     * effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
        // The view cache is dropped with the view, so the next view's lookups start empty.
        releaseResources()
    }

    override fun onDetach() {
        super.onDetach()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
    }

    override fun onPause() {
        super.onPause()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
    }

    /**
     * Only re-allows loadData; the polls stopped in onPause are not restarted here, so updates
     * resume only when a panel action starts them again.
     */
    override fun onResume() {
        super.onResume()
        loadingState = 0
    }

    override fun onStop() {
        super.onStop()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
    }








    /**
     * Places an order from the current form fields. price and sentOutOfMarket are passed through
     * unchanged, and every other field is read at call time as trimmed text or stored state.
     */
    fun submitOrder(price: String, sentOutOfMarket: String) {

        // Returns before the progress dialog is shown, so nothing needs closing on this path.
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
            return
        }

        // Closed in both callbacks below.
        mActivity!!.showProgress(mActivity!!, getString(R.string.msg_please_wait))

        val manager = ApiClient.getService(mActivity!!)
        // Every value is read now, so the request reflects the form at the moment of this call,
        // including when OrderDetailsLoader's callback triggers it later.
        val authorization = LanguageHelper.getToken(mActivity)
        val orderSide = this.orderSide.toString()
        val marketId = this.marketId.toString().trim()
        val clientId = LanguageHelper.getClientId(mActivity!!)
        val accountId = this.accountId.toString().trim()
        // These kotlinx synthetic properties look the views up by id in the fragment's view.
        val symbol = codeTextView.text.toString().trim()
        val quantity = quantityEditText.text.toString().trim()
        val priceType = this.priceType
        val triggerPrice = validityEditText.text.toString().trim()
        val goodTill = this.goodTill
        val discloseQty = discloseQtyEditText.text.toString().trim()
        val minFill = priceEditText.text.toString().trim()
        val actionType = this.actionType
        val expireDate = dateTextView.text.toString().trim()
        val language = LanguageHelper.getLanguageCodeEn(mActivity!!)

        val payload = "bjKVl36yOkgwrGXkxmxuQ=="
        val confirmByTrader = this.confirmByTrader

        val call = manager.placeOrder(
            authorization, orderSide,
            marketId, clientId, accountId, symbol, quantity, priceType,
            price, triggerPrice, actionType, sentOutOfMarket,
            discloseQty, minFill, goodTill, expireDate,
            language, payload, confirmByTrader
        )


        call.enqueue(object : Callback<ApiResponse<NewOrderResult>> {

            override fun onResponse(
                call: Call<ApiResponse<NewOrderResult>>,
                response: Response<ApiResponse<NewOrderResult>>
            ) {
                // Closed first so each branch below starts without the wait dialog.
                mActivity!!.dismissDialog()

                if (response.body() != null) {

                    if (response.body()?.success == 1) {

                        if (response.body()?.data != null) {

                            // After a placed order the form is cleared, the auto-place row hidden
                            // and unchecked, and the spinners reset to their first entries.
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
                            // Balance polling and depth polling both start again for the cleared
                            // form.
                            startRefreshTimer()
                            clearData()
                            // A new non-cancelable dialog is created and shown; fetchBook's
                            // callbacks close it once its request finishes, about 5 s later.
                            mProgressDialog = ProgressDialog(activity)
                            mProgressDialog.setMessage("Loading...")
                            mProgressDialog.setCancelable(false)
                            mProgressDialog.setCanceledOnTouchOutside(false)
                            mProgressDialog.isIndeterminate = true
                            mProgressDialog.setProgressStyle(android.R.attr.progressBarStyleSmall)

                            mProgressDialog.show()


                            // Reload the current security after the order has been processed
                            val handler = Handler()
                            // The Handler uses the looper of the thread that created it, the main
                            // thread here, and runs the fetch 5000 ms later; the symbol is read
                            // when the runnable runs.
                            handler.postDelayed({

                                fetchBook(codeTextView.text.toString().trim())
                            }, 5000)


                        } else {

                            // Success 1 with null data shows the server's message as an error.
                            AppUtils.showSnackbar(
                                mActivity!!,
                                response.body()!!.message,
                                MessageType.ERROR
                            )
                        }


                    } else {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            response.body()!!.message,
                            MessageType.ERROR
                        )
                    }
                } else {

                    AppUtils.showSnackbar(
                        mActivity!!,
                        mActivity!!.getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )

                }


            }


            // A failed request only closes the dialog; no message appears.
            override fun onFailure(call: Call<ApiResponse<NewOrderResult>>, t: Throwable) {

                mActivity!!.dismissDialog()
                t.localizedMessage.toString()

            }
        })
    }

    /**
     * Applies one order-book reply. A reply with rows replaces bids and updates the current
     * adapter. An empty reply, a failed status or a null reply closes the dialog and, while
     * retryCount is 0 or 1, sets it to 0 and rebuilds the open-order list; with 2 (the form)
     * nothing is rebuilt. Example: retryCount 1 and an empty list give retryCount 0 and a rebuild,
     * and later empty replies rebuild again since 0 also matches.
     */
    fun handleOrderBook(response: ApiResponse<List<DepthItem>>?) {
        if (response != null) {
            if (response.success == 1) {
                // The list view is only made visible while the fragment is visible, but the data
                // below is applied either way.
                if (isVisible)
                    recyclerViewOrderBook.visibility = View.VISIBLE
                if (response.data == null || response.data!!.size <= 0) {
                    mActivity!!.dismissDialog()
                    if (retryCount == 0 || retryCount == 1) {
                        retryCount = 0
                        setViewState(1)
                    }

                } else {
                    // bids is replaced, so adapters built later receive this list at construction.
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
     * Sends a change for the order whose identifier is lastUpdateTime, with new values read from
     * the form at call time. On success with data it sets rowCount to 1, calls reload (which opens
     * the panel that retryCount names), switches to the order list with setPanelMode(2), and shows
     * a dialog that fetchBook closes about 5 s later.
     */
    fun submitSimpleOrder() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.WARNING
            )
            return
        }

        val manager = ApiClient.getService(mActivity!!)
        val authorization = LanguageHelper.getToken(mActivity!!)

        val clientId = LanguageHelper.getClientId(mActivity!!)
        val orderIdentifier = lastUpdateTime.toString()

        val accountId = this.accountId.toString().trim()
        val newNoOfShares = quantityEditText.text.toString().trim()
        val newPriceType = priceType

        // The new price comes from the same field that onConfirmClick passes to confirmOrder as
        // price.
        val newPrice = triggerPriceEditText.text.toString().trim()

        val triggerPrice = validityEditText.text.toString().trim()
        val goodTill = this.goodTill.trim()
        val discloseQty = discloseQtyEditText.text.toString().trim()
        val minFill = priceEditText.text.toString().trim()
        val actionType = this.actionType

        val expireDate = dateTextView.text.toString().trim()
        val language = LanguageHelper.getLanguageCodeEn(mActivity!!)
        val payload = "bjKVl36yOkgwrGXkxmxuQ=="
        val confirmByTrader = this.confirmByTrader

        val call = manager.changeOrder(
            authorization, clientId, orderIdentifier,
            accountId, newNoOfShares, newPriceType, newPrice,
            triggerPrice, actionType, discloseQty,
            minFill, goodTill, expireDate,
            language, payload, confirmByTrader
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
                            // rowCount 1 is stored, but reload() itself branches on retryCount.
                            rowCount = 1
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

                                fetchBook(codeTextView.text.toString().trim())
                            }, 5000)
                        } else {

                            AppUtils.showSnackbar(
                                mActivity!!,
                                response.body()!!.message,
                                MessageType.ERROR
                            )
                        }


                    } else {
                        AppUtils.showSnackbar(
                            mActivity!!,
                            response.body()!!.message,
                            MessageType.ERROR
                        )
                    }
                } else {

                    AppUtils.showSnackbar(
                        mActivity!!,
                        mActivity!!.resources.getString(R.string.something_went_wrong),
                        MessageType.ERROR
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
     * Depth reply handler, unlike the no-argument showMarketDepth that opens the order list. It
     * closes the dialog, replaces both depth lists and installs a new adapter in the mode that
     * depthLevel names (0 by order, 1 by price). A reply without data or with another status hides
     * the list.
     */
    fun showMarketDepth(response: GetMarketDepthResponse?) {
        mActivity!!.dismissDialog()

        if (response != null) {

            if (response.success == 1) {

                if (response.data != null) {

                    recyclerView.visibility = View.VISIBLE

                    bidDepthByOrder =
                        response.data?.marketDepthByOrder as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1>

                    depthByPrice =
                        response.data!!.marketDepthByPrice as MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1>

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


    var specialTermAdapter: SpecialTermAdapter? = null
    var orderHelper: OrderHelper? = null
    var selectedIndex = 0
    /**
     * Price types for the current side and market; positions match priceTypeAdapter's, since its
     * listener reads tradeItems[index].
     */
    var tradeItems: ArrayList<OrderPriceDetails> = arrayListOf()
    var tradeEntries: List<TradeEntry> = arrayListOf()
    var subscriptionHolder = CompositeDisposable()

    /**
     * Builds the five spinner adapters over the current list fields and selects each one's first
     * entry. Later loads replace the fields and pass the new lists through setItems or
     * updateMarketList, because the adapters keep the list references they were built with.
     */
    fun setupSpinners() {
        accountTypeAdapter = OrderData(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            accountTypes,
            object : OrderData.OnItemSelectedListener {
                // Stores the chosen account type and fetches its balance once.
                override fun onSelected(accountType: Int, accountTypeName: String) {
                    // Stores the account type of the selected entry.
                    accountId = accountType
                    onAccountTypeSelected()
                }
            })
        accountTypeSpinner.adapter = (accountTypeAdapter)
        accountTypeSpinner.setSelection(0)

        accountAdapter = MarketTypeAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            priceLevels
        )
        marketSpinner.adapter = (accountAdapter)
        marketSpinner.setSelection(0)


        timeInForceAdapter = TimeInForceAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            timesInForce,
            object : TimeInForceAdapter.OnItemSelectedListener {
                // The validity date is enabled only when the trimmed description equals the GTD
                // string; otherwise it is dimmed and disabled. goodTill keeps the position, not an
                // id.
                override fun onSelected(position: Int, desc: String) {
                    // The validity date is only editable for GTD orders
                    if (desc.trim() == mActivity!!.resources.getString(R.string.gtd)) {
                        validityDateIcon.alpha = 1.0f
                        validityDateText.alpha = 1.0f
                        validityDateText.isEnabled = true
                        validityDateText.isClickable = true
                    } else {
                        validityDateIcon.alpha = 0.5f
                        validityDateText.alpha = 0.5f
                        validityDateText.isEnabled = false
                        validityDateText.isClickable = false
                    }
                    goodTill = position.toString()
                }
            })

        descSpinner.adapter = (timeInForceAdapter)
        descSpinner.setSelection(0)

        priceTypeAdapter = OrderPriceTypeAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            tradeItems,
            object : OrderPriceTypeAdapter.OnItemSelectedListener {
                // The price and stop-price inputs are dimmed and disabled when the selected type's
                // flag is 0 and enabled for any other value.
                override fun onSelected(priceTypeId: Int, desc: String, index: Int) {
                    // Price visibility
                    if (tradeItems[index].priceIsVisible.toInt() == 0) {
                        priceGroup.alpha = 0.5f
                        priceInput.isEnabled = false
                        priceInput.isClickable = false
                    } else {
                        priceGroup.alpha = 1.0f
                        priceInput.isEnabled = true
                        priceInput.isClickable = true
                    }
                    // Stop Price Visibility
                    if (tradeItems[index].stopPriceIsVisible.toInt() == 0) {
                        stopPriceInput.isEnabled = false
                        stopPriceInput.isClickable = false
                        stopPriceInput.alpha = 0.5f
                    } else {
                        stopPriceInput.alpha = 1.0f
                        stopPriceInput.isEnabled = true
                        stopPriceInput.isClickable = true
                    }
                    // Stop Loss Visibility
                    if (this@MarketDepthFragment.tradeItems[index].orderSide.equals(
                            mActivity!!.resources.getString(
                                R.string.stop_loss
                            ),
                            true
                        )
                    ) {
                        // When the type's orderSide text equals the stop-loss string, ignoring
                        // case, the stop-loss section opens with its collapse icon.
                        stopLossLayout.visibility = View.VISIBLE
                        stopLossCheckBox.visibility = View.VISIBLE
                        stopLossIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_minimize_square_button,
                            0
                        )
                    } else {
                        if (this@MarketDepthFragment.lastClickTime.equals(0)) {
                            println("Coming**--")
                            if (stopLossLayout.visibility == View.VISIBLE) {
                                stopLossLayout.visibility = View.VISIBLE
                                stopLossCheckBox.visibility = View.VISIBLE
                                stopLossIcon.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_minimize_square_button,
                                    0
                                )
                            } else {
                                stopLossLayout.visibility = View.GONE
                                stopLossCheckBox.visibility = View.INVISIBLE
                                stopLossIcon.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_add_square_button,
                                    0
                                )
                            }
                        }
                    }
                    // The price type is kept as its id in text form, whatever the
                    // stop-loss branch did.
                    priceType = priceTypeId.toString()
                }
            })

        priceTypeSpinner.adapter = (priceTypeAdapter)
        priceTypeSpinner.setSelection(0)

        specialTermAdapter = SpecialTermAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            specialTerms,
            object : SpecialTermAdapter.OnItemSelectedListener {
                override fun onSelected(securityId: Int, desc: String) {
                    // The special term is kept as its security id in text form.
                    actionType = securityId.toString()
                }
            })
        chartSpinner.adapter = (specialTermAdapter)
        chartSpinner.setSelection(0)
    }

    /**
     * Loads accounts for the current market; accountId takes the first account's type so balance
     * and order requests carry an account even when the user picks none.
     */
    fun fetchAccountTypes() {
        val appUtils = AppUtils
        if (!appUtils.isNetworkAvailable(mActivity!!)) {
            appUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else {
            val apiService = ApiClient.getService(mActivity!!)

            apiService.getAccountTypes(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                marketId.toString(),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {
                override fun onFailure(call: Call<ApiResponse<List<AccountInfo>>>, t: Throwable) {
                    mActivity!!.dismissDialog()
                    t.localizedMessage.toString()
                }

                override fun onResponse(
                    call: Call<ApiResponse<List<AccountInfo>>>,
                    response: Response<ApiResponse<List<AccountInfo>>>
                ) {
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            // Null or empty data ends the call here, leaving accountTypes, accountId
                            // and the spinner unchanged.
                            if (response.body()?.data == null || response.body()!!.data!!.size <= 0) {
                                mActivity!!.dismissDialog()
                                return
                            }
                            // This replaces the list reference instead of filling the old one, so
                            // the spinner only sees the new entries through setItems.
                            accountTypes = response.body()?.data as ArrayList<AccountInfo>
                            accountId = accountTypes[0].accountType
                            accountTypeAdapter!!.setItems(accountTypes)
                        } else {
                            mActivity!!.dismissDialog()
                        }
                    } else {
                        mActivity!!.dismissDialog()
                    }
                }
            })
        }
    }

    /**
     * Prepares the screen once per view. The arguments bundle must be set, since arguments!!
     * throws otherwise, and its securitySymbol chooses the default security. initDefault and
     * loadPriceLevels start their requests before setupSpinners builds the adapters; their replies
     * arrive later on the main thread, after the adapters exist.
     */
    fun initViews() {
        mActivity!!.iconTop.visibility = View.VISIBLE
        mActivity!!.iconMiddle.visibility = View.VISIBLE
        mActivity!!.iconLeft.visibility = View.GONE
        mActivity!!.iconRight.visibility = View.GONE
        priceInput.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        stopPriceInput.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        val securitySymbol = arguments!!.getString("securitySymbol")

        initDefault()
        loadPriceLevels(securitySymbol)

        setupSpinners()
        setupRecyclerView()
        checkBox.visibility = View.GONE
        sharesInput.addTextChangedListener(SharesTextWatcher(sharesInput))
        priceInput.addTextChangedListener(SharesTextWatcher(priceInput))
    }

    /**
     * Fetches the balance for accountId in marketId on the IO scheduler and shows it on the main
     * thread. It returns at once while loadingState is not 0, that is between a pause and the next
     * resume. Errors go to logError and end only that request.
     */
    @SuppressLint("CheckResult")
    fun loadData(interval: Long?) {
        if (loadingState != 0) return
        val appUtils = AppUtils
        if (!appUtils.isNetworkAvailable(mActivity!!)) {
            appUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else {
            val apiService = ApiClient.getService(mActivity!!)

            apiService.getAvailableBalance(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!), accountId.toString(),
                marketId.toString(),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> onSummaryLoaded(response) },
                    { e -> logError(e) }
                )
        }
    }

    // Ignores clicks that follow the previous one within 1.5 seconds
    fun isClickAllowed(): Boolean {
        // Example: an accepted click at 10000 ms sets lastClickTime; a click at 11000 ms is
        // rejected (1000 < 1500) without updating it, and one at 11600 ms (1600) is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Non-cancelable alert whose single OK button only closes it.
     */
    fun showAlertDialog(msg: String) {
        val alertDialog = AlertDialog.Builder(mActivity!!).create()
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            mActivity!!.getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * 1 shows depth by order (depthLevel 0, price header hidden) and 2 by price (depthLevel 1,
     * header shown); other values do nothing. Each call installs a new adapter over the current
     * lists and sets the other tab's click to switch back.
     */
    fun setViewMode(mode: Int) {
        if (mode == 1) {
            depthLevel = 0
            recyclerView.layoutManager = LinearLayoutManager(mActivity!!)
            recyclerView.adapter = (MarketDepthAdapter(
                mActivity!!,
                0,
                bidDepthByOrder,
                depthByPrice
            ))
            priceHeader.visibility = View.GONE

            byOrderTab.setBackgroundColor(resources.getColor(R.color.yellow))
            byOrderTab.setTextColor(resources.getColor(R.color.white))
            byOrderTab.setBold(true)
            byPriceTab.setBold(false)
            byPriceTab.setBackgroundColor(resources.getColor(android.R.color.transparent))
            byPriceTab.setTextColor(resources.getColor(R.color.white))
            byPriceTab.setOnClickListener {
                setViewMode(2)
            }
        } else if (mode == 2) {
            depthLevel = 1
            recyclerView.layoutManager = LinearLayoutManager(mActivity!!)
            recyclerView.adapter = (MarketDepthAdapter(
                mActivity!!,
                1,
                bidDepthByOrder,
                depthByPrice
            ))
            priceHeader.visibility = View.VISIBLE

            byPriceTab.setBackgroundColor(resources.getColor(R.color.yellow))
            byPriceTab.setTextColor(resources.getColor(R.color.white))
            byPriceTab.setBold(true)
            byOrderTab.setBold(false)
            byOrderTab.setBackgroundColor(resources.getColor(android.R.color.transparent))
            byOrderTab.setTextColor(resources.getColor(R.color.white))
            byOrderTab.setOnClickListener {
                setViewMode(1)
            }
        }
    }

// Fetches market depth, switches the view between its two modes and sets up the order book adapter.

    private var marketId: Int = 0
    /**
     * Passed as the last constructor argument of the list adapters; setupOrderBookAdapter passes
     * the checkbox state instead.
     */
    private var enabled: Boolean = true



    /**
     * Requests depth for the symbol in the ticker view and for marketId, only with network and for
     * user type 3; other user types send nothing. The reply is handled on the UI scheduler, and an
     * error goes to handleError and ends only that request.
     */
    fun fetchMarketDepth(lang:Long?) {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
        }else if (LanguageHelper.getUserType(mActivity!!)==3) {
            val orderApi = ApiClient.getService(mActivity!!)
            orderApi.getMarketDepth((findView(IdHolder.id.tickerText) as TfTextView).text.toString().trim(), marketId.toString(), LanguageHelper.getLanguageCodeEn(mActivity!!), "bjKVl36yOkgwrGXkxmxuQ==")
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulerProvider.ui())
                    .subscribe({ response : GetMarketDepthResponse ->
                        showMarketDepth(response)
                    }, { error ->
                       handleError(error)
                    })
        }
    }
    /**
     * State 2 shows the basket list and stops all three polls; state 1 shows the open-order list
     * and stops depth and balance polling while order-book polling keeps running. Both build a new
     * orderBookAdapter over the current bids and asks, in list mode 2 for the basket and 1 for
     * open orders, and wire the tab and header actions for that state.
     */
    fun setViewState(state: Int) {
        when(state) {
            2-> {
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

                // editDivider is a plain View, so it is force-unwrapped instead of cast.
                findView(IdHolder.id.editDivider)!!.setVisibility(View.GONE)
                (findView(IdHolder.id.firstTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.darkGrey))
                (findView(IdHolder.id.secondTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.selected_tab))

                (findView(IdHolder.id.resetButton) as TfTextView).setOnClickListener {
                    // The reset action refetches the basket, and the second tab returns to the
                    // open orders.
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
                // Action 1 opens the change form for the chosen row, stops order-book polling and
                // loads the row through setTimestamp; rowCount 2 makes the next basket reply
                // rebuild this state.
                orderBookAdapter = ActiveOrderAdapter(mActivity!!, object : ActiveOrderAdapter.OnItemChangeListener{override fun onItemAction(position: Int, depthItem: DepthItem) {
                    when(position) {
                        1 ->{
                            rowCount = 2
                            bidSeries?.dispose()
                            (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)

                            (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            findView(IdHolder.id.editDivider)!!.setVisibility(View.VISIBLE)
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
                            // These adapters take the identifier from updateTime, while those
                            // built in setPanelMode(2) and setupOrderBookAdapter take it from
                            // timestamp.
                            lastUpdateTime = depthItem.updateTime
                            setTimestamp(lastUpdateTime)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setClickable(false)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setFocusable(false)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.colorAccent))
                        }
                    }
                }},
                        bids, asks, 2,object : ActiveOrderAdapter.OnItemCancelListener{override fun onStatusChanged(total: Int) {
                    // Status 1 goes to the open-order list and reloads; any other status rebuilds
                    // the basket and refetches it, with updateView setting rowCount to 2.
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
            1-> {
                // Only depth and balance polling stop here; the open-order list depends on
                // order-book polling continuing.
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

                findView(IdHolder.id.editDivider)!!.setVisibility(View.GONE)

                (findView(IdHolder.id.secondTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.darkGrey))
                (findView(IdHolder.id.firstTab) as TfTextView).setBackgroundColor(resources.getColor(R.color.selected_tab))
                (findView(IdHolder.id.firstTab) as TfTextView).setTextColor(resources.getColor(R.color.white))
                (findView(IdHolder.id.refreshButton) as TfTextView).setOnClickListener {
                    // Refresh reopens the open-order list, and the first tab moves to the basket
                    // through onSaveClick.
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
                orderBookAdapter = ActiveOrderAdapter(mActivity!!, object : ActiveOrderAdapter.OnItemChangeListener{override fun onItemAction(position: Int, depthItem: DepthItem) {
                    when(position) {
                        1 ->{
                            rowCount = 2
                            bidSeries?.dispose()
                            (findView(IdHolder.id.listLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.selectionLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.infoLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.summaryLayout) as LinearLayout).setVisibility(View.GONE)
                            (findView(IdHolder.id.filterLayout) as RelativeLayout).setVisibility(View.GONE)

                            (findView(IdHolder.id.contentLayout) as LinearLayout).setVisibility(View.VISIBLE)
                            findView(IdHolder.id.editDivider)!!.setVisibility(View.VISIBLE)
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
                            lastUpdateTime = depthItem.updateTime
                            setTimestamp(lastUpdateTime)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setClickable(false)
                            (findView(IdHolder.id.orderSelector) as RelativeLayout).setFocusable(false)
                            (findView(IdHolder.id.confirmButton) as TfTextView).setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.colorAccent))
                        }
                    }
                }},
                        bids, asks, 1,object : ActiveOrderAdapter.OnItemCancelListener{override fun onStatusChanged(total: Int) {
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

    /**
     * Reloads the panel that retryCount names: 2 is the new-order form, any other value the order
     * list (see onRetryClick and onClearClick).
     */
    fun reload() {
        if (retryCount == 2) {
            showOrderForm()
        } else {
            showMarketDepth()
        }
    }

    /** Refreshes the basket list shown by view state 2. */
    fun updateView() {
        // rowCount 2 makes the basket reply rebuild view state 2 over the new asks.
        rowCount = 2
        fetchOutOfMarketOrders()
    }

    /** Restarts the live depth for the security or market just chosen. */
    fun clearData() {
        // Disposing first keeps a single depth poll running through this path.
        depthDisposable?.dispose()
        startLiveTimer()
    }

    /** Shows the buying power of the chosen account. */
    fun onSummaryLoaded(response: ApiResponse<List<BalanceItem>>) {
        // Only the first balance entry is shown; a failed status or empty data leaves the previous
        // text.
        val data = response.data
        if (response.status == 1 && data != null && data.isNotEmpty()) {
            (findView(R.id.tvBuyingPower) as TfTextView).text =
                mActivity!!.resources.getString(R.string.buying_power) + ": " + data[0].availableBalance
        }
    }

    /** Loads the market list, which fills the market spinner. */
    fun initDefault() {
        loadMarkets()
    }

    fun onAccountTypeSelected() {
        // One balance fetch outside the timer, skipped while loadingState is 1.
        loadData(null)
    }

    /** Drops the views looked up for the view that is gone. */
    fun releaseResources() {
        viewCache.clear()
    }

    fun toggleDetailsPanel(view: View) {
        // Shows or hides the order details panel; findView!! throws if the view is missing.
        val panel = findView(R.id.llOrderDetails)!!
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // The order fields handle their own touches.
    fun onFirstFieldTouch(view: View, event: MotionEvent): Boolean = false

    fun onSecondFieldTouch(view: View, event: MotionEvent): Boolean = false

    fun onThirdFieldTouch(view: View, event: MotionEvent): Boolean = false

    fun onFourthFieldTouch(view: View, event: MotionEvent): Boolean = false

    fun onFifthFieldTouch(view: View, event: MotionEvent): Boolean = false

    /** Picks the expiry date of a good-till-date order. */
    fun onDateFieldClick(view: View) {
        val calendar = java.util.Calendar.getInstance()
        // The calendar month is 0-based, so it is shifted by one and zero-padded: month index 0
        // and day 7 are written as 01 and 07.
        android.app.DatePickerDialog(mActivity!!, { _, year, month, day ->
            dateTextView.text = String.format("%04d-%02d-%02d", year, month + 1, day)
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
            calendar.get(java.util.Calendar.DAY_OF_MONTH)).show()
    }

    fun onRefreshButtonClick(view: View) {
        // Reopens the open-order list through reload.
        retryCount = 1
        reload()
    }

    fun onUpdateClick(view: View) {
        // Restarts depth polling.
        clearData()
    }

    /** Leaves the change form for the order list. */
    fun onCloseClick(view: View) {
        retryCount = 1
        reload()
    }

    /**
     * Asks the broker to confirm the order (or the change) in the form. The price is the field a
     * change sends as the new price, so a new order and a change read the same one; the radio
     * button of the auto-place row sends the order to the basket.
     */
    fun onConfirmClick(view: View) {
        // The keyboard is hidden before the confirmation request starts.
        AppUtils.hideKeyboard(mActivity!!, view)
        // sentOutOfMarket is "1" when the auto-place radio button is checked and "0" otherwise.
        confirmOrder(triggerPriceEditText.text.toString().trim(), if (rdoTrafOrder2.isChecked) "1" else "0")
    }

    fun onTypeOneSelected(view: View) {
        setViewMode(1)
    }

    fun onTypeTwoSelected(view: View) {
        setViewMode(2)
    }

    /** Side 1 is buy and 2 is sell; the price types depend on the side. */
    fun onBuySelected(view: View) {
        orderSide = 1
        priceTypeSide = 1
        // Reloads price types for the new side.
        fetchPriceTypes()
    }

    fun onSellSelected(view: View) {
        orderSide = 2
        priceTypeSide = 2
        fetchPriceTypes()
    }

    fun onPlaceOrderClick(view: View) {
        // retryCount 2 makes reload reopen the form.
        retryCount = 2
        reload()
    }

    fun onSelectTab(view: View) {
        // retryCount 1 makes reload reopen the open-order list.
        retryCount = 1
        reload()
    }

    fun onResetClick(view: View) {
        // Refetches the basket and redraws it when the reply arrives.
        updateView()
    }

    /** From the basket to the open orders. */
    fun onDismissClick(view: View) {
        showOpenOrders()
    }

    fun onRefreshClick(view: View) {
        // Same as onRefreshButtonClick: back to the open-order list.
        retryCount = 1
        reload()
    }

    /** From the open orders to the basket; row count 2 redraws the list once it is loaded. */
    fun onSaveClick(view: View) {
        rowCount = 2
        showBasket()
    }

    /**
     * These static handlers take the fragment as a parameter and work on its public fields; the
     * one-line functions at the end forward to its instance methods.
     */
    companion object {

        /**
         * Rebuilds the basket-mode adapter when the checkbox changes, passing isChecked as its
         * enabled flag, and installs it on main_view. Its action 1 opens the change form like the
         * instance versions, reading the row's timestamp.
         */
        fun setupOrderBookAdapter(fr: MarketDepthFragment, sell: CompoundButton, isChecked: Boolean) {
            fr.orderBookAdapter = ActiveOrderAdapter(fr.mActivity!!, object : ActiveOrderAdapter.OnItemChangeListener {
                override fun onItemAction(index: Int, orderItem: DepthItem) {
                    if (index == 1) {
                        fr.rowCount = 2
                        val bidSeries = fr.bidSeries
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
                        fr.lastUpdateTime = orderItem.timestamp
                        setTimestamp(fr, fr.lastUpdateTime)
                        (fr.findCachedViewById(R.id.lmt_ord_lyt) as RelativeLayout).apply {
                            isClickable = false
                            isFocusable = false
                        }
                        (fr.findCachedViewById(R.id.lmt_ord_tv) as TfTextView).setBackgroundColor(ContextCompat.getColor(fr.mActivity!!, R.color.colorAccent))

                    }
                }
            }, fr.bids, fr.asks, 2, object : ActiveOrderAdapter.OnItemCancelListener {
                override fun onStatusChanged(count: Int) {
                    fr.rowCount = count
                    if (fr.rowCount == 1) {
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
            // Ignored within 1.5 s of an accepted click and while no securities are loaded.
            if (fr.isClickAllowed() && fr.items.size > 0) {
                val selecter = SecurityPickerDialog(fr.mActivity!!, object : SecurityPickerDialog.OnSecuritySelectedListener {
                    override fun onSecuritySelected(securitySymbol: String, securityname: String, pnlpersentage: Double, totalpnlamount: Double, idx: Int) {
                        // The picker's callback sets the symbol, marks and refreshes the chosen
                        // security, takes the range from the callback's two numbers and restarts
                        // depth polling.
                        fr.orderType = securitySymbol
                        (fr.findCachedViewById(R.id.codeTextView) as TfTextView).text = fr.orderType
                        fr.items[idx].markSelected()
                        fr.items[idx].refresh()
                        fr.minPrice = pnlpersentage
                        fr.maxPrice = totalpnlamount
                        (fr.findCachedViewById(R.id.simp_rem_val) as TfTextView).text = fr.mActivity!!.resources.getString(R.string.min) + ":" + pnlpersentage + "-" + fr.mActivity!!.resources.getString(R.string.max) + ":" + totalpnlamount
                        clearData(fr)
                    }
                }, fr.items)

            }
        }

        /**
         * Sends the selected basket orders. An empty asks disables this button and returns. The
         * request carries the symbols of the saved basket entries flagged as selected, each
         * followed by a colon: for symbols A, B and C with the first and third selected it sends
         * A:C:. With none selected a warning appears; on success rowCount becomes 2 and the basket
         * is rebuilt and refetched.
         */
        fun onSubmitOrdersClick(fr: MarketDepthFragment, v: View?) {
            AppUtils.hideKeyboard(fr.mActivity!!, v!!)
            if (fr.asks.size == 0) {

                (fr.findCachedViewById(R.id.place_orders) as TfTextView).isEnabled = false
                (fr.findCachedViewById(R.id.place_orders) as TfTextView).isClickable = false

                return
            }
            val orders = StringBuilder()
            val selorders: MutableList<OutOfMarketOrder> = ArrayList()
            // getBasketData must return a list; a null result throws here.
            val basketdata = SharedPrefManager.getBasketData(fr.mActivity!!)!!
            for (i in basketdata.indices) {
                if (basketdata[i].isSelected) {
                    orders.append(basketdata[i].symbol)
                    orders.append(":")
                }
            }

            // The trailing colon stays in the string sent to the server.
            if (orders.toString() != "") {
                if (!AppUtils.isNetworkAvailable(fr.mActivity!!)) {
                    AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
                } else {
                    fr.mActivity!!.showProgress(fr.mActivity!!, fr.mActivity!!.getString(R.string.msg_please_wait))
                    val call = ApiClient.getService(fr.mActivity!!)
                        .sendOutOfMarketOrders(LanguageHelper.getToken(fr.mActivity!!), LanguageHelper.getClientId(fr.mActivity!!), orders.toString(), LanguageHelper.getMarketId(fr.mActivity!!), LanguageHelper.getLanguageCodeEn(fr.mActivity!!), "bjKVl36yOkgwrGXkxmxuQ==")
                    call.enqueue(object : Callback<ApiResponse<List<Any>>> {
                        override fun onResponse(call: Call<ApiResponse<List<Any>>>, response: Response<ApiResponse<List<Any>>>) {
                            fr.mActivity!!.dismissDialog()
                            if (response.body() != null) {
                                if (response.body()!!.status == 1) {
                                    fr.rowCount = 2
                                    fr.setViewState(2)
                                    updateView(fr)
                                } else {
                                    AppUtils.showSnackbar(fr.mActivity!!, response.body()!!.message!!, MessageType.ERROR)
                                }
                            } else {
                                AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.getString(R.string.something_went_wrong), MessageType.ERROR)
                            }
                        }

                        override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                            fr.mActivity!!.dismissDialog()
                            AppUtils.showSnackbar(fr.mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)

                        }
                    })
                }

            } else
                AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.select_at_least_one_ticker), MessageType.WARNING)

        }

        /**
         * Deletes the selected basket orders after a yes/no dialog; the selection string is built
         * as in onSubmitOrdersClick, and answering no does nothing.
         */
        fun onDeleteOrdersClick(fr: MarketDepthFragment, v: View?) {
            AppUtils.hideKeyboard(fr.mActivity!!, v!!)
            if (fr.asks.size == 0) {

                (fr.findCachedViewById(R.id.cancel_orders) as TfTextView).isEnabled = false
                (fr.findCachedViewById(R.id.cancel_orders) as TfTextView).isClickable = false
                return
            }
            val orders = StringBuilder()
            val selorders: MutableList<OutOfMarketOrder> = ArrayList()
            val basketdata = SharedPrefManager.getBasketData(fr.mActivity!!)!!
            for (i in basketdata.indices) {
                if (basketdata[i].isSelected) {
                    orders.append(basketdata[i].symbol)
                    orders.append(":")
                }
            }

            if (orders.toString() != "") {
                AppUtils.showConfirmDialog(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.yes), fr.mActivity!!.resources.getString(R.string.no), fr.mActivity!!.resources.getString(R.string.are_you_want_delete_selected_orders), object : AppUtils.DialogChoiceListener {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            orders.toString()

                            if (!AppUtils.isNetworkAvailable(fr.mActivity!!)) {
                                AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.internet_connection), MessageType.WARNING)
                            } else {
                                fr.mActivity!!.showProgress(fr.mActivity!!, fr.mActivity!!.getString(R.string.msg_please_wait))
                                val call = ApiClient.getService(fr.mActivity!!)
                                    .deleteOutOfMarketOrders(LanguageHelper.getToken(fr.mActivity!!),
                                        LanguageHelper.getClientId(fr.mActivity!!),
                                        orders.toString(),
                                        LanguageHelper.getMarketId(fr.mActivity!!),
                                        LanguageHelper.getLanguageCodeEn(fr.mActivity!!),
                                        "bjKVl36yOkgwrGXkxmxuQ==")
                                call.enqueue(object : Callback<ApiResponse<List<Any>>> {
                                    override fun onResponse(call: Call<ApiResponse<List<Any>>>, response: Response<ApiResponse<List<Any>>>) {
                                        fr.mActivity!!.dismissDialog()
                                        if (response.body() != null) {
                                            if (response.body()!!.status == 1) {
                                                AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.orders_cancelled), MessageType.SUCCESS)
                                                // rowCount 0 is overwritten by updateView, which
                                                // sets it to 2 so the refetched basket is redrawn.
                                                fr.rowCount = 0
                                                fr.setViewState(2)
                                                updateView(fr)
                                            } else {
                                                AppUtils.showSnackbar(fr.mActivity!!, response.body()!!.message!!, MessageType.ERROR)
                                            }
                                        } else {
                                            AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.getString(R.string.something_went_wrong), MessageType.ERROR)
                                        }
                                    }

                                    override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                                        fr.mActivity!!.dismissDialog()
                                        AppUtils.showSnackbar(fr.mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
                                    }
                                })


                            }

                        }
                    }
                })
            } else
                AppUtils.showSnackbar(fr.mActivity!!, fr.mActivity!!.resources.getString(R.string.select_at_least_one_ticker), MessageType.WARNING)

        }

        fun onModeOneClick(fr: MarketDepthFragment, v: View) {
            fr.setViewMode(1)
        }

        fun onModeTwoClick(fr: MarketDepthFragment, v: View) {
            fr.setViewMode(2)
        }



        /**
         * Reads the message only; nothing is logged or shown.
         */
        fun logError(error: Throwable?) {
            if (error != null) {
                error!!.localizedMessage
            }
        }

        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }


        fun newInstance(): MarketDepthFragment = MarketDepthFragment()

        /**
         * Forward to the instance methods so the anonymous callbacks above can reach them through
         * the fragment parameter.
         */
        fun clearData(fragment: MarketDepthFragment) = fragment.clearData()

        fun reload(fragment: MarketDepthFragment) = fragment.reload()

        fun setTimestamp(fragment: MarketDepthFragment, timestamp: Long) = fragment.setTimestamp(timestamp)

        fun updateView(fragment: MarketDepthFragment) = fragment.updateView()
    }
}
