/*
 * Shows a customer's financial data in three tabs: a summary of portfolio and cash balances,
 * portfolio holdings refreshed by a ten-second poll, and a statement of account with currency
 * balances. switchTab draws a tab from the lists already held in fields, and the loaders fetch new
 * data through Retrofit callbacks, or RxJava for the poll, store it, and rebind an adapter only
 * while tabMode still names their tab. Loads chain: currencies, then currency balances, then the
 * statement; portfolio summaries, then cash summaries; poll tick, then portfolio types, then
 * holdings. Three fields steer this: refreshMode gates poll ticks, statementRequest drops stale
 * statement-tab answers, and filterApplied keeps a tapped portfolio type across polls.
 * onViewCreated must run initViews before bindListeners, and the lifecycle callbacks from onPause
 * onward stop the poll.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import com.privenex.ui.FinancialDetailActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps every loaded list in a field so that switchTab can rebind adapters without a new request.
 * mActivity is set in onViewCreated and read with !! throughout, so none of these methods may run
 * before the view has been created.
 */
@SuppressLint("ValidFragment")
class FinancialFragment : BaseFragment() {
    /**
     * Account id sent to getPortfolioTypes. It is set by the account spinner or by a tapped
     * summary row, and stays 0 until one of them runs.
     */
    var accountId: Int = 0
    /**
     * Created in setupSpinners and filled by loadAccounts. The !! in loadAccounts' callback holds
     * because setupSpinners runs in the same initViews call, and Retrofit delivers the callback on
     * the main thread only after that call has returned.
     */
    var accountSpinnerAdapter: AccountSpinnerAdapter? = null
    /**
     * Items of the account spinner. The spinner listener reads a position as an index into this
     * list, and the summary-row handlers search it by id. It is empty until loadAccounts succeeds.
     */
    var accounts: List<GetRegionsResponse> = ArrayList()
    /**
     * Host activity. It supplies the progress dialog, the snackbars and the icons that sit outside
     * this fragment's own view.
     */
    var mActivity: MainActivity? = null
    /**
     * Filled by loadCashBalanceSummaries. The summary adapters always take it together with
     * portfolioSummaries and differ only in their mode argument.
     */
    var cashBalanceSummaries: List<GetCustomerCashBalanceSummaryResponse> = ArrayList()
    /**
     * Lower RecyclerView. Each tab gives it mode 2 of its own adapter (summary, portfolio or
     * statement). The loaders hide it when an answer is empty, missing or failed, and show it
     * again on the next non-empty one.
     */
    var cashBalanceSummaryList: RecyclerView? = null
    /**
     * Classification sent to getAccountStatement. It is set to the first balance row's value when
     * balances arrive and to a tapped row's value after that.
     */
    var classificationId: Int = 0
    var currencies: ArrayList<GetCustomerCurrenciesResponse> = ArrayList()
    /**
     * Balance rows of the statement tab, filled by loadCurrencyBalanceDetails. A row tap reads its
     * classificationId by the adapter position.
     */
    var currencyBalanceDetails: List<GetCustomerCurrencyBalanceDetailsResponse> = ArrayList()
    /**
     * Currency filter sent by the summary, cash-balance and currency-balance requests.
     * loadCurrencies sets it to the first currency, and the currency spinner and summary rows
     * change it later.
     */
    var currencyId: Int = 0
    var currencySpinnerAdapter: CurrencySpinnerAdapter? = null
    /**
     * True after a portfolio type row has been tapped. While it is true, each poll keeps
     * portfolioTypeId instead of resetting it to the first type. All three switchTab modes clear
     * it, and so does a new account choice in the holdings tab.
     */
    var filterApplied: Boolean = false
    /**
     * Holdings of portfolioTypeId, filled by loadPortfolio. They are bound to the lower list only
     * while the holdings tab is shown.
     */
    var portfolioHoldings: List<GetCustomerPortfolioResponse> = ArrayList()
    /**
     * Upper list of the summary tab, filled by loadPortfolioSummaries.
     */
    var portfolioSummaries: List<GetCustomerPortfolioSummaryResponse> = ArrayList()
    var portfolioSummaryList: RecyclerView? = null
    /**
     * Type sent to getPortfolio. It is the first type, a tapped one, or 0 when the types request
     * answers with a status other than 1.
     */
    var portfolioTypeId: Int = 0
    /**
     * Replaced on every successful poll. The type-row handler indexes it by the tapped position.
     */
    var portfolioTypes: List<GetCustomerRegionsPortfolioTypesResponse> = ArrayList()
    /**
     * 1 lets poll ticks fetch, and any other value makes loadPortfolioTypes do nothing. It is set
     * to 1 by switchTab(2), loadPortfolio and the account spinner. It is set to 0 by modes 1 and
     * 3, loadPortfolioHoldings, loadCashBalanceSummaries and the lifecycle callbacks.
     */
    var refreshMode: Int = 0
    /**
     * Statement entries for classificationId over the from/to range. An empty or failed answer
     * leaves the last entries here, so a later switchTab(3) can still bind them.
     */
    var statementEntries: List<StatmentOfAccountResponse> = ArrayList()
    /**
     * Counts the statement tab's requests (balances and statements) and the tab switches. Only the
     * answer to the latest request is applied, and none that comes after a switch, so a late answer,
     * such as the reload started by the tab switch, cannot undo a later choice, such as a tapped
     * balance row, nor stop the portfolio tab's poll.
     */
    var statementRequest: Int = 0
    /**
     * 1 is the summary tab, 2 the holdings tab and 3 the statement tab. It starts at 1 before
     * switchTab has ever run. A late answer for another tab still updates its field and list
     * visibility but does not rebind adapters.
     */
    var tabMode: Int = 1
    /**
     * The running interval from startPolling. It is disposed before a new poll starts, by every
     * tab change away from holdings, and by the lifecycle callbacks.
     */
    var timerDisposable: Disposable? = null

    /**
     * Order matters here. The date fields are filled before loadCurrencies reads singleDateText,
     * and the two lists are looked up before initRecyclerViews binds them. The loads answer later
     * on the main thread, after setupSpinners has made the spinner adapters their callbacks
     * update.
     */
    fun initViews() {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. While this fragment is set up, the
        // activity's notification and message icons are hidden and its detail icon is shown.
        mActivity!!.findViewById<AppCompatImageView>(R.id.notificationIcon).visibility = 8
        mActivity!!.findViewById<AppCompatImageView>(R.id.messageIcon).visibility = 8
        mActivity!!.findViewById<AppCompatImageView>(R.id.detailIcon).visibility = 0
        // Today fills the single date and the to date. The from date subtracts 604800000 ms, which
        // is 7 × 24 × 3600 × 1000, so it falls exactly one week earlier. Locale.US keeps the
        // yyyy/MM/dd digits in one form whatever the device language, and the requests send this
        // text as it stands.
        val time = Calendar.getInstance().time
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        (requireView().findViewById(R.id.singleDateText) as TfTextView).text = format.format(time.time)
        (requireView().findViewById(R.id.fromDateText) as TfTextView).text = format.format(time.time - 604800000)
        (requireView().findViewById(R.id.toDateText) as TfTextView).text = format.format(time.time)
        // view?. yields null once the view is gone. Both lists are nullable, and every later use
        // goes through ?. or a null check.
        portfolioSummaryList = view?.findViewById(R.id.rvPortfolioSummary)
        cashBalanceSummaryList = view?.findViewById(R.id.rvCashBalanceSummary)
        initRecyclerViews()
        // loadCurrencies chains into loadCurrencyBalanceDetails and then loadPortfolioHoldings.
        // The statement tab's fields therefore fill at start even though tabMode is 1, and those
        // answers rebind nothing until the tab is shown.
        loadCurrencies()
        loadAccounts()
        setupSpinners()
    }

