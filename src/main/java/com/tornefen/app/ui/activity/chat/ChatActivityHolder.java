package com.tornefen.app.ui.activity.chat;

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

import callback.ActivityCallback;

/**
 * Holds the activity for the emoji panel, and loads the next older page when the top of the list
 * is reached.
 */
public final class ChatActivityHolder implements ActivityCallback, LeadingLoadStateAdapter.OnLeadingListener {
    public final ChatActivity activity;

    public ChatActivityHolder(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onCallback() {
    }

    @Override
    public void onLoad() {
        activity.getViewModel().getMessageList(activity.friendId, false, false);
    }
}
