/*
 * DiffUtil callback for FriendInfo lists. Rows match by id, and a matched row is redrawn when its
 * user id, content, either unread count or create time changes.
 */
package com.tornefen.app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornefen.app.data.response.FriendInfo;

import java.util.Objects;

public final class FriendDiffCallback extends DiffUtil.ItemCallback<FriendInfo> {
    @Override
    public boolean areItemsTheSame(FriendInfo oldItem, FriendInfo newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(FriendInfo oldItem, FriendInfo newItem) {
        // Objects.equals treats two nulls as equal and calls equals otherwise; the unread counts
        // and create time are compared with ==.
        return Objects.equals(oldItem.getUserId(), newItem.getUserId()) &&
                Objects.equals(oldItem.getContent(), newItem.getContent()) &&
                oldItem.getUserUnread() == newItem.getUserUnread() &&
                oldItem.getFriendUnread()== newItem.getFriendUnread() &&
                oldItem.getCreateTime() == newItem.getCreateTime();
    }
}
