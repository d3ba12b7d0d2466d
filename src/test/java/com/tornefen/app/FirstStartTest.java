package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.listener.UserManager;
import com.google.gson.Gson;
import com.tornefen.app.data.response.StationData;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.SelectStationActivity;
import com.tornefen.app.ui.activity.SplashActivity;
import org.junit.Test;

/** J1: the splash, the site picker on the first start, and the tabs. */
public class FirstStartTest extends ShopTest {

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
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        View colombia = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Colombia", text(colombia.findViewById(R.id.tornefen_station_name_tv)));
        colombia.performClick();
        assertTrue(next(picker) instanceof MainActivity);
        assertTrue(picker.isFinishing());
        assertEquals("1002", UserManager.getStationCode());
    }

    @Test
    public void aStoredSiteGoesStraightToTheTabs() {
        UserManager.saveStation(new Gson().fromJson("{\"countryCode\":\"1005\",\"languageOne\":\"Español\"}", StationData.class));
        assertTrue(join() instanceof MainActivity);
    }
}
