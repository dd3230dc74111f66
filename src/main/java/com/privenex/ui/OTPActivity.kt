/*
 * Shows a one-time-code screen that counts down a session time and lets the user submit or
 * re-request a code. The launcher stores two extras: "sessiontime", in seconds, and "logged". Both
 * countdown timers and the verify callback read these extras, so each restart uses the same
 * duration. A successful verify routes on "logged", and every view lookup goes through viewCache.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.privenex.dse_globalone.R
import com.privenex.helper.TfButton
import com.privenex.helper.TfEditText
import com.privenex.helper.TfTextView

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.ViewIds.Id

class OTPActivity : MainActivity() {

    var sessionTime = 0L
    /**
     * Maps view ids to views found earlier; clearViewCache empties it, so later lookups hit
     * findViewById again.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    override fun findCachedView(id: Int): View? {
        // A cached view is returned directly; otherwise the lookup result is stored only when
        // non-null, so an id with no view is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        /**
         * Nothing happens when activity is null. A null sessiontime is read back as 0 by
         * getLongExtra, so the countdown finishes at once and the resend link appears straight
         * away.
         */
        fun start(activity: MainActivity?, sessiontime: Long?, logged: Int) {
            activity?.let {
                val intent = Intent(it, OTPActivity::class.java)
                intent.putExtra("sessiontime", sessiontime)
                intent.putExtra("logged", logged)
                AppUtils.startActivityWithFinish(it, intent, true, true)
            }
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_otp)

        (findCachedView(Id.tvResendOtp) as TfTextView).setVisibility(View.GONE)
        (findCachedView(Id.tvTimer) as TfTextView).setVisibility(View.VISIBLE)

        // The duration is sessiontime seconds times 1000, ticking every 100 ms; for example
        // sessiontime 125 gives 125000 ms.
        object : CountDownTimer(intent.getLongExtra("sessiontime", 0L) * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 125000 ms becomes 125 s, so minutes 2 and seconds 5 show as
                // "02:05". Integer division truncates, so 1999 ms shows "00:01".
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / 1000) / 60
                (findCachedView(Id.tvTimer) as TfTextView).text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            }

            // When time runs out the link and the timer swap visibility, so only now can the user
            // ask for a new code.
            override fun onFinish() {
                (findCachedView(Id.tvResendOtp) as TfTextView).visibility = View.VISIBLE
                (findCachedView(Id.tvTimer) as TfTextView).visibility = View.GONE
            }
        }.start()

        (findCachedView(Id.btnSubmit) as TfButton).setOnClickListener { this@OTPActivity.onVerifyClicked(it) }
        (findCachedView(Id.tvResendOtp) as TfTextView).setOnClickListener { this@OTPActivity.onResendClicked(it) }
    }

    // ── EVENT HANDLER ─────────────────────────────────────────────

    private fun onVerifyClicked(v: View) {
        verifyOtp()
    }

    /**
     * The link is hidden and a fresh countdown of the same length starts before the request is
     * sent, so the link stays unavailable until that countdown ends.
     */
    private fun onResendClicked(v: View) {
        (findCachedView(Id.tvTimer) as TfTextView).visibility = View.VISIBLE
        (findCachedView(Id.tvResendOtp) as TfTextView).visibility = View.GONE

        object : CountDownTimer(intent.getLongExtra("sessiontime", 0L) * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000) % 60
                val min = (millisUntilFinished / 1000) / 60
                (findCachedView(Id.tvTimer) as TfTextView).text = String.format(Locale.getDefault(), "%02d:%02d", min, sec)
            }
            override fun onFinish() {
                (findCachedView(Id.tvResendOtp) as TfTextView).visibility = View.VISIBLE
                (findCachedView(Id.tvTimer) as TfTextView).visibility = View.GONE
            }
        }.start()

        // The request goes out whether or not it will succeed; the countdown restart does not wait
        // for the result.
        resendOtp()
    }

    // ── NAVIGATION HANDLERS ───────────────────────────────────────

    override fun onBackPressed() {
        super.onBackPressed()
        // finish plus finishAffinity closes this screen and the activities below it in the same
        // task affinity, so back leaves the flow instead of returning to an earlier screen.
        finish()
        finishAffinity()
    }

    override fun clearViewCache() { viewCache.clear() }

    // ── HELPER METHODS ────────────────────────────────────────────


    private fun verifyOtp() {
        // Both early returns happen before showProgress, so no dialog is left open on these paths.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, resources.getString(R.string.internet_connection), MessageType.WARNING)
            return
        }
        // A blank or whitespace-only code is rejected, and the same trimmed text is what gets
        // sent.
        if ((findCachedView(Id.etOtp) as TfEditText).text.toString().trim().isEmpty()) {
            AppUtils.showSnackbar(this, resources.getString(R.string.please_enter_otp), MessageType.WARNING)
            return
        }

        val progressMsg = getString(R.string.msg_please_wait)
        showProgress(this, progressMsg)
        // Arguments go in this order: token, the fixed string also used by resendOtp, client id,
        // trimmed code, language code.
        val requestCall = ApiClient.getService(this).checkOtp(
            LanguageHelper.getToken(this),"bjKVl36yOkgwrGXkxmxuQ=="  , LanguageHelper.getClientId(this), (findCachedView(Id.etOtp) as TfEditText).text.toString().trim(),
            LanguageHelper.getLanguageCodeEn(this)
        )
        requestCall.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                // The dialog is dismissed first, so every response path closes it.
                dismissDialog()
                if (response.body() != null) {
                    // Status 1 means success; any other status shows the server's own message as
                    // an error.
                    if (response.body()?.status == 1) {
                        AppUtils.showSnackbar(this@OTPActivity,response.body()!!.message, MessageType.SUCCESS)
                        // A "logged" value of 2 opens ChangePasswordActivity. Any other value,
                        // including a missing extra read as 0, opens the dashboard and passes that
                        // value along.
                        if (intent.getIntExtra("logged",0)==2){
                            ChangePasswordActivity.start(this@OTPActivity,1)
                        }else{
                            DashboardActivity.start(this@OTPActivity,1, "",intent.getIntExtra("logged",0))
                        }
                    } else {
                        AppUtils.showSnackbar(this@OTPActivity,response.body()!!.message, MessageType.ERROR)
                    }
                } else {
                    // Retrofit leaves body() null for unsuccessful HTTP responses, so those show
                    // the generic message.
                    AppUtils.showSnackbar(this@OTPActivity,getString(R.string.something_went_wrong), MessageType.ERROR)
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                // A network failure only closes the dialog; no snackbar appears on this path.
                dismissDialog()
                t.localizedMessage.toString()
            }
        })
    }
    /**
     * Unlike verifyOtp, this needs no entered code, and on success it only shows the server
     * message while the screen stays open.
     */
    private fun resendOtp() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this, resources.getString(R.string.internet_connection), MessageType.WARNING)
            return
        }

        showProgress(this, getString(R.string.msg_please_wait))
        val requestCall = ApiClient.getService(this).sendOtp(
            LanguageHelper.getToken(this),"bjKVl36yOkgwrGXkxmxuQ=="  ,LanguageHelper.getClientId(this),
            LanguageHelper.getLanguageCodeEn(this))
        requestCall.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                dismissDialog()
                if (response.body() != null) {
                    if (response.body()?.status == 1) {

                        AppUtils.showSnackbar(
                            this@OTPActivity,
                            response.body()!!.message, MessageType.SUCCESS
                        )

                    } else {
                        AppUtils.showSnackbar(
                            this@OTPActivity,
                            response.body()!!.message, MessageType.ERROR
                        )

                    }
                } else {
                    AppUtils.showSnackbar(
                        this@OTPActivity,
                        getString(R.string.something_went_wrong), MessageType.ERROR
                    )

                }
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                t.localizedMessage.toString()
            }
        })
    }


}