    /**
     * Redraws the fragment for mode 1, 2 or 3. It sets refreshMode, tabMode and filterApplied,
     * shows and hides layouts, restyles the three tab buttons, relabels the header columns and
     * binds new adapters from the lists already held, without fetching anything. It also replaces
     * the click listeners of the two tabs not chosen, so bindListeners' tab handlers last only
     * until the first call here. Any other mode only bumps statementRequest.
     */
    @SuppressLint("SetTextI18n")
    fun switchTab(mode: Int) {
        // Bumped first so that a balance or statement answer still under way is dropped. For
        // example, with a balance request sent as 4, this makes the counter 5, and that answer's 4
        // no longer matches. Callers that load after switchTab(3) take a newer number of their
        // own.
        statementRequest++
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    // The statement tab stops the poll. refreshMode 0 turns any tick that still
                    // arrives into a no-op, and dispose ends the interval.
                    this.refreshMode = 0
                    timerDisposable?.dispose()
                    this.filterApplied = false
                    this.tabMode = 3
                    // tab_switch_button belongs to the activity. In this tab and the summary tab
                    // it reloads the tab's data through the handler set in bindListeners; the
                    // holdings tab hides it.
                    mActivity!!.findViewById<AppCompatImageView>(R.id.tab_switch_button).visibility = 0
                    requireView().findViewById<LinearLayout>(R.id.table_header_layout).visibility = 0
                    requireView().findViewById<TfTextView>(R.id.mode_label_one).visibility = 8
                    // summary_layout stays shown here as in mode 1, with statement_layout added;
                    // only holdings_layout is hidden.
                    requireView().findViewById<LinearLayout>(R.id.statement_layout).visibility = 0
                    requireView().findViewById<LinearLayout>(R.id.holdings_layout).visibility = 8
                    requireView().findViewById<TfTextView>(R.id.mode_label_two).visibility = 8
                    requireView().findViewById<LinearLayout>(R.id.summary_layout).visibility = 0
                    requireView().findViewById<TfTextView>(R.id.first_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
                    requireView().findViewById<TfTextView>(R.id.first_tab).setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TfTextView>(R.id.second_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
                    requireView().findViewById<TfTextView>(R.id.second_tab).setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TfTextView>(R.id.third_tab).setBackgroundResource(R.drawable.btn_bg_grey)
                    requireView().findViewById<TfTextView>(R.id.third_tab).setTextColor(resources.getColor(R.color.light_blue))
                    requireView().findViewById<TfTextView>(R.id.third_tab).setBold(true)
                    requireView().findViewById<TfTextView>(R.id.second_tab).setBold(false)
                    requireView().findViewById<TfTextView>(R.id.first_tab).setBold(false)
                    // This handler runs without the session-timeout check made by bindListeners'
                    // handlers. switchTab(2) sets refreshMode to 1 anyway. If setSelection(0)
                    // moves the account spinner, its listener starts a poll too, and the
                    // startPolling call here disposes and replaces whichever poll is running.
                    requireView().findViewById<TfTextView>(R.id.second_tab).setOnClickListener {
                        refreshMode = 1
                        switchTab(2)
                        (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(0)
                        startPolling()
                    }
                    // switchTab(1) only redraws, so the summaries are fetched here.
                    // loadPortfolioSummaries then always chains into loadCashBalanceSummaries.
                    requireView().findViewById<TfTextView>(R.id.first_tab).setOnClickListener {
                        timerDisposable?.dispose()
                        refreshMode = 0
                        switchTab(1)
                        (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(0)
                        loadPortfolioSummaries()
                    }
                    // Statement headers: columns 1–3 and 5–8 get labels, and 4 and 9 are hidden.
                    // Column 8 is made visible again because mode 1 hides it.
                    requireView().findViewById<TfTextView>(R.id.header_col8).visibility = 0
                    (requireView().findViewById(R.id.header_col1) as TextView).text = mActivity!!.resources.getString(R.string.account_type_text)
                    (requireView().findViewById(R.id.header_col2) as TextView).text = mActivity!!.resources.getString(R.string.currency)
                    (requireView().findViewById(R.id.header_col3) as TextView).text = mActivity!!.resources.getString(R.string.balance)
                    requireView().findViewById<TfTextView>(R.id.header_col4).visibility = 8
                    requireView().findViewById<TfTextView>(R.id.header_col5).gravity = 8388627
                    requireView().findViewById<TfTextView>(R.id.header_col6).gravity = 8388627
                    requireView().findViewById<TfTextView>(R.id.header_col7).gravity = 8388629
                    requireView().findViewById<TfTextView>(R.id.header_col8).gravity = 8388629
                    (requireView().findViewById(R.id.header_col5) as TextView).text = mActivity!!.resources.getString(R.string.date)
                    (requireView().findViewById(R.id.header_col6) as TextView).text = mActivity!!.resources.getString(R.string.description)
                    (requireView().findViewById(R.id.header_col7) as TextView).text = mActivity!!.resources.getString(R.string.cr_dr)
                    (requireView().findViewById(R.id.header_col8) as TextView).text = mActivity!!.resources.getString(R.string.balance)
                    requireView().findViewById<TfTextView>(R.id.header_col9).visibility = 8
                    // Both adapters are built over the balance and statement lists as last
                    // fetched. Until loadCurrencyBalanceDetails answers, they may be empty or from
                    // an earlier date or currency.
                    this.portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                    // Tapping a balance row loads its statement. The position indexes
                    // currencyBalanceDetails, and loadPortfolioHoldings sends that row's
                    // classificationId with the from and to dates.
                    this.portfolioSummaryList?.setAdapter(FinancialSoaAdapter(mActivity!!, 1, this.currencyBalanceDetails, this.statementEntries, object : FinancialSoaAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            classificationId = (currencyBalanceDetails[position]).classificationId
                            loadPortfolioHoldings()
                        }
                    }))
                    this.cashBalanceSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                    // The lower list shows statement entries in mode 2 of the adapter, and taps on
                    // it do nothing.
                    this.cashBalanceSummaryList?.setAdapter(FinancialSoaAdapter(mActivity!!, 2, this.currencyBalanceDetails, this.statementEntries, object : FinancialSoaAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                        }
                    }))
                }
            } else {
                // The holdings tab turns refreshMode on but does not start the poll itself. The
                // second-tab listeners set in this method and the summary-row handlers call
                // startPolling afterwards; the second-tab listener in bindListeners does not.
                this.refreshMode = 1
                this.filterApplied = false
                this.tabMode = 2
                // Hidden in this tab, so the reload button's handler is never reached with tabMode
                // 2.
                mActivity!!.findViewById<AppCompatImageView>(R.id.tab_switch_button).visibility = 8
                requireView().findViewById<LinearLayout>(R.id.table_header_layout).visibility = 0
                requireView().findViewById<TfTextView>(R.id.mode_label_one).visibility = 8
                requireView().findViewById<LinearLayout>(R.id.summary_layout).visibility = 8
                requireView().findViewById<LinearLayout>(R.id.holdings_layout).visibility = 0
                requireView().findViewById<LinearLayout>(R.id.statement_layout).visibility = 8
                requireView().findViewById<TfTextView>(R.id.mode_label_two).visibility = 8
                requireView().findViewById<TfTextView>(R.id.first_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
                requireView().findViewById<TfTextView>(R.id.first_tab).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TfTextView>(R.id.second_tab).setBackgroundResource(R.drawable.btn_bg_grey)
                requireView().findViewById<TfTextView>(R.id.second_tab).setTextColor(resources.getColor(R.color.light_blue))
                requireView().findViewById<TfTextView>(R.id.second_tab).setBold(true)
                requireView().findViewById<TfTextView>(R.id.first_tab).setBold(false)
                requireView().findViewById<TfTextView>(R.id.third_tab).setBold(false)
                requireView().findViewById<TfTextView>(R.id.third_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
                requireView().findViewById<TfTextView>(R.id.third_tab).setTextColor(resources.getColor(R.color.white))
                // Stops the poll before redrawing. Setting refreshMode to 0 makes any tick still
                // delivered do nothing.
                requireView().findViewById<TfTextView>(R.id.first_tab).setOnClickListener {
                    refreshMode = 0
                    timerDisposable?.dispose()
                    switchTab(1)
                    (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(0)
                    loadPortfolioSummaries()
                }
                // Before switching, the dates go back to a one-week range ending today, so a range
                // picked earlier is dropped. The currency spinner returns to its first entry, and
                // the balances are then fetched, which also fetches the statement of the first
                // balance row.
                requireView().findViewById<TfTextView>(R.id.third_tab).setOnClickListener {
                    timerDisposable?.dispose()
                    refreshMode = 0
                    val time = Calendar.getInstance().time
                    val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
                    (requireView().findViewById(R.id.singleDateText) as TfTextView).text = format.format(time.time)
                    (requireView().findViewById(R.id.fromDateText) as TfTextView).text = format.format(time.time - 604800000)
                    (requireView().findViewById(R.id.toDateText) as TfTextView).text = format.format(time.time)
                    switchTab(3)
                    (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(0)
                    loadCurrencyBalanceDetails()
                }
                // All nine columns show in this tab; 4, 8 and 9 are made visible again because
                // modes 1 and 3 hide some of them.
                requireView().findViewById<TfTextView>(R.id.header_col4).visibility = 0
                requireView().findViewById<TfTextView>(R.id.header_col8).visibility = 0
                requireView().findViewById<TfTextView>(R.id.header_col9).visibility = 0
                (requireView().findViewById(R.id.header_col1) as TextView).text = mActivity!!.resources.getString(R.string.account_type)
                (requireView().findViewById(R.id.header_col2) as TextView).text = mActivity!!.resources.getString(R.string.cost_)
                (requireView().findViewById(R.id.header_col3) as TextView).text = mActivity!!.resources.getString(R.string.mv_)
                (requireView().findViewById(R.id.header_col4) as TextView).text = mActivity!!.resources.getString(R.string.cur)
                (requireView().findViewById(R.id.header_col5) as TextView).text = mActivity!!.resources.getString(R.string.ticker)
                (requireView().findViewById(R.id.header_col6) as TextView).text = mActivity!!.resources.getString(R.string.free_shares)
                (requireView().findViewById(R.id.header_col7) as TextView).text = mActivity!!.resources.getString(R.string.avg)
                (requireView().findViewById(R.id.header_col8) as TextView).text = mActivity!!.resources.getString(R.string.closing)
                (requireView().findViewById(R.id.header_col9) as TextView).text = mActivity!!.resources.getString(R.string.mv_)
                // Both adapters get no-op handlers here. On each successful poll,
                // loadPortfolioTypes rebinds the upper one with a handler that selects a portfolio
                // type, and loadPortfolio rebinds the lower one with the holdings.
                this.portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                this.portfolioSummaryList?.setAdapter(FinancialPortfolioAdapter(mActivity!!, 1, this.portfolioTypes, this.portfolioHoldings, object : FinancialPortfolioAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                    }
                }))
                this.cashBalanceSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                this.cashBalanceSummaryList?.setAdapter(FinancialPortfolioAdapter(mActivity!!, 2, this.portfolioTypes, this.portfolioHoldings, object : FinancialPortfolioAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                    }
                }))
            }
        } else {
            // The summary tab stops the poll the same way the statement tab does: dispose the
            // interval and switch refreshMode off.
            timerDisposable?.dispose()
            this.refreshMode = 0
            this.filterApplied = false
            this.tabMode = 1
            mActivity!!.findViewById<AppCompatImageView>(R.id.tab_switch_button).visibility = 0
            requireView().findViewById<LinearLayout>(R.id.table_header_layout).visibility = 0
            // Both mode labels show only in this mode; modes 2 and 3 hide them.
            requireView().findViewById<TfTextView>(R.id.mode_label_one).visibility = 0
            requireView().findViewById<TfTextView>(R.id.mode_label_two).visibility = 0
            requireView().findViewById<LinearLayout>(R.id.statement_layout).visibility = 8
            requireView().findViewById<LinearLayout>(R.id.summary_layout).visibility = 0
            requireView().findViewById<LinearLayout>(R.id.holdings_layout).visibility = 8
            requireView().findViewById<TfTextView>(R.id.first_tab).setBackgroundResource(R.drawable.btn_bg_grey)
            requireView().findViewById<TfTextView>(R.id.first_tab).setTextColor(resources.getColor(R.color.light_blue))
            requireView().findViewById<TfTextView>(R.id.first_tab).setBold(true)
            requireView().findViewById<TfTextView>(R.id.second_tab).setBold(false)
            requireView().findViewById<TfTextView>(R.id.third_tab).setBold(false)
            requireView().findViewById<TfTextView>(R.id.second_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
            requireView().findViewById<TfTextView>(R.id.second_tab).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TfTextView>(R.id.third_tab).setBackgroundColor(resources.getColor(R.color.selected_tab))
            requireView().findViewById<TfTextView>(R.id.third_tab).setTextColor(resources.getColor(R.color.white))
            // The 0 set here is overwritten at once by switchTab(2), which sets 1. The poll
            // started below therefore fetches on its first tick, one second later, for accountId
            // as it then stands, or as the spinner listener sets it if setSelection(0) moved the
            // spinner.
            requireView().findViewById<TfTextView>(R.id.second_tab).setOnClickListener {
                refreshMode = 0
                switchTab(2)
                (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(0)
                startPolling()
            }
            // Same as the third-tab handler installed in mode 2: reset the dates to the last week,
            // select the first currency, then load balances and the statement.
            requireView().findViewById<TfTextView>(R.id.third_tab).setOnClickListener {
                timerDisposable?.dispose()
                refreshMode = 0
                val time = Calendar.getInstance().time
                val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
                (requireView().findViewById(R.id.singleDateText) as TfTextView).text = format.format(time.time)
                (requireView().findViewById(R.id.fromDateText) as TfTextView).text = format.format(time.time - 604800000)
                (requireView().findViewById(R.id.toDateText) as TfTextView).text = format.format(time.time)
                switchTab(3)
                (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(0)
                loadCurrencyBalanceDetails()
            }
            (requireView().findViewById(R.id.header_col1) as TextView).text = mActivity!!.resources.getString(R.string.type)
            (requireView().findViewById(R.id.header_col2) as TextView).text = mActivity!!.resources.getString(R.string.cost)
            (requireView().findViewById(R.id.header_col3) as TextView).text = mActivity!!.resources.getString(R.string.mv)
            // Summary headers: columns 1–3 and 5–7 get labels, and 4, 8 and 9 are hidden.
            requireView().findViewById<TfTextView>(R.id.header_col4).visibility = 8
            (requireView().findViewById(R.id.header_col5) as TextView).text = mActivity!!.resources.getString(R.string.currency)
            (requireView().findViewById(R.id.header_col6) as TextView).text = mActivity!!.resources.getString(R.string.equivalent_amount)
            (requireView().findViewById(R.id.header_col7) as TextView).text = mActivity!!.resources.getString(R.string.purcahse_power)
            requireView().findViewById<TfTextView>(R.id.header_col8).visibility = 8
            requireView().findViewById<TfTextView>(R.id.header_col9).visibility = 8
            // Both lists get the same row handler, and the two adapters differ only in their mode
            // argument, 1 or 2.
            this.portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
            // The adapter passes tabType and an id. With tabType 1, the id is matched against the
            // accounts and the holdings tab opens. Any other tabType matches the id against the
            // currencies and opens the statement tab.
            this.portfolioSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 1, this.portfolioSummaries, this.cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
                override fun onItemClick(tabType: Int, id: Int) {
                    if (tabType == 1) {
                        switchTab(2)
                        accountId = id
                        // Linear search for the account with that id. For example, with ids [3, 8]
                        // and id 8, the spinner moves to position 1. With no match, the spinner
                        // keeps its position, while accountId still holds the tapped id.
                        for (i in accounts.indices) {
                            if ((accounts[i]).id == id) {
                                (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(i)
                                break
                            }
                        }
                        // Started after accountId is set, so the first tick, one second later,
                        // sends the tapped account.
                        startPolling()
                        return
                    }
                    // Mode 3 is drawn first, and that bumps statementRequest. currencyId is set
                    // next, and the balance load below reads it.
                    switchTab(3)
                    currencyId = id
                    // Finds the first currency with that id. The loop stops on a match, at the
                    // last index, or at once when currencies is empty, because size − 1 is −1 and
                    // index 0 fails the test. With ids [5, 7, 9], id 7 selects index 1; id 4 walks
                    // to index 2 and stops without selecting anything.
                    var index = 0
                    while (true) {
                        val size = currencies.size - 1
                        if (index <= size) {
                            if ((currencies[index]).id == id) {
                                (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(index)
                                break
                            } else if (index == size) {
                                break
                            } else {
                                index++
                            }
                        } else {
                            break
                        }
                    }
                    // Loads balances for currencyId and then the first row's statement. If
                    // setSelection changed the currency spinner, its listener loads again
                    // afterwards, and statementRequest keeps only that later answer.
                    loadCurrencyBalanceDetails()
                }
            }))
            // The lower list gets the same handler as the upper one, so a tap on either summary
            // list leads to the same two outcomes.
            this.cashBalanceSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
            this.cashBalanceSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 2, this.portfolioSummaries, this.cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
                override fun onItemClick(tabType: Int, id: Int) {
                    if (tabType == 1) {
                        switchTab(2)
                        accountId = id
                        for (i in accounts.indices) {
                            if ((accounts[i]).id == id) {
                                (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(i)
                                break
                            }
                        }
                        startPolling()
                        return
                    }
                    switchTab(3)
                    currencyId = id
                    var index = 0
                    while (true) {
                        val size = currencies.size - 1
                        if (index <= size) {
                            if ((currencies[index]).id == id) {
                                (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(index)
                                break
                            } else if (index == size) {
                                break
                            } else {
                                index++
                            }
                        } else {
                            break
                        }
                    }
                    loadCurrencyBalanceDetails()
                }
            }))
        }
    }

    /**
     * Ticks fetch only while refreshMode is 1, and this method does not set it. A new poll replaces
     * the running one, which is disposed.
     */
    fun startPolling() {
        // interval(1000, 10000) emits its first tick one second after this call, then at 11 s, 21
        // s and so on. Each tick is handled on the main thread, where refreshMode is read.
        timerDisposable?.dispose()
        // Re-requests the portfolio types every 10 seconds while refreshMode is 1
        this.timerDisposable = Observable.interval(1000L, 10000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick -> loadPortfolioTypes(tick) }, { err -> onPollingError(err) })
    }

    /**
     * Runs on each poll tick. While refreshMode is 1, it fetches the portfolio types for accountId
     * on the single date and then loads holdings for one type: the tapped one if filterApplied is
     * set, otherwise the first. A status other than 1 still loads holdings, using type 0. An empty
     * or missing list only hides the upper list.
     */
    @SuppressLint("CheckResult")
    fun loadPortfolioTypes(tick: Long?) {
        if (refreshMode == 1) {
            // Without a network, a tick only shows the message. The interval keeps running, so the
            // next tick, ten seconds later, tries again.
            if (!AppUtils.isNetworkAvailable(mActivity!!)) {
                AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
                return
            }
            // On success this dialog stays up, and loadPortfolio shows its own and closes it when
            // the holdings answer arrives. The other paths close it here.
            mActivity!!.showProgress(mActivity!!, mActivity!!.getString(R.string.msg_please_wait))
            // The request runs on the io scheduler, and its result is handled on the main thread.
            // The subscription is not stored, so disposing timerDisposable stops later ticks but
            // not a request already sent.
            ApiClient.getService(mActivity!!).getPortfolioTypes(
                LanguageHelper.getToken(mActivity!!),
                LanguageHelper.getClientId(mActivity!!),
                this.accountId.toString(),
                (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
                "1",
                LanguageHelper.getLanguageCodeEn(mActivity!!),
                "bjKVl36yOkgwrGXkxmxuQ=="
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { result ->
                    result
                }.subscribe({ response ->
                    if (response != null) {
                        if (response.status == 1) {
                            if (response.data.size > 0) {
                                if (this.portfolioSummaryList != null) {
                                    this.portfolioSummaryList?.visibility = 0
                                }
                                this.portfolioTypes = response.data as MutableList<GetCustomerRegionsPortfolioTypesResponse>
                                // Worked case: the types come back with ids [11, 12]. With no row
                                // tapped, portfolioTypeId becomes 11 on every poll. Once the
                                // second row is tapped, filterApplied is true and each later poll
                                // keeps 12.
                                if (this.filterApplied) {
                                    loadPortfolio()
                                } else {
                                    this.portfolioTypeId = portfolioTypes.get(0).id
                                    loadPortfolio()
                                }
                                // The upper adapter is rebuilt on every tick while the holdings
                                // tab is shown. Its handler is the only place that sets
                                // filterApplied to true.
                                if (this.tabMode == 2) {
                                    if (this.portfolioSummaryList != null) {
                                        this.portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                                    }
                                    if (this.portfolioSummaryList != null) {
                                        this.portfolioSummaryList?.setAdapter(
                                            FinancialPortfolioAdapter(mActivity!!, 1, this.portfolioTypes, this.portfolioHoldings, object :
                                                FinancialPortfolioAdapter.OnItemClickListener {
                                                override fun onItemClick(position: Int) {
                                                    // A tap loads the chosen type's holdings at once
                                                    // instead of waiting for the next tick, and later
                                                    // ticks keep that type.
                                                    filterApplied = true
                                                    portfolioTypeId = portfolioTypes[position].id
                                                    loadPortfolio()
                                                }
                                            })
                                        )
                                    }
                                }
                            } else {
                                mActivity!!.dismissDialog()
                                if (this.portfolioSummaryList != null) {
                                    this.portfolioSummaryList?.setVisibility(8)
                                }
                            }
                        } else {
                            // A status other than 1 hides the upper list and the type container,
                            // resets portfolioTypeId to 0 and still asks for holdings.
                            mActivity!!.dismissDialog()
                            if (this.portfolioSummaryList != null) {
                                this.portfolioSummaryList?.setVisibility(8)
                            }
                            requireView().findViewById<LinearLayout>(R.id.portfolio_type_container).visibility = 8
                            this.portfolioTypeId = 0
                            loadPortfolio()
                        }
                    } else {
                        mActivity!!.dismissDialog()
                        if (this.portfolioSummaryList != null) {
                            this.portfolioSummaryList?.setVisibility(8)
                        }
                    }
                }, { err ->
                    mActivity!!.dismissDialog()
                    // A failed types request shows the error and leaves the interval running, so
                    // the next tick retries.
                    AppUtils.showSnackbar(mActivity!!, err.localizedMessage.toString(), MessageType.ERROR)
                })
        }
    }

    /**
     * Error path of the interval itself. After onError an RxJava stream ends, so no more ticks
     * come until startPolling runs again.
     */
    fun onPollingError(err: Throwable) {
        mActivity!!.dismissDialog()
        AppUtils.showSnackbar(mActivity!!, err.localizedMessage.toString(), MessageType.ERROR)
    }

    /**
     * Fills the account spinner from getMarketTypes. A missing, failed-status or empty answer
     * leaves accounts and the spinner unchanged without a message; only a transport failure shows
     * one.
     */
    fun loadAccounts() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.dismissDialog()
        ApiClient.getService(mActivity!!).getMarketTypes(
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<GetRegionsResponse>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<GetRegionsResponse>>>,
                response: Response<ApiResponse<List<GetRegionsResponse>>>
            ) {
                mActivity!!.dismissDialog()
                // Accepted only with a body, status 1 and at least one item. The spinner adapter
                // then gets the new list through updateItems.
                if (response.body() != null && (response.body() as ApiResponse<List<GetRegionsResponse>>).status == 1 && (response.body() as ApiResponse<List<GetRegionsResponse>>).data.size > 0) {
                    accounts = (response.body() as ApiResponse<List<GetRegionsResponse>>).data as MutableList<GetRegionsResponse>
                    accountSpinnerAdapter!!.updateItems(accounts)
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetRegionsResponse>>>, t: Throwable) {
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Fetches the statement of account for classificationId between the from and to dates into the
     * lower list of the statement tab. It first stops the poll, since the reload button and
     * balance rows also call it. Each call takes a new statementRequest number, and an answer
     * whose number is no longer current is ignored entirely.
     */
    fun loadPortfolioHoldings() {
        timerDisposable?.dispose()
        this.refreshMode = 0
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.showProgress(mActivity!!, mActivity!!.resources.getString(R.string.msg_please_wait))
        // Pre-increment: the counter goes from 6 to 7, for example, and this request keeps 7 for
        // its callbacks to compare.
        val request = ++statementRequest
        ApiClient.getService(mActivity!!).getAccountStatement(
            LanguageHelper.getToken(mActivity!!),
            LanguageHelper.getClientId(mActivity!!),
            this.classificationId,
            LanguageHelper.getClassification(mActivity!!),
            (requireView().findViewById(R.id.fromDateText) as TfTextView).text.toString().trim(),
            (requireView().findViewById(R.id.toDateText) as TfTextView).text.toString().trim(),
            LanguageHelper.getMarketId(mActivity!!),
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<StatmentOfAccountResponse>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<StatmentOfAccountResponse>>>,
                response: Response<ApiResponse<List<StatmentOfAccountResponse>>>
            ) {
                if (request != statementRequest) return
                mActivity!!.dismissDialog()
                // A non-empty answer replaces statementEntries. An empty one or a status other
                // than 1 only hides the lower list and keeps the old entries in the field.
                if (response.body() != null && (response.body() as ApiResponse<List<StatmentOfAccountResponse>>).status == 1) {
                    if ((response.body() as ApiResponse<List<StatmentOfAccountResponse>>).data.size > 0) {
                        if (cashBalanceSummaryList != null) {
                            cashBalanceSummaryList?.visibility = 0
                        }
                        statementEntries = (response.body() as ApiResponse<List<StatmentOfAccountResponse>>).data as MutableList<StatmentOfAccountResponse>
                        // Entries are stored whatever the tab but bound only in the statement tab;
                        // otherwise a later switchTab(3) binds them from the field.
                        if (tabMode == 3) {
                            cashBalanceSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                            // This lower adapter gets a balance-row handler, whereas the one
                            // switchTab binds there ignores taps.
                            cashBalanceSummaryList?.setAdapter(FinancialSoaAdapter(mActivity!!, 2, currencyBalanceDetails, statementEntries, object :
                                FinancialSoaAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    classificationId = (currencyBalanceDetails[position]).classificationId
                                    loadPortfolioHoldings()
                                }
                            }))
                        }
                    } else if (cashBalanceSummaryList != null) {
                        cashBalanceSummaryList?.visibility = 8
                    }
                } else if (cashBalanceSummaryList != null) {
                    cashBalanceSummaryList?.visibility = 8
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<StatmentOfAccountResponse>>>, t: Throwable) {
                if (request != statementRequest) return
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
                if (cashBalanceSummaryList != null) {
                    cashBalanceSummaryList?.visibility = 8
                }
            }
        })
    }

    /**
     * Fetches the balance rows for currencyId on the single date, stores them, selects the first
     * row's classificationId and then calls loadPortfolioHoldings, so one call refreshes both
     * lists of the statement tab. An empty list or a status other than 1 hides the upper list and
     * closes the dialog without loading a statement.
     */
    fun loadCurrencyBalanceDetails() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.showProgress(mActivity!!, mActivity!!.getString(R.string.msg_please_wait))
        // Shares the counter with loadPortfolioHoldings and switchTab, so a newer balance load,
        // statement load or tab change makes this answer stale.
        val request = ++statementRequest
        ApiClient.getService(mActivity!!).getCurrencyBalance(
            LanguageHelper.getToken(mActivity!!),
            LanguageHelper.getClientId(mActivity!!),
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
            this.currencyId.toString(),
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ==",
            "1"
        ).enqueue(object : Callback<ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>>,
                response: Response<ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>>
            ) {
                // Ignored when it is stale, or when the view is gone, because the chained
                // statement load reads the date fields through requireView, which throws without a
                // view.
                if (request != statementRequest || view == null) return
                if (response.body() != null && (response.body() as ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>).status == 1) {
                    // On an empty or failed answer, currencyBalanceDetails and classificationId
                    // keep their earlier values.
                    if ((response.body() as ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>).data.size > 0) {
                        if (portfolioSummaryList != null) {
                            portfolioSummaryList?.visibility = 0
                        }
                        currencyBalanceDetails = (response.body() as ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>).data as MutableList<GetCustomerCurrencyBalanceDetailsResponse>
                        // The first row's classification, so the statement that follows matches
                        // the top row until another row is tapped.
                        classificationId = currencyBalanceDetails.get(0).classificationId
                        if (tabMode == 3) {
                            portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                            portfolioSummaryList?.setAdapter(FinancialSoaAdapter(mActivity!!, 1, currencyBalanceDetails, statementEntries, object :
                                FinancialSoaAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    classificationId = (currencyBalanceDetails[position]).classificationId
                                    loadPortfolioHoldings()
                                }
                            }))
                        }
                        // The progress dialog stays up, and the statement answer closes it. This
                        // call takes a newer statementRequest number, so the statement answer is
                        // checked against its own request.
                        loadPortfolioHoldings()
                    } else {
                        if (portfolioSummaryList != null) {
                            portfolioSummaryList?.visibility = 8
                        }
                        mActivity!!.dismissDialog()
                    }
                } else {
                    if (portfolioSummaryList != null) {
                        portfolioSummaryList?.visibility = 8
                    }
                    mActivity!!.dismissDialog()
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetCustomerCurrencyBalanceDetailsResponse>>>, t: Throwable) {
                if (request != statementRequest) return
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Fetches the holdings of portfolioTypeId on the single date into the lower list of the
     * holdings tab. It sets refreshMode to 1 before anything else, even when there is no network.
     * It keeps no request number: any answer while the view exists replaces portfolioHoldings, and
     * only the rebinding waits on tabMode being 2.
     */
    fun loadPortfolio() {
        this.refreshMode = 1
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.showProgress(mActivity!!, mActivity!!.resources.getString(R.string.msg_please_wait))
        ApiClient.getService(mActivity!!).getPortfolio(
            LanguageHelper.getToken(mActivity!!),
            LanguageHelper.getClientId(mActivity!!),
            this.portfolioTypeId,
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
            "1",
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<GetCustomerPortfolioResponse>>> {
            override fun onResponse(call: Call<ApiResponse<List<GetCustomerPortfolioResponse>>>, response: Response<ApiResponse<List<GetCustomerPortfolioResponse>>>) {
                // The dialog closes before the view check, so it is closed even when the answer is
                // then dropped.
                mActivity!!.dismissDialog()
                // An answer that comes after the view is gone (the screen left) has nothing to show.
                if (view == null) return
                if (response.body() != null) {
                    if ((response.body() as ApiResponse<List<GetCustomerPortfolioResponse>>).status == 1) {
                        if (((response.body() as ApiResponse<List<GetCustomerPortfolioResponse>>).data.size) > 0) {
                            // A non-empty list shows both the lower list and portfolio_container.
                            // Empty lists and other statuses hide both.
                            if (cashBalanceSummaryList != null) {
                                cashBalanceSummaryList?.visibility = 0
                            }
                            (requireView().findViewById(R.id.portfolio_container) as LinearLayout).setVisibility(0)
                            portfolioHoldings = (response.body() as ApiResponse<List<GetCustomerPortfolioResponse>>).data as MutableList<GetCustomerPortfolioResponse>
                            // Bound only in the holdings tab. In other tabs the holdings are only
                            // kept for switchTab(2) to bind.
                            if (tabMode == 2) {
                                cashBalanceSummaryList?.setLayoutManager(LinearLayoutManager(mActivity!!))
                                cashBalanceSummaryList?.setAdapter(FinancialPortfolioAdapter(mActivity!!, 2, portfolioTypes, portfolioHoldings, object : FinancialPortfolioAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int) {
                                    }
                                }))
                            }
                        } else {
                            if (cashBalanceSummaryList != null) {
                                cashBalanceSummaryList?.visibility = 8
                            }
                            (requireView().findViewById(R.id.portfolio_container) as LinearLayout).setVisibility(8)
                        }
                    } else {
                        (requireView().findViewById(R.id.portfolio_container) as LinearLayout).setVisibility(8)
                        if (cashBalanceSummaryList != null) {
                            cashBalanceSummaryList?.visibility = 8
                        }
                    }
                } else if (cashBalanceSummaryList != null) {
                    // A missing body hides only the lower list; portfolio_container keeps its last
                    // visibility.
                    cashBalanceSummaryList?.visibility = 8
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetCustomerPortfolioResponse>>>, t: Throwable) {
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Second step of the summary load, called from every answer of loadPortfolioSummaries. It
     * fetches cash balances for currencyId on the single date into the lower list. It shows no
     * dialog of its own and closes the one loadPortfolioSummaries left open. It also stops any
     * poll.
     */
    fun loadCashBalanceSummaries() {
        timerDisposable?.dispose()
        this.refreshMode = 0
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        ApiClient.getService(mActivity!!).getCashBalanceSummary(
            LanguageHelper.getToken(mActivity!!),
            LanguageHelper.getClientId(mActivity!!),
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
            this.currencyId.toString(),
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ==",
            "1"
        ).enqueue(object : Callback<ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>> {
            override fun onResponse(call: Call<ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>>, response: Response<ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>>) {
                // Closes the dialog whatever the answer, which also ends the summary chain's
                // progress display.
                mActivity!!.dismissDialog()
                if (response.body() != null && (response.body() as ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>).status == 1) {
                    if ((response.body() as ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>).data.size > 0) {
                        if (cashBalanceSummaryList != null) {
                            cashBalanceSummaryList?.visibility = 0
                        }
                        cashBalanceSummaries = (response.body() as ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>).data as MutableList<GetCustomerCashBalanceSummaryResponse>
                        // Rebound only in the summary tab, with the same row handler switchTab(1)
                        // uses. The cash list is stored either way.
                        if (tabMode == 1) {
                            cashBalanceSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                            cashBalanceSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 2, portfolioSummaries, cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
                                override fun onItemClick(tabType: Int, id: Int) {
                                    if (tabType == 1) {
                                        switchTab(2)
                                        accountId = id
                                        for (i in accounts.indices) {
                                            if ((accounts[i]).id == id) {
                                                (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(i)
                                                break
                                            }
                                        }
                                        startPolling()
                                        return
                                    }
                                    switchTab(3)
                                    currencyId = id
                                    var index = 0
                                    while (true) {
                                        val size = currencies.size - 1
                                        if (index <= size) {
                                            if ((currencies[index]).id == id) {
                                                (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(index)
                                                break
                                            } else if (index == size) {
                                                break
                                            } else {
                                                index++
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                    loadCurrencyBalanceDetails()
                                }
                            }))
                        }
                    } else if (cashBalanceSummaryList != null) {
                        cashBalanceSummaryList?.visibility = 8
                    }
                } else if (cashBalanceSummaryList != null) {
                    cashBalanceSummaryList?.visibility = 8
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetCustomerCashBalanceSummaryResponse>>>, t: Throwable) {
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * First step of the summary tab. It fetches portfolio summaries for currencyId on the single
     * date into the upper list, then calls loadCashBalanceSummaries whether the list came back
     * full, empty or with another status. Only a transport failure ends the chain, with a message.
     * On success the dialog is left for the cash answer to close.
     */
    fun loadPortfolioSummaries() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.showProgress(mActivity!!, getString(R.string.msg_please_wait))
        ApiClient.getService(mActivity!!).getPortfolioSummary(
            LanguageHelper.getToken(mActivity!!),
            LanguageHelper.getClientId(mActivity!!),
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
            this.currencyId.toString(),
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ==",
            "1"
        ).enqueue(object : Callback<ApiResponse<List<GetCustomerPortfolioSummaryResponse>>> {
            override fun onResponse(call: Call<ApiResponse<List<GetCustomerPortfolioSummaryResponse>>>, response: Response<ApiResponse<List<GetCustomerPortfolioSummaryResponse>>>) {
                // Once the view is gone the answer is ignored, because the chained cash load reads
                // the date through requireView.
                if (view == null) return
                if (response.body() != null && (response.body() as ApiResponse<List<GetCustomerPortfolioSummaryResponse>>).status == 1) {
                    if ((response.body() as ApiResponse<List<GetCustomerPortfolioSummaryResponse>>).data.size > 0) {
                        if (portfolioSummaryList != null) {
                            portfolioSummaryList?.visibility = 0
                        }
                        portfolioSummaries = (response.body() as ApiResponse<List<GetCustomerPortfolioSummaryResponse>>).data as MutableList<GetCustomerPortfolioSummaryResponse>
                        if (tabMode == 1) {
                            portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
                            portfolioSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 1, portfolioSummaries, cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
                                override fun onItemClick(tabType: Int, id: Int) {
                                    if (tabType == 1) {
                                        switchTab(2)
                                        accountId = id
                                        for (i in accounts.indices) {
                                            if ((accounts[i]).id == id) {
                                                (requireView().findViewById(R.id.account_spinner) as Spinner).setSelection(i)
                                                break
                                            }
                                        }
                                        startPolling()
                                        return
                                    }
                                    switchTab(3)
                                    currencyId = id
                                    var index = 0
                                    while (true) {
                                        val size = currencies.size - 1
                                        if (index <= size) {
                                            if ((currencies[index]).id == id) {
                                                (requireView().findViewById(R.id.currency_spinner) as Spinner).setSelection(index)
                                                break
                                            } else if (index == size) {
                                                break
                                            } else {
                                                index++
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                    loadCurrencyBalanceDetails()
                                }
                            }))
                        }
                        // The chain continues on all three paths, so the lower list refreshes even
                        // when the upper one comes back empty.
                        loadCashBalanceSummaries()
                    } else {
                        if (portfolioSummaryList != null) {
                            portfolioSummaryList?.visibility = 8
                        }
                        mActivity!!.dismissDialog()
                        loadCashBalanceSummaries()
                    }
                } else {
                    if (portfolioSummaryList != null) {
                        portfolioSummaryList?.visibility = 8
                    }
                    mActivity!!.dismissDialog()
                    loadCashBalanceSummaries()
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetCustomerPortfolioSummaryResponse>>>, t: Throwable) {
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Fetches the customer's currencies for the single date, fills the currency spinner, makes the
     * first one current, stops any poll and loads that currency's balances and statement. A
     * missing, failed-status or empty answer changes nothing; only a transport failure shows a
     * message.
     */
    fun loadCurrencies() {
        if (!AppUtils.isNetworkAvailable(mActivity!!)) {
            AppUtils.showSnackbar(mActivity!!, mActivity!!.resources.getString(R.string.internet_connection), MessageType.ERROR)
            return
        }
        mActivity!!.showProgress(mActivity!!, getString(R.string.msg_please_wait))
        ApiClient.getService(mActivity!!).getCustomerCurrencies(
            LanguageHelper.getToken(mActivity),
            LanguageHelper.getClientId(mActivity!!),
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text.toString().trim(),
            LanguageHelper.getLanguageCodeEn(mActivity!!),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<GetCustomerCurrenciesResponse>>> {
            override fun onResponse(call: Call<ApiResponse<List<GetCustomerCurrenciesResponse>>>, response: Response<ApiResponse<List<GetCustomerCurrenciesResponse>>>) {
                mActivity!!.dismissDialog()
                if (view == null) return
                if (response.body() != null && (response.body() as ApiResponse<List<GetCustomerCurrenciesResponse>>).status == 1 && (response.body() as ApiResponse<List<GetCustomerCurrenciesResponse>>).data.size > 0) {
                    currencies = (response.body() as ApiResponse<List<GetCustomerCurrenciesResponse>>).data as ArrayList<GetCustomerCurrenciesResponse>
                    currencySpinnerAdapter!!.updateItems(currencies)
                    // Must be set before loadCurrencyBalanceDetails, which sends it.
                    currencyId = currencies.get(0).id
                    timerDisposable?.dispose()
                    loadCurrencyBalanceDetails()
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<GetCustomerCurrenciesResponse>>>, t: Throwable) {
                mActivity!!.dismissDialog()
                AppUtils.showSnackbar(mActivity!!, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Binds both lists to summary adapters over the summary lists, which are still empty when
     * initViews calls this, with handlers that ignore taps. The lists thus have an adapter before
     * any answer arrives, and loadPortfolioSummaries and loadCashBalanceSummaries later bind
     * adapters that react to taps.
     */
    fun initRecyclerViews() {
        portfolioSummaryList?.layoutManager = LinearLayoutManager(mActivity!!)
        portfolioSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 1, portfolioSummaries, cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
            override fun onItemClick(tabType: Int, id: Int) {
            }
        }))
        cashBalanceSummaryList?.setLayoutManager(LinearLayoutManager(mActivity!!))
        cashBalanceSummaryList?.setAdapter(FinancialSummaryAdapter(mActivity!!, 2, portfolioSummaries, cashBalanceSummaries, object : FinancialSummaryAdapter.OnItemClickListener {
            override fun onItemClick(tabType: Int, id: Int) {
            }
        }))
    }

    /**
     * Creates both spinner adapters over the current lists, which are empty at this point.
     * loadCurrencies and loadAccounts pass the fetched lists in through updateItems. Selections
     * are handled by the listeners bindListeners sets on the spinners, not by these empty adapter
     * callbacks.
     */
    fun setupSpinners() {
        currencySpinnerAdapter = CurrencySpinnerAdapter(mActivity!!, R.layout.spinner_item, R.id.txtMarket_Type, currencies, object : CurrencySpinnerAdapter.OnItemActionListener {
            override fun onCurrencySelected(position: Int, currency: GetCustomerCurrenciesResponse) {
            }
        })
        (requireView().findViewById(R.id.currency_spinner) as Spinner).setAdapter(currencySpinnerAdapter)
        accountSpinnerAdapter = AccountSpinnerAdapter(mActivity!!, R.layout.spinner_item, R.id.txtMarket_Type, accounts, object : AccountSpinnerAdapter.OnItemActionListener {
            override fun onAccountSelected(position: Int, account: GetRegionsResponse) {
            }
        })
        (requireView().findViewById(R.id.account_spinner) as Spinner).setAdapter(accountSpinnerAdapter)
    }

    /**
     * Wires the activity's detail and tab-switch icons, the three tab buttons, both spinners, the
     * three date fields and the reload button. The tab handlers here check the session first, but
     * switchTab later replaces the handlers of the tabs not chosen with its own.
     */
    fun bindListeners() {
        // Opens the detail screen, passing the host activity.
        mActivity!!.findViewById<AppCompatImageView>(R.id.detailIcon).setOnClickListener {
            FinancialDetailActivity.start(mActivity)
        }
        // switchTab(1) only redraws the summary tab from the lists already held, so nothing is
        // fetched on this path.
        requireView().findViewById<TfTextView>(R.id.first_tab).setOnClickListener {
            timerDisposable?.dispose()
            refreshMode = 0
            // An expired session logs the user out; otherwise the session is extended
            if (AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)) {
                AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.ERROR)
                LoginRedirect(mActivity!!).redirect()
            } else {
                LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
                switchTab(1)
            }
        }
        // refreshMode is set before the session check. On the other branch, switchTab(2) draws the
        // holdings tab and no poll is started here.
        requireView().findViewById<TfTextView>(R.id.second_tab).setOnClickListener {
            refreshMode = 1
            if (AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)) {
                AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.ERROR)
                LoginRedirect(mActivity!!).redirect()
            } else {
                LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
                switchTab(2)
            }
        }
        // The dates are reset to the last week before the session check. Only an active session
        // then draws the statement tab and loads balances and the statement.
        requireView().findViewById<TfTextView>(R.id.third_tab).setOnClickListener {
            timerDisposable?.dispose()
            refreshMode = 0
            val time = Calendar.getInstance().time
            val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
            (requireView().findViewById(R.id.singleDateText) as TfTextView).text = format.format(time.time)
            (requireView().findViewById(R.id.fromDateText) as TfTextView).text = format.format(time.time - 604800000)
            (requireView().findViewById(R.id.toDateText) as TfTextView).text = format.format(time.time)
            if (AppUtils.getTimeDifferenceMinutes(mActivity!!) >= LanguageHelper.getSessionTimeout(mActivity!!)) {
                AppUtils.showSnackbar(mActivity!!, getString(R.string.session_time_out), MessageType.ERROR)
                LoginRedirect(mActivity!!).redirect()
            } else {
                LanguageHelper.setLastActiveTime(mActivity!!, AppUtils.getCurrentDateTime())
                switchTab(3)
                loadCurrencyBalanceDetails()
            }
        }
        (requireView().findViewById(R.id.currency_spinner) as Spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position is read as an index into currencies. The summary tab reloads the
                // summaries, and any other tab, the holdings tab included, reloads balances and
                // the statement.
                currencyId = (currencies[position]).id
                // In the holdings tab the balance load only fills fields, because its answer
                // rebinds nothing unless tabMode is 3.
                if (tabMode == 1) {
                    loadPortfolioSummaries()
                } else {
                    loadCurrencyBalanceDetails()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        (requireView().findViewById(R.id.account_spinner) as Spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Every choice turns refreshMode on, but only the holdings tab clears the type
                // filter and restarts the poll. In the other tabs the account is just remembered,
                // and no poll is running there.
                accountId = (accounts[position]).id
                refreshMode = 1
                if (tabMode == 2) {
                    filterApplied = false
                    startPolling()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        (requireView().findViewById(R.id.singleDateLayout) as RelativeLayout).setOnClickListener {
            // Locale.setDefault changes the default for the whole process, so it affects more than
            // this picker and stays in effect after the dialog closes.
            val locale = Locale("en")
            Locale.setDefault(locale)
            val configuration = context!!.resources.configuration
            configuration.setLocale(locale)
            context!!.createConfigurationContext(configuration)
            // The picker opens on today, and the chosen day is written back as yyyy/MM/dd, the
            // pattern initViews uses, so every request sends dates in one format.
            var calAsDate = Calendar.getInstance()
            val day = calAsDate.get(Calendar.DAY_OF_MONTH)
            val month = calAsDate.get(Calendar.MONTH)
            val year = calAsDate.get(Calendar.YEAR)
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val dialog = DatePickerDialog(mActivity!!, R.style.dialogTheme, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                calAsDate.set(Calendar.YEAR, selectedYear)
                calAsDate.set(Calendar.MONTH, selectedMonth)
                calAsDate.set(Calendar.DAY_OF_MONTH, selectedDay)
                (requireView().findViewById(R.id.singleDateText) as TextView).text = sdf.format(calAsDate.time)
                // Picking a single date reloads whichever tab is shown: the summaries, the poll
                // (first tick one second later) or the balances with their statement.
                if (tabMode == 1) {
                    loadPortfolioSummaries()
                }
                if (tabMode == 2) {
                    startPolling()
                }
                if (tabMode == 3) {
                    loadCurrencyBalanceDetails()
                }
            }, year, month, day)
            // maxDate is one second before now. At 10:00:00 it is 09:59:59 on the same day, so
            // today stays selectable; only in the first second after midnight does the limit fall
            // on the day before.
            dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            dialog.show()
        }
        (requireView().findViewById(R.id.fromDateLayout) as RelativeLayout).setOnClickListener {
            // The from and to dates only change their text. The statement is fetched again by the
            // reload button or a balance-row tap, which send both bounds.
            val locale = Locale("en")
            Locale.setDefault(locale)
            val configuration = context!!.resources.configuration
            configuration.setLocale(locale)
            context!!.createConfigurationContext(configuration)
            var calFromDate = Calendar.getInstance()
            val day = calFromDate.get(Calendar.DAY_OF_MONTH)
            val month = calFromDate.get(Calendar.MONTH)
            val year = calFromDate.get(Calendar.YEAR)
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val dialog = DatePickerDialog(mActivity!!, R.style.dialogTheme, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                calFromDate.set(Calendar.YEAR, selectedYear)
                calFromDate.set(Calendar.MONTH, selectedMonth)
                calFromDate.set(Calendar.DAY_OF_MONTH, selectedDay)
                (requireView().findViewById(R.id.fromDateText) as TextView).text = sdf.format(calFromDate.time)
            }, year, month, day)
            dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            dialog.show()
        }
        (requireView().findViewById(R.id.toDateLayout) as RelativeLayout).setOnClickListener {
            // Same picker as the from date, writing toDateText; the same one-second limit applies.
            val locale = Locale("en")
            Locale.setDefault(locale)
            val configuration = context!!.resources.configuration
            configuration.setLocale(locale)
            context!!.createConfigurationContext(configuration)
            var calToDate = Calendar.getInstance()
            val day = calToDate.get(Calendar.DAY_OF_MONTH)
            val month = calToDate.get(Calendar.MONTH)
            val year = calToDate.get(Calendar.YEAR)
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val dialog = DatePickerDialog(mActivity!!, R.style.dialogTheme, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                calToDate.set(Calendar.YEAR, selectedYear)
                calToDate.set(Calendar.MONTH, selectedMonth)
                calToDate.set(Calendar.DAY_OF_MONTH, selectedDay)
                (requireView().findViewById(R.id.toDateText) as TextView).text = sdf.format(calToDate.time)
            }, year, month, day)
            dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            dialog.show()
        }
        (requireView().findViewById(R.id.reloadButton) as AppCompatImageView).setOnClickListener {
            // Re-fetches the statement for the current classificationId and from/to range. Through
            // loadPortfolioHoldings it also stops any poll and takes a new statementRequest
            // number.
            loadPortfolioHoldings()
        }
        // There is no branch for tabMode 2, and switchTab hides this button in that tab anyway.
        mActivity!!.findViewById<AppCompatImageView>(R.id.tab_switch_button).setOnClickListener {
            if (tabMode == 1) {
                loadPortfolioSummaries()
            } else if (tabMode == 3) {
                loadCurrencyBalanceDetails()
            }
        }
    }

    /**
     * Only inflates the layout. Every lookup and load waits for onViewCreated, when the views
     * exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_financial, container, false)
    }

    /**
     * onPause, onStop, onDetach and onDestroy each stop the poll and switch refreshMode off. No
     * method in this class restarts the poll on resume, so polling resumes only after a tab tap,
     * account choice or date pick.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        this.refreshMode = 0
    }

    /**
     * Only calls super. onPause and onStop, which run before it, have already stopped the poll.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        timerDisposable?.dispose()
        this.refreshMode = 0
    }

    override fun onPause() {
        super.onPause()
        timerDisposable?.dispose()
        this.refreshMode = 0
    }

    override fun onStop() {
        super.onStop()
        timerDisposable?.dispose()
        this.refreshMode = 0
    }

    /**
     * initViews runs before bindListeners, so both spinners have adapters before their selection
     * listeners are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the host is a MainActivity, and every method here reads mActivity
        // with !!.
        this.mActivity = activity as MainActivity
        initViews()
        bindListeners()
    }

    /** The names the selection handlers call these loaders by. */
    fun reloadHoldings() = loadPortfolioHoldings()

    /**
     * Same as startPolling: disposes any running poll and starts a new one with a one-second first
     * delay.
     */
    fun restartPolling() = startPolling()

    /**
     * Same as loadCurrencyBalanceDetails, including its new statementRequest number and the
     * chained statement load.
     */
    fun reloadCurrencyBalance() = loadCurrencyBalanceDetails()

    companion object {
        // Takes no arguments. All data is fetched once the view has been created.
        fun newInstance(): FinancialFragment {
            return FinancialFragment()
        }
    }
}
