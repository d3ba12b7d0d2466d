package com.tornefen.app.ui.activity.chat;

import support.ActivityCallback;

/**
 * Only holds the activity reference and adds no behaviour of its own.
 */
public final class ChatActivityHolder implements ActivityCallback {
    public final ChatActivity activity;

    public ChatActivityHolder(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
