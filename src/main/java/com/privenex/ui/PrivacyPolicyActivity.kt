/*
 * Shows a privacy policy page whose URL comes from a server call, inside a WebView, and offers a
 * Continue button to sign-in. onCreate runs setupContinueButton, which reads the "isFrom" extra,
 * sets the button's visibility and then calls loadPolicy. The progress dialog opened by loadPolicy
 * is closed either by the response callback or by the WebView's page-finished event. The same
 * "isFrom" value later decides whether back also calls AppUtils.finishActivity.
 */
package com.privenex.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatButton

import com.privenex.dse_globalone.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.LanguageHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.PrivacyPolicy
import unnamed.ViewIds.Id

class PrivacyPolicyActivity : MainActivity() {

    companion object {
        /**
         * An isFrom of "1" shows Continue and "2" adds extra back handling; any other value gets
         * neither.
         */
        fun start(activity: MainActivity?, isFrom: String) {
            activity?.let {
                val intent = Intent(it, PrivacyPolicyActivity::class.java)
                intent.putExtra("isFrom", isFrom)
                AppUtils.startActivityWithFinish(it, intent, true, false)
            }
        }
    }

    /**
     * Maps view ids to views found earlier; clearViewCache empties it.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Set from the extra in setupContinueButton and read again by onBackPressed.
     */
    private var isFrom: String? = null

    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * With no network only a warning appears; the dialog is never shown, so nothing needs
     * dismissing.
     */
    private fun loadPolicy() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(this,
                resources.getString(R.string.internet_connection), MessageType.WARNING)
        } else {
            val progressMsg = getString(R.string.msg_please_wait)
            showProgress(this, progressMsg)
            // Unlike the OTP calls, this request sends no token or client id, only the fixed
            // string and the language code.
            ApiClient.getService(this).getPrivacyPolicy(

                "bjKVl36yOkgwrGXkxmxuQ==", LanguageHelper.getLanguageCodeEn(this)
            ).enqueue(object : Callback<ApiResponse<PrivacyPolicy>> {
                // On success with a url the progress dialog stays up until onPageFinished fires.
                // The other response paths dismiss it straight away.
                override fun onResponse(call: Call<ApiResponse<PrivacyPolicy>>, response: Response<ApiResponse<PrivacyPolicy>>) {

                    if (response.body() != null) {
                        // The WebView is set up only on status 1. Initial scale 1 together with
                        // overview mode and a wide viewport fits the page to the view width, and
                        // the default font size comes from a dimension resource converted to
                        // pixels.
                        if (response.body()?.status == 1) {
                            (findCachedView(Id.webViewPrivacy) as WebView).setInitialScale(1)
                            (findCachedView(Id.webViewPrivacy) as WebView).overScrollMode= WebView.OVER_SCROLL_NEVER
                            (findCachedView(Id.webViewPrivacy) as WebView).settings.defaultFontSize=resources.getDimension(R.dimen.margin_8).toInt()
                            (findCachedView(Id.webViewPrivacy) as WebView).settings.loadWithOverviewMode = true
                            (findCachedView(Id.webViewPrivacy) as WebView).settings.useWideViewPort = true
                            (findCachedView(Id.webViewPrivacy) as WebView).settings.domStorageEnabled = true
                            (findCachedView(Id.webViewPrivacy) as WebView).settings.pluginState=WebSettings.PluginState.ON

                            (findCachedView(Id.webViewPrivacy) as WebView).webViewClient = object : WebViewClient() {

                                // This is where the dialog left open by onResponse is closed once
                                // the page has loaded.
                                override fun onPageFinished(view: WebView, url: String) {
                                    dismissDialog()
                                }

                                // Followed links load inside this same WebView instead of opening
                                // another app.
                                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                    view.loadUrl(url)
                                    return false
                                }
                            }
                            // If data or its url is null or empty, the dialog closes at once and
                            // the WebView stays blank.
                            if (!response.body()?.data?.url.isNullOrEmpty()) {
                                (findCachedView(Id.webViewPrivacy) as WebView).loadUrl(response.body()?.data!!.url!!)
                            } else {
                                dismissDialog()
                            }


                        } else {
                            dismissDialog()
                        }
                    } else {
                        dismissDialog()
                    }
                }

                // A failure only closes the dialog, with no message to the user.
                override fun onFailure(call: Call<ApiResponse<PrivacyPolicy>>, t: Throwable) {
                    dismissDialog()
                }
            })
        }
    }

    /**
     * The secure flag is applied before the layout is set, and bindClickListeners runs after the
     * load has already started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_privacy_policy)
        setupContinueButton()
        bindClickListeners()
    }

    // ── EVENT HANDLER ─────────────────────────────────────────────
    private fun onContinueClicked(v: View) {
        // Opens sign-in, then closes this screen and the activities below it in the same affinity,
        // so back cannot return here.
        SignInActivity.start(this)
        finish()
        finishAffinity()
    }

    // ── NAVIGATION HANDLERS ───────────────────────────────────────
    private fun bindClickListeners() {
        (findCachedView(Id.btnContinue) as AppCompatButton).setOnClickListener { this@PrivacyPolicyActivity.onContinueClicked(it) }
    }

    override fun clearViewCache() { viewCache.clear() }

    // ── HELPER METHODS ────────────────────────────────────────────
    private fun setupContinueButton() {
        isFrom = intent.getStringExtra("isFrom")
        // Only exactly "1" shows the button; null or any other value hides it.
        if (isFrom == "1") {
            (findCachedView(Id.btnContinue) as AppCompatButton).visibility = View.VISIBLE
        } else {
            (findCachedView(Id.btnContinue) as AppCompatButton).visibility = View.GONE
        }
        // The load starts only after the button's visibility has been decided.
        loadPolicy()
    }

    override fun onBackPressed() {
        // Default back handling always runs first; "2" additionally hands off to
        // AppUtils.finishActivity with false.
        super.onBackPressed()
        if (isFrom == "2") {
            AppUtils.finishActivity(this,false)
        }
    }
}
