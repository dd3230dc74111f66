/*
 * Shows the customer's alert settings in a list and keeps a market list ready for a picker.
 * onCreate sets the secure flag, the layout and the click listeners once. Each onResume runs
 * setupViews, which installs an empty adapter and starts two independent Retrofit calls. The alert
 * call shows a progress dialog and, on success, swaps in a new adapter whose item clicks refetch
 * the list, while the market call fills markets without any dialog. The message and market buttons
 * share one lastClickTime, so a tap on either blocks both for a second.
 */
package com.privenex.ui

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AlertSettingsAdapter
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MarketPicker
import unnamed.MessageType
import unnamed.Security
import unnamed.ViewIds.Id

class AlertListsActivity : MainActivity() {

    /**
     * Shared by openMessages and showMarketPicker. Its starting value of 0 lets the first tap
     * through once the device has been up longer than a second.
     */
    private var lastClickTime: Long = 0
    /**
     * setupAdapter binds this list while it is still empty. A successful load replaces this
     * reference and builds a new adapter around it, while an empty or failed-status load clears
     * the current list in place.
     */
    var alertSettings: MutableList<GetAlertSettingCustomerNoResponse> = mutableListOf()
    /**
     * Filled only by loadMarkets and read when the picker opens, so a tap before the response
     * arrives passes the empty or previous list.
     */
    var markets: MutableList<Security> = mutableListOf()

