/*
 * Drives the web page activity's progress bar and toolbar title from WebView loading callbacks.
 */
package com.tornefen.app.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import views.ViewExtKt;

/**
 * 网页WebViewActivity的进度条与标题设置
 *
 */
public final class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // At 100 the bar is hidden. Any lower value shows it and sets its progress, so 40 shows
        // the bar at 40.
        if (progress == 100) {
            ViewExtKt.gone(activity.getBinding().tornefenWebViewPb);
        } else {
            ViewExtKt.visible(activity.getBinding().tornefenWebViewPb);
            activity.getBinding().tornefenWebViewPb.setProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Null titles are skipped, so the previous toolbar title stays.
        if (title != null) {
            activity.getToolbar().setCenterTitle(title);
        }
    }

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

}
