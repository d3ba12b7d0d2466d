package com.tornefen.app.ui.activity.chat

import com.tornefen.app.R
import rxhttp.wrapper.entity.Progress as UploadRequest

/**
 * Start callback for uploads; the request itself is never inspected.
 */
internal class UploadingHintCallback(
    private val activity: ChatActivity
) : (UploadRequest) -> Unit {
    override fun invoke(p1: UploadRequest) {
        me.fchl.mvvmhelper.ext.a_2.j(activity, activity.getString(R.string.tornefen_upload_ing), null)
    }
}
