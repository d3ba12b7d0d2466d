/*
 * Builds and fills the chat row for an outgoing text message, with the same steps as the incoming
 * text row. onBind hides the read marker, stops on null data, binds avatar and nickname through
 * ChatAdapter, shows the reformatted send time and fills the message text from item.content.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import app.chat.listener.EmojiTable
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemTextViewRightBinding
import views.hide
import util.reformatTime

class TextRightItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemTextViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        // The holder type made here is the one onBind casts to, so the two must match.
        return ChatAdapter.ItemTextRightVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val binding = (holder as ChatAdapter.ItemTextRightVH).binding
        val item = data as ChatInfo?
        binding.tornefenChatReadTv.hide()
        if (item == null) return
        // Avatar and nickname are bound by the shared adapter, so every row type shows them the
        // same way.
        adapter.bindAvatar(binding.tornefenChatAvaterIv, binding.tornefenChatNickTv, item)
        binding.chatItemTimeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // Content goes through EmojiTable.getSmiledText with the adapter's context and the target
        // view, not assigned directly as plain text.
        binding.tornefenChatTextTv.text = EmojiTable.getSmiledText(adapter.context, binding.tornefenChatTextTv, item.content)
    }
}
