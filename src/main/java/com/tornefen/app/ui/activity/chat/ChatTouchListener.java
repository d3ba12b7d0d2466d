/*
 * When the finger lifts from the view this is attached to, it hides the soft keyboard and the
 * panel under panelRoot.
 */
package com.tornefen.app.ui.activity.chat;

import android.view.MotionEvent;
import android.view.View;

import util.ScreenUtils;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ChatActivity activity;

    public ChatTouchListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChatActivity this$0 = this.activity;
        com.bumptech.glide.Intrinsics.j(this$0, "this$0");
        // Runs once per tap or drag, when the finger lifts.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this$0.hideKeyboard();
            ScreenUtils.hidePanel(this$0.getBinding().panelRoot);
        }
        // Returning false leaves the event unconsumed, so the view's own scrolling and click
        // handling still run.
        return false;
    }
}
