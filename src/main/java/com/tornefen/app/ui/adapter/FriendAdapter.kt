/*
 * Binds chat conversation rows from FriendInfo items into a list that applies updates through
 * FriendDiffCallback. Each row works out which side of the pair to show by comparing item.userId
 * with the logged-in user's id. It then takes the avatar, name and unread badge from the opposite
 * side's fields. It also fills a preview line chosen by message type and a reformatted timestamp.
 * Every row uses one layout, so each bind sets every view it touches.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tornefen.app.R
import com.tornefen.app.data.response.FriendInfo
import app.chat.listener.UserManager
import app.util.AppUtils
import util.reformatTime

/**
 * Diffing goes through FriendDiffCallback, so a submitted list updates only the rows that callback
 * reports as changed.
 */
class FriendAdapter : BaseDifferAdapter<FriendInfo, QuickViewHolder>(FriendDiffCallback()) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.item_chat_friend_layout, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: FriendInfo?
    ) {
        // A null item binds nothing, and the row's views keep their current contents.
        if (item != null) {
            val header = holder.getView<ImageView>(R.id.imageView)
            // The current user can be either side of the conversation; show the other party.
            if (item.userId == UserManager.getUserInfo()?.userId) {
                // In this branch the current user is item.userId, so the friend* fields describe
                // the other party and userUnread is this user's count; a missing nickname falls
                // back to friendId.
                AppUtils.loadImageWithPlaceholder(header, item.friendPhoto ?: "", R.drawable.tornefen_icon_user_logo)
                holder.setText(R.id.textView2, item.friendNick ?: item.friendId)
                // The badge is hidden for zero or negative counts. It is set visible again
                // explicitly because a reused holder may have been hidden; for example, userUnread
                // 3 shows "3".
                if (item.userUnread <= 0) {
                    holder.setGone(R.id.textView5, true)
                } else {
                    holder.setVisible(R.id.textView5, true)
                    holder.setText(R.id.textView5, item.userUnread.toString())
                }
            } else {
                // This branch mirrors the one above with the sides swapped, taking the photo and
                // name from user* and the count from friendUnread.
                AppUtils.loadImageWithPlaceholder(header, item.userPhoto ?: "", R.drawable.tornefen_icon_user_logo)
                holder.setText(R.id.textView2, item.userNick ?: item.userId)
                if (item.friendUnread <= 0) {
                    holder.setGone(R.id.textView5, true)
                } else {
                    holder.setVisible(R.id.textView5, true)
                    holder.setText(R.id.textView5, item.friendUnread.toString())
                }
            }

            // Non-text messages are shown by a placeholder label for their type.
            when (item.type) {
                // Type codes 1, 2, 3, 10 and 11 each map to a fixed string resource, and every
                // other code shows item.content as is.
                1 -> holder.setText(R.id.textView3, context.getString(R.string.tornefen_chat_tupian))
                2 -> holder.setText(R.id.textView3, context.getString(R.string.tornefen_chat_yuyin))
                3 -> holder.setText(R.id.textView3, context.getString(R.string.tornefen_chat_shangpin))
                10 -> holder.setText(R.id.textView3, context.getString(R.string.tornefen_chat_shipin))
                11 -> holder.setText(R.id.textView3, context.getString(R.string.tornefen_chat_wenjian))
                else -> holder.setText(R.id.textView3, item.content)
            }
            // createTime is turned into a string and parsed with the pattern yyyyMMddHHmmss, then
            // shown as yyyy-MM-dd HH:mm, dropping the seconds.
            holder.setText(
                R.id.textView4,
                item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm")
            )
        }
    }
}
