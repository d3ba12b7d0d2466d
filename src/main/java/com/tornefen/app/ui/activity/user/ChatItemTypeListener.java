/*
 * Maps each chat message to a RecyclerView row type so the multi-item adapter can pick a layout:
 * the message's type string sets an even base, and the user's own messages add one.
 */
package com.tornefen.app.ui.activity.user;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.tornefen.app.data.response.ChatInfo;

import java.util.List;

/**
 * Row type of a chat message: text 0, image 2, product 4, audio 6, video 8 and file 10 for the
 * other side, plus 1 for the user's own messages. Unknown types show as text.
 */
public final class ChatItemTypeListener implements BaseMultiItemAdapter.OnItemViewTypeListener<ChatInfo> {
    @Override
    public int onItemViewType(int position, List<? extends ChatInfo> list) {
        ChatInfo item = list.get(position);
        int type;
        switch (item.getType()) {
            case "1":
                type = 2;
                break;
            case "3":
                type = 4;
                break;
            case "2":
                type = 6;
                break;
            case "10":
                type = 8;
                break;
            case "11":
                type = 10;
                break;
            default:
                type = 0;
                break;
        }
        // Own messages are always odd: an own audio message, type "2", gives 6 + 1 = 7, and an
        // unknown own type gives 1.
        return item.isSelf() ? type + 1 : type;
    }
}
