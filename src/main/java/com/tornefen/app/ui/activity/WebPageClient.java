/*
 * WebViewClient whose page-finished hook defers to the base class. The index selects a switch
 * branch, but every branch does the same thing, so the behavior does not depend on it.
 */
package com.tornefen.app.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页WebViewActivity加载设置
 *
 */
public final class WebPageClient extends WebViewClient {

    public final int index;

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.index) {
            case 0:
                super.onPageFinished(webView, url);
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    public WebPageClient(int index) {
        this.index = index;
    }

}
