/*
 * Shows the customer's watch list in a RecyclerView and reloads it from the server. onCreate sets
 * the layout, and initViews attaches an adapter over the initially empty watchList, starts
 * fetchWatchList and sets the header image. fetchWatchList replaces watchList on a status-1
 * response and installs a new adapter whose item callback refetches when it is given 1. The add
 * icon builds a ConfirmDialog whose option 1 also refetches, so the list is reloaded after each
 * confirmed change.
 */
package com.privenex.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.ViewIds
import unnamed.WatchListAdapter
import unnamed.WatchListInfo

class UpdateWatchListActivity : MainActivity() {
    /**
     * Starts empty, so the first adapter shows no rows until the first fetch succeeds.
     */
    var watchList: MutableList<WatchListInfo> = arrayListOf()

    companion object {
        fun start(activity: MainActivity?) {
            if (activity != null) {
                AppUtils.startActivityClassWithFinish(activity, UpdateWatchListActivity::class.java, true, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_watchlist)
        initViews()
        setupClickListeners()
    }

    private fun initViews() {
        findViewById<RecyclerView>(ViewIds.Id.rvWatchList).apply {
            layoutManager = LinearLayoutManager(this@UpdateWatchListActivity)
            // This first adapter's item callback does nothing; fetchWatchList swaps in an adapter
            // with a working callback once a response arrives.
            adapter = WatchListAdapter(this@UpdateWatchListActivity, watchList, object : WatchListAdapter.ItemClickListener{
                override fun onItemSelected(pos: Int) {

                }
            })
        }
        // The request is asynchronous, so the header image below is set before the response is
        // handled.
        fetchWatchList()

        if (LanguageHelper.getAvatarUri(this) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                    .setActualImageResource(R.drawable.logo)

            } else {
                findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                    .setActualImageResource(R.drawable.alpha_small)
            }

        } else {
            findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                .setImageURI(LanguageHelper.getAvatarUri(this))

        }
    }

    private fun fetchWatchList() {
        // Without a network no request is made and the list keeps whatever it showed, which is
        // empty on first load.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        } else {
            // Both callbacks dismiss this dialog.
            showProgress(this, getString(R.string.msg_please_wait))
            ApiClient.getService(this).getWatchList(
                LanguageHelper.getToken(this)!!,
                LanguageHelper.getClientId(this)!!,
                LanguageHelper.getLanguageCodeEn(this)!!,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
                .enqueue(object : Callback<ApiResponse<List<WatchListInfo>>> {
                    override fun onFailure(
                        call: Call<ApiResponse<List<WatchListInfo>>>,
                        t: Throwable
                    ) {
                        dismissDialog()
                        val error = t.localizedMessage.toString()
                        AppUtils.showSnackbar(this@UpdateWatchListActivity, error, MessageType.ERROR)

                    }

                    override fun onResponse(
                        call: Call<ApiResponse<List<WatchListInfo>>>,
                        response: Response<ApiResponse<List<WatchListInfo>>>
                    ) {
                        dismissDialog()
                        // A null body or a status other than 1 leaves the list and the adapter
                        // unchanged and shows no message.
                        if (response.body() != null) {
                            val responseBody = response.body()
                            if (responseBody?.status() == 1) {
                                val data = responseBody?.data()!!
                                // Empty data, too, replaces the list, so removed items leave the screen.
                                // The list reference is replaced, not filled in place, so a
                                // new adapter is built below to use it.
                                watchList = data as MutableList<WatchListInfo>

                                findViewById<RecyclerView>(ViewIds.Id.rvWatchList).apply {
                                    adapter = WatchListAdapter(
                                        this@UpdateWatchListActivity,
                                        watchList,
                                        object :
                                            WatchListAdapter.ItemClickListener {
                                            override fun onItemSelected(pos: Int) {
                                                // Only a value of 1 triggers a refetch; any other
                                                // value is ignored.
                                                if (pos == 1) {
                                                    fetchWatchList()
                                                }
                                            }

                                        }
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.Id.imgAlerts).setOnClickListener {
            onAlertsClicked(it)
        }

        findViewById<AppCompatImageView>(ViewIds.Id.imgMessages).setOnClickListener {
            onMessagesClicked(it)
        }

        findViewById<AppCompatImageView>(ViewIds.Id.imgBack).setOnClickListener {
            onBackClicked(it)
        }

        findViewById<AppCompatImageView>(ViewIds.Id.imgAdd).setOnClickListener {
            onAddClicked(it)
        }
    }


    private fun onAlertsClicked(view: View) {
        AppUtils.hideKeyboard(this, view)
        AlertListsActivity.start(this)
    }

    private fun onMessagesClicked(view: View) {
        AppUtils.hideKeyboard(this, view)
        MessageActivity.start(this)
    }

    private fun onBackClicked(view: View) {
        AppUtils.hideKeyboard(this, view)
        onBackPressed()
    }

    private fun onAddClicked(view: View) {
        AppUtils.hideKeyboard(this, view)
        ConfirmDialog(this, object : ConfirmDialog.OnOptionSelectedListener{
            // Only option 1 reloads the list; any other value leaves it as is.
            override fun onOptionSelected(selected: Int) {
                if(selected == 1){
                    fetchWatchList()
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed, for both the back icon and the system back.
        AppUtils.finishActivity(this, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a language change made on another screen applies when the user
        // returns.
        if (LocaleHelper.getLanguage(this) == "ar") {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack).rotation = 90f // rotate arrow clockwise

        } else {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack).rotation = -90f // rotate arrow anti-clockwise

        }
    }
}
