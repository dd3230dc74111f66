/*
 * Runs a registration screen with three ways to submit: an existing-customer request keyed by
 * customer number and mobile, an individual sign-up, and a business sign-up. The account-type
 * spinner sets mode and swaps which fields are visible. The individual and corporate radio buttons
 * set accountType and swap them again. handleSubmit reads mode first and accountType second to
 * choose one register method. The country pickers keep phoneCode and contactPhoneCode current, and
 * each code is prefixed with "+" to the typed number. Each register method shows a progress
 * dialog, posts the fields through the ApiClient service asynchronously, and on status 1 shows the
 * server message and leaves the screen.
 */
package com.privenex.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.StringArrayAdapter

/**
 * Relies on the showProgress and dismissDialog pair inherited from MainActivity to bracket every
 * network request.
 */
class RegistrationActivity : MainActivity() {

    /**
     * Set by the account-type spinner: 0 for its first item and 1 for its second. handleSubmit
     * sends mode 0 to registerCustomerByPhone and passes mode 1 on to the accountType check. Only
     * the spinner listener changes it, so it stays 0 until the user picks the second item.
     */
    var mode: Int = 0
    /**
     * Set by onRadioButtonClicked: 1 for rdbIndividual and 2 for rdbCorporate. It starts at 1, but
     * handleSubmit refuses to submit until rgAccountType has a checked button, so this default
     * alone never chooses a path.
     */
    var accountType = 1
    /**
     * "1" or "2" from the gender radio buttons. It stays empty until one of them is checked, and
     * after a recreation; registerIndividual sends the checked button's code instead.
     */
    var gender = ""
    /**
     * Dialing code of ccpMain without the plus sign. handleSubmit builds "+" + phoneCode + mobile
     * from it. initViews and both spinner branches reset it to "962", and ccpMain's change
     * listener overwrites it.
     */
    var phoneCode = ""
    /**
     * Dialing code of ccpContact, read only by the business path of handleSubmit. It is set to
     * "962" in initViews and afterwards only by ccpContact's change listener.
     */
    var contactPhoneCode = ""

    companion object {
        /**
         * A null activity is ignored and nothing is started.
         */
        fun start(activity: MainActivity?) {
            activity?.let { act ->
                AppUtils.startActivityClassWithFinish(act, RegistrationActivity::class.java, true, false)
            }
        }
    }

