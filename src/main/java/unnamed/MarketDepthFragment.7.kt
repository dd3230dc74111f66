package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetMarketDepthResponse
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_market_depth.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    companion object

    var marketId = 0
    var accountAdapter: MarketTypeAdapter? = null
    var depthLevel = 0
    var accountId = 0
    var orderBookAdapter: ActiveOrderAdapter? = null
    var dataHolder: DataHolder? = null
    var lastClickTime: Long = 0
    var isLoading = 0
    var orderHelper: OrderHelper? = null
    var selectedIndex = 0
    var marketDepthPresenter: OrderData? = null
    var mActivity: MainActivity? = null
    var adapterHelper: AdapterHelper? = null
    var accountList: ArrayList<MarketType> = arrayListOf()
    var descList: ArrayList<ExtraItem> = arrayListOf()
    var tradeItems: ArrayList<OrderPriceDetails> = arrayListOf()
    var chartItems: ArrayList<ChartItem> = arrayListOf()
    var alerts: ArrayList<AccountInfo> = arrayListOf()
    var bidDepthByOrder: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> = arrayListOf()
    var depthByPrice: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> = arrayListOf()
    var tradeEntries: List<TradeEntry> = arrayListOf()
    var enabled: Boolean = true
    var subscriptionHolder = SubscriptionHolder()

    fun setupSpinners() {
        marketDepthPresenter = OrderData(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            alerts,
            object : OrderData.OnItemSelectedListener {
                override fun onSelected(position: Int, desc: String) {
                    // Stores the spinner position, not an id read from the selected item.
                    accountId = position
                    onAccountTypeSelected()
                }
            })
        accountTypeSpinner.adapter = (marketDepthPresenter)
        // Selects the first entry so the spinner starts on a defined item.
        accountTypeSpinner.setSelection(0)

        accountAdapter = MarketTypeAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            accountList
        )
        marketSpinner.adapter = (accountAdapter)
        marketSpinner.setSelection(0)


        adapterHelper = AdapterHelper(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            descList,
            object : AdapterHelper.OnItemSelectedListener {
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
                    // The validity choice is kept as the spinner position in text form.
                    validityId = position.toString()
                }
            })

        descSpinner.adapter = (adapterHelper)
        descSpinner.setSelection(0)

        orderBookAdapter = ActiveOrderAdapter(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            tradeItems,
            object : ActiveOrderAdapter.OnItemSelectedListener {
                override fun onSelected(position: Int, desc: String, isEnable: Int) {
                    // Price visibility
                    if (tradeItems[isEnable].priceIsVisible.toInt() == 0) {
                        priceGroup.alpha = 0.5f
                        priceInput.isEnabled = false
                        priceInput.isClickable = false
                    } else {
                        priceGroup.alpha = 1.0f
                        priceInput.isEnabled = true
                        priceInput.isClickable = true
                    }
                    // Stop Price Visibility
                    if (tradeItems[isEnable].stopPriceIsVisible.toInt() == 0) {
                        stopPriceInput.isEnabled = false
                        stopPriceInput.isClickable = false
                        stopPriceInput.alpha = 0.5f
                    } else {
                        stopPriceInput.alpha = 1.0f
                        stopPriceInput.isEnabled = true
                        stopPriceInput.isClickable = true
                    }
                    // Stop Loss Visibility
                    if (this@MarketDepthFragment.tradeItems[isEnable].orderSide.equals(
                            mActivity!!.resources.getString(
                                R.string.stop_loss
                            ),
                            true
                        )
                    ) {
                        // A stop-loss order side always opens the stop-loss section, whatever
                        // state it was in.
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
                            // Keeps the stop-loss section in whichever state it already has,
                            // re-applying the icon that matches that state: minimize when shown,
                            // add when hidden.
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
                    // The price type is kept as the spinner position in text form, whatever the
                    // stop-loss branch did.
                    priceTypeId = position.toString()
                }
            })

        priceTypeSpinner.adapter = (orderBookAdapter)
        priceTypeSpinner.setSelection(0)

        dataHolder = DataHolder(
            mActivity!!,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            chartItems,
            object : DataHolder.OnItemSelectedListener {
                override fun onSelected(position: Int, desc: String) {
                    // The chart choice is kept as the spinner position in text form.
                    chartItemId = position.toString()
                }
            })
        chartSpinner.adapter = (dataHolder)
        chartSpinner.setSelection(0)
    }

    fun fetchAccountTypes() {
        val appUtils = AppUtils
        // Without a network, only the snackbar is shown. No request is made and the progress
        // indicator is not touched.
        if (!appUtils.isNetworkAvailable(mActivity!!)) {
            appUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.ERROR.level
            )
        } else {
            val apiService = ApiClient.getApiService(mActivity!!)

            apiService.getAccountTypes(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                marketId.toString(),
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {
                override fun onFailure(call: Call<ApiResponse<List<AccountInfo>>>, t: Throwable) {
                    mActivity!!.hideProgress()
                    t.localizedMessage.toString()
                }

                override fun onResponse(
                    call: Call<ApiResponse<List<AccountInfo>>>,
                    response: Response<ApiResponse<List<AccountInfo>>>
                ) {
                    // A missing body and a status other than 1 are handled alike: the progress is
                    // hidden and nothing else changes.
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            // Null or empty data ends the call here, leaving alerts, accountId and
                            // the spinner unchanged.
                            if (response.body()?.data == null || response.body()!!.data!!.size <= 0) {
                                mActivity!!.hideProgress()
                                return
                            }
                            // This replaces the list reference instead of filling the old one, so
                            // the spinner only sees the new entries through updateList.
                            alerts = response.body()?.data as ArrayList<AccountInfo>
                            // Defaults to the first account's type id until the user picks from
                            // the spinner.
                            accountId = alerts[0].accountTypeId
                            marketDepthPresenter!!.updateList(alerts)
                        } else {
                            mActivity!!.hideProgress()
                        }
                    } else {
                        mActivity!!.hideProgress()
                    }
                }
            })
        }
    }

    fun initViews() {
        mActivity!!.iconTop.visibility = View.VISIBLE
        mActivity!!.iconMiddle.visibility = View.VISIBLE
        mActivity!!.iconLeft.visibility = View.GONE
        mActivity!!.iconRight.visibility = View.GONE
        priceInput.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        stopPriceInput.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        // Throws if the fragment was created without arguments. The symbol is null if the key is
        // absent.
        val securitySymbol = arguments!!.getString("securitySymbol")

        initDefault()
        getAccountTypes(securitySymbol)

        setupSpinners()
        depthDetails()
        // The checkbox starts hidden on every initViews call.
        checkBox.visibility = View.GONE
        sharesInput.addTextChangedListener(SharesTextWatcher(sharesInput))
        priceInput.addTextChangedListener(SharesTextWatcher(priceInput))
    }

    @SuppressLint("CheckResult")
    fun loadData(interval: Long?) {
        // No new summary request is made while isLoading is non-zero.
        if (isLoading != 0) return
        val appUtils = AppUtils
        if (!appUtils.isNetworkAvailable(mActivity!!)) {
            appUtils.showSnackbar(
                mActivity!!,
                mActivity!!.resources.getString(R.string.internet_connection),
                MessageType.ERROR.level
            )
        } else {
            val apiService = ApiClient.getApiService(mActivity!!)

            apiService.loadSummary(
                LanguageHelper.getTOKEN(mActivity!!),
                LanguageHelper.getClientId(mActivity!!), accountId.toString(),
                marketId.toString(),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
                .subscribeOn(un2.try_())
                .observeOn(u3.for_())
                .map { bd1 -> passThrough(bd1) }
                .subscribe(
                    { bd -> onSummaryLoaded(bd) },
                    { e -> logError(e) }
                )
        }
    }

    // Ignores clicks that follow the previous one within 1.5 seconds
    fun isClickAllowed(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot reopen or block the
        // window. With the last accepted click at 10,000 ms, a click at 11,200 ms is rejected
        // (1,200 < 1,500), and lastClickTime stays at 10,000, so rejected taps do not extend the
        // wait.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    fun showAlertDialog(msg: String) {
        val alertDialog = AlertDialog.Builder(mActivity!!).create()
        alertDialog.setMessage(msg)
        // The dialog cannot be dismissed by back or an outside touch, only through the OK button.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            mActivity!!.getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Mode 1 shows depth by order and mode 2 depth by price. Any other value leaves the list and
     * tabs untouched.
     */
    fun setViewMode(mode: Int) {
        if (mode == 1) {
            // depthLevel mirrors the mode passed to the adapter: 0 for by order, 1 for by price.
            depthLevel = 0
            depthRecycler.layoutManager = LinearLayoutManager(mActivity!!)
            // A fresh adapter is built on each switch, so it reads the current bidDepthByOrder and
            // depthByPrice lists.
            depthRecycler.adapter = (MarketDepthAdapter(
                mActivity!!,
                0,
                bidDepthByOrder,
                depthByPrice
            ))
            // The price header is only shown in the by-price view.
            priceHeader.visibility = View.GONE

            byOrderTab.setBackgroundColor(resources.getColor(R.color.yellow))
            byOrderTab.setTextColor(resources.getColor(R.color.white))
            byOrderTab.setBold(true)
            byPriceTab.setBold(false)
            byPriceTab.setBackgroundColor(resources.getColor(android.R.color.transparent))
            byPriceTab.setTextColor(resources.getColor(R.color.white))
            // Only the inactive tab gets a listener here, and it switches to the other mode.
            byPriceTab.setOnClickListener {
                setViewMode(2)
            }
        } else if (mode == 2) {
            depthLevel = 1
            depthRecycler.layoutManager = LinearLayoutManager(mActivity!!)
            depthRecycler.adapter = (MarketDepthAdapter(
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
            // Mirrors the by-order branch, so tapping the by-order tab returns to mode 1.
            byOrderTab.setOnClickListener {
                setViewMode(1)
            }
        }
    }
}
