package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ProductWebData;
import com.tornefen.app.ui.activity.WebPageClient;

import java.io.StringReader;
import java.util.Iterator;

import org.jsoup.select.Elements;

import common.CoroutineUtils;
import dom.HtmlNode;
import dom.NodeAttributes;
import selector.SelectorEvaluator;
import selector.SelectorParser;

public final class ProductDescAdapter extends BaseSingleItemAdapter<ProductWebData, QuickViewHolder> {

    public final WebPageClient webViewClient = new WebPageClient(1);

    public ProductDescAdapter() {
        super(0);
    }

    @Override
    public QuickViewHolder p(ViewGroup parent, int viewType, Context context) {
        return new QuickViewHolder(R.layout.activity_product_desc_view, parent);
    }

    @Override
    public void s(QuickViewHolder holder, ProductWebData productWebData) {
        WebView webView = (WebView) holder.a(R.id.tornefen_product_desc_wv);
        if(productWebData == null) {
            return;
        }
        webView.setWebViewClient(webViewClient);


        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(14);
        webSettings.setLoadWithOverviewMode(true);
        String html = productWebData.getDetail();
        String content = "";
        if (!TextUtils.isEmpty(html)) {
            content = "<!DOCTYPE html><html><meta name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no\" /> <Style>body,ul,ol,li,p,h1,h2,h3,h4,h5,h6,form,fieldset,img,div{margin:0;padding:0;border:0;font-size: 1.0rem;word-wrap:break-word;background-color:#F5F5F5}p,form,table,tr,td{margin:0;padding:0;}select,input,img,select{vertical-align:middle;}ul{list-style-type:none;margin:0;padding:0;}img{vertical-align:bottom;-ms-interpolation-mode:bicubic;}</style><body>" + this.getNewContent(html) + "</body></html>";
        }
        webView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
    }

    private String getNewContent(String htmltext) {
        if(TextUtils.isEmpty(htmltext)) {
            return "";
        }
        htmltext = htmltext.replace("\r", "");
        htmltext = htmltext.replace("\t", "");
        htmltext= htmltext.replace("\n", "");
        org.jsoup.parser.a_2 parser = new org.jsoup.parser.a_2();
        parser.c(new StringReader(htmltext), "", new com.bumptech.glide.i_2(parser));
        parser.i();
        org.jsoup.nodes.b document = parser.d;
        org.jsoup.select.Elements elements = document.U("span");
        Iterator<org.jsoup.nodes.b> it = elements.iterator();
        while (it.hasNext()) {
            HtmlNode element = it.next();
            String style = element.attr("style");
            if(style.contains("font-size")){
                int start = Math.max(style.indexOf("font-size"), 0);
                String rest = style.substring(start);
                style = style.substring(0, start) + "font-size:1.0rem" + rest.substring(Math.max(rest.indexOf(";"), 0));
            }
            element.attr("style", style);
        }
        org.jsoup.select.Elements escapeMode = document.U("div");


        Iterator<org.jsoup.nodes.b> i = escapeMode.iterator();
        while (i.hasNext()) {
            org.jsoup.nodes.b element = i.next();
            if(element.q()) {
                NodeAttributes attributes = element.f();
                int index = attributes.indexOfKey("style");
                if(index != -1) {
                    attributes.removeAt(index);
                }
            }
        }
        org.jsoup.select.Elements img = document.U("img");
        for (HtmlNode element : img) {
            element.attr("width", "100%");
            element.attr("height", "auto");
            element.attr("style", "vertical-align:bottom");

            String source = element.attr("src");
            if(!TextUtils.isEmpty(source)){
                if(!source.startsWith("http")) {
                    if(source.startsWith("//")) {
                        source = "http:" + source;
                    }
                }
            }
            element.attr("src", source);
            // Escape the address so it cannot leave the quoted JavaScript string
            String scriptSource = String.valueOf(source).replace("\\", "\\\\").replace("'", "\\'");
            element.attr("onclick", "window.AndroidFunction.showImage('" + scriptSource + "')");
        }
        CoroutineUtils.requireNotEmpty("table");
        SelectorEvaluator _evaluator = SelectorParser.parse("table");
        CoroutineUtils.requireNotNull(_evaluator);
        Elements tableEs = com.bumptech.glide.c_2.l(_evaluator, document);
        Elements trEs = tableEs.select("tr");
        CoroutineUtils.requireNotEmpty("table");
        SelectorEvaluator _evaluator_t = SelectorParser.parse("table");
        CoroutineUtils.requireNotNull(_evaluator_t);
        com.bumptech.glide.c_2.l(_evaluator_t, document).attr("width", "100%").attr("style", "margin:0;padding:0");

        if (trEs.size() > 0) {
            org.jsoup.nodes.b firstTrElement = trEs.get(0);
            CoroutineUtils.requireNotEmpty("td");
            SelectorEvaluator _td_evaluator = SelectorParser.parse("td");
            CoroutineUtils.requireNotNull(_td_evaluator);

            Elements trEz = com.bumptech.glide.c_2.l(_td_evaluator, firstTrElement);
            int size = trEz.size();
            for (int j = 0; j < size; j++) {
                int distribution = (100 / size);
                trEz.get(j).attr("width", distribution + "%");
            }
        }
        return document.W();
    }
}
