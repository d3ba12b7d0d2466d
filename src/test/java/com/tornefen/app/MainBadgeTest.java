/*
 * Checks the cart and message badges on MainActivity's bottom bar. Set-up data is created the way
 * an outside client would: the call and login helpers post forms straight to the test server with
 * OkHttp and do not go through the app. The bar field is set by each test once MainActivity
 * starts, and the badge helper reads from it. Badges appear either from the server's counts when
 * the main screen loads, or from values emitted on GlobalFlows' cart count flow.
 */
package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.chat.listener.UserManager;
import app.util.AppUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornefen.app.data.response.StationData;
import com.tornefen.app.ui.activity.MainActivity;
import event.GlobalFlows;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;

/** J31: the cart count and the unread messages on the bottom bar. */
public class MainBadgeTest extends ShopTest {
    /**
     * Shared by every call. It is separate from the app's own networking, so set-up requests never
     * touch app state.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Calls the server as another client would; answers the JSON. */
    private JsonObject call(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // try-with-resources closes the response, which frees its connection after the body is
        // read.
        try (okhttp3.Response response = HTTP.newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * Fetches the server's public key, then encrypts a JSON holding the password and the key
     * response's msg value as time. It posts that with the e-mail and returns the session uuid
     * from the reply.
     */
    private String login(String email, String password) throws Exception {
        JsonObject key = call("getpublickey.html");
        String plain = "{\"password\":\"" + password + "\",\"time\":\"" + key.get("msg").getAsString() + "\"}";
        return call("login.html", "userName", email, "password", AppUtils.rsaEncrypt(plain, key.get("obj").getAsString()))
                .get("uuid").getAsString();
    }

    private BottomNavigationView bar;

    @Before
    public void peru() {
        // Every test starts with a stored station, so MainActivity opens without going through the
        // station picker.
        UserManager.saveStation(new Gson().fromJson("{\"id\":1,\"countryCode\":\"1005\",\"languageOne\":\"Español\"}", StationData.class));
    }

    private BadgeDrawable badge(int item) {
        return bar.getBadge(item);
    }

    @Test
    public void theBarShowsTheCartCountAndTheUnreadMessages() throws Exception {
        String buyer = login("buyer@example.com", "secret1");
        call("order/shoppingcart/addToCart.html", "uuid", buyer, "productId", "103", "quantity", "20");
        // The message is sent from the seller's own session, so it reaches the app only as an
        // unread count loaded from the server.
        call("login/message/addmessage.html", "uuid", login("seller@example.com", "secret2"), "toUserId", "U1002", "type", "0", "content", "Hello");
        UserManager.saveUuid(buyer);
        bar = start(MainActivity.class, new Intent()).findViewById(R.id.mainNavigation);
        waitUntil(() -> badge(R.id.navigationCart) != null && badge(R.id.navigationMessage) != null);
        // The cart line was added with quantity 20, yet the badge is expected to read 1.
        assertEquals(1, badge(R.id.navigationCart).getNumber());
        assertTrue(badge(R.id.navigationCart).isVisible());
        assertEquals(1, badge(R.id.navigationMessage).getNumber());
    }

    @Test
    public void aCountSentOnTheCartFlowIsShownAndZeroHidesTheBadge() {
        bar = start(MainActivity.class, new Intent()).findViewById(R.id.mainNavigation);
        // tryEmit on the shared flow reaches the bar without any server call.
        GlobalFlows.getCartCountFlow().tryEmit(4);
        waitUntil(() -> badge(R.id.navigationCart) != null && badge(R.id.navigationCart).getNumber() == 4);
        assertTrue(badge(R.id.navigationCart).isVisible());
        GlobalFlows.getCartCountFlow().tryEmit(0);
        // Zero keeps the badge object but hides it, so the badge is never null at this point.
        waitUntil(() -> !badge(R.id.navigationCart).isVisible());
    }

    @Test
    public void minusOneOnTheCartFlowReloadsTheCountFromTheServer() throws Exception {
        String buyer = login("buyer@example.com", "secret1");
        UserManager.saveUuid(buyer);
        bar = start(MainActivity.class, new Intent()).findViewById(R.id.mainNavigation);
        call("order/shoppingcart/addToCart.html", "uuid", buyer, "productId", "103", "quantity", "20");
        // The cart line was added after MainActivity started, so only a reload triggered by -1 can
        // make the badge show 1.
        GlobalFlows.getCartCountFlow().tryEmit(-1);
        waitUntil(() -> badge(R.id.navigationCart) != null && badge(R.id.navigationCart).getNumber() == 1);
        // This test creates no message, so the message badge must be either absent or hidden.
        assertFalse(badge(R.id.navigationMessage) != null && badge(R.id.navigationMessage).isVisible());
    }
}
