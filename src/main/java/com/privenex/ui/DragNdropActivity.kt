/*
 * Lets the user reorder a watchlist's companies by dragging and sends the new order to the server.
 * start() passes the company list and watchlist id as intent extras. setupViews builds a
 * DragAdapter over that list, wires an ItemTouchHelper through ItemMoveCallback and receives a
 * names string through NameCallback, which it keeps in securityNames. Tapping refresh sends
 * securityNames with the watchlist id to sortWatchList; on a success status the screen closes
 * through onBackPressed, which saves last tab 1 before finishing.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.model.response.GetDefultMarketListResponse
import kotlinx.android.synthetic.main.activity_drag_n_drop.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MainActivity
import unnamed.AppUtils
import unnamed.ApiResponse
import unnamed.DragAdapter
import unnamed.ItemMoveCallback
import unnamed.LocaleHelper
import unnamed.MessageType
import unnamed.LanguageHelper
import unnamed.ApiClient

class DragNdropActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_drag_n_drop)
        setupViews()
        setClickListeners()
    }

    /**
     * Replaced in setupViews by the list taken from the intent, and that same list is passed to
     * the adapter.
     */
    var companyList: MutableList<GetDefultMarketListResponse.Company> = ArrayList()

    var adapter: DragAdapter? = null

    /**
     * Stays empty until the adapter first calls onSecurityNamesChanged, so a refresh before then
     * sends an empty string.
     */
    var securityNames = ""

    // Time of the last accepted tap on the alert and message icons; taps within one second are ignored
    var lastClickTime: Long = 0

    /**
     * The back arrow is turned 90 degrees for Arabic and -90 otherwise, so it faces opposite ways
     * for the two reading directions.
     */
    override fun onResume() {
        super.onResume()
        if (LocaleHelper.getLanguage(this) == "ar") {
            ivBack.rotation = 90F
        } else {
            ivBack.rotation = -90F
        }
    }

    fun setupViews() {

        if (LanguageHelper.getLogoUrl(this) == ""){
            if (AppConstants.logo == AppConstants.staticLogo.manaf){
                ivLogo.setActualImageResource(R.drawable.logo)
            }else{
                ivLogo.setActualImageResource(R.drawable.alpha_small)
            }
        }else{
            ivLogo.setImageURI(LanguageHelper.getLogoUrl(this))
        }

        // Declared before the adapter so the drag listener can refer to it; it is assigned below,
        // and onStartDrag only runs when the user starts a drag.
        var touchHelper: ItemTouchHelper? = null

        // start() always puts an ArrayList under this key, so the cast holds when the screen is
        // opened through start.
        val items = intent.getSerializableExtra("datadragndropCompany") as MutableList<GetDefultMarketListResponse.Company>

        companyList = items

            adapter = DragAdapter(
                this,
                companyList,
                object : DragAdapter.DragStartListener {
                    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                        touchHelper!!.startDrag(viewHolder)
                    }
                },
                intent.getIntExtra("watchlistid", 0).toString(),
                object : DragAdapter.NameCallback {
                    override fun onSecurityNamesChanged(securitynameList: String) {
                        securityNames = securitynameList
                    }

                }

            )

        dragrv.layoutManager = LinearLayoutManager(this)


        // The cast requires DragAdapter to implement ItemTouchHelperContract; otherwise it throws
        // ClassCastException here.
        val callback = ItemMoveCallback(adapter as ItemMoveCallback.ItemTouchHelperContract)
        touchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(dragrv)
        }
        dragrv.adapter = adapter
    }

    fun setClickListeners() {
        ivAlerts.setOnClickListener {
            // Both icons share lastClickTime, so a tap on one blocks the other for one second.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this, it)
            AlertListsActivity.start(this)
        }
        ivMessage.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this, it)
            MessageActivity.start(this)
        }
        ivBack.setOnClickListener {

            onBackPressed()

        }

        tvRefresh.setOnClickListener {

            refreshWatchlist()

        }

    }

    /**
     * Also called after a successful sort, so either way out saves last tab 1 before finishing.
     */
    override fun onBackPressed() {
        LanguageHelper.saveLastTab(this, 1)
        AppUtils.finishActivity(this, false)
    }

    /**
     * When offline, only an info snackbar is shown and no request is sent; otherwise a progress
     * dialog opens, and both callbacks dismiss it first.
     */
    fun refreshWatchlist() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val string = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, string, MessageType.INFO)
        } else {
            showProgress(this, getString(R.string.msg_please_wait))
            ApiClient.getService(this)
                .sortWatchList(
                    intent.getIntExtra("watchlistid", 0).toString(),
                    securityNames,
                    LanguageHelper.getLanguageCodeEn(this),
                    "bjKVl36yOkgwrGXkxmxuQ=="
                ).enqueue(object : Callback<ApiResponse<Any>> {
                    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {

                        dismissDialog()

                        AppUtils.showSnackbar(this@DragNdropActivity, t.localizedMessage.toString(), MessageType.ERROR)


                    }


                    override fun onResponse(
                        call: Call<ApiResponse<Any>>,
                        response: Response<ApiResponse<Any>>
                    ) {
                        dismissDialog()
                        // Retrofit gives a null body for unsuccessful HTTP responses, which falls
                        // to the generic error message.
                        if (response.body() != null) {

                            // A statusCode of 1 counts as success; the screen starts closing
                            // first, and the server message is then shown as a success snackbar.
                            if (response.body()?.statusCode == 1) {
                                onBackPressed()
                                AppUtils.showSnackbar(this@DragNdropActivity, response.body()!!.message, MessageType.SUCCESS)
                            } else {
                                AppUtils.showSnackbar(this@DragNdropActivity, response.body()!!.message, MessageType.ERROR)
                            }
                        } else {
                            val string = getString(R.string.something_went_wrong)
                            AppUtils.showSnackbar(this@DragNdropActivity, string, MessageType.ERROR)
                        }
                    }

                })
        }
    }

    companion object {
        /**
         * The cast to ArrayList requires the caller to pass an ArrayList; finish is false, so the
         * caller stays on the back stack.
         */
        fun start(ac: MainActivity?, companyList: List<GetDefultMarketListResponse.Company>, id: Int) {
            ac ?: return
            val intent = Intent(ac, DragNdropActivity::class.java)
            intent.putExtra(
                "datadragndropCompany",
                companyList as ArrayList<GetDefultMarketListResponse.Company>
            )
            intent.putExtra("watchlistid", id)
            AppUtils.startActivityWithFinish(
                ac,
                intent,
                reverse = true,
                finish = false
            )
        }
    }


}
