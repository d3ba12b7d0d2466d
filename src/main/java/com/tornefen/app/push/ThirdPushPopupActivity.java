/*
 * Receives the opened-notification callback from the push SDK's base popup activity and brings the
 * user back into the app through SplashActivity. onCreate only sets the layout, and the
 * missing-data and parse-failure callbacks just defer to the base class.
 */
package com.tornefen.app.push;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.tornefen.app.R;
import com.tornefen.app.ui.activity.SplashActivity;

import java.util.Map;

/**
 * 第三方推送Popup弹窗页面
 * 点击通知栏消息时回调，并跳回APP
 *
 */
public final class ThirdPushPopupActivity extends AndroidPopupActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_third_push_popup);
    }

    @Override
    public final void onSysNoticeOpened(String title, String summary, Map extraMap) {
        // The title, summary and extras are not forwarded, so the splash screen starts without any
        // notification context.
        Intent intent = new Intent(this, SplashActivity.class);
        // 在新任务中启动，并清除其上的所有 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void onNotPushData(Intent intent) {
        super.onNotPushData(intent);
    }

    @Override
    public final void onParseFailed(Intent intent) {
        super.onParseFailed(intent);
    }
}
