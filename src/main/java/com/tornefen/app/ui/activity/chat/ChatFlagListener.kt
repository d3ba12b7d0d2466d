package com.tornefen.app.ui.activity.chat

import kotlin.jvm.internal.Ref

/**
 * flag is a Ref, so the creator and this listener share one value.
 */
class ChatFlagListener(
    val flag: Ref.BooleanRef,
    val type: Int
) : g3.c_2
