/*
 * Closes the hosting activity's dialog when a page finishes loading or a link is followed, loading
 * links in the same view.
 */
package com.privenex.ui

import android.webkit.WebView
import android.webkit.WebViewClient

class PageWebViewClient constructor(val activity: VerticalTickerActivity): WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        activity.dismissDialog()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        activity.dismissDialog()
        view.loadUrl(url)
        return false
    }
}
