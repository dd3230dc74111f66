/*
 * Shows the securities returned for one watchlist, lets the user narrow them with a
 * case-insensitive symbol search, and adds or removes a symbol from that watchlist. onCreate
 * builds the views, and when the network is up this starts fetchWatchList. A successful response
 * replaces items, rebuilds the adapter and re-applies any search text. Each add or remove call
 * shows progress, posts to the server, and on any non-null response body fetches the list again,
 * so items is refreshed from the server rather than edited locally. The watchlist id lives only in
 * the launching intent's "watchlistid" extra and is read again, defaulting to 0, at every call.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.CollectionUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.ViewIds
import unnamed.WatchListAdapter
import unnamed.WatchListItem

class WatchListSearchActivity : MainActivity() {

    companion object Launcher {
        /**
         * Starts this activity for the given watchlist id; does nothing when
         * [activity] is null.
         */
        fun start(activity: MainActivity?, watchListId: Int) {
            if (activity == null) return
            val intent = Intent(activity, WatchListSearchActivity::class.java)
            // The "watchlistid" key must match the one read back in fetchWatchList and the click
            // handlers; an intent without it makes every request use id 0.
            intent.putExtra("watchlistid", watchListId)
            AppUtils.startActivityWithFinish(activity, intent, true, false)
        }
    }

    /**
     * Holds the full list from the last successful fetch and starts empty. It is reassigned rather
     * than mutated here, so an adapter built earlier keeps the list it was given. filterItems and
     * the empty-search path both read from it.
     */
    var items: List<WatchListItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_watchlist_search)
        // initViews and setupListeners call findViewById, so they must run after setContentView.
        // Any fetch started in initViews calls back later on the main thread.
        initViews()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // For Arabic the back arrow is turned the opposite way to suit a right-to-left layout.
        // Doing this in onResume applies a language change made while this screen was paused.
        if ("ar" == LocaleHelper.getLanguage(this)) {
            findViewById<AppCompatImageView>(ViewIds.backIcon).setRotation(90f)
        } else {
            findViewById<AppCompatImageView>(ViewIds.backIcon).setRotation(-90f)
        }
    }

    private fun initViews() {
        // An empty string from getLogoUrl selects a bundled drawable based on
        // AppConstants.logo. Any other value is loaded as an image URI.
        if ("" == LanguageHelper.getLogoUrl(this)) {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(ViewIds.logoImage).setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(ViewIds.logoImage).setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(ViewIds.logoImage).setImageURI(LanguageHelper.getLogoUrl(this))
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).setLayoutManager(LinearLayoutManager(this))
        // The first adapter gets the still-empty items and a listener that does nothing, so taps
        // are ignored until a successful fetch installs the real adapter.
        findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(WatchListAdapter(this, items, object : WatchListAdapter.ItemClickListener {
            override fun onItemClick(position: Int, isAdd: Boolean) {
            }
        }))
        // When offline, no fetch is made and the list stays empty; this method makes no further
        // attempt.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
        } else {
            showProgress(this, getString(R.string.msg_please_wait))
            fetchWatchList()
        }
    }

    private fun fetchWatchList() {
        val apiService = ApiClient.getService(this)
        // Sends the watchlist id from the intent, a language code and a fixed string literal that
        // is also passed to the add and remove calls.
        val call = apiService.getAllSecuritySymbolWatchList(intent.getIntExtra("watchlistid", 0), LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
        call.enqueue(object : Callback<ApiResponse<List<WatchListItem>>> {
            override fun onFailure(call: Call<ApiResponse<List<WatchListItem>>>, t: Throwable) {
                dismissDialog()
                // Shows the throwable's localized message, or an empty snackbar text when that
                // message is null.
                AppUtils.showSnackbar(this@WatchListSearchActivity, (t.getLocalizedMessage()?.toString() ?: ""), MessageType.ERROR)
            }

            override fun onResponse(call: Call<ApiResponse<List<WatchListItem>>>, response: Response<ApiResponse<List<WatchListItem>>>) {
                dismissDialog()
                val apiResponse = response.body()
                if (apiResponse != null) {
                    // Only status 1 changes the screen. Other statuses and a null body are ignored
                    // without a message, leaving the current list in place.
                    if (apiResponse.status == 1) {
                        // A status 1 response is expected to carry non-null data; the !! throws
                        // otherwise.
                        val list = apiResponse.data!!
                        // An empty list leaves both items and the shown adapter as they were.
                        if (list.size > 0) {
                            items = CollectionUtils.copyList(list)
                            // Positions here index items because this adapter shows the unfiltered
                            // list.
                            findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(WatchListAdapter(this@WatchListSearchActivity, items, object : WatchListAdapter.ItemClickListener {
                                override fun onItemClick(position: Int, isAdd: Boolean) {
                                    val symbol = items[position].getSymbol()!!
                                    if (isAdd) {
                                        addToWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                                    } else {
                                        removeFromWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                                    }
                                }
                            }))
                            // Re-applies the search after a refetch. For example, with "ab" typed,
                            // adding a symbol refetches, installs the full list here and then
                            // narrows it again to symbols containing "ab".
                            if (findViewById<TfEditText>(ViewIds.searchEditText).getText().toString().trim().length != 0) {
                                filterItems()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Matches the trimmed search text as a case-insensitive substring of each symbol. For example,
     * " bank " becomes "bank" and matches "ALBANK". A null symbol makes the !! throw.
     */
    private fun filterItems() {
        val filteredItems = ArrayList<WatchListItem>()
        val query = findViewById<TfEditText>(ViewIds.searchEditText).getText().toString().trim()
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            val symbol = item.getSymbol()!!
            if (symbol.contains(query, true)) {
                filteredItems.add(items[i])
            }
        }
        // When nothing matches, no new adapter is set and the list already on screen stays.
        if (filteredItems.size > 0) {
            findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(WatchListAdapter(this@WatchListSearchActivity, filteredItems, object : WatchListAdapter.ItemClickListener {
                override fun onItemClick(position: Int, isAdd: Boolean) {
                    // Positions index the captured filteredItems, not items, because this adapter
                    // shows only the matches.
                    val selectedItem = filteredItems[position]
                    val symbol = selectedItem.getSymbol()!!
                    if (isAdd) {
                        addToWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                    } else {
                        removeFromWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                    }
                }
            }))
        }
    }

    private fun setupListeners() {
        findViewById<AppCompatImageView>(ViewIds.alertsIcon).setOnClickListener { v ->
            AppUtils.hideKeyboard(this@WatchListSearchActivity, v)
            AlertListsActivity.start(this@WatchListSearchActivity)
        }
        findViewById<AppCompatImageView>(ViewIds.messageIcon).setOnClickListener { v ->
            AppUtils.hideKeyboard(this@WatchListSearchActivity, v)
            MessageActivity.start(this@WatchListSearchActivity)
        }
        findViewById<AppCompatImageView>(ViewIds.backIcon).setOnClickListener { v ->
            AppUtils.hideKeyboard(this@WatchListSearchActivity, v)
            onBackPressed()
        }
        findViewById<TfEditText>(ViewIds.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only a truly empty field restores the full list. Text made only of spaces goes to
            // filterItems, where it trims to "" and matches every symbol.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length == 0) {
                    findViewById<RecyclerView>(ViewIds.recyclerView).setLayoutManager(LinearLayoutManager(this@WatchListSearchActivity))
                    findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(WatchListAdapter(this@WatchListSearchActivity, items, object : WatchListAdapter.ItemClickListener {
                        override fun onItemClick(position: Int, isAdd: Boolean) {
                            val symbol = items[position].getSymbol()!!
                            if (isAdd) {
                                addToWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                            } else {
                                removeFromWatchList(symbol, intent.getIntExtra("watchlistid", 0))
                            }
                        }
                    }))
                } else {
                    filterItems()
                }
            }
        })
    }

    private fun addToWatchList(symbol: String, watchListId: Int) {
        // When offline, the user is warned and the method returns before any progress dialog is
        // shown, so there is nothing to dismiss.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }
        showProgress(this, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this)
        // The argument order differs from the fetch call: the fixed string comes first, then the
        // id, the symbol and the language code.
        val call = apiService.addSecuritySymbolToWatchList("bjKVl36yOkgwrGXkxmxuQ==", watchListId, symbol, LanguageHelper.getLanguageCodeEn(this))
        call.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                (t.getLocalizedMessage()?.toString() ?: "")
            }

            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                dismissDialog()
                val apiResponse = response.body()
                if (apiResponse != null) {
                    // Both status branches refetch, so the list matches the server whether or not
                    // the add took effect; only the snackbar type differs.
                    if (apiResponse.status == 1) {
                        AppUtils.showSnackbar(this@WatchListSearchActivity, apiResponse.message, MessageType.SUCCESS)
                        fetchWatchList()
                    } else {
                        fetchWatchList()
                        AppUtils.showSnackbar(this@WatchListSearchActivity, apiResponse.message, MessageType.ERROR)
                    }
                } else {
                    AppUtils.showSnackbar(this@WatchListSearchActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }
        })
    }

    /**
     * Follows the same offline check, progress handling and response rules as addToWatchList, but
     * calls the remove endpoint.
     */
    private fun removeFromWatchList(symbol: String, watchListId: Int) {
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }
        showProgress(this, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this)
        val call = apiService.removeSecuritySymbolFromWatchList("bjKVl36yOkgwrGXkxmxuQ==", watchListId, symbol, LanguageHelper.getLanguageCodeEn(this))
        call.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                (t.getLocalizedMessage()?.toString() ?: "")
            }

            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                dismissDialog()
                val apiResponse = response.body()
                if (apiResponse != null) {
                    if (apiResponse.status == 1) {
                        AppUtils.showSnackbar(this@WatchListSearchActivity, apiResponse.message, MessageType.SUCCESS)
                        fetchWatchList()
                    } else {
                        fetchWatchList()
                        AppUtils.showSnackbar(this@WatchListSearchActivity, apiResponse.message, MessageType.ERROR)
                    }
                } else {
                    AppUtils.showSnackbar(this@WatchListSearchActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }
        })
    }

    override fun onBackPressed() {
        // The back icon also ends up here. super is not called, so the screen closes only through
        // AppUtils.finishActivity, after the startup state is set to 1.
        LanguageHelper.setStartupState(this, 1)
        AppUtils.finishActivity(this, false)
    }
}
