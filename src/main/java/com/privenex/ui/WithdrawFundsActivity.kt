/*
 * Lets the user request a withdrawal of funds: it loads markets, then the account types and
 * currencies for one market, fills two spinners, checks the form and posts the request. onCreate
 * sets the logo, starts loadMarkets and creates both spinner adapters over empty lists. The market
 * callback then calls loadAccountTypes and loadCurrencies, whose callbacks replace those lists and
 * push them into the adapters. Selections flow back through adapter listeners into accountTypeId
 * and currencyId, the radio buttons set paymentMethod and the remark checkbox sets checkFlag. Once
 * validateForm passes, submitWithdrawal reads those fields and the bank text boxes, and on a
 * status of 1 leaves the screen.
 */
package com.privenex.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AccountInfo
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.AppUtils
import androidx.core.content.ContextCompat
import unnamed.CurrencyAdapter
import unnamed.CustomerCurrency
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.OrderData
import unnamed.OrderItem

class WithdrawFundsActivity : MainActivity() {

    /**
     * Account type id sent on submit. It is set to the first loaded account type and after that by
     * the spinner listener.
     */
    var accountTypeId: Int = 0
    var marketId: Int = 0
    /**
     * Currency id sent on submit. Only the currency spinner's listener sets it, so it stays 0
     * until a selection is reported.
     */
    var currencyId: Int = 0
    /**
     * 1 while the remark checkbox is ticked, 0 otherwise. It is sent as comment_hidden.
     */
    var checkFlag: Int = 0
    /**
     * The alert and chat icons share this value, so an accepted tap on either blocks both for one
     * second.
     */
    private var lastClickTime = 0L
    var markets: ArrayList<OrderItem> = arrayListOf()
    /**
     * 1 after rdbCheck, 2 after rdbBank_Transfer. It picks the validation path in validateForm and
     * is sent as invoice_type.
     */
    var paymentMethod: Int = 1
    var accountTypes: ArrayList<AccountInfo> = arrayListOf()
    var currencies: ArrayList<CustomerCurrency> = arrayListOf()
    var remarks: String = ""
    var accountTypeAdapter: OrderData? = null
    var currencyAdapter: CurrencyAdapter? = null

    companion object {
        /**
         * Does nothing when activity is null.
         */
        fun start(activity: MainActivity?) {
            activity?.let { act ->
                AppUtils.startActivityClassWithFinish(act, WithdrawFundsActivity::class.java, true, false)
            }
        }
    }

    /**
     * setContentView must come before initLogoAndData and setupClickListeners, because both look
     * views up with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_withdraw_funds)
        initLogoAndData()
        setupClickListeners()
    }

    fun initLogoAndData() {
        // An empty stored logo URL falls back to a bundled drawable chosen by AppConstants.logo.
        // Otherwise the image is loaded from that URL.
        if (LanguageHelper.getLogoUrl(this).equals("")) {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(R.id.imgLogo).setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(R.id.imgLogo).setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(R.id.imgLogo).setImageURI(LanguageHelper.getLogoUrl(this))
        }
        // loadMarkets runs before setupSpinners, but Retrofit delivers its callback on the main
        // thread only after onCreate returns. So both adapters exist before any loader calls
        // setItems or updateItems on them.
        loadMarkets()
        setupSpinners()
    }

    fun setupClickListeners() {

        // A tap within 1000 ms of the last accepted tap is ignored. For example, after a tap at
        // 5000 ms, a tap at 5400 ms returns early and one at 6100 ms goes through.
        findViewById<AppCompatImageView>(R.id.imgAlert).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this, it)
            AlertListsActivity.start(this@WithdrawFundsActivity)
        }
        findViewById<AppCompatImageView>(R.id.imgChat).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this, it)
            MessageActivity.start(this@WithdrawFundsActivity)
        }
        findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener {
            onBackPressed()
        }
        // The listener ignores its arguments and reads the checkbox again. Ticking it sets
        // checkFlag to 1 and greys out the remark field so it can't be tapped or focused. The
        // typed text stays and is still sent, marked by comment_hidden.
        findViewById<CheckBox>(R.id.chkRemark).setOnCheckedChangeListener { _, _ ->
            if (findViewById<CheckBox>(R.id.chkRemark).isChecked) {
                checkFlag = 1
                findViewById<TfEditText>(R.id.edtRemark).apply {
                    isClickable = false
                    isFocusable = false
                    setTextColor(ContextCompat.getColor(this@WithdrawFundsActivity, R.color.grey))
                }
                findViewById<LinearLayout>(R.id.llRemark).setBackgroundResource(R.color.grey)
            } else {
                // Unticking makes the field focusable in touch mode again, which requestFocus
                // needs in order to take effect on a touch screen.
                findViewById<TfEditText>(R.id.edtRemark).apply {
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                findViewById<LinearLayout>(R.id.llRemark).setBackgroundResource(R.drawable.transparent_rectangle)
                findViewById<TfEditText>(R.id.edtRemark).setTextColor(
                    ContextCompat.getColor(
                        this@WithdrawFundsActivity,
                        R.color.white
                    )
                )
                checkFlag = 0
            }
        }
        // There is no tap guard here, so each tap runs validateForm, which submits whenever every
        // check passes.
        findViewById<TfButton>(R.id.btnSubmit).setOnClickListener {
            AppUtils.hideKeyboard(this, it)
            validateForm()
        }
    }

    /**
     * Both adapters start over the empty lists. The loaders later swap in data through
     * setItems and updateItems.
     */
    fun setupSpinners() {
        // The adapter's callback reports the chosen account type, and only its id is kept.
        accountTypeAdapter = OrderData(
            activity = this,
            textViewResourceId = R.layout.spinner_item,
            textViewId = R.id.txtMarket_Type,
            itemList = accountTypes,
            listener = object : OrderData.OnItemSelectedListener {
                override fun onSelected(accountType: Int, accountTypeName: String) {
                    accountTypeId = accountType
                }
            }
        )
        // Selecting position 0 over a list that is still empty has no visible effect until the
        // loaders fill the adapters.
        findViewById<Spinner>(R.id.accType).adapter = accountTypeAdapter
        findViewById<Spinner>(R.id.accType).setSelection(0)
        currencyAdapter = CurrencyAdapter(
            activity = this,
            textViewResourceId = R.layout.spinner_item,
            textViewId = R.id.txtMarket_Type,
            itemList = currencies,
            listener = object : CurrencyAdapter.OnSelectListener {
                override fun onSelect(id: Int, text: String) {
                    currencyId = id
                }
            }
        )
        findViewById<Spinner>(R.id.spinner_currency).adapter = currencyAdapter
        findViewById<Spinner>(R.id.spinner_currency).setSelection(0)
    }

