package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.product.ProductActivity;
import app.chat.listener.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import org.junit.Test;

/** Home, search, product detail, add to cart and full-screen images (issue 10), against the stand-in server. */
public class ShopBrowseTest extends ShopTest {

    @Test
    public void homeShowsCategoryTabsAndOpensAProduct() {
        MainActivity main = start(MainActivity.class, new Intent());
        TabLayout tabs = main.findViewById(R.id.home_tab_layout);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("Ropa", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_tv)));
        RecyclerView grid = main.findViewById(R.id.listRecyclerView);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity product = next(main);
        assertTrue(product instanceof ProductActivity);
    }

    @Test
    public void productShowsTiersAndAddsToCartInSteps() throws Exception {
        logIn();
        ProductActivity product = start(ProductActivity.class, new Intent().putExtra("productId", 103));
        RecyclerView rows = product.findViewById(R.id.tornefen_product_rv);
        waitUntil(() -> rows.findViewById(R.id.tornefen_product_title_tv) != null
                && text(rows.findViewById(R.id.tornefen_product_title_tv)).equals("Cuaderno A5"));
        assertEquals("$3.00", text(rows.findViewById(R.id.tornefen_product_price_0_top)));
        product.findViewById(R.id.tornefen_product_add_cart_btn).performClick();
        waitUntil(() -> product.getSupportFragmentManager().findFragmentByTag("cartDialogFragment") != null);
        android.view.View sheet = product.getSupportFragmentManager().findFragmentByTag("cartDialogFragment").requireView();
        tap(sheet.findViewById(R.id.cart_0_property_number_add));
        waitUntil(() -> text(sheet.findViewById(R.id.cart_0_property_number_et)).equals("10"));
        tap(sheet.findViewById(R.id.add_cart_submit_btn));
        assertEquals(product.getString(R.string.tornefen_cart_buy_number_error), lastToast());
        tap(sheet.findViewById(R.id.cart_0_property_number_add));
        waitUntil(() -> text(sheet.findViewById(R.id.cart_0_property_number_et)).equals("20"));
        tap(sheet.findViewById(R.id.add_cart_submit_btn));
        waitUntil(() -> text(product.findViewById(R.id.tornefen_product_cart_number_tv)).equals("1"));
        assertEquals(1, post("order/shoppingcart/getcartcount.html", "uuid", UserManager.getUuid()).getAsJsonObject("data").get("count").getAsInt());
    }

    /** Taps once the helpers' half-second guard against repeated clicks has passed. */
    private static void tap(android.view.View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
    }

    private void logIn() throws Exception {
        JsonObject key = post("getpublickey.html");
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(key.get("obj").getAsString()))));
        String plain = "{\"time\":\"" + key.get("msg").getAsString() + "\",\"password\":\"secret1\"}";
        String password = Base64.getEncoder().encodeToString(rsa.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        UserManager.saveUuid(post("login.html", "userName", "buyer@example.com", "password", password).get("uuid").getAsString());
    }

    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
