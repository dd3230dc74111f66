/*
 * Shows a form for creating or editing one price alert on a security and sends it to the server.
 * start packs a symbol and an existing alert into the intent, and onCreate reads them in
 * loadAlertDetails. A non-empty alert name switches that method into edit mode. It then starts
 * three asynchronous lookups, for account types, conditions and operations, and builds the three
 * spinner adapters. Retrofit delivers callbacks on the main thread after onCreate returns, so the
 * adapters exist by the time the lookups fill them; the spinner callbacks write the chosen ids
 * into fields that saveAlert later sends as an add or a change request.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AccountInfo
import unnamed.AppUtils
import unnamed.DecimalDigitsInputFilter
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.AlertOperation
import unnamed.AlertOperationAdapter
import unnamed.MessageType
import unnamed.OrderData
import unnamed.PriceType
import unnamed.PriceTypeAdapter

class AlertSettingsActivity : MainActivity(){

    companion object{
        /**
         * Does nothing when activity is null. The extra keys written here are the ones
         * loadAlertDetails reads, so renaming one side breaks the other. The alert travels as a
         * Serializable extra.
         */
        fun start(activity: MainActivity?, securitySymbol: String, alert: GetAlertSettingCustomerNoResponse) {
            activity?.let {
                val intent = Intent(activity, AlertSettingsActivity::class.java)
                intent.putExtra("securitySymbol", securitySymbol)
                intent.putExtra("alertlist", alert)
                AppUtils.startActivityWithFinish(activity, intent, true, false)
            }
        }
    }

    /**
     * Time of the last accepted tap on the share button, taken from SystemClock.elapsedRealtime,
     * used to drop repeat taps within one second.
     */
    private var lastClickTime: Long = 0
    /**
     * The three adapters stay null until setupSpinners runs, and the load callbacks dereference
     * them with !!, which relies on that order.
     */
    var operationAdapter: AlertOperationAdapter? = null
    var conditionAdapter: PriceTypeAdapter? = null
    var accountTypeAdapter: OrderData? = null

    /**
     * Ids chosen in the spinners, seeded from the alert in edit mode and sent as strings by
     * addAlert and updateAlert. In add mode they stay 0 until a spinner callback sets them.
     */
    var selectedConditionId = 0
    var selectedOperationId = 0
    /**
     * priceType, orderPrice and shares are sent as "0", "0.0" and "0"; no method here changes
     * them.
     */
    var priceType = 0
    var orderPrice: Double = 0.0
    var shares = 0
    var conditions: List<PriceType> = arrayListOf()
    var operations: List<AlertOperation> = arrayListOf()
    /**
     * Sent as the string "1" in both requests, like frequencyType below; no method here changes
     * either.
     */
    var alertActionTypeId = 1

    var frequencyType = 1

    /**
     * Replaced wholesale by the account-type response. The adapter was built with the earlier
     * empty list, so setItems is what makes new entries appear.
     */
    var accountTypes = arrayListOf<AccountInfo>()
    /**
     * Kept as a string and matched against accountType.toString() when the spinner selection is
     * restored.
     */
    var selectedAccountTypeId: String? = ""

    var clientId: String? = ""

    /**
     * Sent as the text "false" rather than as a boolean.
     */
    var allBalance: String? = "false"
    var allShares: String? = "false"

    var securitySymbol: String? = ""

    var alertSettingId: String? = ""
    var sourceSystem: String? = ""
    var trader: String? = ""
    var alertStatus: String? = ""

    var marketCode: String? = ""
    var pendingValue: String? = ""
    var lastInput: String? = ""
    /**
     * Starts as an empty response and is replaced by the intent extra in loadAlertDetails.
     */
    var alertResponse = GetAlertSettingCustomerNoResponse()



    /**
     * Finishes through AppUtils after the default back handling. Both save callbacks call this to
     * leave the screen on success.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }

    /**
     * The layout must be set before loadAlertDetails looks up views, and the listeners are bound
     * only after the views are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_alert_setting)
        loadAlertDetails()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a language change made elsewhere shows on return: "ar" turns
        // the back arrow 90 degrees, and every other language turns it -90.
        if (LocaleHelper.getLanguage(this) == "ar") {
            findViewById<AppCompatImageView>(R.id._imvBackBtn).rotation = 90f
        }else{
            findViewById<AppCompatImageView>(R.id._imvBackBtn).rotation = -90f
        }
    }

    fun loadAlertDetails(){
        // With no stored logo URL, a bundled drawable is chosen by comparing two AppConstants
        // values; otherwise the image loads from that URL.
        if (LanguageHelper.getLogoUrl(this)==""){
            if (AppConstants.staticLogo.manaf== AppConstants.logo)
                findViewById<SimpleDraweeView>(R.id._imvCompanyLogo).setActualImageResource(R.drawable.logo)
            else
                findViewById<SimpleDraweeView>(R.id._imvCompanyLogo).setActualImageResource(R.drawable.alpha_small)

        }
        else
            findViewById<SimpleDraweeView>(R.id._imvCompanyLogo).setImageURI(LanguageHelper.getLogoUrl(this))
        findViewById<AppCompatImageView>(R.id._imvBackBtn).visibility = View.VISIBLE
        // Assigning filters replaces any filters the layout set on the target-price field.
        findViewById<TfEditText>(R.id._edtTargetPrice).filters = arrayOf(DecimalDigitsInputFilter(10, 2))

        findViewById<AppCompatImageView>(R.id._imvAddInWatchList).visibility = View.GONE
        // Replaces the share button's layout params with wrap-content size and a right margin of
        // height_10, which toInt truncates to whole pixels.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, resources.getDimension(R.dimen.height_10).toInt(), 0)
        findViewById<AppCompatImageView>(R.id._imvShareBtn).setLayoutParams(layoutParams)

        securitySymbol = intent.getStringExtra("securitySymbol")
        // The cast needs the extra to be present, as start always puts it; without it the cast
        // throws.
        alertResponse = intent.getSerializableExtra("alertlist") as GetAlertSettingCustomerNoResponse

        // Edit mode depends on a non-empty alert name. For a null name, equals("") gives false, so
        // the first test passes but the null check fails, and both null and empty names keep add
        // mode. In edit mode every field read below must be non-null, or the !! throws.
        if(!alertResponse.alertName.equals("") && alertResponse.alertName!=null){
            findViewById<TfTextView>(R.id.txtTransactionName).text = getString(R.string.change_alert)
            findViewById<TfEditText>(R.id._edtAlertName).setText(alertResponse.alertName)
            findViewById<TfEditText>(R.id._edtTargetPrice).setText(alertResponse.alertValue)
            // The alert's security code replaces the symbol from the intent, so the ticker label
            // below shows the alert's own code.
            securitySymbol  = alertResponse.securityCode!!
            selectedAccountTypeId = alertResponse.accountType!!
            clientId = alertResponse.customerNo!!
            selectedConditionId = alertResponse.alertConditionId!!.toInt()
            selectedOperationId = alertResponse.alertOperationsId!!.toInt()
            alertSettingId = alertResponse.alertSettingId!!
            sourceSystem = alertResponse.sourceSystem!!
            trader = alertResponse.trader!!
            alertStatus = alertResponse.status!!
        }
        findViewById<TfTextView>(R.id._textTicker).text = getString(R.string.ticker) + ":" + securitySymbol
        // These three loads only start requests; their results arrive after setupSpinners has
        // built the adapters they fill.
        loadAccountTypes()
        loadConditions()
        loadOperations()
        setupSpinners()
    }

    /**
     * clientId is refreshed from stored settings on every add. updateAlert instead sends the value
     * taken from the edited alert. The single-space strings fill request parameters that this
     * screen does not set.
     */
    fun addAlert() {
        clientId = LanguageHelper.getClientId(this)
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        val message = getString(R.string.msg_please_wait)
        showProgress(this, message)
        // Values bind by position, so this argument order must match the parameter order of
        // addAlertSetting.
        ApiClient.getService(this).addAlertSetting(LanguageHelper.getToken(this),findViewById<TfEditText>(R.id._edtAlertName).text.toString().trim(),
            securitySymbol!!, selectedConditionId.toString(), selectedOperationId.toString(), findViewById<TfEditText>(R.id._edtTargetPrice).text.toString().trim(),
            clientId!!, selectedAccountTypeId!!, " ", " ", " ", " ",frequencyType.toString() , " ",  alertActionTypeId.toString(),
            priceType.toString(), orderPrice.toString(), shares.toString(), allBalance!!,
            allShares!!, " ", LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
            .enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) { dismissDialog()
                    // A null body covers responses Retrofit could not turn into an ApiResponse,
                    // including non-2xx replies. Status 1 is the only success; any other status
                    // shows the server's own message as an error.
                    if (response.body() != null) {
                        if (response.body()?.status == 1){
                            AppUtils.showSnackbar(this@AlertSettingsActivity, response.body()!!.message, MessageType.SUCCESS)
                            // The screen closes only on success, so after an error the form stays
                            // filled for another try.
                            onBackPressed()
                        }else{
                            AppUtils.showSnackbar(this@AlertSettingsActivity, response.body()!!.message, MessageType.ERROR)
                        }
                    }else{
                        AppUtils.showSnackbar(this@AlertSettingsActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                    }
                }
                // Network and conversion failures end here; the progress dialog is closed before
                // the message appears.
                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {dismissDialog()
                    AppUtils.showSnackbar(this@AlertSettingsActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
    }

    fun saveAlert() {
        if (findViewById<TfEditText>(R.id._edtAlertName).text.toString().trim().isEmpty()) {
            val message = getString(R.string.please_enter_alert_name)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        // The branch reads the original intent extra, not the securitySymbol field that edit mode
        // overwrites. An empty symbol goes to updateAlert. A missing extra gives null, which does
        // not equal "", so it goes to addAlert.
        if (intent.getStringExtra("securitySymbol").equals("")) {
            updateAlert()
            return
        }
        addAlert()
    }

    /**
     * Mirrors addAlert but calls changeAlertSetting. It puts alertSettingId first, and
     * sourceSystem, trader and alertStatus after alertActionTypeId.
     */
    fun updateAlert() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        val message = getString(R.string.msg_please_wait)
        showProgress(this, message)
        // alertSettingId, sourceSystem, trader and alertStatus are filled only in edit mode.
        // Otherwise they still hold their initial values when sent.
        ApiClient.getService(this).changeAlertSetting(LanguageHelper.getToken(this),alertSettingId!!,findViewById<TfEditText>(R.id._edtAlertName).text.toString().trim(),
            securitySymbol!!, selectedConditionId.toString(), selectedOperationId.toString(), findViewById<TfEditText>(R.id._edtTargetPrice).text.toString().trim(),
            clientId!!, selectedAccountTypeId!!, " ", " ", " ", " ",
            frequencyType.toString() , " ",  alertActionTypeId.toString(),sourceSystem!!,trader!!,alertStatus!!,
            priceType.toString(), orderPrice.toString(), shares.toString(), allBalance!!,
            allShares!!, " ", LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
            .enqueue(object : Callback<ApiResponse<Any>> {
                // Same outcome rules as addAlert: status 1 shows the message and goes back, while
                // other statuses and a null body show errors.
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) { dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1){
                            AppUtils.showSnackbar(this@AlertSettingsActivity, response.body()!!.message, MessageType.SUCCESS)
                            onBackPressed()
                        }else{
                            AppUtils.showSnackbar(this@AlertSettingsActivity, response.body()!!.message, MessageType.ERROR)
                        }
                    }else{
                        AppUtils.showSnackbar(this@AlertSettingsActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                    }
                }
                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {dismissDialog()
                    AppUtils.showSnackbar(this@AlertSettingsActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
    }

    /**
     * Fetches the account list for the stored client and market. Only a status-1 reply with at
     * least one entry changes anything; an empty list leaves the spinner as it was built.
     */
    fun loadAccountTypes() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        ApiClient.getService(this).getAccountTypes(LanguageHelper.getToken(this),LanguageHelper.getClientId(this),LanguageHelper.getMarketId(this),
            LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
            .enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {
                override fun onResponse(call: Call<ApiResponse<List<AccountInfo>>>, response: Response<ApiResponse<List<AccountInfo>>>) { dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1){
                            if (response.body()!!.data.size > 0) {
                                accountTypes = response.body()?.data as ArrayList<AccountInfo>
                                accountTypeAdapter!!.setItems(accountTypes)
                                // Restores the edited alert's account type. In add mode the id is
                                // "", which normally matches no entry, so the selection stays at
                                // position 0.
                                selectAccountTypeItem(findViewById<Spinner>(R.id.acctype),accountTypes,selectedAccountTypeId!!)
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<ApiResponse<List<AccountInfo>>>, t: Throwable) {dismissDialog()
                    t.localizedMessage.toString()
                }
            })
    }

    /**
     * Operation ids are matched as strings here, while conditions are compared as Ints.
     */
    fun loadOperations() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }
        val message = getString(R.string.msg_please_wait)
        showProgress(this, message)
        ApiClient.getService(this).getAlertOperations(LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
            .enqueue(object : Callback<ApiResponse<List<AlertOperation>>> {
                override fun onResponse(call: Call<ApiResponse<List<AlertOperation>>>, response: Response<ApiResponse<List<AlertOperation>>>) { dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1){
                            if (response.body()!!.data.size > 0) {
                                operations = response.body()?.data as MutableList<AlertOperation>
                                operationAdapter!!.setItems(operations)
                                // In add mode selectedOperationId is 0, so only an operation whose
                                // id is 0 would be selected; otherwise the spinner keeps position
                                // 0.
                                selectOperationItem(findViewById<Spinner>(R.id.operation),operations,selectedOperationId.toString())
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<ApiResponse<List<AlertOperation>>>, t: Throwable) {dismissDialog()
                    t.localizedMessage.toString()
                }
            })

    }

    /**
     * Follows the same pattern as loadOperations: status 1 with a non-empty list replaces the
     * adapter's items and then restores the chosen condition.
     */
    fun loadConditions() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val message = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, message, MessageType.WARNING)
            return
        }

        val message = getString(R.string.msg_please_wait)
        showProgress(this, message)
        ApiClient.getService(this).getAlertConditions(LanguageHelper.getLanguageCodeEn(this), "bjKVl36yOkgwrGXkxmxuQ==")
            .enqueue(object : Callback<ApiResponse<List<PriceType>>> {
                override fun onResponse(call: Call<ApiResponse<List<PriceType>>>, response: Response<ApiResponse<List<PriceType>>>) { dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1){
                            if (response.body()!!.data.size > 0) {
                                // This list replaces the empty one the adapter was built with.
                                conditions = response.body()?.data as MutableList<PriceType>
                                conditionAdapter!!.setItems(conditions)
                                if(selectedConditionId.toString()!=""){
                                    selectConditionItem(findViewById<Spinner>(R.id.condition),conditions,selectedConditionId)
                                }
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<ApiResponse<List<PriceType>>>, t: Throwable) {dismissDialog()
                    t.localizedMessage.toString()
                }
            })
    }

    /**
     * Scans every entry without stopping, so with duplicate ids the last match wins. For ids
     * ["1","2","2"] and target "2", the selection ends at position 2. With no match the selection
     * is left unchanged.
     */
    private fun selectAccountTypeItem(spinner: Spinner?, accountTypes: ArrayList<AccountInfo>, selectedAccountTypeId: String) {
        for (i in accountTypes.indices) {
            if (accountTypes[i].accountType.toString() == selectedAccountTypeId) {
                spinner!!.setSelection(i)
            }
        }
    }

    /**
     * Same rule as selectAccountTypeItem, but the Int ids are compared directly.
     */
    private fun selectConditionItem(spinner: Spinner?, conditions: List<PriceType>, selectedConditionId: Int) {
        for (i in conditions.indices) {
            if (conditions[i].id == selectedConditionId) {
                spinner!!.setSelection(i)
            }
        }
    }

    /**
     * Same rule as selectAccountTypeItem, with each operation id turned into a string before the
     * comparison.
     */
    private fun selectOperationItem(spinner: Spinner?, operations: List<AlertOperation>, selectedOperationId: String) {
        for (i in operations.indices) {
            if (operations[i].id.toString() == selectedOperationId) {
                spinner!!.setSelection(i)
            }
        }
    }

    /**
     * The share icon opens MessageActivity, back and cancel both go through onBackPressed, and the
     * title text acts as the save button.
     */
    fun bindClickListeners() {
        findViewById<AppCompatImageView>(R.id._imvShareBtn).setOnClickListener {
            // Example: a tap accepted at 5000 ms sets lastClickTime. A tap at 5600 ms is ignored
            // and leaves it unchanged, so the next tap at 6000 ms or later is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                // Too fast tap - ignore
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this, it)
            MessageActivity.start(this)
        }
        findViewById<AppCompatImageView>(R.id._imvBackBtn).setOnClickListener { onBackPressed() }
        findViewById<TfTextView>(R.id.txtTransactionName).setOnClickListener { saveAlert() }
        findViewById<TfTextView>(R.id.btnCancelOrder).setOnClickListener { onBackPressed() }
    }

    /**
     * Each adapter wraps the current list, which at this point is still the empty initial list,
     * and the load callbacks fill it later through setItems. Selecting position 0 right away gives
     * each spinner a defined default before any saved item is restored.
     */
    fun setupSpinners() {
        conditionAdapter = PriceTypeAdapter(
            this,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            conditions,
            onAlertConditionselected = object : PriceTypeAdapter.PriceTypeCallback {
                override fun onSelected(id: Int, name: String) {
                    selectedConditionId = id
                }
            }
        )
        findViewById<Spinner>(R.id.condition).adapter = conditionAdapter
        findViewById<Spinner>(R.id.condition).setSelection(0)

        operationAdapter = AlertOperationAdapter(
            this,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            operations,
            onOperationSelected = object : AlertOperationAdapter.OptionSelectedListener {
                override fun onItemSelected(id: Int, name: String) {
                    selectedOperationId = id
                }
            }
        )
        findViewById<Spinner>(R.id.operation).adapter = operationAdapter
        findViewById<Spinner>(R.id.operation).setSelection(0)

        accountTypeAdapter = OrderData(
            this,
            R.layout.spinner_item,
            R.id.txtMarket_Type,
            accountTypes,
            listener = object : OrderData.OnItemSelectedListener {
                override fun onSelected(accountType: Int, accountTypeName: String) {
                    // The account type is stored as a string because selectAccountTypeItem
                    // matches by string.
                    selectedAccountTypeId = accountType.toString()
                }
            }
        )
        findViewById<Spinner>(R.id.acctype).adapter = accountTypeAdapter
        findViewById<Spinner>(R.id.acctype).setSelection(0)
    }
}
