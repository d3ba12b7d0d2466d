package com.tornefen.app.ui.activity.chat

import rxhttp.wrapper.entity.Progress as UploadRequest

/**
 * Start callback for video uploads; nothing happens when an upload begins.
 */
internal class UploadVideoStartCallback : (UploadRequest) -> Unit {
    override fun invoke(p1: UploadRequest) {

    }
}
