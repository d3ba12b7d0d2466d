/*
 * Checks three screens launched straight from intents: the notification popup, the in-app web page
 * and a tab test page. The popup should hand off at once to the splash in a fresh, cleared task.
 * The web page test drives the WebView's chrome client by hand with progress and title events,
 * because Robolectric's WebView never loads anything. The tab page is checked for its tab count,
 * its labels and a filled list.
 */
package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tornefen.app.push.ThirdPushPopupActivity;
import com.tornefen.app.ui.activity.SplashActivity;
import com.tornefen.app.ui.activity.TestActivity;
import com.tornefen.app.ui.activity.WebViewActivity;
import org.junit.Test;

/** J30 an opened notification, J29 the in-app web page, J32 the tab test page. */
public class PushWebTabTest extends ShopTest {

    @Test
    public void anOpenedNotificationOpensTheAppAtTheSplash() {
        // extraMap carries a JSON string of extra data, here a friendId, as a notification would.
        ThirdPushPopupActivity popup = start(ThirdPushPopupActivity.class, new Intent()
                .putExtra("title", "New message").putExtra("summary", "Hello").putExtra("extraMap", "{\"friendId\":\"U1001\"}"));
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // NEW_TASK and CLEAR_TOP together make the splash start a fresh stack rather than stacking
        // onto an existing one.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theWebPageLoadsAndItsTitleGoesToTheToolbar() {
        // Any server page works here, because the shadow WebView only records the URL it was asked
        // to load.
        String url = server.baseUrl() + "common/new/captcha.html?imei=1";
        WebViewActivity page = start(WebViewActivity.class, new Intent().putExtra("loadPage", url));
        WebView web = page.findViewById(R.id.tornefen_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // What the engine reports while and after loading.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        // At 40 percent, the progress bar must be visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tornefen_web_view_pb).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Captcha");
        // At 100 percent the bar is gone, and the reported title replaces the toolbar text.
        assertEquals(View.GONE, page.findViewById(R.id.tornefen_web_view_pb).getVisibility());
        assertEquals("Captcha", text(page.findViewById(R.id.toolbarTitle)));
    }

    @Test
    public void theTestPageHasThreeTabsOfHomeProducts() {
        TestActivity page = start(TestActivity.class, new Intent());
        TabLayout tabs = page.findViewById(R.id.tableLayout);
        assertEquals(3, tabs.getTabCount());
        // The label on the second tab is checked exactly as the page sets it.
        assertEquals("页面2", tabs.getTabAt(1).getText().toString());
        RecyclerView list = page.findViewById(R.id.listRecyclerView);
        // Waits for the home products to load into the list, since the adapter starts out empty.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }
}
