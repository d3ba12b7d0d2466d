package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.tornefen.app.data.response.ChatExtraVideo
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemVideoViewRightBinding
import kotlin.jvm.internal.o
import me.fchl.mvvmhelper.R
import me.fchl.mvvmhelper.ext.toEntity
import app.util.AppUtils
import viewext.hide
import viewext.show

/**
 * Binds the right-hand video chat item: avatar, time, age warning and video preview.
 */
class ChatVideoRightBinder(val chatAdapter: ChatAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<ChatInfo, ChatAdapter.ItemVideoRightVH> {

    override fun onBind(holder: ChatAdapter.ItemVideoRightVH, position: Int, item: ChatInfo?) {
        val itemView = holder.binding
        // The read marker is never shown for this item.
        itemView.readText.hide()

        // 头像和昵称
        item?.also {
            val avatarImage = itemView.tornefenChatAvaterIv
            val nickText = itemView.tornefenChatNickTv
            chatAdapter.bindAvatar(avatarImage, nickText, it)
            itemView.timeLayout.timeText.text = "${it.createTime}".o()

            val createTime = "${it.createTime}"
            // Warns on messages that ChatAdapter judges older than 90 days. The warning is hidden
            // otherwise so a reused holder does not keep it.
            if (ChatAdapter.isOlderThan90Days(createTime)) {
                itemView.errorText.show()
            } else {
                itemView.errorText.hide()
            }

            // 视频信息拿出来
            it.extra?.toEntity<ChatExtraVideo>()?.apply {
                videoface?.let { url ->
                    AppUtils.loadImageWithPlaceholder(itemView.tornefenChatVideoFaceVideo, url, R.drawable.default_pic_loading)
                }
                videotime?.let { time -> itemView.faceTimeText.text = time }
                videosize?.let { size -> itemView.faceSizeText.text = size }
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ChatAdapter.ItemVideoRightVH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView =
            ChatItemVideoViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemVideoRightVH(itemView)
    }
}