    /**
     * The three register callbacks call this on success, so it is also how the screen closes after
     * the server accepts a registration.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setFullScreen(this)
        applySecureFlag()
        // The layout must be set before initViews and setupListeners, because both look up views
        // by id, and findViewById returns null before a layout is set.
        setContentView(R.layout.activity_registration)
        setExitFlag(false)
        // initViews writes the default dialing codes before setupListeners attaches the pickers'
        // change listeners.
        initViews()
        setupListeners()
    }

    fun setupListeners() {
        // Each picker writes only its own field. The codes are read at submit time, not when the
        // number is typed.
        findViewById<CountryCodePicker>(R.id.ccpMain).setOnCountryChangeListener { selectedCountry -> phoneCode = selectedCountry!!.phoneCode }
        findViewById<CountryCodePicker>(R.id.ccpContact).setOnCountryChangeListener { selectedCountry -> contactPhoneCode = selectedCountry!!.phoneCode }
        findViewById<TfButton>(R.id.btnSubmit).setOnClickListener { view -> handleSubmit(view) }
    }

    fun initViews() {
        // Position 0 of this array is the already-have-account item and position 1 the
        // don't-have-account item. onItemSelected maps these positions to mode 0 and 1.
        val accountTypes = arrayOf(getString(R.string.already_have_account), getString(R.string.dont_have_account))

        phoneCode = "962"
        contactPhoneCode = "962"

        // The null check lets a layout without spAccountType skip the spinner setup, while the
        // logo setup below still runs.
        if (findViewById<Spinner>(R.id.spAccountType) != null) {
            val accountTypeAdapter = StringArrayAdapter(this, accountTypes)
            findViewById<Spinner>(R.id.spAccountType).adapter = accountTypeAdapter
            findViewById<Spinner>(R.id.spAccountType).setSelection(0)
            // These lines lay out the mode 0 form by hand, as the listener's else branch does, so
            // the form is correct before any selection callback arrives.
            findViewById<TfEditText>(R.id.etCustomerNo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llCustomerLogin).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llIndividualFields).visibility = View.GONE
            findViewById<TfEditText>(R.id.etBusinessEntity).visibility = View.GONE
            findViewById<TfEditText>(R.id.etFullName).visibility = View.GONE
            findViewById<TfEditText>(R.id.etEmail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llGender).visibility = View.GONE
            findViewById<TfEditText>(R.id.etAddress).visibility = View.GONE
            findViewById<Spinner>(R.id.spAccountType).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // Position 1 hides the customer-number field and shows the individual fields.
                    // Both branches clear etCustomerNo and etMobile and reset ccpMain and
                    // phoneCode, so a number typed under one mode does not carry into the other.
                    if (i == 1) {
                        findViewById<CountryCodePicker>(R.id.ccpMain).setDefaultCountryUsingNameCodeAndApply("JO")
                        mode = 1
                        phoneCode = "962"
                        findViewById<TfEditText>(R.id.etCustomerNo).setText("")
                        findViewById<TfEditText>(R.id.etMobile).setText("")
                        findViewById<TfEditText>(R.id.etCustomerNo).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etBusinessEntity).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llIndividualFields).visibility = View.VISIBLE
                        findViewById<TfEditText>(R.id.etFullName).visibility = View.VISIBLE
                        findViewById<TfEditText>(R.id.etEmail).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
                        findViewById<TfEditText>(R.id.etAddress).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llCustomerLogin).visibility = View.VISIBLE
                    } else {
                        // Any position other than 1 returns to mode 0. This branch also hides the
                        // contact-person group, which the position-1 branch leaves as it was.
                        findViewById<CountryCodePicker>(R.id.ccpMain).setDefaultCountryUsingNameCodeAndApply("JO")
                        mode = 0
                        phoneCode = "962"
                        findViewById<TfEditText>(R.id.etCustomerNo).setText("")
                        findViewById<TfEditText>(R.id.etMobile).setText("")
                        findViewById<TfEditText>(R.id.etCustomerNo).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llIndividualFields).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etBusinessEntity).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etFullName).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etEmail).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llGender).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etAddress).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llContactPerson).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etContactEmail).visibility = View.GONE
                        findViewById<TfEditText>(R.id.etContactName).visibility = View.GONE
                    }
                }

                // Left empty, so mode and field visibility keep their last values.
                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
        }

        // An empty string from getLogoUrl selects a bundled drawable based on
        // AppConstants.logo. Any other value is loaded as an image URI.
        if (LanguageHelper.getLogoUrl(this) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(R.id.imgLogo).setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(R.id.imgLogo).setActualImageResource(R.drawable.alpha_big)
            }
        } else {
            findViewById<SimpleDraweeView>(R.id.imgLogo).setImageURI(LanguageHelper.getLogoUrl(this))
        }
    }

    private fun handleSubmit(view: View) {

        // The keyboard is closed before any check, so it closes whether or not the submit goes
        // through.
        AppUtils.hideKeyboard(this, view)

        /**
         * Ensure connection setup
         */
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(
                this,
                getString(R.string.internet_connection),
                MessageType.ERROR
            )
            return
        }

        // Every path needs a checked button in rgAccountType, even mode 0, which never reads
        // accountType. A value of -1 is RadioGroup's value for no selection.
        if (findViewById<RadioGroup>(R.id.rgAccountType).checkedRadioButtonId == -1) {
            AppUtils.showSnackbar(
                this,
                getString(R.string.select_account),
                MessageType.ERROR
            )
            return
        }

        // Checks run in order and stop at the first failure, so each tap shows one message. For
        // example, an empty name and an empty email in the individual path report only the name.
        if (mode == 0) {
            if (findViewById<TfEditText>(R.id.etCustomerNo).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_cust_no),
                    MessageType.ERROR
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etMobile).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_mobile_no),
                    MessageType.ERROR
                )
                return
            }
            // Example: phoneCode "962" and a mobile typed as " 12345 " give "+96212345". The
            // leading "" adds nothing to the string.
            val registrationPhone =
                "" + ("+" + phoneCode + findViewById<TfEditText>(R.id.etMobile).text.toString()
                    .trim())
            registerCustomerByPhone(registrationPhone)
        } else if (accountType == 1) {
            if (findViewById<TfEditText>(R.id.etFullName).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_full_name),
                    MessageType.ERROR
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etEmail).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(this, getString(R.string.enter_email), MessageType.ERROR)
                return
            }
            // Only the individual path runs isValidEmail, and a failure here is shown as WARNING
            // rather than ERROR. The business path only checks that the email is not empty.
            if (!AppUtils.isValidEmail(findViewById<TfEditText>(R.id.etEmail).text.toString().trim())) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_valid_email),
                    MessageType.WARNING
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etMobile).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_phone),
                    MessageType.ERROR
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_address),
                    MessageType.ERROR
                )
                return
            }
            // registerIndividual sends "2" for any checked button other than rdbMale, so this
            // check is what ensures the gender sent was actually chosen.
            if (findViewById<RadioGroup>(R.id.rgGender).checkedRadioButtonId == -1) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.select_gender),
                    MessageType.ERROR
                )
                return
            }
            val registrationPhone =
                "" + ("+" + phoneCode + findViewById<TfEditText>(R.id.etMobile).text.toString()
                    .trim())
            registerIndividual(registrationPhone)
        } else {
            if (findViewById<TfEditText>(R.id.etBusinessEntity).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_business_entity),
                    MessageType.ERROR
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etEmail).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(this, getString(R.string.enter_email), MessageType.ERROR)
                return
            }
            if (findViewById<TfEditText>(R.id.etMobile).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_phone),
                    MessageType.ERROR
                )
                return
            }
            if (findViewById<TfEditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(
                    this,
                    getString(R.string.enter_address),
                    MessageType.ERROR
                )
                return
            }
            // The contact fields are checked only in the business path. etContactEmail is only
            // checked for being non-empty, and etContactPhone is combined with contactPhoneCode
            // rather than phoneCode.
            if (findViewById<TfEditText>(R.id.etContactName).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(this,
                    getString(R.string.enter_contact_person_name),
                    MessageType.ERROR)
                return
            }
            if (findViewById<TfEditText>(R.id.etContactPhone).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(this,
                    getString(R.string.enter_contact_person_phone),
                    MessageType.ERROR)
                return
            }
            if (findViewById<TfEditText>(R.id.etContactEmail).text.toString().trim().isEmpty()) {
                AppUtils.showSnackbar(this,
                    getString(R.string.enter_contact_person_email),
                    MessageType.ERROR)
                return
            }
            val registrationPhone =
                "" + "+" + phoneCode + findViewById<TfEditText>(R.id.etMobile).text.toString().trim()
            var contactPhone =
                "" + "+" + contactPhoneCode + findViewById<TfEditText>(R.id.etContactPhone).text.toString().trim()
            // Both phones are trimmed again. They were built from a code and trimmed input, so
            // this trim changes them only if a code has surrounding spaces.
            registerBusiness(registrationPhone.trim(), contactPhone.trim())
        }
    }

    /**
     * Sends the trimmed customer number, the combined phone, LanguageHelper's language code and a
     * fixed identifier string that the other two register methods also send. The progress dialog
     * opened here is closed first in both callbacks, so it stays up for a single request.
     */
    fun registerCustomerByPhone(registrationPhone: String) {
        showProgress(this, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this)

        apiService.registerCustomerByPhone(
            customerNumber = findViewById<TfEditText>(R.id.etCustomerNo).text.toString().trim(),
            mobileNumber = registrationPhone,
            languageCode = LanguageHelper.getLanguageCodeEn(this),
            identifier = "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : retrofit2.Callback<ApiResponse<Any>?> {
            // Retrofit calls this for any HTTP reply and gives a null body for non-success codes,
            // which falls through to the generic error. Only status 1 counts as success. Any other
            // status shows the server message as an error and keeps the screen open with the typed
            // values.
            override fun onResponse(
                call: retrofit2.Call<ApiResponse<Any>?>,
                response: retrofit2.Response<ApiResponse<Any>?>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.SUCCESS
                        )
                        // On success the screen closes through onBackPressed.
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.ERROR
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@RegistrationActivity, getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            // Reached when the request cannot be completed, for example on a network error. The
            // throwable's message is shown as it is.
            override fun onFailure(call: retrofit2.Call<ApiResponse<Any>?>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@RegistrationActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }

        })
    }

    /**
     * Sends the main phone as phone and the contact phone as mobileNumber. The contact email is
     * sent without trim, unlike the other text fields. The callbacks handle status, null body and
     * failure as registerCustomerByPhone does.
     */
    fun registerBusiness(registrationPhone: String, contactPhone: String) {
        showProgress(this, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this)

        apiService.registerBusiness(
            businessEntityName = findViewById<TfEditText>(R.id.etBusinessEntity).text.toString().trim(),
            email = findViewById<TfEditText>(R.id.etEmail).text.toString().trim(),
            phone = registrationPhone,
            address = findViewById<TfEditText>(R.id.etAddress).text.toString().trim(),
            contactPerson = findViewById<TfEditText>(R.id.etContactName).text.toString().trim(),
            mobileNumber = contactPhone,
            emailContactPerson = findViewById<TfEditText>(R.id.etContactEmail).text.toString(),
            languageCode = LanguageHelper.getLanguageCodeEn(this),
            identifier = "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : retrofit2.Callback<ApiResponse<Any>?> {
            override fun onResponse(
                call: retrofit2.Call<ApiResponse<Any>?>,
                response: retrofit2.Response<ApiResponse<Any>?>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.SUCCESS
                        )
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.ERROR
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@RegistrationActivity, getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            override fun onFailure(call: retrofit2.Call<ApiResponse<Any>?>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@RegistrationActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }

        })
    }

    /**
     * Sends the individual fields with the combined phone. Its callbacks handle the reply as the
     * other two register methods do.
     */
    fun registerIndividual(registrationPhone: String) {
        showProgress(this, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this)

        // gender is read from the RadioGroup, which keeps its checked button when the screen is
        // recreated. handleSubmit has checked that rgGender has a checked button.
        apiService.registerIndividual(
            fullName = findViewById<TfEditText>(R.id.etFullName).text.toString().trim(),
            email = findViewById<TfEditText>(R.id.etEmail).text.toString().trim(),
            phone = registrationPhone,
            gender = if (findViewById<RadioGroup>(R.id.rgGender).checkedRadioButtonId == R.id.rdbMale) "1" else "2",
            address = findViewById<TfEditText>(R.id.etAddress).text.toString().trim(),
            languageCode = LanguageHelper.getLanguageCodeEn(this),
            identifier = "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : retrofit2.Callback<ApiResponse<Any>?> {
            // Only status 1 closes the screen; a null body shows the generic something-went-wrong
            // message.
            override fun onResponse(
                call: retrofit2.Call<ApiResponse<Any>?>,
                response: retrofit2.Response<ApiResponse<Any>?>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.SUCCESS
                        )
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(
                            this@RegistrationActivity,
                            response.body()?.message!!,
                            MessageType.ERROR
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@RegistrationActivity, getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            override fun onFailure(call: retrofit2.Call<ApiResponse<Any>?>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@RegistrationActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }

        })
    }

    /**
     * Updates accountType or gender from a radio button. The account-type buttons also reset both
     * country pickers to "JO" and swap the visible fields. A branch runs only when the view's
     * isChecked is true, so a call for an unchecked button changes nothing. Nothing in this class
     * registers it as a listener.
     */
    fun onRadioButtonClicked(view: View) {
        //checked state and if the radio button was checked
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.getId()) {
            // The corporate branch clears email, mobile, address, contact name and contact email,
            // hides the customer number, gender and full name, and shows the business and contact
            // fields. etBusinessEntity keeps any text it had, and etContactPhone is not touched.
            R.id.rdbCorporate -> if (checked) {
                accountType = 2
                findViewById<CountryCodePicker>(R.id.ccpMain).setDefaultCountryUsingNameCodeAndApply("JO")
                findViewById<CountryCodePicker>(R.id.ccpContact).setDefaultCountryUsingNameCodeAndApply("JO")
                findViewById<TfEditText>(R.id.etBusinessEntity).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etEmail).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etEmail).setText("")
                findViewById<TfEditText>(R.id.etMobile).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etMobile).setText("")
                findViewById<TfEditText>(R.id.etAddress).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etAddress).setText("")
                findViewById<TfEditText>(R.id.etCustomerNo).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llGender).visibility = View.GONE
                findViewById<TfEditText>(R.id.etFullName).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llContactPerson).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etContactEmail).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etContactEmail).setText("")
                findViewById<TfEditText>(R.id.etContactName).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etContactName).setText("")
            }
            // The individual branch clears full name, email, mobile and address, shows gender, and
            // hides the business, customer-number and contact fields. Neither branch changes mode,
            // so the result combines with whatever the spinner chose.
            R.id.rdbIndividual -> if (checked) {
                accountType = 1
                findViewById<CountryCodePicker>(R.id.ccpMain).setDefaultCountryUsingNameCodeAndApply("JO")
                findViewById<CountryCodePicker>(R.id.ccpContact).setDefaultCountryUsingNameCodeAndApply("JO")
                findViewById<TfEditText>(R.id.etFullName).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etFullName).setText("")
                findViewById<TfEditText>(R.id.etEmail).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etEmail).setText("")
                findViewById<TfEditText>(R.id.etMobile).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etMobile).setText("")
                findViewById<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etAddress).visibility = View.VISIBLE
                findViewById<TfEditText>(R.id.etAddress).setText("")
                findViewById<TfEditText>(R.id.etBusinessEntity).visibility = View.GONE
                findViewById<TfEditText>(R.id.etCustomerNo).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llContactPerson).visibility = View.GONE
                findViewById<TfEditText>(R.id.etContactEmail).visibility = View.GONE
                findViewById<TfEditText>(R.id.etContactName).visibility = View.GONE
            }
            // These branches write the gender field, but registerIndividual reads rgGender
            // directly when it sends the request.
            R.id.rdbMale -> if (checked) {
                gender = "1"
            }
            R.id.rdbFemale -> if (checked) {
                gender = "2"
            }
        }
    }
}
