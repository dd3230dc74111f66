/*
 * Displays a web page whose address comes from a server call, along with a logo, a back button and
 * buttons that open the messages and alert-list screens. onCreate sets the layout and then calls
 * setupViews, which sets the logo and a first WebView configuration and then calls fetchContent;
 * the click listeners are attached after that. fetchContent shows a progress dialog, which is
 * closed by the request callback on any error branch, or otherwise by the WebView client once the
 * loaded page finishes or a link is followed. The two navigation buttons share lastClickTime as a
 * one-second debounce.
 */
package com.privenex.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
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
import unnamed.AppUtils
import unnamed.CancelOrderResponse
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType

class VerticalTickerActivity : MainActivity() {

    companion object {
        /**
         * Does nothing when from is null; finish = false keeps the caller on the back stack.
         */
        fun start(from: MainActivity?) {

            from?.apply {
                AppUtils.startActivityClassWithFinish(
                        baseActivity = this,
                        cls = VerticalTickerActivity::class.java,
                        reverse = true,
                        finish = false
                )
            }
        }
    }

    /**
     * Opens the alert lists screen if the shared click debounce allows it, hiding the keyboard for
     * the tapped view first.
     */
    private fun openAlertLists(activity: VerticalTickerActivity, v:View) {
        activity.apply {
            // Ignore clicks within one second of the previous one
            if(SystemClock.elapsedRealtime() - lastClickTime  < 1000) return
            // Stored only when a click is accepted, so a burst of taps is measured from the first
            // accepted one; for example, if a tap is accepted at 5000 ms, taps at 5600 and 5900
            // are dropped and one at 6100 passes.
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@apply, v)

            AlertListsActivity.start(this)


        }
    }

    /**
     * Shares lastClickTime with openAlertLists, so tapping messages within a second of opening
     * alert lists is ignored too.
     */
    private fun openMessages(activity: VerticalTickerActivity, v:View) {
        activity.apply {
            // Ignore clicks within one second of the previous one
            if(SystemClock.elapsedRealtime() - lastClickTime  < 1000) return
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@apply, v)

            MessageActivity.start(this)


        }
    }

    /**
     * Goes through onBackPressed, so the finishActivity call there also runs for the on-screen
     * back button.
     */
    private fun onBackClick(activity: VerticalTickerActivity, v:View) {
        activity.apply {

            onBackPressed()
        }
    }

    /**
     * Without a network it only shows a warning and never shows the progress dialog, so there is
     * nothing to dismiss on that path.
     */
    fun fetchContent(){
        if (!AppUtils.isNetworkAvailable(context = this)) {
            AppUtils.showSnackbar(
                    context = this,
                    msg = resources.getString(R.string.internet_connection),
                    level = MessageType.WARNING)
        } else {
            // Shown before the asynchronous call; every path below must end by dismissing it,
            // either directly or through the WebView client after the page loads.
            showProgress(
                    ctx = this,
                    message = this.getString(R.string.msg_please_wait)
            )


            val request = ApiClient.getService(this)
            val langCode = LanguageHelper.getLanguageCodeEn(this)
            // The call is enqueued, so these callbacks run later; the language code comes from
            // LanguageHelper.getLanguageCodeEn, and the second argument is a fixed string passed
            // unchanged.
            request.getUrlVerticalTicker(langCode,"bjKVl36yOkgwrGXkxmxuQ==").enqueue(object : Callback<CancelOrderResponse> {
                override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@VerticalTickerActivity, msg = t.localizedMessage.toString(), level = MessageType.ERROR)
                }

                override fun onResponse(call: Call<CancelOrderResponse>, response: Response<CancelOrderResponse>) {
                    // Three outcomes end with dismissal and a snackbar: no body, a status other
                    // than 1, or an empty url; only status 1 with a non-empty url loads the page.
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            if (!response.body()!!.url.equals("")) {
                                // Reconfigures the same WebView set up in setupViews, so its
                                // JavaScript and DOM storage settings stay on, while its client is
                                // replaced by PageWebViewClient, which dismisses the dialog when
                                // this page finishes.
                                findViewById<WebView>(R.id.webView).run {
                                    // An initial scale of 1 percent, together with overview mode
                                    // and a wide viewport, makes the page start zoomed out to fit
                                    // its width.
                                    setInitialScale(1)
                                    settings.setLoadWithOverviewMode(true)
                                    settings.setUseWideViewPort(true)
                                    settings.pluginState = WebSettings.PluginState.ON
                                    webViewClient = PageWebViewClient(this@VerticalTickerActivity)
                                    loadUrl(response.body()?.url!!)
                                }
                            } else {
                                dismissDialog()
                                AppUtils.showSnackbar(this@VerticalTickerActivity, msg = response.body()?.message!!, level = MessageType.ERROR)
                            }
                        } else {
                            dismissDialog()
                            AppUtils.showSnackbar(this@VerticalTickerActivity, msg = response.body()?.message!!, level = MessageType.ERROR)
                        }
                    } else {
                        dismissDialog()
                        // A missing body, as Retrofit gives for a non-2xx response, falls back to
                        // the generic error string.
                        AppUtils.showSnackbar(this@VerticalTickerActivity, msg = this@VerticalTickerActivity.getString(R.string.something_went_wrong), level = MessageType.ERROR)
                    }
                }
            })


        }
    }

    fun setupViews(){

        // An empty logo URL selects a bundled drawable based on AppConstants.logo; otherwise the
        // image is loaded from the URL.
        if (LanguageHelper.getLogoUrl(this@VerticalTickerActivity) == "") {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(R.id.logoImage).setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(R.id.logoImage).setActualImageResource(R.drawable.alpha_small)
            }
        } else {
            findViewById<SimpleDraweeView>(R.id.logoImage).setImageURI(LanguageHelper.getLogoUrl(this@VerticalTickerActivity))
        }

        findViewById<AppCompatImageView>(R.id.backButton).apply {
            visibility = View.VISIBLE
        }
        // First configuration, made before any URL is known; it enables JavaScript and DOM
        // storage, and its anonymous client behaves like PageWebViewClient.
        findViewById<WebView>(R.id.webView).run {
            setInitialScale(1)
            settings.domStorageEnabled = true
            settings.setLoadWithOverviewMode(true)
            settings.setUseWideViewPort(true)
            settings.javaScriptEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    dismissDialog()
                }
                // Dismisses the dialog and loads the link in this same WebView instead of handing
                // it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    dismissDialog()
                    view.loadUrl(url)
                    return false
                }
            }
        }
        // Called last, so the request starts only after the WebView has its settings and client.
        fetchContent()
    }

    /**
     * super.onBackPressed runs before AppUtils.finishActivity with reverse = false, the opposite
     * of the reverse = true passed in start.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(
                baseActivity = this,
                reverse = false
        )
    }

    /**
     * Elapsed-realtime timestamp in milliseconds of the last accepted navigation click; starting
     * at 0 lets the first click through once the device has been up for more than a second.
     */
    var lastClickTime = 0L
    /**
     * The lambdas capture this activity, and all three buttons are looked up in
     * activity_vertical_ticker, so this must run after setContentView.
     */
    private fun setClickListeners(activity: VerticalTickerActivity) {
        activity.apply {

            findViewById<AppCompatImageView>(R.id.messagesButton).setOnClickListener { v -> openMessages(this, v) }
            findViewById<AppCompatImageView>(R.id.alertListsButton).setOnClickListener { v -> openAlertLists(this, v) }
            findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener { v -> onBackClick(this, v) }
        }
    }

    /**
     * Public no-argument form that passes this activity to the private overload.
     */
    fun setClickListeners() {

        setClickListeners(this)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            applySecureFlag()
            setContentView(R.layout.activity_vertical_ticker)


        // setupViews must follow setContentView because it looks up views in this layout and
        // starts the network request.
        setupViews()
        setClickListeners()
    }

    /**
     * Rotation is reapplied on every resume, so a language change made on another screen takes
     * effect on return; "ar" gets 90 degrees and every other language gets -90.
     */
    override fun onResume() {
        super.onResume()
        if (LocaleHelper.getLanguage(context = this) == "ar") {
            findViewById<AppCompatImageView>(R.id.backButton).apply {
                rotation = 90.0f
            }
        } else {
            findViewById<AppCompatImageView>(R.id.backButton).apply {
                rotation = -90.0f
            }
        }
    }
}
