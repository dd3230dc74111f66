/*
 * Shows the marginable details for a trading account type chosen from a spinner. onCreate sets up
 * the header logo, starts fetching the account types for the stored market id, and builds the
 * spinner through OrderData. When the account types arrive, the first one becomes
 * selectedAccountType and loadDetails fills nine text fields from the details response.
 * selectedAccountType is state shared by the fetch callback, the spinner listener and the refresh
 * button, and each of them passes it to loadDetails. The four header buttons share one
 * lastClickTime, so a tap on any of them is ignored within 1000 ms of the last accepted tap.
 */
package com.privenex.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.AccountInfo
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MarginableDetails
import unnamed.MessageType
import unnamed.OrderData
import unnamed.ViewIds

class FinancialDetailActivity : MainActivity() {

    // ─────────────────────────────────────────────
    // State
    // ─────────────────────────────────────────────

    private var lastClickTime: Long = 0

    /**
     * Starts empty, is passed to the adapter that way, and is replaced as a whole by the list
     * returned from fetchAccountTypes.
     */
    var accountTypes: ArrayList<AccountInfo> = ArrayList()
    /**
     * Stays null until setupAccountTypeSpinner runs; the fetch callback dereferences it with !!.
     */
    var accountTypeAdapter: OrderData? = null
    /**
     * Passed to loadDetails as the trading account type: set from the first entry's accountType
     * after a fetch, and from the listener's account type on a selection.
     */
    var selectedAccountType = 0

    // ─────────────────────────────────────────────
    // Activity Launcher
    // ─────────────────────────────────────────────

    companion object Launcher {

        fun start(activity: MainActivity?) {
            activity?.let {
                AppUtils.startActivityClassWithFinish(
                    it,
                    FinancialDetailActivity::class.java,
                    true,
                    false
                )
            }
        }
    }

    // ─────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_financial_detail)

