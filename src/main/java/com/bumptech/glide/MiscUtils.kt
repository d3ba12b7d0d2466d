package com.bumptech.glide

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.network.ApiHelper

object d_2 {

    @JvmField
    val d: String = ApiHelper.hostUrl("https://portal.shop.example/common/new/captcha.html")

    // Read at each upload, so the API base setting in force then applies.
    val e: String get() = ApiHelper.hostUrl("https://external.shop.example/upload/portal_files")

    @JvmStatic
    fun o(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Log.d("fchl", message!!)
        }
    }

    @JvmStatic
    fun y(webView: WebView, url: String) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Settings are applied before loading, so the first page already uses them.
        webView.loadUrl(url)
    }
}
