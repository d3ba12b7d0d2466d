package com.tornefen.app.ui.activity.chat

import com.tornefen.app.R
import rxhttp.wrapper.entity.Progress

/**
 * Start callback for uploads; the progress itself is never inspected.
 */
internal class UploadingHintCallback(
    private val activity: ChatActivity
) : (Progress) -> Unit {
    override fun invoke(progress: Progress) {
        me.fchl.mvvmhelper.ext.a_2.j(activity, activity.getString(R.string.tornefen_upload_ing), null)
    }
}