    /**
     * Without a network only a snackbar appears and no dialog opens. Otherwise the progress dialog
     * is closed in both callbacks.
     */
    fun loadAlertSettings() {

        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(
                this,
                resources.getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else {

            val message = resources.getString(R.string.msg_please_wait)
            showProgress(this, message)
            val apiService = ApiClient.getService(this)


            val token = LanguageHelper.getToken(this)
            val contextId = LanguageHelper.getClientId(this)
            val languageCode = LanguageHelper.getLanguageCodeEn(this)
            // A fixed string sent as the request's model argument, the same one loadMarkets sends.
            val model = "bjKVl36yOkgwrGXkxmxuQ=="

            val call = apiService.getAlertSettingCustomerNo(
                token,
                contextId,
                languageCode,
                model
            )
            // Retrofit on Android delivers these callbacks on the main thread by default, which
            // lets them touch views directly.
            call.enqueue(object : Callback<ApiResponse<List<GetAlertSettingCustomerNoResponse>>> {


                override fun onFailure(
                    call: Call<ApiResponse<List<GetAlertSettingCustomerNoResponse>>>,
                    t: Throwable
                )
                {
                    dismissDialog()
                    // On failure the error is shown; the list and its visibility stay as they
                    // were.
                    AppUtils.showSnackbar(this@AlertListsActivity, t.localizedMessage.toString(), MessageType.ERROR)

                }

                override fun onResponse(
                    call: Call<ApiResponse<List<GetAlertSettingCustomerNoResponse>>>,
                    response: Response<ApiResponse<List<GetAlertSettingCustomerNoResponse>>>
                )
                {
                    dismissDialog()
                    // Retrofit leaves the body null for unsuccessful HTTP responses, and in that
                    // case only the dialog closes and the list is untouched.
                    if (response.body() != null) {
                        val bd = response.body()
                        // Only status 1 counts as success. Any other status hides the list and
                        // empties it, just as an empty result does.
                        if (bd != null && bd.status == 1) {
                            if (bd.data.size > 0) {
                                findViewById<RecyclerView>(Id.rvAlertList).visibility = View.VISIBLE
                                alertSettings =
                                    bd.data as MutableList<GetAlertSettingCustomerNoResponse>
                                // Each successful load makes a fresh adapter whose item click
                                // calls reloadAlertSettings, so tapping an item fetches the whole
                                // list again with the progress dialog.
                                findViewById<RecyclerView>(Id.rvAlertList).adapter =
                                    AlertSettingsAdapter(
                                        this@AlertListsActivity,
                                        alertSettings,
                                        object : AlertSettingsAdapter.ItemClickListener {


                                            override fun onItemClick(position: Int) {
                                                reloadAlertSettings(this@AlertListsActivity)


                                            }
                                        },

                                        )


                            } else {

                                findViewById<RecyclerView>(Id.rvAlertList).visibility = View.GONE
                                alertSettings.clear()
                            }


                        } else {

                            findViewById<RecyclerView>(Id.rvAlertList).visibility = View.GONE
                            alertSettings.clear()
                        }
                    }

                }

            })
        }
    }

    /**
     * Runs alongside loadAlertSettings without a dialog. A failure is dropped silently and markets
     * stays as it was.
     */
    fun loadMarkets() {

        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(
                this,
                resources.getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else {


            val apiService = ApiClient.getService(this)
            val langCode = LanguageHelper.getLanguageCodeEn(this)
            val model = "bjKVl36yOkgwrGXkxmxuQ=="

            val call = apiService.getMarketList(
                langCode,model

            )
            call.enqueue(object : Callback<ApiResponse<List<Security>>>
            {
                override fun onFailure(
                    call: Call<ApiResponse<List<Security>>>,
                    t: Throwable
                )
                {
                    t.localizedMessage.toString()

                }

                override fun onResponse(
                    call: Call<ApiResponse<List<Security>>>,
                    response: Response<ApiResponse<List<Security>>>
                )
                {
                    if (response.body() != null) {
                        val bd = response.body()
                        if (bd != null && bd.status == 1) {
                            val list = bd.data
                            // A status-1 response with an empty list keeps the previous markets,
                            // whereas a non-1 status or a null body clears them.
                            if (list.size>0) {
                                try
                                {
                                    // If the cast throws, the exception is caught and markets
                                    // keeps its previous contents.
                                    markets =
                                        list as MutableList<Security>

                                }
                                catch (e:Exception)
                                {
                                    e.localizedMessage
                                }

                            }


                        } else {

                            markets.clear()

                        }
                    } else {

                        markets.clear()

                    }

                }

            })
        }
    }


    /**
     *
     * Click Listeners
     *
     */


    fun setClickListeners() {

        val mActivity = this@AlertListsActivity

        findViewById<AppCompatImageView>(Id.ivMessage)

            .setOnClickListener {

                openMessages(
                    mActivity,
                    it
                )
            }



        findViewById<AppCompatImageView>(Id.ivMarket).setOnClickListener {
            showMarketPicker(
                mActivity, it
            )
        }

        findViewById<AppCompatImageView>(Id.ivBack).setOnClickListener {
            onBackClick(
                mActivity,
                it
            )
        }
    }


    /**
     *
     * Setup Views
     *
     */

    fun setupViews() {

        findViewById<AppCompatImageView>(Id.ivToolbarIcon)
            .visibility = View.GONE
        val param: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // getDimension returns pixels as a Float and toInt truncates, so 26.25 becomes 26. The
        // value is applied as the right margin only.
        param.setMargins(0, 0, resources.getDimension(R.dimen.height_10).toInt(), 0)
        findViewById<AppCompatImageView>(Id.ivMessage).layoutParams = param
        // The placeholder adapter goes in first so the list has an adapter before the network
        // result arrives.
        setupAdapter()
        findViewById<RecyclerView>(Id.rvAlertList).layoutManager = LinearLayoutManager(this)
        // Because setupViews runs from onResume, every return to this screen resets the adapter
        // and refetches both lists.
        loadAlertSettings()
        loadMarkets()

        // An empty stored logo URL falls back to a bundled drawable picked by AppConstants.logo.
        // Otherwise Fresco loads the image from the URL.
        if (LanguageHelper.getLogoUrl(this).equals("")) {

            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(Id.sdvLogo)
                    .setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(Id.sdvLogo)
                    .setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(Id.sdvLogo).setImageURI(
                LanguageHelper.getLogoUrl(this)
            )
        }


    }


    companion object {


        /**
         * A null activity starts nothing.
         */
        fun start(aActivity: MainActivity?) {

            aActivity?.let {
                AppUtils.startActivityClassWithFinish(
                    it, AlertListsActivity::class.java,
                    true,
                    false
                )
            }

        }

    }


    /**
     *
     * Setup Adapter
     *
     */

    fun setupAdapter() {
        // Binds alertSettings with a click listener that does nothing until a successful
        // loadAlertSettings replaces this adapter.
        findViewById<RecyclerView>(Id.rvAlertList).adapter =
            AlertSettingsAdapter(this@AlertListsActivity, alertSettings,
                object : AlertSettingsAdapter.ItemClickListener {


                    override fun onItemClick(position: Int) {

                    }
                },
            )
    }


    override fun onBackPressed() {
        super.onBackPressed()

        AppUtils.finishActivity(this@AlertListsActivity, false)
    }


    /**
     * Click listeners are set once here, while views and data are refreshed in onResume.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_alert_list)
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()

        setupViews()

        // The back icon is turned 90 degrees for Arabic and -90 degrees otherwise, so one drawable
        // serves both layout directions.
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            findViewById<AppCompatImageView>(Id.ivBack).rotation =
                90F
        } else {
            findViewById<AppCompatImageView>(Id.ivBack).rotation =
                -90F
        }
    }

    /**
     * Calls loadAlertSettings on the activity passed in, which need not be this one.
     */
    fun reloadAlertSettings(
        mActivity: AlertListsActivity
    ) {

        mActivity.loadAlertSettings()

    }

    /**
     * Worked example: a tap at 5000 ms sets lastClickTime to 5000, a tap at 5800 is dropped
     * because 800 < 1000, and a tap at 6000 passes. elapsedRealtime is not affected by changes to
     * the wall clock.
     */
    fun openMessages(
        mActivity: AlertListsActivity, v: View
    ) {

        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mActivity.lastClickTime < 1000) {
            return
        }

        mActivity.lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(
            mActivity,
            v
        )
        // The keyboard is hidden before MessageActivity starts.
        MessageActivity.start(mActivity)
    }



    /**
     * Uses the same one-second guard and lastClickTime as openMessages, then builds a MarketPicker
     * over the current markets.
     */
    fun showMarketPicker(
        mActivity: AlertListsActivity, v: View
    ) {
        if (SystemClock.elapsedRealtime() - mActivity.lastClickTime < 1000) {
            return
        }
        mActivity.lastClickTime = SystemClock.elapsedRealtime()
        MarketPicker(
            mActivity,
            mActivity.markets
        )
    }

    /**
     * Routes the toolbar back icon through onBackPressed, so it finishes the activity the same way
     * the system back key does.
     */
    fun onBackClick(
        mActivity: AlertListsActivity, v: View
    ) {

        mActivity.onBackPressed()

    }


}
