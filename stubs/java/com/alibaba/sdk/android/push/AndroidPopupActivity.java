package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the push SDK's notification-click activity: it is started with the opened
 * notification's "title", "summary" and "extraMap" (a JSON object of strings) as extras and hands
 * them to onSysNoticeOpened. Without a title and summary it calls onNotPushData, and with an
 * extraMap that is not a JSON object onParseFailed.
 */
public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        if (title == null && summary == null) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        String extras = intent.getStringExtra("extraMap");
        if (extras != null) {
            try {
                JSONObject json = new JSONObject(extras);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extraMap.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                onParseFailed(intent);
                return;
            }
        }
        onSysNoticeOpened(title, summary, extraMap);
    }

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }
}
