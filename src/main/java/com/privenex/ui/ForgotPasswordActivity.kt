/*
 * Collects a name and a mobile number, checks them locally, and sends a password-reset request
 * through the shared API service. onCreate wires the country picker and the submit button. The
 * picker keeps countryCode current so that handleSubmit can put it in front of the typed number.
 * The request runs asynchronously, and its callback closes the progress dialog opened before the
 * call. On status 1 the callback shows the server message and leaves the screen; otherwise it
 * shows that message or a generic error.
 */
package com.privenex.ui

import android.os.Bundle
import android.view.View
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import kotlinx.android.synthetic.main.activity_forgot_password.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType

class ForgotPasswordActivity : MainActivity() {

    /**
     * Phone country prefix without a plus sign. setupCountryPicker sets it and handleSubmit reads
     * it when building the request.
     */
    var countryCode = ""

    companion object {
        /**
         * Does nothing when activity is null. Otherwise it opens this screen without finishing the
         * caller, so going back returns to it.
         */
        fun start(activity: MainActivity?) {
            if (activity != null) {
                AppUtils.startActivityClassWithFinish(
                    activity,
                    ForgotPasswordActivity::class.java,
                    true,
                    finish = false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setFullScreen(this)
        applySecureFlag()
        setContentView(R.layout.activity_forgot_password)
        setExitFlag(false)

        setupCountryPicker()
        setupSubmitButton()
    }

    /**
     * finishActivity runs after the default back handling. The success path of the request also
     * leaves the screen through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this, reverse = false)
    }

    fun setupCountryPicker() {
        // The listener fires only when the picker changes, so this default is what an untouched
        // picker sends. Example: the default plus "791234567" gives "962791234567".
        countryCode = "962" // Default
        country_code_picker.setOnCountryChangeListener { country -> countryCode = country!!.phoneCode }

        // An empty stored logo URL selects one of two bundled drawables according to
        // AppConstants.logo. Any other value is loaded as an image URI.
        if (LanguageHelper.getLogoUrl(this) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                logo.setActualImageResource(R.drawable.logo)
            } else {
                logo.setActualImageResource(R.drawable.alpha_big)
            }
        } else {
            logo.setImageURI(LanguageHelper.getLogoUrl(this))
        }
    }

    fun setupSubmitButton() {
        btn_submit.setOnClickListener {
            handleSubmit(it)
        }
    }

    private fun handleSubmit(view: View) {
        AppUtils.hideKeyboard(this, view)

        // Checks run in this order and stop at the first failure: network, name, empty mobile,
        // then mobile length. Length is counted after trimming, so "12345678" (8 characters) is
        // rejected.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, getString(R.string.internet_connection), MessageType.WARNING)
            return
        }

        if (et_name.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_name), MessageType.WARNING)
            return
        }

        if (etMobile.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_mobile_no), MessageType.WARNING)
            return
        }

        if (etMobile.text.toString().trim().length < 9) {
            AppUtils.showSnackbar(this, getString(R.string.enter_valid_mobile_no), MessageType.WARNING)
            return
        }

        val message = getString(R.string.msg_please_wait)
        // Both callbacks dismiss this dialog, so every path that reaches the request closes it.
        showProgress(this, message)

        // The prefix and the trimmed number are joined with no separator.
        val phone = countryCode + etMobile.text.toString().trim()

        val call = ApiClient.getService(this).forgotPassword(
            LanguageHelper.getToken(this),
            et_name.text.toString().trim(),
            ("" + phone).trim(),
            LanguageHelper.getLanguageCodeEn(this),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        call.enqueue(object : Callback<ApiResponse<Any>> {

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@ForgotPasswordActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }

            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                dismissDialog()
                // Retrofit leaves the body null for non-2xx responses or an empty body, which
                // leads to the generic error.
                val result = response.body()
                if (result != null) {
                    if (result.status == 1) {
                        AppUtils.showSnackbar(
                            this@ForgotPasswordActivity,
                            result.message,
                            MessageType.SUCCESS
                        )
                        // Success leaves through the same back path, so finishActivity runs here
                        // too.
                        onBackPressed()
                    } else {
                        AppUtils.showSnackbar(this@ForgotPasswordActivity, result.message, MessageType.ERROR)
                    }
                } else {
                    AppUtils.showSnackbar(this@ForgotPasswordActivity, getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }
        })
    }
}
