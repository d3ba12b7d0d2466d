package com.tornefen.app.ui.activity.chat

import rxhttp.wrapper.entity.Progress as UploadRequest

/**
 * Start callback for file uploads; it does nothing when an upload begins.
 */
internal class UploadFileStartCallback : (UploadRequest) -> Unit {
    override fun invoke(p1: UploadRequest) {

    }
}
