/*
 * Drives the app's first start under Robolectric, from the splash screen's join button to the main
 * tabs. The shared join helper taps join and returns whichever activity the splash opened next.
 * With no stored station, that is the station picker, where choosing a row must store its code and
 * open MainActivity. A station saved beforehand makes the splash skip the picker. The same stored
 * state is reused to cycle the bottom bar through every tab.
 */
package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.listener.UserManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tornefen.app.data.response.StationData;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.SelectStationActivity;
import com.tornefen.app.ui.activity.SplashActivity;
import com.tornefen.app.ui.fragment.HomeFragment;
import java.time.Duration;
import org.junit.Test;

/** J1: the splash, the site picker on the first start, and the tabs. */
public class FirstStartTest extends ShopTest {

    /**
     * Waits until the join button is visible before tapping it, because a click on a hidden view
     * would do nothing. Returns the activity the splash started, which depends on whether a
     * station is already stored.
     */
    private static Activity join() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        View join = splash.findViewById(R.id.splash_join);
        waitUntil(() -> join.getVisibility() == View.VISIBLE);
        join.performClick();
        return next(splash);
    }

    @Test
    public void firstStartPicksASiteAndOpensTheTabs() {
        Activity picker = join();
        assertTrue(picker instanceof SelectStationActivity);
        RecyclerView list = picker.findViewById(R.id.select_section_rv);
        // Waiting for position 2 means at least three rows are bound, so row 1 is sure to be laid
        // out before it is read.
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        View colombia = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Colombia", text(colombia.findViewById(R.id.tornefen_station_name_tv)));
        colombia.performClick();
        assertTrue(next(picker) instanceof MainActivity);
        assertTrue(picker.isFinishing());
        // Picking the Colombia row is expected to persist the station code "1002" through
        // UserManager.
        assertEquals("1002", UserManager.getStationCode());
    }

    @Test
    public void aStoredSiteGoesStraightToTheTabs() {
        // Only countryCode and languageOne are set, which is enough for the splash to treat the
        // station as chosen.
        UserManager.saveStation(new Gson().fromJson("{\"countryCode\":\"1005\",\"languageOne\":\"Español\"}", StationData.class));
        assertTrue(join() instanceof MainActivity);
        // every tab in turn, then home again, which the pager had dropped meanwhile
        MainActivity main = start(MainActivity.class, new Intent());
        BottomNavigationView bar = main.findViewById(R.id.mainNavigation);
        for (int tab : new int[]{R.id.navigationMessage, R.id.navigationCart, R.id.navigationUser, R.id.navigationHome}) {
            bar.setSelectedItemId(tab);
            // Each selection is given a second of main-looper time so the fragment transaction and
            // pager update run before the next tab is picked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
    }
}
