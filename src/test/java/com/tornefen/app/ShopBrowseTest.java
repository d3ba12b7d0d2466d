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
}
