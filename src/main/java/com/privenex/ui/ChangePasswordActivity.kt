/*
 * Screen that lets a user send a username and a new password, checks the form locally, and submits
 * it through the service from ApiClient. The integer extra "isFrom" set by start controls two
 * things: when it is 1 the alert and message icons are hidden and leaving opens SignInActivity,
 * otherwise leaving finishes the screen. onCreate inflates the layout, picks the logo and calls
 * setupClickListeners, which wires each control to one private handler. The cancel button, the
 * back arrow and a successful submit all end in the overridden onBackPressed.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import kotlinx.android.synthetic.main.activity_change_password.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType

class ChangePasswordActivity : MainActivity() {
    /**
     * Elapsed-realtime millisecond stamp of the last accepted tap, shared by openAlerts and
     * openMessages, so a tap on either icon blocks both icons for one second.
     */
    var lastClickTime: Long = 0

    companion object {
        /**
         * A null context is ignored. The from value travels as the "isFrom" extra that onCreate
         * and onBackPressed read; the two booleans go straight to
         * AppUtils.startActivityWithFinish.
         */
        fun start(context: MainActivity?, from: Int) {
            context?.let {
                val intent = Intent(context, ChangePasswordActivity::class.java)
                intent.putExtra("isFrom", from)
                AppUtils.startActivityWithFinish(it, intent, true, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_change_password)

        // A missing extra reads as 0, so only callers that pass 1 lose the alert and message
        // icons.
        if (intent.getIntExtra("isFrom", 0) == 1) {
            noticeMessagesIcon.visibility = View.GONE
            noticeAlertsIcon.visibility = View.GONE
        }
        // An empty stored logo URL falls back to a bundled drawable chosen by AppConstants.logo;
        // any other value is loaded as an image URI.
        if (LanguageHelper.getLogoUrl(this) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                logo.setActualImageResource(R.drawable.logo)
            } else {
                logo.setActualImageResource(R.drawable.alpha_small)
            }
        } else
            logo.setImageURI(LanguageHelper.getLogoUrl(this))
        setupClickListeners()
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the arrow follows a language changed
        // while the screen was in the background: 90 degrees for "ar", -90 for every other
        // language.
        if (LocaleHelper.getLanguage(this) == "ar") {
            backArrowIcon.rotation = 90f
        } else {
            backArrowIcon.rotation = -90f
        }
    }

    private fun onBackArrowClick(view: View) {
        AppUtils.hideKeyboard(this, view)
        onBackPressed()
    }

    private fun openAlerts(view: View) {
        // One-second debounce: a tap at 5000 ms sets lastClickTime, a tap at 5600 ms (600 < 1000)
        // is dropped, and a tap at 6100 ms (1100) goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(this, view)
        AlertListsActivity.start(this)
    }

    private fun openMessages(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        AppUtils.hideKeyboard(this, view)
        MessageActivity.start(this)
    }

    private fun submitPasswordChange(view: View) {
        // Checks run in this order and stop at the first failure, so only one snackbar shows:
        // network, username, new password, confirmation, then equality.
        AppUtils.hideKeyboard(this, view)
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(
                this,
                getString(R.string.internet_connection),
                MessageType.ERROR
            )
        } else if (menuUsername.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_name), MessageType.ERROR)
        } else if (NewPassword.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_pass), MessageType.ERROR)
        } else if (ConfirmPassword.text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, getString(R.string.enter_pass), MessageType.ERROR)
        } else if (NewPassword.text.toString()
                .trim() != ConfirmPassword.text.toString().trim()
        ) {
            AppUtils.showSnackbar(
                this,
                getString(R.string.password_must_be_same),
                MessageType.ERROR
            )
        } else {
            // Both callbacks close this progress dialog before doing anything else, so it goes
            // away on every outcome.
            showProgress(this, getString(R.string.msg_please_wait))
            val apiService = ApiClient.getService(this)
            val call = apiService.changePassword(
                LanguageHelper.getToken(this),
                LanguageHelper.getClientId(this),
                menuUsername.text.toString().trim(),
                NewPassword.text.toString().trim(),
                LanguageHelper.getLanguageCodeEn(this),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            // On Android, Retrofit runs the request off the main thread and delivers these
            // callbacks on the main thread, so views and snackbars can be touched directly.
            call.enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(
                    call: Call<ApiResponse<Any>>,
                    response: Response<ApiResponse<Any>>
                ) {
                    dismissDialog()
                    // Retrofit leaves body() null for non-2xx responses and for an empty body,
                    // which gives the generic message. With a body, status 1 counts as success,
                    // and any other status shows the server message as an error.
                    if (response.body() != null) {
                        if ((response.body()?.status == 1)) {
                            AppUtils.showSnackbar(
                                this@ChangePasswordActivity,
                                response.body()?.message!!,
                                MessageType.SUCCESS
                            )
                            // Leaving through onBackPressed applies the same isFrom routing as a
                            // manual exit.
                            onBackPressed()
                        } else {
                            AppUtils.showSnackbar(
                                this@ChangePasswordActivity,
                                response.body()?.message!!,
                                MessageType.ERROR
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            this@ChangePasswordActivity,
                            getString(R.string.something_went_wrong),
                            MessageType.ERROR
                        )
                    }
                }

                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    dismissDialog()
                    // If the throwable has no message, toString gives the text "null".
                    AppUtils.showSnackbar(this@ChangePasswordActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }
            })
        }
    }

    private fun onCancelClick(view: View) {
        AppUtils.hideKeyboard(this, view)
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        AppUtils.hideKeyboard(this, view)
        onBackPressed()
    }

    private fun toggleNameVisibility(view: View) {
        AppUtils.hideKeyboard(this, view)
        // The current icon is the only record of visibility. When its constant state matches
        // ic_eye_show, the field is masked and the icon becomes ic_eye_hide; otherwise the masking
        // is removed and the icon goes back to ic_eye_show. After the transformation changes, the
        // caret is put back at the end of the text.
        if (nameEyeIcon.drawable.constantState!! == resources.getDrawable(
                R.drawable.ic_eye_show
            ).constantState
        ) {
            menuUsername.setTransformationMethod(PasswordTransformationMethod())
            nameEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_hide))
            menuUsername.setSelection(menuUsername.text!!.length)
        } else {
            menuUsername.setTransformationMethod(null)
            nameEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_show))
            menuUsername.setSelection(menuUsername.text!!.length)
        }
    }

    private fun toggleNewPasswordVisibility(view: View) {
        AppUtils.hideKeyboard(this, view)
        // Same icon-driven toggle as toggleNameVisibility, applied to the new-password field.
        if (newPasswordEyeIcon.drawable.constantState!! == resources.getDrawable(R.drawable.ic_eye_show).constantState) {
            NewPassword.setTransformationMethod(PasswordTransformationMethod())
            newPasswordEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_hide))
            NewPassword.setSelection(NewPassword.text!!.length)
        } else {
            NewPassword.setTransformationMethod(null)
            newPasswordEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_show))
            NewPassword.setSelection(NewPassword.text!!.length)
        }
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        AppUtils.hideKeyboard(this, view)
        // Same icon-driven toggle again, applied to the confirmation field.
        if (confirmPasswordEyeIcon.drawable.constantState!! == resources.getDrawable(R.drawable.ic_eye_show).constantState) {
            ConfirmPassword.setTransformationMethod(PasswordTransformationMethod())
            confirmPasswordEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_hide))
            ConfirmPassword.setSelection(ConfirmPassword.text!!.length)
        } else {
            ConfirmPassword.setTransformationMethod(null)
            confirmPasswordEyeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_show))
            ConfirmPassword.setSelection(ConfirmPassword.text!!.length)
        }
    }

    /**
     * onCreate calls this once after setContentView, because the synthetic view references need
     * the inflated layout.
     */
    fun setupClickListeners() {
        backArrowIcon.setOnClickListener { onBackArrowClick(it) }
        noticeAlertsIcon.setOnClickListener { openAlerts(it) }
        noticeMessagesIcon.setOnClickListener { openMessages(it) }
        submitButton.setOnClickListener { submitPasswordChange(it) }
        cancelButton.setOnClickListener { onCancelClick(it) }
        // Replaces the listener set on the back arrow above
        backArrowIcon.setOnClickListener { onCloseClick(it) }
        nameEyeIcon.setOnClickListener { toggleNameVisibility(it) }
        newPasswordEyeIcon.setOnClickListener { toggleNewPasswordVisibility(it) }
        confirmPasswordEyeIcon
            .setOnClickListener { toggleConfirmPasswordVisibility(it) }
    }
    /**
     * super.onBackPressed runs first. Then isFrom 1 opens SignInActivity, and any other value
     * hands off to AppUtils.finishActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getIntExtra("isFrom", 0) == 1) {
            SignInActivity.start(this)
        } else
            AppUtils.finishActivity(this, false)
    }
}
