package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetMarketDepthResponse
import com.privenex.ui.BaseActivity

@SuppressLint("ValidFragment")
class MarketDepthFragment : BaseFragment() {

    var items: List<Security> = arrayListOf()
    var pageNumber = 1
    var exchangeCode: String = ""

    var adapterHelper: AdapterHelper? = null
    var accountAdapter: MarketTypeAdapter? = null
    var quantityText: String = ""
    var orderBookAdapter: ActiveOrderAdapter? = null
    var bids: List<DepthItem> = arrayListOf()

    var marketId = 0
    var lastUpdateTime = 0L

    /**
     * Must be assigned before the first findView call, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewCache: MutableMap<Int, View>

    var bidDepthByOrder: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1> =
        mutableListOf()
    var depthByPrice: MutableList<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1> =
        mutableListOf()

    var priceFormatter: PriceTypeAdapter2? = null
    var bidSeries: v70? = null
    var askSeries: v70? = null
    var marketDepthPresenter: OrderData? = null
    var depthDisposable: v70? = null
    var mActivity: BaseActivity? = null
    var minPrice = 0.0
    var maxPrice = 0.0
    var retryCount = 0
    var loadingState = 0
    var orderType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_trade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity. Every later
        // mActivity!! relies on this assignment, so none of them may run before onViewCreated.
        mActivity = getActivity() as BaseActivity
        initViews()
        setupListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        (findView(R.id.tickerContainer) as RelativeLayout).setOnClickListener { view ->
            onSelectTickerClick(view)
        }

        (findView(R.id.edtPrice) as TfEditText).addTextChangedListener(
            PriceTextWatcher()
        )

        (findView(R.id.submitOrdersTextView) as TfTextView).setOnClickListener { view ->
            onSubmitOrdersClick(view)
        }

        (findView(R.id.deleteOrdersTextView) as TfTextView).setOnClickListener { view ->
            onDeleteOrdersClick(view)
        }

        (findView(R.id.orderBookCheckBox) as CheckBox).setOnCheckedChangeListener { button, isChecked ->
            setupOrderBookAdapter(button, isChecked)
        }

        (findView(R.id.orderPriceSpinner) as Spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, id: Long) {

                    // pos indexes priceLevels directly, so the spinner's entries must match this
                    // list one for one, or the lookup throws IndexOutOfBoundsException.
                    val question = priceLevels
                    // marketId is updated before the network check, so it holds the new selection
                    // even when the refresh below is skipped.
                    marketId = question[pos].id

                    // Offline, only a snackbar is shown, and none of the five follow-up calls run.
                    if (!AppUtils.instance.isNetworkAvailable(mActivity!!)) {
                        AppUtils.instance.showSnackbar(
                            mActivity!!,
                            mActivity!!.resources.getString(R.string.internet_connection),
                            MessageType.Level.errorLevel()
                        )
                        return
                    }
                    // These five calls run in this order, and only after a connected selection.
                    refreshDepth()
                    notifyChanged()
                    cancelOrder()
                    submitOrder()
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
                // Runs on every layout pass of the field's tree. Any exception, including a null
                // mainActivity or a failed cast, is swallowed so the bar toggle just does nothing.
                override fun onGlobalLayout() {

                    try {
                        if (AppUtils.instance.isKeyboardOpen((findView(R.id.edtMinFill) as TfEditText).rootView)) {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        )

        (findView(R.id.edtMaxDisc) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    try {
                        if (AppUtils.instance.isKeyboardOpen((findView(R.id.edtMaxDisc) as TfEditText).rootView)) {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        )

        (findView(R.id.edtViewQTY) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same keyboard check as the other field listeners. All five set the same bar, so
                // the last listener to run on a layout pass decides its visibility.
                override fun onGlobalLayout() {
                    try {
                        if (AppUtils.instance.isKeyboardOpen((findView(R.id.edtViewQTY) as TfEditText).rootView)) {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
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
                override fun onGlobalLayout() {
                    try {
                        val rootView = (findView(R.id.edtPrice) as TfEditText).rootView

                        if (AppUtils.instance.isKeyboardOpen(rootView)) {
                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE

                        } else {

                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.VISIBLE
                        }
                    } catch (ex: Exception) {

                    }
                }
            }
        )

        (findView(R.id.edtTriggerPrice) as TfEditText).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val rootView = (findView(R.id.edtTriggerPrice) as TfEditText).rootView

                        if (AppUtils.instance.isKeyboardOpen(rootView)) {
                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
                                View.GONE
                        } else {
                            (mainActivity!!.findCachedView(R.id.tradeImageView) as RelativeLayout).visibility =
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
     * Installs a new layout manager and adapter on each call. The adapter receives the current
     * bidDepthByOrder and depthByPrice lists.
     */
    fun setupRecyclerView() {
        (findView(R.id.orderBookRecyclerView) as RecyclerView).layoutManager =
            LinearLayoutManager(mActivity!!)
        (findView(R.id.orderBookRecyclerView) as RecyclerView).adapter =
            MarketDepthAdapter(mActivity!!, 0, bidDepthByOrder, depthByPrice)
    }

    fun handleError(error: Throwable?) {
        mActivity!!.dismissDialog()
        // error must not be null here, or the !! throws before anything else. The dialog is
        // already dismissed by then.
        val message = error!!.localizedMessage.toString()
    }

    fun onRequestError(error: Throwable?) {
        // Only when exactly one retry is pending is the counter reset and view state 1 shown. Any
        // other count just dismisses the dialog.
        if (retryCount == 1) {
            retryCount = 0
            setViewState(1)
        }

        mActivity!!.dismissDialog()
        // Unlike handleError, a null error is tolerated here.
        val message = error?.localizedMessage
    }

    /**
     * Only non-null lookups are cached. A miss, or a call before the view exists, returns null and
     * is retried on the next call instead of being remembered.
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

    override fun onDestroy() {
        super.onDestroy()
        // Every teardown callback (pause, stop, destroy view, destroy, detach) sets loadingState
        // to 1 and disposes the same three holders. Whichever runs first stops updates, and later
        // ones repeat the dispose calls on the same objects.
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
        // Only this callback also calls releaseResources, so view-bound state is handled when the
        // view goes, while the fragment itself may live on.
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

    override fun onResume() {
        super.onResume()
        // Resuming only clears the loading flag. Nothing disposed in onPause is recreated here.
        loadingState = 0
    }

    override fun onStop() {
        super.onStop()
        loadingState = 1
        if (bidSeries != null) bidSeries!!.dispose()
        if (depthDisposable != null) depthDisposable!!.dispose()
        if (askSeries != null) askSeries!!.dispose()
    }

    var priceLevels: ArrayList<OrderItem> = arrayListOf()
    var descList: ArrayList<ExtraItem> = arrayListOf()
    var pendingOrders: ArrayList<OrderPriceDetails> = arrayListOf()
    var chartItem: ArrayList<ChartItem> = arrayListOf()

    var enabled: Boolean = true
}
