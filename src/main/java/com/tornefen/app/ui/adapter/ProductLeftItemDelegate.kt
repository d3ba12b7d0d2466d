/*
 * Builds the chat row for an incoming product message. onBind binds only the read marker, avatar,
 * nickname and send time, and sets no other view.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemProductViewLeftBinding
import views.hide
import util.reformatTime

class ProductLeftItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemProductViewLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemProductLeftVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val binding = (holder as ChatAdapter.ItemProductLeftVH).binding
        val item = data as ChatInfo?
        binding.readTv.hide()
        if (item == null) return
        adapter.bindAvatar(binding.avatarIv, binding.nickTv, item)
        // createTime goes through toString and is rewritten from yyyyMMddHHmmss to yyyy-MM-dd
        // HH:mm:ss.
        binding.timeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
    }
}
