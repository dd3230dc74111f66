/*
 * Shows a customer's watch lists and the priced securities of one of them, and keeps the spinner,
 * the server's default list and the rows in step. On each resume loadWatchLists fetches the lists,
 * records the default as shown and calls loadMarketList. A different spinner pick goes through
 * selectWatchList, which reloads the rows once the server accepts it. watchListId, companies and
 * mActivity are shared by the network callbacks, the row and search adapters and the icon
 * handlers, which pass them on to other screens. Every action that leaves the tab first passes
 * sessionValid.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetDefultMarketListResponse
import com.privenex.ui.DragNdropActivity
import com.privenex.ui.MarketsChartActivity
import com.privenex.ui.TickerDetailsActivity
import com.privenex.ui.UpdateWatchListActivity
import com.privenex.ui.WatchListSearchActivity
import io.reactivex.disposables.Disposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home tab: the customer's watch lists in a spinner and the securities of the chosen one
 * with their prices. Picking another list makes it the default at the server, which then serves
 * its securities. Typing in the search box lists matching securities instead. The icons open the
 * watch-list screens; a row opens the security's details.
 */
class WatchListFragment : BaseFragment() {

    /**
     * Set in onViewCreated. While it is null every loader returns at once, so nothing calls the
     * server before the view exists.
     */
    var mActivity: MainActivity? = null
    /**
     * Each loadWatchLists response replaces this list rather than changing it, and the spinner
     * adapter gets the new list through setItems.
     */
    var watchLists: MutableList<WatchListInfo> = ArrayList()
    /**
     * The rows of the current list as last served. Besides filling the rows, it decides the
     * in-list flag for search picks and is copied for the reorder screen.
     */
    var companies: List<GetDefultMarketListResponse.Company> = ArrayList()
    /** The watch list whose securities are shown; 0 until the server names one. */
    var watchListId = 0
    var watchListAdapter: WatchListSpinnerAdapter? = null
    var rowsAdapter: CompanyRowAdapter? = null
    /**
     * Starts empty; search results reach it only through updateSecuritySymbols.
     */
    var searchAdapter: TickerListAdapter? = null
    /**
     * Holds only the market-list subscription, so that loadMarketList and onPause can cancel a
     * request still in flight.
     */
    var disposable: Disposable? = null

