package com.tornefen.app.ui.activity.chat

import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref

/**
 * flag is a Ref, so the creator and this listener share one value. It is set to whether every
 * requested permission was granted, and then [onGranted] runs, which may come after the user
 * answers the prompt.
 */
class ChatFlagListener(
    val flag: Ref.BooleanRef,
    val type: Int,
    private val onGranted: () -> Unit = {}
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        flag.element = allGranted
        if (allGranted) onGranted()
    }
}
