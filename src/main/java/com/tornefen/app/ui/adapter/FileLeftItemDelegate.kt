/*
 * Builds and fills the chat row for an incoming file message; ChatAdapter calls createViewHolder,
 * then onBind. onBind hides the read marker and binds avatar, nickname and send time through the
 * adapter. It toggles the error view for messages older than 90 days, then parses extra as
 * ChatExtraFile to fill the size, name and type icon.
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
import com.tornefen.app.databinding.ChatItemFileViewLeftBinding
import views.hide
import views.show
import me.fchl.mvvmhelper.ext.b
import util.reformatTime

class FileLeftItemDelegate(
    private val adapter: ChatAdapter
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        // The view is inflated without attaching, since RecyclerView adds the row to its parent
        // itself.
        val binding = ChatItemFileViewLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatAdapter.ItemFileLeftVH(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val binding = (holder as ChatAdapter.ItemFileLeftVH).binding
        val item = data as ChatInfo?
        binding.tornefenChatReadTv.hide()
        if (item == null) return
        adapter.bindAvatar(binding.tornefenChatAvaterIv, binding.tornefenChatNickTv, item)
        binding.chatItemTimeLayout.tornefenChatTimeTv.text = item.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        val isExpired = ChatAdapter.isOlderThan90Days(item.createTime.toString())
        // Both branches are set because a recycled holder may still show the error view from its
        // previous item.
        if (isExpired) {
            binding.tornefenChatFileError.show()
        } else {
            binding.tornefenChatFileError.hide()
        }
        item.extra?.let { extraJson ->
            val parsed = try {
                b.c().fromJson<ChatExtraFile>(extraJson, object : TypeToken<ChatExtraFile>() {}.type)
            } catch (e: Exception) {
                null
            }
            // Nothing here runs when extra is null or fails to parse. Size and name are written
            // only when present, and setFileTypeIcon gets empty strings for a missing name or
            // path.
            parsed?.let { extra ->
                extra.fileSize?.let { binding.tornefenChatFileContentInfo.text = it }
                extra.fileName?.let { binding.tornefenChatFileContentTop.text = it }
                ChatAdapter.setFileTypeIcon(extra.fileName.orEmpty(), binding.tornefenChatFileContentImg, extra.filePath.orEmpty())
            }
        }
    }
}
