/*
 * A one-value enum that KeyBoardRootLayout hands to its listener when the keyboard comes up.
 */
package com.tornefen.app.ui.activity.chat

/**
 * Why the chat's input area changed: VISIBLE when it shows again above the keyboard.
 */
enum class ChatReason {
    VISIBLE
}
