/*
 * Binds a chat message row on the right side that shows a video, filling the sender's avatar and
 * nickname, the send time, an error overlay chosen by message age, and the video cover, duration
 * and size. ChatAdapter supplies the view holder type and the avatar and age helpers. The video
 * details come from parsing the message's extra field.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.tornefen.app.data.response.ChatExtraVideo
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemVideoViewRightBinding
import me.fchl.mvvmhelper.R
import me.fchl.mvvmhelper.ext.toEntity
import app.util.AppUtils
import views.hide
import views.show
import util.reformatTime

class ChatVideoRightBinder(val chatAdapter: ChatAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatInfo, ChatAdapter.ItemVideoRightVH> {

    override fun onBind(holder: ChatAdapter.ItemVideoRightVH, position: Int, item: ChatInfo?) {
        val itemView = holder.binding
        // The read marker is hidden on every bind, so this video row never shows it, even when a
        // recycled holder had it visible before.
        itemView.tornefenChatReadTv.hide()

        // 头像和昵称
        item?.also {
            val avatarImage = itemView.tornefenChatAvaterIv
            val nickText = itemView.tornefenChatNickTv
            chatAdapter.bindAvatar(avatarImage, nickText, it)
            // createTime is turned into a string and passed to reformatTime with the source
            // pattern yyyyMMddHHmmss and the display pattern yyyy-MM-dd HH:mm:ss.
            itemView.chatItemTimeLayout.tornefenChatTimeTv.text = "${it.createTime}".reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")

            val createTime = "${it.createTime}"
            // Both branches set the overlay, so a recycled holder never keeps the visibility left
            // from an earlier message.
            if (ChatAdapter.isOlderThan90Days(createTime)) {
                itemView.tornefenChatVideoError.show()
            } else {
                itemView.tornefenChatVideoError.hide()
            }

            // 视频信息拿出来
            it.extra?.toEntity<ChatExtraVideo>()?.apply {
                videoface?.let { url ->
                    AppUtils.loadImageWithPlaceholder(itemView.tornefenChatVideoFaceVideo, url, R.drawable.default_pic_loading)
                }
                videotime?.let { time -> itemView.tornefenChatVideoFaceTime.text = time }
                videosize?.let { size -> itemView.tornefenChatVideoFaceSize.text = size }
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ChatAdapter.ItemVideoRightVH {
        val itemView =
            ChatItemVideoViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemVideoRightVH(itemView)
    }
}