    /**
     * Checks run in order and stop at the first failure with a warning snackbar. Both payment
     * paths require a choice in the acctype radio group. Only paymentMethod 2 also demands the
     * five bank fields, each judged after trim, so a field holding only spaces counts as empty.
     * The remark is not checked.
     */
    fun validateForm() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }
        if (paymentMethod == 1) {
            if (findViewById<RadioGroup>(R.id.acctype).checkedRadioButtonId == -1) {
                val msg = getString(R.string.select_account)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            }
        } else {
            if (findViewById<RadioGroup>(R.id.acctype).checkedRadioButtonId == -1) {
                val msg = getString(R.string.select_account)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            } else if (findViewById<TfEditText>(R.id.edtFullName).text.toString().trim().isEmpty()) {
                val msg = getString(R.string.enter_full_name)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            } else if (findViewById<TfEditText>(R.id.edtBankName).text.toString().trim().isEmpty()) {
                val msg = getString(R.string.enter_bank_name)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            } else if (findViewById<TfEditText>(R.id.edtBankCountry).text.toString().trim().isEmpty()) {
                val msg = getString(R.string.enter_country)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            } else if (findViewById<TfEditText>(R.id.edtAccNo).text.toString().trim().isEmpty()) {
                val msg = getString(R.string.enter_acc_no)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            } else if (findViewById<TfEditText>(R.id.edtIBAN).text.toString().trim().isEmpty()) {
                val msg = getString(R.string.enter_IBAN)
                AppUtils.showSnackbar(this, msg, MessageType.WARNING)
                return
            }
        }
        // Reached only when every check above has passed.
        submitWithdrawal()
    }

    /**
     * The parameter shadows the field of the same name, so the value sent is the argument. No
     * progress dialog is opened here, yet the callback still calls dismissDialog.
     */
    fun loadAccountTypes(marketId: Int) {
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
        } else {
            val apiService: ApiService = ApiClient.getService(this)
            val token = LanguageHelper.getToken(this).toString()
            val client_id = LanguageHelper.getClientId(this).toString()
            val market_id = marketId.toString()
            val lang = LanguageHelper.getLanguageCodeEn(this).toString()
            // The arguments are positional, so their order must match the getAccountTypes
            // declaration.
            val call = apiService.getAccountTypes(
                token,
                client_id,
                market_id,
                lang,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            call.enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<AccountInfo>>>,
                    response: Response<ApiResponse<List<AccountInfo>>>
                ) {
                    dismissDialog()
                    // A null body, a status other than 1 or an empty list leaves the old list and
                    // accountTypeId unchanged, and no message is shown.
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            if (response.body()!!.data.size > 0) {
                                // The cast requires the parsed list to be an ArrayList. Replacing
                                // the field does not reach the adapter, which still holds the list
                                // it was built with, so setItems must pass the new list in.
                                this@WithdrawFundsActivity.accountTypes =
                                    response.body()?.data as ArrayList<AccountInfo>
                                // The first entry becomes the default, so accountTypeId holds a
                                // loaded value even if the spinner never reports a selection.
                                this@WithdrawFundsActivity.accountTypeId =
                                    this@WithdrawFundsActivity.accountTypes.get(0).accountType
                                accountTypeAdapter!!.setItems(this@WithdrawFundsActivity.accountTypes)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<AccountInfo>>>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@WithdrawFundsActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    fun loadCurrencies() {
        // The date uses Locale.US so its digits stay ASCII under any device locale. The pattern
        // gives a four-digit year, then month and day, joined by slashes. format receives the
        // epoch milliseconds as a Long, which DateFormat accepts as a Number.
        val c = Calendar.getInstance()
        val currentDate = c.time
        val currDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(currentDate.time)
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
        } else {
            val apiService: ApiService = ApiClient.getService(this)
            val token = LanguageHelper.getToken(this).toString()
            val client_id = LanguageHelper.getClientId(this).toString()
            val lang = LanguageHelper.getLanguageCodeEn(this).toString()
            val call = apiService.getCustomerCurrencies(
                token,
                client_id,
                currDate,
                lang,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            call.enqueue(object : Callback<ApiResponse<List<CustomerCurrency>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<CustomerCurrency>>>,
                    response: Response<ApiResponse<List<CustomerCurrency>>>
                ) {
                    dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            if (response.body()!!.data.size > 0) {
                                // Unlike loadAccountTypes, no default currency id is taken from
                                // the first entry; currencyId changes only through the adapter
                                // listener.
                                this@WithdrawFundsActivity.currencies =
                                    response.body()?.data as ArrayList<CustomerCurrency>
                                currencyAdapter!!.updateItems(this@WithdrawFundsActivity.currencies)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<CustomerCurrency>>>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@WithdrawFundsActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    /**
     * This is the only loader that opens a progress dialog. Its callback dismisses the dialog
     * before anything else, and the two follow-up loads run without one.
     */
    fun loadMarkets() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
        } else {
            val strProgress = getString(R.string.msg_please_wait)
            showProgress(this, strProgress)
            val apiService: ApiService = ApiClient.getService(this)
            val lang = LanguageHelper.getLanguageCodeEn(this).toString()
            val call = apiService.getMarkets(
                lang,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            call.enqueue(object : Callback<ApiResponse<List<OrderItem>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<OrderItem>>>,
                    response: Response<ApiResponse<List<OrderItem>>>
                ) {
                    dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            // With a non-empty list, the first market's id drives the follow-up
                            // loads. For example, if the first marketId is 7, getAccountTypes is
                            // called with the market id "7".
                            if (response.body()!!.data.size > 0) {
                                this@WithdrawFundsActivity.markets =
                                    response.body()?.data as ArrayList<OrderItem>
                                this@WithdrawFundsActivity.marketId =
                                    this@WithdrawFundsActivity.markets.get(0).marketId
                                this@WithdrawFundsActivity.loadAccountTypes(this@WithdrawFundsActivity.marketId)
                                this@WithdrawFundsActivity.loadCurrencies()
                            } else {
                                // Without a market list the market id is taken from the result field
                                this@WithdrawFundsActivity.marketId = response.body()!!.result.toInt()
                                this@WithdrawFundsActivity.loadAccountTypes(this@WithdrawFundsActivity.marketId)
                                this@WithdrawFundsActivity.loadCurrencies()
                            }
                        } else {
                            // A status other than 1 still goes ahead: the id comes from result, as
                            // in the empty-list case, and both follow-up loads run. Only a null
                            // body or a failed call stops the chain.
                            this@WithdrawFundsActivity.marketId = response.body()!!.result.toInt()
                            this@WithdrawFundsActivity.loadAccountTypes(this@WithdrawFundsActivity.marketId)
                            this@WithdrawFundsActivity.loadCurrencies()
                        }
                    }
                }

                // A failed market call never starts the account type or currency loads, so both
                // spinners stay empty.
                override fun onFailure(call: Call<ApiResponse<List<OrderItem>>>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@WithdrawFundsActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    /**
     * super handles the back navigation, then AppUtils.finishActivity runs. A successful
     * submitWithdrawal also ends up here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Arabic turns the close icon 90 degrees and every other language turns it -90, so it
        // points the other way for right-to-left text. This runs again on every resume and so
        // picks up a language change made elsewhere.
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            findViewById<AppCompatImageView>(R.id.imgClose).setRotation(90F);
        } else {
            findViewById<AppCompatImageView>(R.id.imgClose).setRotation(-90F);
        }
    }

    fun onRadioButtonClicked(view: View) {
        // The cast assumes the view is a RadioButton. Ids other than the two below fall through
        // the when without effect, and a click acts only when the button is now checked.
        val checked = (view as RadioButton).isChecked
        when (view.getId()) {
            R.id.rdbCheck -> if (checked) {
                paymentMethod = 1
                // Unticking the remark box fires its listener only if it was ticked. The listener
                // then resets checkFlag to 0 and enables the remark field again.
                findViewById<CheckBox>(R.id.chkRemark).setChecked(false)
                findViewById<LinearLayout>(R.id.llAccInfo).setVisibility(View.GONE)
                // The bank fields are cleared because submitWithdrawal sends them for either
                // method. Without this, text typed under bank transfer would be posted with
                // paymentMethod 1.
                findViewById<TfEditText>(R.id.edtFullName).setText("")
                findViewById<TfEditText>(R.id.edtBankName).setText("")
                findViewById<TfEditText>(R.id.edtBankCountry).setText("")
                findViewById<TfEditText>(R.id.edtAccNo).setText("")
                findViewById<TfEditText>(R.id.edtIBAN).setText("")
            }

            R.id.rdbBank_Transfer -> if (checked) {
                paymentMethod = 2
                findViewById<CheckBox>(R.id.chkRemark).setChecked(false)
                // Switching to bank transfer keeps whatever the fields already hold.
                findViewById<LinearLayout>(R.id.llAccInfo).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Called only from validateForm. It reads the views at the moment it runs, so the request
     * carries their current contents.
     */
    fun submitWithdrawal() {
        val strProgress = getString(R.string.msg_please_wait)
        showProgress(this, strProgress)

        val apiService: ApiService = ApiClient.getService(this)

        val token = LanguageHelper.getToken(this).toString()
        val client_id = LanguageHelper.getClientId(this).toString()

        // Ids go out as decimal strings. For example, accountTypeId 3, checkFlag 1 and
        // paymentMethod 2 become "3", "1" and "2".
        val account_type = accountTypeId.toString()
        val comment = findViewById<TfEditText>(R.id.edtRemark).text.toString().trim()
        val comment_hidden = checkFlag.toString()
        val currency_type = currencyId.toString()
        val invoice_type = paymentMethod.toString()

        // Each text box maps to a request parameter with a different name: full name to
        // invoice_bank_name, bank name to invoice_bankname, country to invoice_bank_address,
        // account number to invoice_bank_branch and IBAN to invoice_bank_account.
        val invoice_bank_name = findViewById<TfEditText>(R.id.edtFullName).text.toString().trim()
        val invoice_bankname = findViewById<TfEditText>(R.id.edtBankName).text.toString().trim()
        val invoice_bank_address =
            findViewById<TfEditText>(R.id.edtBankCountry).text.toString().trim()
        val invoice_bank_branch = findViewById<TfEditText>(R.id.edtAccNo).text.toString().trim()
        val invoice_bank_swift = "123"
        val invoice_bank_account = findViewById<TfEditText>(R.id.edtIBAN).text.toString().trim()
        val lang = LanguageHelper.getLanguageCodeEn(this).toString()
        // The arguments are positional and must match the order of the submitWithdrawal
        // declaration, where comment_hidden comes after the bank fields.
        val call = apiService.submitWithdrawal(
            token,
            client_id,
            account_type,
            comment,
            currency_type,
            invoice_type,
            invoice_bank_name,
            invoice_bankname,
            invoice_bank_address,
            invoice_bank_branch,
            invoice_bank_swift,
            invoice_bank_account,
            comment_hidden,
            lang,
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        call.enqueue(object : Callback<ApiResponse<List<Any>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Any>>>,
                response: Response<ApiResponse<List<Any>>>
            ) {
                dismissDialog()
                // Status 1 shows the server message as a success and leaves the screen. Any other
                // status shows that message as an error and keeps the form. A null body, which
                // Retrofit gives for non-2xx responses, gets a generic message.
                if (response.body() != null) {
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(
                            this@WithdrawFundsActivity,
                            response.body()?.message.toString(),
                            MessageType.SUCCESS
                        )
                        this@WithdrawFundsActivity.onBackPressed()
                    } else {
                        AppUtils.showSnackbar(
                            this@WithdrawFundsActivity,
                            response.body()?.message.toString(),
                            MessageType.ERROR
                        )
                    }
                } else {
                    val msg = getString(R.string.something_went_wrong)
                    AppUtils.showSnackbar(this@WithdrawFundsActivity, msg, MessageType.ERROR)
                }
            }

            // Network and response-conversion errors land here, and the form stays open so the
            // user can submit again.
            override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@WithdrawFundsActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })

    }
}
