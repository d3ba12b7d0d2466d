package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemTextViewLeftBinding
import ext.hide

class TextLeftItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemTextViewLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemTextLeftVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val binding = (holder as ChatAdapter.ItemTextLeftVH).binding
        // Null data is accepted. A non-null value of any other type throws ClassCastException.
        val item = data as ChatInfo?
        binding.readText.hide()
        // The read marker is hidden before this check, so it stays hidden even for a null item.
        if (item == null) return
        adapter.bindAvatar(binding.avatarImage, binding.nickText, item)
        binding.timeLayout.timeText.text = kotlin.jvm.internal.i_2.o(item.createTime.toString(), null, 6)
        // Content goes through c_2.x with the adapter's context and target view instead of being
        // set as plain text.
        binding.contentText.text = com.bumptech.glide.c_2.x(adapter.context, binding.contentText, item.content)
    }
}
