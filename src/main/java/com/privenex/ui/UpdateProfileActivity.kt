/*
 * Lets the user edit their name, email, phone, gender and address, prefilled from the server, and
 * sends the edited values back. onCreate sets the layout, then loadAvatarAndProfile sets the
 * header image and calls loadProfile, which fetches the customer record and fills the four text
 * fields from the first entry. setupClickListeners wires the header icons and the submit button.
 * Submitting runs onSubmitClicked's local checks before submitProfile posts the trimmed fields
 * plus the gender field, which onRadioButtonClicked keeps in step with the radio buttons. A
 * progress dialog is shown before each request and dismissed in both callbacks, and a successful
 * update closes the screen.
 */
package com.privenex.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.CustomerInfo
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.ViewIds

class UpdateProfileActivity : MainActivity() {
    /**
     * Elapsed-realtime milliseconds of the last accepted alerts or messages tap; both handlers
     * share it, so a tap on either blocks the other for one second.
     */
    private var lastClickTime: Long = 0
    /**
     * 1 for the male button and 2 for the female one, set by onRadioButtonClicked and sent as "1"
     * or "2"; loadProfile never changes it.
     */
    var gender = 1
    /**
     * Replaced by loadProfile's response list; only element 0 is read.
     */
    var customerList: MutableList<CustomerInfo> = arrayListOf()

