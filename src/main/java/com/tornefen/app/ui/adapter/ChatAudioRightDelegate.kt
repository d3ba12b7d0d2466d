/*
 * Builds and binds the right-side audio message row of a chat list. createViewHolder inflates the
 * right-aligned audio layout into an ItemAudioRightVH, and onBind fills that row from a ChatInfo.
 * Binding hides the read label, hands the avatar and nickname to the adapter, formats the
 * timestamp and toggles an error mark by message age. It then sizes the voice bubble from the
 * length parsed out of the item's extra JSON.
 */
package com.tornefen.app.ui.adapter

import adapter.ViewHolderFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.tornefen.app.R
import com.tornefen.app.data.response.ChatExtraAudio
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemAudioViewRightBinding
import viewext.dp
import views.gone
import views.visible
import listener.AudioClickListener
import me.fchl.mvvmhelper.ext.b
import util.reformatTime

class ChatAudioRightDelegate(val adapter: ChatAdapter) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemAudioViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemAudioRightVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val audioHolder = holder as ChatAdapter.ItemAudioRightVH
        val itemData = data as ChatInfo?
        val binding = audioHolder.binding
        // 已读/未读状态处理
        binding.tornefenChatReadTv.gone()
        // The read label is hidden before this check, so a null item still leaves a recycled row
        // with the label hidden.
        if (itemData == null) return
        with(itemData) {
            binding.tornefenChatAvaterIv.let {
                adapter.bindAvatar(it,binding.tornefenChatNickTv,itemData)
            }
            binding.chatItemTimeLayout.tornefenChatTimeTv.text = itemData.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
            // Both branches set visibility because a recycled holder may still show the mark from
            // an older message.
            if(ChatAdapter.isOlderThan90Days(itemData.createTime.toString())){
                binding.tornefenChatMsgVoiceError.visible()
            }else{
                binding.tornefenChatMsgVoiceError.gone()
            }
            // 解析语音参数
            // A missing extra is read as empty, so a recycled row still gets this item's length.
            (extra ?: "").let { extraData ->
                val type = object : TypeToken<ChatExtraAudio>() {}
                // Any parse exception becomes null, which the next lines turn into a length of 0
                // and then 1.
                val audio = try {
                    b.c().fromJson<ChatExtraAudio>(extraData, type.type)
                } catch (e: Exception) {
                    null
                }
                var audioLength = audio?.length ?: 0
                // Clamped to at least 1, so a missing or failed length still gives a visible
                // bubble labelled 1".
                if (audioLength < 1) audioLength = 1
                val originalTime = audioLength
                // Quadratic width in dp. Length 1 gives 79.7, truncated to 79; length 10 gives
                // 45.26 − 4 + 75.214 = 116.474, so 116; length 60 gives 202.774, so 202. The curve
                // peaks near length 56.6 and narrows after that.
                val calculatedWidth = ((4.526 * originalTime) + (-0.0400 * originalTime * originalTime) + 75.214)
                binding.tornefenChatMsgVoiceTv.width = calculatedWidth.toInt().toFloat().dp
                binding.tornefenChatVoiceLengthTv.text = "$audioLength\""
            }
            binding.tornefenChatVoiceIv.setImageResource(R.drawable.voice_send)
            // The position is captured at bind time and passed with the item, adapter and holder.
            binding.tornefenChatMsgVoiceTv.setOnClickListener(AudioClickListener(itemData, adapter, position, audioHolder, 1))
        }
    }
}
