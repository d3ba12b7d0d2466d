/*
 * Builds and fills the chat row for an outgoing file message. It takes the same steps as the
 * incoming file row, with this layout's view ids: it hides the read marker, binds avatar, nickname
 * and send time, toggles the expiry error view, and fills size, name and icon from the
 * ChatExtraFile parsed out of extra.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderFactory
import com.google.gson.reflect.TypeToken
import com.tornefen.app.data.response.ChatExtraFile
import com.tornefen.app.data.response.ChatInfo
import com.tornefen.app.databinding.ChatItemFileViewRightBinding
import views.hide
import views.show
import me.fchl.mvvmhelper.ext.b
import util.reformatTime

class FileRightItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = ChatItemFileViewRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemFileRightVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // The cast throws if the holder was not made by this delegate's createViewHolder.
        val binding = (holder as ChatAdapter.ItemFileRightVH).binding
        val item = data as ChatInfo?
        binding.readTv.hide()
        if (item == null) return
        adapter.bindAvatar(binding.avatarIv, binding.nickTv, item)
        binding.timeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        val isExpired = ChatAdapter.isOlderThan90Days(item.createTime.toString())
        // The view is shown or hidden on every bind so that a reused holder cannot keep a stale
        // error state.
        if (isExpired) binding.fileError.show() else binding.fileError.hide()
        item.extra?.let { extraJson ->
            val parsed = try {
                b.c().fromJson<ChatExtraFile>(extraJson, object : TypeToken<ChatExtraFile>() {}.type)
            } catch (e: Exception) {
                null
            }
            // This is skipped when extra is null or parsing throws. Size and name change only when
            // present, and the icon lookup receives empty strings for a missing name or path.
            parsed?.let { extra ->
                extra.fileSize?.let { binding.fileContentInfo.text = it }
                extra.fileName?.let { binding.fileContentTop.text = it }
                ChatAdapter.setFileTypeIcon(extra.fileName.orEmpty(), binding.fileContentImg, extra.filePath.orEmpty())
            }
        }
    }
}