        setupHeader()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every onResume, so the back arrow follows the current language each time
        // the screen comes to the front: 90 degrees for "ar" and -90 degrees for any other
        // language.
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack)
                .rotation = 90.0f
        } else {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack)
                .rotation = -90.0f
        }
    }

    // ─────────────────────────────────────────────
    // Header Setup
    // ─────────────────────────────────────────────

    private fun setupHeader() {

        findViewById<AppCompatImageView>(ViewIds.Id.imgBack)
            .visibility = View.VISIBLE

        // Logo
        if (LanguageHelper.getLogoUrl(this@FinancialDetailActivity).equals("")) {
            // This branch runs only when the stored logo URL is empty. The bundled drawable is
            // then chosen by comparing AppConstants.logo with AppConstants.staticLogo.manaf: logo
            // when they match, alpha_small otherwise.
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                    .setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                    .setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            // A non-empty stored value, such as the third value saved by DynamicURLActivity, is
            // loaded as an image URI.
            findViewById<SimpleDraweeView>(ViewIds.Id.imgLogo)
                .setImageURI(LanguageHelper.getLogoUrl(this@FinancialDetailActivity))
        }

        // Fetch account types
        val marketId = LanguageHelper.getMarketId(this@FinancialDetailActivity)
        // The request is asynchronous and its callback runs after onCreate returns, so
        // setupAccountTypeSpinner below has assigned accountTypeAdapter before onResponse uses it.
        fetchAccountTypes(marketId.toInt())

        setupAccountTypeSpinner()
    }

    // ─────────────────────────────────────────────
    // Spinner Setup
    // ─────────────────────────────────────────────

    private fun setupAccountTypeSpinner() {

        // The adapter is created over the still-empty accountTypes list, and its items are
        // supplied later through setItems. The listener calls loadDetails only when the reported
        // type differs from selectedAccountType, so choosing the current type again sends no
        // request.
        accountTypeAdapter = OrderData(
            this,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            accountTypes,
            object : OrderData.OnItemSelectedListener {

                override fun onSelected(accountType: Int, accountTypeName: String) {
                    if (selectedAccountType != accountType) {
                        selectedAccountType = accountType
                        loadDetails(selectedAccountType)
                    }
                }
            }
        )

        findViewById<Spinner>(ViewIds.Id.spinnerMarketType).adapter = accountTypeAdapter
        // Because selectedAccountType starts at 0, a selection report of account type 0 triggers no load.
        findViewById<Spinner>(ViewIds.Id.spinnerMarketType).setSelection(0)
    }

    // ─────────────────────────────────────────────
    // Click Listeners
    // ─────────────────────────────────────────────

    private fun setupClickListeners() {

        // The activity is captured once and passed to every handler, and each handler reads and
        // writes lastClickTime through it.
        val activity = this

        findViewById<AppCompatImageView>(ViewIds.Id.imgBack)
            .setOnClickListener { view -> onBackClick(activity, view) }

        findViewById<AppCompatImageView>(ViewIds.Id.imgAlert)
            .setOnClickListener { view -> onAlertsClick(activity, view) }

        findViewById<AppCompatImageView>(ViewIds.Id.imgMessage)
            .setOnClickListener { view -> onMessageClick(activity, view) }

        findViewById<TfButton>(ViewIds.Id.btnRefresh)
            .setOnClickListener { view -> onRefreshClick(activity, view) }
    }

    /**
     * All four handlers share this debounce. For example, a tap at 5000 ms is accepted, a tap on
     * any of the four buttons at 5600 ms is ignored because 600 < 1000, and a tap at 6000 ms is
     * accepted because 1000 is not below 1000.
     */
    private fun onBackClick(activity: FinancialDetailActivity, view: View) {

        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        activity.onBackPressed()
    }

    private fun onAlertsClick(activity: FinancialDetailActivity, view: View) {

        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        AlertListsActivity.start(activity)
    }

    private fun onMessageClick(activity: FinancialDetailActivity, view: View) {

        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        MessageActivity.start(activity)
    }

    /**
     * Refresh requests the details again for the current selection and does not fetch the
     * account-type list again.
     */
    private fun onRefreshClick(activity: FinancialDetailActivity, view: View) {

        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        AppUtils.hideKeyboard(activity, view)
        activity.loadDetails(activity.selectedAccountType)
    }

    // ─────────────────────────────────────────────
    // API Calls
    // ─────────────────────────────────────────────

    private fun fetchAccountTypes(marketId: Int) {

        // Without a network connection the spinner stays empty and no details load until Refresh
        // is tapped, because loadDetails does not check the network itself.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = this@FinancialDetailActivity.resources
                .getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }

        val service = ApiClient.getService(this)

        service.getAccountTypes(
            LanguageHelper.getToken(this),
            LanguageHelper.getClientId(this),
            marketId.toString(),
            LanguageHelper.getLanguageCodeEn(this),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {

            override fun onResponse(
                call: Call<ApiResponse<List<AccountInfo>>>,
                response: Response<ApiResponse<List<AccountInfo>>>
            ) {
                dismissDialog()

                // Any response other than a non-null body with status 1 and a non-empty list is
                // dropped without a snackbar, unlike in loadDetails.
                if (response.body() != null &&
                    response.body()?.status == 1
                ) {

                    if (response.body()!!.data.isNotEmpty()) {

                        // Example: types with accountType values [3, 5] make 3 the selection and
                        // call loadDetails(3). If the spinner then reports 3, the listener sees no
                        // change and sends no second request.
                        accountTypes = response.body()?.data as ArrayList<AccountInfo>
                        selectedAccountType = accountTypes[0].accountType

                        accountTypeAdapter!!.setItems(accountTypes)
                        loadDetails(selectedAccountType)
                    }

                }
            }

            override fun onFailure(
                call: Call<ApiResponse<List<AccountInfo>>>,
                t: Throwable
            ) {
                dismissDialog()

                AppUtils.showSnackbar(this@FinancialDetailActivity, t.localizedMessage.toString(), MessageType.ERROR)

            }
        })
    }

    /**
     * Shows a progress dialog and requests the details with the token, client id, market id, the
     * given account type and the language code. The market id is read from LanguageHelper again
     * here instead of being passed in. The callback checks the body, the status and the data in
     * turn. It fills the fields only when all three pass, and otherwise shows one error snackbar.
     */
    private fun loadDetails(tradingAccountType: Int) {

        val smsg = getString(R.string.msg_please_wait)
        showProgress(this, smsg)

        val service = ApiClient.getService(this)

        service.getMarginableDetails(
            LanguageHelper.getToken(this),
            LanguageHelper.getClientId(this),
            LanguageHelper.getMarketId(this).toString(),
            tradingAccountType.toString(),
            LanguageHelper.getLanguageCodeEn(this),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<MarginableDetails>> {

            override fun onResponse(
                call: Call<ApiResponse<MarginableDetails>>,
                response: Response<ApiResponse<MarginableDetails>>
            ) {
                dismissDialog()

                if (response.body() != null) {

                    // A null status counts as 0, so it shows the server's message, or the generic
                    // text when the message is null.
                    if ((response.body()?.status ?: 0) == 1) {

                        if (response.body()!!.data != null) {

                            // Each view is set from the body again through the nullable chain, in
                            // the same order as the layout fields: symbol, name, last price,
                            // change, high, low, volume, value and description.
                            findViewById<TfTextView>(ViewIds.Id.txtSymbol)
                                .text = response.body()?.data?.symbol

                            findViewById<TfTextView>(ViewIds.Id.txtName)
                                .text = response.body()?.data?.name

                            findViewById<TfTextView>(ViewIds.Id.txtLastPrice)
                                .text = response.body()?.data?.lastPrice

                            findViewById<TfTextView>(ViewIds.Id.txtChange)
                                .text = response.body()?.data?.change

                            findViewById<TfTextView>(ViewIds.Id.txtHigh)
                                .text = response.body()?.data?.high

                            findViewById<TfTextView>(ViewIds.Id.txtLow)
                                .text = response.body()?.data?.low

                            findViewById<TfTextView>(ViewIds.Id.txtVolume)
                                .text = response.body()?.data?.volume

                            findViewById<TfTextView>(ViewIds.Id.txtValue)
                                .text = response.body()?.data?.value

                            findViewById<TfTextView>(ViewIds.Id.txtDescription)
                                .text = response.body()?.data?.description

                        } else {
                            AppUtils.showSnackbar(
                                this@FinancialDetailActivity,
                                response.body()?.message ?: getString(R.string.something_went_wrong),
                                MessageType.ERROR
                            )
                        }

                    } else {
                        AppUtils.showSnackbar(
                            this@FinancialDetailActivity,
                            response.body()?.message ?: getString(R.string.something_went_wrong),
                            MessageType.ERROR
                        )
                    }

                } else {
                    // With no body at all there is no server message to show, so only the generic
                    // text appears.
                    AppUtils.showSnackbar(
                        this@FinancialDetailActivity,
                        getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<MarginableDetails>>,
                t: Throwable
            ) {
                dismissDialog()

                AppUtils.showSnackbar(this@FinancialDetailActivity, t.localizedMessage.toString(), MessageType.ERROR)

            }
        })
    }

    // ─────────────────────────────────────────────
    // Back Navigation
    // ─────────────────────────────────────────────

    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }
}
