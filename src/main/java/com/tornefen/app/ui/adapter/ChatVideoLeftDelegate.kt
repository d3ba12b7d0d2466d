/*
 * Builds and binds the left-side video message row of a chat list. createViewHolder inflates the
 * left-aligned video layout into an ItemVideoLeftVH, and onBind fills that row from a ChatInfo.
 * After hiding the read label and binding the avatar, nickname, timestamp and an age-based error
 * mark, it parses the item's extra JSON into a ChatExtraVideo. It then shows the cover image,
 * duration and size that this object carries.
 */
package com.tornefen.app.ui.adapter

import adapter.ViewHolderFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.tornefen.app.data.response.ChatExtraVideo
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemVideoViewLeftBinding
import views.gone
import views.visible
import me.fchl.mvvmhelper.ext.b
import app.util.AppUtils
import util.reformatTime

class ChatVideoLeftDelegate(val adapter: ChatAdapter) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemVideoViewLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemVideoLeftVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val videoHolder = holder as ChatAdapter.ItemVideoLeftVH
        val itemData = data as ChatInfo?
        val binding = videoHolder.binding
        // 已读/未读状态处理
        binding.tornefenChatReadTv.gone()
        // The read label is hidden before this check, so even a null item leaves it hidden.
        if (itemData == null) return
        with(itemData) {
            binding.tornefenChatAvaterIv.let {
                adapter.bindAvatar(it,binding.tornefenChatNickTv,itemData)
            }
            binding.chatItemTimeLayout.tornefenChatTimeTv.text = itemData.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
            // Both branches set visibility because rows are recycled between messages.
            if(ChatAdapter.isOlderThan90Days(itemData.createTime.toString())){
                binding.tornefenChatVideoError.visible()
            }else{
                binding.tornefenChatVideoError.gone()
            }
            // 解析视频参数
            extra?.let { extraData ->
                val type = object : TypeToken<ChatExtraVideo>() {}
                // A parse exception is caught and becomes null, which skips all three fields.
                val video = try {
                    b.c().fromJson<ChatExtraVideo>(extraData, type.type)
                } catch (e: Exception) {
                    null
                }
                video?.let {
                    val myVideo = it
                    // Each field is applied only when it is non-null. The cover is loaded with the
                    // library's default_pic_loading drawable passed as the placeholder.
                    myVideo.videoface?.let {
                        AppUtils.loadImageWithPlaceholder(binding.tornefenChatVideoFaceVideo,it, me.fchl.mvvmhelper.R.drawable.default_pic_loading)
                    }
                    myVideo.videotime?.let { binding.tornefenChatVideoFaceTime.text=it }
                    myVideo.videosize?.let { binding.tornefenChatVideoFaceSize.text=it }
                }
            }


        }
    }

}
