/*
 * Holds an audio message's length, which defaults to zero when absent.
 */
package com.tornefen.app.data.response

data class ChatExtraAudio(
    var length: Int = 0
)
