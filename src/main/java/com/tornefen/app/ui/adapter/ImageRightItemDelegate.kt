/*
 * Builds and fills the chat row for an outgoing image message. onBind hides the read marker, binds
 * avatar, nickname and formatted send time through ChatAdapter, loads pictureIv from the item's
 * content, and toggles the error view for messages older than 90 days.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import app.util.AppUtils
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemImageViewRightBinding
import views.hide
import views.show
import util.reformatTime

class ImageRightItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemImageViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemImageRightVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val binding = (holder as ChatAdapter.ItemImageRightVH).binding
        val item = data as ChatInfo?
        binding.readTv.hide()
        // The read marker stays hidden even when the item is null and binding stops here.
        if (item == null) return
        adapter.bindAvatar(binding.avatarIv, binding.nickTv, item)
        binding.timeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        AppUtils.loadImageWithError(binding.pictureIv, item.content, 8)
        val isExpired = ChatAdapter.isOlderThan90Days(item.createTime.toString())
        // Both branches run so that a recycled holder drops the error view left by its previous
        // item.
        if (isExpired) binding.imageError.show() else binding.imageError.hide()
    }
}
