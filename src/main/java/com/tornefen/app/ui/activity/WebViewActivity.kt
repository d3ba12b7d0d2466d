/*
 * Shows one web page: initView takes the URL from the "loadPage" extra, attaches the page and
 * chrome clients, enables JavaScript and sets zoom and viewport behaviour, and only then loads the
 * URL, so clients and settings already apply to that first load.
 */
package com.tornefen.app.ui.activity

import android.view.View
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityTornefenWebBinding
import com.tornefen.app.ui.viewmodel.ListViewModel
import toolbarext.setupToolbar

class WebViewActivity : BaseActivity<ListViewModel, ActivityTornefenWebBinding>() {

    var pageUrl = ""
    val webViewClient = WebPageClient(0)
    val webChromeClient = WebViewChromeClient(this)

    override fun initView() {
        toolbar.setupToolbar("") {
            finish()
        }
        intent?.let {
            it.getStringExtra("loadPage")?.let { url ->
                pageUrl = url
            }
        }
        binding.tornefenWebView.webViewClient = webViewClient
        binding.tornefenWebView.webChromeClient = webChromeClient

        binding.tornefenWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        val settings = binding.tornefenWebView.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.setSupportZoom(false)
        settings.builtInZoomControls = true //设置内置的缩放控件
        settings.displayZoomControls = false //隐藏原生的缩放控件
        // With loadWithOverviewMode, a wide viewport lays the page out at its own width and then
        // zooms out until it fits the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true //自适应屏F幕
        binding.tornefenWebView.loadUrl(pageUrl)
    }



}