    companion object {
        // A null activity starts nothing.
        fun start(activity: MainActivity?) {
            if (activity != null) {
                AppUtils.startActivityClassWithFinish(activity, UpdateProfileActivity::class.java, true, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        // The layout must be set before the next two calls, since both look up its views with
        // findViewById.
        setContentView(R.layout.activity_update_profile)
        loadAvatarAndProfile()
        setupClickListeners()
    }

    // =========================
    // API Call
    // =========================
    private fun submitProfile() {
        // Both callbacks below dismiss this dialog, so it closes on success and on failure.
        showProgress(this, getString(R.string.msg_please_wait))

        // Fields are read again here with the same trim that onSubmitClicked checked, so the
        // values sent are the ones that passed validation.
        ApiClient.getService(this).updateCustomerProfile(
            findViewById<TfEditText>(ViewIds.Id.edtFullName).text.toString().trim(),
            findViewById<TfEditText>(ViewIds.Id.edtEmail).text.toString().trim(),
            findViewById<TfEditText>(ViewIds.Id.edtPhone).text.toString().trim(),
            gender.toString(),
            findViewById<TfEditText>(ViewIds.Id.edtAddress).text.toString().trim(),
            (LanguageHelper.getLanguageCodeEn(this))!!,
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<List<Any>>>{
            override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@UpdateProfileActivity, t.localizedMessage.toString(), MessageType.ERROR)

            }

            override fun onResponse(
                call: Call<ApiResponse<List<Any>>>,
                response: Response<ApiResponse<List<Any>>>
            ) {
                dismissDialog()

                // Retrofit gives a null body for non-2xx responses, which lands in the generic
                // error branch.
                if (response.body() != null) {
                    // Status 1 is success; any other status shows the server's message as an error
                    // and leaves the form open for another try.
                    if (response.body()?.status() == 1) {
                        AppUtils.showSnackbar(this@UpdateProfileActivity, response.body()!!.message(), MessageType.SUCCESS)

                        // The overridden onBackPressed also calls AppUtils.finishActivity, so this
                        // closes the screen after the snackbar is shown.
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(this@UpdateProfileActivity, response.body()!!.message(), MessageType.ERROR)
                    }
                } else {
                    AppUtils.showSnackbar(this@UpdateProfileActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }

        })
    }

    // =========================
    // Click Listeners
    // =========================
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

        findViewById<TfButton>(ViewIds.Id.btnSubmit).setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun loadProfile() {
        // Without a network no request is made and the fields stay empty.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        } else {
            showProgress(this, getString(R.string.msg_please_wait))
            ApiClient.getService(this).getCustomerInfo(
                LanguageHelper.getToken(this)!!,
                LanguageHelper.getClientId(this)!!,
                LanguageHelper.getLanguageCodeEn(this)!!,
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
                .enqueue(object : Callback<ApiResponse<List<CustomerInfo>>> {
                    override fun onFailure(call: Call<ApiResponse<List<CustomerInfo>>>, t: Throwable) {
                        dismissDialog()
                        AppUtils.showSnackbar(this@UpdateProfileActivity, t.localizedMessage.toString(), MessageType.ERROR)

                    }

                    override fun onResponse(
                        call: Call<ApiResponse<List<CustomerInfo>>>,
                        response: Response<ApiResponse<List<CustomerInfo>>>
                    ) {
                        dismissDialog()
                        // Only a status-1 body with a non-empty list fills the fields; any other
                        // outcome leaves them unchanged and shows nothing.
                        if (response.body() != null) {
                            if (response.body()?.status() == 1) {
                                if (response.body()?.data()?.size!! > 0) {
                                    customerList =
                                        response.body()?.data() as MutableList<CustomerInfo>
                                    findViewById<TfEditText>(ViewIds.Id.edtFullName).setText(
                                        customerList[0].fullName()
                                    )
                                    findViewById<TfEditText>(ViewIds.Id.edtEmail).setText(
                                        customerList[0].email()
                                    )
                                    findViewById<TfEditText>(ViewIds.Id.edtPhone).setText(
                                        customerList[0].phone()
                                    )
                                    findViewById<TfEditText>(ViewIds.Id.edtAddress).setText(
                                        customerList[0].address()
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    private fun loadAvatarAndProfile() {
        // An empty stored avatar URI falls back to a bundled image chosen by AppConstants.logo;
        // otherwise the SimpleDraweeView loads the URI.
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
        // The profile request starts whichever image branch ran.
        loadProfile()
    }

    private fun onAlertsClicked(view: View) {
        // Taps within 1000 ms of the last accepted one are dropped: with lastClickTime 5000, a tap
        // at 5600 gives 600 and is ignored, while a tap at 6200 passes and stores 6200.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

        lastClickTime = SystemClock.elapsedRealtime() // set AFTER passing
        AppUtils.hideKeyboard(this, view)
        AlertListsActivity.start(this)
    }

    private fun onMessagesClicked(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

        lastClickTime = SystemClock.elapsedRealtime() // set AFTER passing
        AppUtils.hideKeyboard(this, view)
        MessageActivity.start(this)
    }

    /**
     * The back icon has no debounce.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onSubmitClicked(view: View) {
        // The checks run in order and the first failure shows its message and stops, so only one
        // message appears; with an empty name and a bad email, only enter_full_name is shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        }
        if (findViewById<TfEditText>(ViewIds.Id.edtFullName).text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_full_name), MessageType.WARNING)
            return
        }
        // Emptiness is checked before format, so a blank email gets enter_email rather than
        // enter_valid_email.
        if (findViewById<TfEditText>(ViewIds.Id.edtEmail).text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_email), MessageType.WARNING)
            return
        }
        if (!AppUtils.isValidEmail(findViewById<TfEditText>(ViewIds.Id.edtEmail).text.toString().trim())) {
            AppUtils.showSnackbar(this, getString(R.string.enter_valid_email), MessageType.ERROR)
            return
        }
        if (findViewById<TfEditText>(ViewIds.Id.edtPhone).text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_phone), MessageType.WARNING)
            return
        }
        // RadioGroup reports -1 when no button in the group is checked.
        if (findViewById<RadioGroup>(ViewIds.Id.rdgGender).checkedRadioButtonId == -1) {
            AppUtils.showSnackbar(this, getString(R.string.select_gender), MessageType.WARNING)
            return
        }
        if (findViewById<TfEditText>(ViewIds.Id.edtAddress).text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_address), MessageType.WARNING)
            return
        }

        submitProfile()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed, on every back path: the icon, the system back and a
        // successful update.
        AppUtils.finishActivity(this, false)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so a language change made on another screen applies when the user
        // returns.
        if (LocaleHelper.getLanguage(this) == "ar") {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack).rotation = 90f // rotate arrow clockwise

        } else {
            findViewById<AppCompatImageView>(ViewIds.Id.imgBack).rotation = -90f // rotate arrow anti-clockwise

        }
    }
    /**
     * Casts the view to RadioButton and sets gender only when the clicked button is now checked;
     * any other view id leaves gender as it was.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.id) {
            R.id.rdbMale_Prof ->
                if (checked) {
                    gender = 1
                }
            R.id.rdbFemale_Prof ->
                if (checked) {
                    gender = 2
                }
        }
    }
}
