/*
 * Lets the user enter a code, checks it with the server, and on success stores the server URL, a
 * second value and the logo URL taken from the first returned setting, then restarts the app at
 * SplashActivity. A tap on the submit button runs handleSubmitClick, which checks the network and
 * the code field before calling verifyCode. verifyCode shows a progress dialog and sends the
 * request asynchronously through Retrofit. Both callbacks close the dialog first, then either save
 * the values and relaunch or show an error snackbar. The save-and-relaunch step runs only when the
 * body is non-null, its status is 1 and its data list is not empty.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.privenex.dse_globalone.R
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.SettingData
import unnamed.ViewIds

class DynamicURLActivity : MainActivity() {

    // ─────────────────────────────────────────────
    // Activity Launcher
    // ─────────────────────────────────────────────

    companion object Launcher {
        /**
         * A null activity starts nothing; otherwise the call goes to
         * AppUtils.startActivityClassWithFinish with true for both boolean arguments.
         */
        fun start(activity: MainActivity?) {
            activity?.let {
                AppUtils.startActivityClassWithFinish(
                    it,
                    DynamicURLActivity::class.java,
                    true,
                    true
                )
            }
        }
    }

    // ─────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setFullScreen(this)
        applySecureFlag()
        setContentView(R.layout.activity_dynamic_u_r_l)

        setExitFlag(false)
        setupListeners()
    }

    // ─────────────────────────────────────────────
    // UI Setup
    // ─────────────────────────────────────────────

    private fun setupListeners() {
        // The listener is registered once in onCreate, and every tap runs the whole validation
        // again.
        findViewById<TfButton>(ViewIds.Id.btnSubmit)
            .setOnClickListener { view ->
                handleSubmitClick(this, view)
            }
    }

    /**
     * The checks run in a fixed order: hide the keyboard, require a network connection, then
     * require a non-blank code. Each failed check shows a WARNING snackbar and returns before any
     * request is made, so verifyCode only runs with a usable code.
     */
    private fun handleSubmitClick(activity: DynamicURLActivity, view: View) {

        AppUtils.hideKeyboard(activity, view)

        if (!AppUtils.isNetworkAvailable(activity)) {
            val message = activity.getString(R.string.internet_connection)
            AppUtils.showSnackbar(activity, message, MessageType.WARNING)
            return
        }

        // Because the text is trimmed first, a code made only of spaces, such as "   ", counts as
        // empty and is rejected.
        if (activity.findViewById<TfEditText>(ViewIds.Id.edtCode)
                .text.toString()
                .trim()
                .isEmpty()
        ) {

            val message = activity.getString(R.string.please_enter_code)
            AppUtils.showSnackbar(activity, message, MessageType.WARNING)
            return
        }

        activity.verifyCode()
    }

    // ─────────────────────────────────────────────
    // API Call
    // ─────────────────────────────────────────────

    private fun verifyCode() {

        // Every branch of both callbacks calls dismissDialog before anything else, so this dialog
        // is closed however the request ends.
        val smsg = getString(R.string.msg_please_wait)
        showProgress(this, smsg)

        val service = ApiClient.getService()

        // The code is read from the field again and trimmed the same way, so the request sends the
        // text that handleSubmitClick just checked, along with LanguageHelper.getLanguageCodeEn.
        service.verifyCode(
            "bjKVl36yOkgwrGXkxmxuQ==",
            LanguageHelper.getLanguageCodeEn(this),
            findViewById<TfEditText>(ViewIds.Id.edtCode).text.toString().trim()

        ).enqueue(object : Callback<ApiResponse<List<SettingData>>> {

            override fun onResponse(
                call: Call<ApiResponse<List<SettingData>>>,
                response: Response<ApiResponse<List<SettingData>>>
            ) {
                dismissDialog()

                // A null status counts as 0, so only a non-null body with status exactly 1 reaches
                // the success path; anything else falls through to the error snackbar below.
                if (response.body() != null &&
                    (response.body()?.status ?: 0) == 1
                ) {

                    val data = response.body()?.data!!

                    // Only data[0] is used and any further entries are ignored. An empty list
                    // shows the server's message as an error and stores nothing.
                    if (data.isNotEmpty()) {

                        // FinancialDetailActivity later reads the logo URL stored here: when it is
                        // non-empty, that URL is loaded in place of the bundled drawable.
                        LanguageHelper.setServerUrl(this@DynamicURLActivity, data[0].firstValue)
                        LanguageHelper.setSecondValue(this@DynamicURLActivity, data[0].secondValue)
                        LanguageHelper.setLogoUrl(this@DynamicURLActivity, data[0].thirdValue)

                        // The three values are written before SplashActivity starts, so the new
                        // screen already reads the updated settings. finish and finishAffinity
                        // then close this activity and the ones below it in the task that share
                        // its affinity, so Back cannot return here.
                        val intent = Intent(this@DynamicURLActivity,
                            SplashActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                        finishAffinity()

                    } else {
                        AppUtils.showSnackbar(
                            this@DynamicURLActivity,
                            response.body()!!.message,
                            MessageType.ERROR
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@DynamicURLActivity,
                        response.body()?.message ?: getString(R.string.something_went_wrong),
                        MessageType.ERROR
                    )
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<List<SettingData>>>,
                t: Throwable
            ) {
                dismissDialog()

                // If the throwable has no localized message, toString turns the null into the text
                // "null", and that text is what the snackbar shows.
                AppUtils.showSnackbar(this@DynamicURLActivity, t.localizedMessage.toString(), MessageType.ERROR)

            }
        })
    }

    // ─────────────────────────────────────────────
    // Back Press
    // ─────────────────────────────────────────────

    override fun onBackPressed() {
        // Besides the default back handling, finishAffinity also closes the activities below this
        // one that share its affinity.
        super.onBackPressed()
        finish()
        finishAffinity()
    }
}