    companion object {
        fun newInstance(): WatchListFragment = WatchListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_watch_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by MainActivity, or this cast fails.
        mActivity = activity as MainActivity
        view.findViewById<TfTextView>(R.id.txtSessionMessage).text = LanguageHelper.getUserName(mActivity!!)

        // On first creation watchLists is still empty; its rows come from setItems once
        // loadWatchLists answers.
        watchListAdapter = WatchListSpinnerAdapter(mActivity!!, R.layout.spinner_item, R.id.txtMarket_Type, watchLists,
            object : WatchListSpinnerAdapter.WatchListCallback {
                override fun onSelected(id: Int, name: String) {
                    // The adapter reports the shown list each time it draws it; only a change loads.
                    if (id != watchListId) selectWatchList(id)
                }
            })
        view.findViewById<Spinner>(R.id.spinnerWatchList).adapter = watchListAdapter

        // A tapped row is always in the current list, so it opens details with the in-list flag 1.
        // A null symbol becomes "".
        rowsAdapter = CompanyRowAdapter(mActivity!!, companies) { company -> openDetails(company.securitySymbol ?: "", 1) }
        view.findViewById<RecyclerView>(R.id.rvWatchList).layoutManager = LinearLayoutManager(mActivity)
        view.findViewById<RecyclerView>(R.id.rvWatchList).adapter = rowsAdapter

        searchAdapter = TickerListAdapter(mActivity!!, ArrayList(), object : TickerListAdapter.OnItemSelectListener {
            override fun onSelect(symbol: String, name: String, price: Double, change: Double, position: Int) {
                // A search hit gets the flag 1 only if its symbol is among the shown rows. For
                // example, picking ABC while ABC is a row passes 1; otherwise it passes 0.
                openDetails(symbol, if (companies.any { it.securitySymbol == symbol }) 1 else 0)
            }
        })
        view.findViewById<RecyclerView>(R.id.rvSearchResults).layoutManager = LinearLayoutManager(mActivity)
        view.findViewById<RecyclerView>(R.id.rvSearchResults).adapter = searchAdapter

        // Fires on every edit, so each keystroke sends its own search. The text is trimmed, so a
        // box holding only spaces counts as empty and brings the rows back.
        view.findViewById<TfEditText>(R.id.edtSearchSymbol).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchSymbols(s.toString().trim())
            }
        })

        // Each icon checks the session first. An expired session redirects and opens nothing.
        view.findViewById<AppCompatImageView>(R.id.imgManageWatchList).setOnClickListener {
            if (sessionValid()) UpdateWatchListActivity.start(mActivity)
        }
        view.findViewById<AppCompatImageView>(R.id.imgAddSymbol).setOnClickListener {
            if (sessionValid()) WatchListSearchActivity.start(mActivity, watchListId)
        }
        view.findViewById<AppCompatImageView>(R.id.imgReorder).setOnClickListener {
            // A copy is passed, so the reorder screen never holds the fragment's own list object.
            if (sessionValid()) DragNdropActivity.start(mActivity, ArrayList(companies), watchListId)
        }
        view.findViewById<AppCompatImageView>(R.id.imgMarkets).setOnClickListener {
            if (sessionValid()) MarketsChartActivity.launch(mActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lists and prices are read again on each return, e.g. from the watch-list screens.
        loadWatchLists()
    }

    override fun onPause() {
        super.onPause()
        // Only the market list is cancelled. The Retrofit calls keep running, which is why each of
        // their callbacks checks isAdded.
        disposable?.dispose()
    }

    /**
     * As the tab switches do: an expired session goes back to sign-in, a valid one is extended.
     */
    private fun sessionValid(): Boolean {
        val activity = mActivity ?: return false
        // The session counts as expired once the difference reaches the timeout: 15 against 15 is
        // already expired because of >=.
        if (AppUtils.getTimeDifferenceMinutes(activity) >= LanguageHelper.getSessionTimeout(activity)) {
            AppUtils.showSnackbar(activity, getString(R.string.session_time_out), MessageType.ERROR)
            LoginRedirect(activity).redirect()
            return false
        }
        // A passing check counts as activity and resets the last-active time.
        LanguageHelper.setLastActiveTime(activity, AppUtils.getCurrentDateTime())
        return true
    }

    private fun openDetails(symbol: String, inWatchList: Int) {
        if (sessionValid()) TickerDetailsActivity.start(mActivity, watchListId, symbol, inWatchList, 1)
    }

    fun loadWatchLists() {
        val activity = mActivity ?: return
        ApiClient.getService(activity).getWatchList(
            LanguageHelper.getToken(activity),
            LanguageHelper.getClientId(activity),
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<WatchListInfo>>> {
            override fun onFailure(call: Call<ApiResponse<List<WatchListInfo>>>, t: Throwable) {
                t.localizedMessage
            }

            override fun onResponse(call: Call<ApiResponse<List<WatchListInfo>>>, response: Response<ApiResponse<List<WatchListInfo>>>) {
                // A missing body, as Retrofit gives for an unsuccessful HTTP response, leaves the
                // screen as it was and shows no message.
                val body = response.body() ?: return
                // The fragment may have been detached while the call ran, and then its views and
                // getString are not available.
                if (!isAdded) return
                if (body.status != 1 || body.data == null) {
                    AppUtils.showSnackbar(activity, body.message ?: getString(R.string.something_went_wrong), MessageType.ERROR)
                    return
                }
                watchLists = body.data.toMutableList()
                // indexOfFirst gives -1 when no list is marked default, which is lifted to 0. For
                // lists A and B with only B default the index is 1; with neither it is 0.
                val defaultIndex = watchLists.indexOfFirst { it.defaultWatch }.coerceAtLeast(0)
                // Set first, so drawing the spinner does not count as a new pick.
                watchListId = watchLists.getOrNull(defaultIndex)?.watchListId ?: 0
                watchListAdapter?.setItems(watchLists)
                // Selecting after setItems makes the spinner draw that row. Its onSelected then
                // reports the watchListId already set, so no selection call is made. An empty list
                // leaves watchListId at 0.
                requireView().findViewById<Spinner>(R.id.spinnerWatchList).setSelection(defaultIndex)
                // The server serves its default list, which is the one just shown as selected.
                loadMarketList()
            }
        })
    }

    /** Makes [id] the customer's default watch list and shows its securities. */
    fun selectWatchList(id: Int) {
        val activity = mActivity ?: return
        // Set before the request, so later redraws of the same row match and do not send it again.
        watchListId = id
        ApiClient.getService(activity).setDefaultWatchList(
            LanguageHelper.getToken(activity),
            id,
            LanguageHelper.getClientId(activity),
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                t.localizedMessage
            }

            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                val body = response.body() ?: return
                if (!isAdded) return
                // The market list is read only after the server accepts the new default, since it
                // serves the default list's securities.
                if (body.status == 1) loadMarketList()
                else AppUtils.showSnackbar(activity, body.message ?: getString(R.string.something_went_wrong), MessageType.ERROR)
            }
        })
    }

    /** The securities of the default watch list, with their prices. */
    fun loadMarketList() {
        val activity = mActivity ?: return
        // Cancels an earlier request still running, so an older answer cannot overwrite a newer
        // list.
        disposable?.dispose()
        disposable = ApiClient.getService(activity).getDefaultMarketList(
            LanguageHelper.getToken(activity),
            LanguageHelper.getClientId(activity),
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.ui())
            .subscribe({ body ->
                if (!isAdded) return@subscribe
                if (body.status == 1 && body.data != null) {
                    // The server's list id replaces the local one, which keeps watchListId on the
                    // list whose rows are shown.
                    watchListId = body.data.watchListID
                    companies = body.data.companyList
                    rowsAdapter?.update(companies)
                    // An empty list shows the empty message instead of a blank area.
                    requireView().findViewById<TfTextView>(R.id.txtEmptyWatchList).visibility =
                        if (companies.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    AppUtils.showSnackbar(activity, body.message ?: getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }, { error ->
                error.localizedMessage
            })
    }

    /** An empty text shows the watch list again; any other text lists the matching securities. */
    fun searchSymbols(text: String) {
        val activity = mActivity ?: return
        // Looked up before the call, so the callback toggles these same views.
        val rows = requireView().findViewById<RecyclerView>(R.id.rvWatchList)
        val results = requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
        // Clearing the box hides the results at once and sends no request.
        if (text.isEmpty()) {
            results.visibility = View.GONE
            rows.visibility = View.VISIBLE
            return
        }
        ApiClient.getService(activity).getWatchListSearchSymbol(
            "bjKVl36yOkgwrGXkxmxuQ==",
            LanguageHelper.getMarketId(activity),
            text,
            LanguageHelper.getLanguageCodeEn(activity)
        ).enqueue(object : Callback<ApiResponse<List<Security>>> {
            override fun onFailure(call: Call<ApiResponse<List<Security>>>, t: Throwable) {
                t.localizedMessage
            }

            override fun onResponse(call: Call<ApiResponse<List<Security>>>, response: Response<ApiResponse<List<Security>>>) {
                val body = response.body() ?: return
                // A failed status keeps whatever is shown, whether the rows or earlier results.
                if (!isAdded || body.status != 1) return
                // A null list shows an empty results view rather than the rows.
                searchAdapter?.updateSecuritySymbols(body.data ?: ArrayList())
                rows.visibility = View.GONE
                results.visibility = View.VISIBLE
            }
        })
    }

    /** Rows of the watch list: symbol, name, last price and change. */
    class CompanyRowAdapter(
        val context: MainActivity,
        var items: List<GetDefultMarketListResponse.Company>,
        val onRowClick: (GetDefultMarketListResponse.Company) -> Unit
    ) : RecyclerView.Adapter<CompanyRowAdapter.RowHolder>() {

        class RowHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Replaces the whole list and redraws every row; no per-row change is worked out.
         */
        fun update(list: List<GetDefultMarketListResponse.Company>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(context).inflate(R.layout.item_watchlist_row, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val company = items[position]
            holder.itemView.findViewById<TfTextView>(R.id.txtRowSymbol).text = company.securitySymbol
            holder.itemView.findViewById<TfTextView>(R.id.txtRowName).text = company.securityName
            holder.itemView.findViewById<TfTextView>(R.id.txtRowPrice).text = company.lastPrice
            // With netChange 1.5 and percentChangeFromClose 2.3, this shows "1.5 (2.3%)".
            holder.itemView.findViewById<TfTextView>(R.id.txtRowChange).text =
                "${company.netChange} (${company.percentChangeFromClose}%)"
            // Set on every bind, so a recycled row opens the company it now shows.
            holder.itemView.setOnClickListener { onRowClick(company) }
        }
    }
}
