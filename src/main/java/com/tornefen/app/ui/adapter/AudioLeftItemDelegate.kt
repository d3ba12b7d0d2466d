/*
 * Builds and fills the chat row for an incoming voice message; ChatAdapter calls createViewHolder,
 * then onBind for each position. onBind clears the read marker, binds avatar and nickname through
 * the adapter and shows the send time. It shows the error view for messages older than 90 days,
 * sizes the bubble from the length in the item's extra JSON, and attaches a click listener to the
 * bubble.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import com.google.gson.reflect.TypeToken
import com.tornefen.app.R
import com.tornefen.app.data.response.ChatExtraAudio
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemAudioViewLeftBinding
import viewext.dp
import views.hide
import views.show
import listener.AudioClickListener
import me.fchl.mvvmhelper.ext.b
import util.reformatTime

class AudioLeftItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemAudioViewLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemAudioLeftVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // The holder must come from this delegate's createViewHolder, or the cast throws.
        val vh = holder as ChatAdapter.ItemAudioLeftVH
        val binding = vh.binding
        val item = data as ChatInfo?
        binding.tornefenChatReadTv.hide()
        if (item == null) return
        adapter.bindAvatar(binding.tornefenChatAvaterIv, binding.tornefenChatNickTv, item)
        binding.chatItemTimeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        val isExpired = ChatAdapter.isOlderThan90Days(item.createTime.toString())
        if (isExpired) binding.tornefenChatMsgVoiceError.show() else binding.tornefenChatMsgVoiceError.hide()

        // A missing extra is read as empty, so a recycled row still gets this item's length.
        (item.extra ?: "").let { json ->
            val extra = try {
                b.c().fromJson<ChatExtraAudio>(json, object : TypeToken<ChatExtraAudio>() {}.type)
            } catch (e: Exception) { null }
            // A missing length or a failed parse becomes 0 and is raised to 1, so the label then
            // reads 1".
            val length = (extra?.length ?: 0).coerceAtLeast(1)
            // 按语音时长计算气泡宽度
            val w = (-0.04 * length * length + length * 4.526 + 75.214).toInt()
            // The width follows the quadratic above, truncated by toInt: length 1 gives 79, 10
            // gives 116 and 60 gives 202. The curve peaks near 56 and falls slowly after that.
            binding.tornefenChatMsgVoiceTv.setWidth(w.toFloat().dp)
            binding.tornefenChatVoiceLengthTv.text = "${length}\""
        }

        // 初始播放图标
        binding.tornefenChatVoiceIv.setImageResource(R.drawable.voice_receive)

        binding.tornefenChatMsgVoiceTv.setOnClickListener(AudioClickListener(item, adapter, position, vh, 0))
    }
}
