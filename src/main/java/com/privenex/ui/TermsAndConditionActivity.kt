/*
 * Shows the terms and conditions page fetched from the server. onCreate sets the layout and then
 * calls setupLogo, which ends by calling loadTermsContent. That method requests the terms URL and
 * loads it into the WebView. A progress dialog opens before the request and closes on failure or a
 * non-success status. On success it closes only when TermsWebViewClient reports the page finished.
 * onResume turns the back arrow to match the current language.
 */
package com.privenex.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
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
import unnamed.TermsAndConditions
import unnamed.ViewIds

class TermsAndConditionActivity : MainActivity() {

    companion object {
        /**
         * A null context makes this a silent no-op.
         */
        fun start(context: MainActivity?) {
            if (context != null)
                AppUtils.startActivityClassWithFinish(
                    baseActivity = context,
                    cls = TermsAndConditionActivity::class.java,
                    finish = true,
                    reverse = false,
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applySecureFlag()
        setContentView(R.layout.activity_terms_and_condition)

        // setupLogo also starts the terms request, so it must come after setContentView, which
        // creates the views the callbacks look up.
        setupLogo()
        setupBackButton()

    }

    override fun onResume() {
        super.onResume()
        // "ar" turns the arrow 90 degrees and every other language turns it -90. This runs on each
        // resume, so a language change takes effect on return.
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            findViewById<AppCompatImageView>(ViewIds.backButton).rotation = 90f
        } else {
            findViewById<AppCompatImageView>(ViewIds.backButton).rotation = -90f
        }
    }
    fun loadTermsContent() {
        AppUtils.let { utils ->

            if (!utils.isNetworkAvailable(this)) {
                utils.showSnackbar(
                    this,
                    resources.getString(R.string.internet_connection),
                    MessageType.WARNING
                )
                // When offline, no dialog is opened and nothing retries.
                return
            }

            val message = getString(R.string.msg_please_wait)
            // The dialog stays open until a failure, a non-success status, or
            // TermsWebViewClient.onPageFinished closes it.
            showProgress(this, message)

            val api = ApiClient.getService(this)
            val languageCode = LanguageHelper.getLanguageCodeEn(this)
            val clientId = LanguageHelper.getClientId(this)
            api.getTermsAndConditions("bjKVl36yOkgwrGXkxmxuQ==", languageCode,clientId)
                .enqueue(object : Callback<ApiResponse<TermsAndConditions>> {

                    override fun onFailure(call: Call<ApiResponse<TermsAndConditions>>, t: Throwable) {
                        // Only closes the dialog; no error is shown to the user.
                        dismissDialog()
                        t.localizedMessage.toString()
                    }

                    override fun onResponse(
                        call: Call<ApiResponse<TermsAndConditions>>,
                        response: Response<ApiResponse<TermsAndConditions>>
                    ) {
                        // On success the dialog is left open here and closed only after the page
                        // has loaded.
                        if (response.body() != null && (response.body()?.status == 1)) {


                            // A 1 percent initial scale, together with overview mode and a wide
                            // viewport, makes the page open zoomed out to its full width.
                            findViewById<WebView>(ViewIds.web_view).setInitialScale(1)
                            // The dimension comes back in pixels as a Float and is cut down to an
                            // Int for the font size setting.
                            findViewById<WebView>(ViewIds.web_view).getSettings().setDefaultFontSize(
                                resources.getDimension(
                                    R.dimen.margin_5
                                ).toInt()
                            )
                            findViewById<WebView>(ViewIds.web_view).getSettings()
                                .setLoadWithOverviewMode(true)
                            findViewById<WebView>(ViewIds.web_view).getSettings()
                                .setUseWideViewPort(true)
                            findViewById<WebView>(ViewIds.web_view).getSettings()
                                .setPluginState(WebSettings.PluginState.ON)
                            findViewById<WebView>(ViewIds.web_view).webViewClient =
                                TermsWebViewClient(this@TermsAndConditionActivity)
                            findViewById<WebView>(ViewIds.web_view)
                                .loadUrl(response.body()?.data!!.url!!)

                        } else {
                            dismissDialog()
                        }

                    }
                })


        }

    }

    /**
     * Holds the activity so a finished page load can close its dialog.
     */
    class TermsWebViewClient(private val activity: TermsAndConditionActivity) : WebViewClient() {

        // Open links inside this WebView
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            // Loads the clicked link in this same WebView, so navigation never leaves the screen.
            view.loadUrl(url)
            return false
        }


        // Page loading finished
        override fun onPageFinished(view: WebView, url: String) {
            // Runs for every page that finishes, including pages reached through links, and closes
            // the dialog each time.
            activity.dismissDialog()
        }

    }

    fun setupBackButton() {
        // The arrow goes through the same override as the system back action, so both leave the
        // screen the same way.
        findViewById<AppCompatImageView>(ViewIds.backButton).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(baseActivity = this@TermsAndConditionActivity, reverse = false)
    }


    private fun setupLogo() {

        // An empty logo URL picks a bundled drawable chosen by AppConstants.logo. Otherwise
        // SimpleDraweeView loads the URL.
        if (LanguageHelper.getLogoUrl(this).equals("")) {
            if (AppConstants.logo == AppConstants.staticLogo.manaf)
                findViewById<SimpleDraweeView>(ViewIds.termsLogo).setActualImageResource(R.drawable.logo)
            else {
                findViewById<SimpleDraweeView>(ViewIds.termsLogo).setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(ViewIds.termsLogo).setImageURI(LanguageHelper.getLogoUrl(this))
        }
        // Reached only from onCreate, so the terms are fetched once per creation and not again on
        // resume.
        loadTermsContent()

    }


}
