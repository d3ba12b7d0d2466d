/*
 * Opens a chat screen for a tapped row in a MessageFragment list, putting the other user's id and
 * display name into the intent as friendId and nick. The type picks how the adapter's items are
 * read: 0 for friend entries, any other value for search results.
 */
package com.tornefen.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.data.response.FriendInfo;
import com.tornefen.app.data.response.FriendSearchInfo;
import com.tornefen.app.ui.activity.chat.ChatActivity;

import adapter.ItemClickListener;

public final class MessageItemClickListener implements ItemClickListener {
    /**
     * This must match the item class the adapter holds, since each branch casts getItem to its own
     * type.
     */
    public final int type;
    public final MessageFragment fragment;

    public MessageItemClickListener(MessageFragment messageFragment, int i) {
        this.type = i;
        this.fragment = messageFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (type) {
            case 0:
                MessageFragment messageFragment = fragment;
                com.bumptech.glide.Intrinsics.j(messageFragment, "this$0");
                com.bumptech.glide.Intrinsics.j(baseQuickAdapter, "adapter");
                com.bumptech.glide.Intrinsics.j(view, "<anonymous parameter 1>");

                // The intent is built from the fragment's activity, so the fragment must be
                // attached when a row is tapped.
                Intent intent = new Intent(messageFragment.requireActivity(), ChatActivity.class);
                FriendInfo friendInfo = (FriendInfo) baseQuickAdapter.getItem(i);
                // A null item at the position puts null for both extras. Friend entries give their
                // other id here, and search entries give their user id in the other branch.
                intent.putExtra("friendId", friendInfo != null ? friendInfo.getOtherId() : null);
                FriendInfo friendInfo2 = (FriendInfo) baseQuickAdapter.getItem(i);
                intent.putExtra("nick", friendInfo2 != null ? friendInfo2.getRealNick() : null);
                messageFragment.startActivity(intent);
                return;
            default:
                MessageFragment messageFragment2 = fragment;
                com.bumptech.glide.Intrinsics.j(messageFragment2, "this$0");
                com.bumptech.glide.Intrinsics.j(baseQuickAdapter, "adapter");
                com.bumptech.glide.Intrinsics.j(view, "<anonymous parameter 1>");

                Intent intent2 = new Intent(messageFragment2.requireActivity(), ChatActivity.class);
                FriendSearchInfo friendSearchInfo = (FriendSearchInfo) baseQuickAdapter.getItem(i);
                // Search results carry the id in getUserId rather than getOtherId, which is the
                // only difference from the friend branch.
                intent2.putExtra("friendId", friendSearchInfo != null ? friendSearchInfo.getUserId() : null);
                FriendSearchInfo friendSearchInfo2 = (FriendSearchInfo) baseQuickAdapter.getItem(i);
                intent2.putExtra("nick", friendSearchInfo2 != null ? friendSearchInfo2.getRealNick() : null);
                messageFragment2.startActivity(intent2);
                return;
        }
    }
}
