package com.tornefen.app.ui.activity.chat

import com.google.gson.reflect.TypeToken
import com.tornefen.app.data.response.ApiResponse
import com.tornefen.app.data.response.ChatExtraAudio

/**
 * Runs when the upload succeeds. A response that fails to parse, or has no file address, sends no
 * voice message.
 */
internal class AudioSendCallback(
    private val activity: ChatActivity,
    private val audioDuration: Float
) : (String) -> Unit {
    override fun invoke(json: String) {
        me.fchl.mvvmhelper.ext.a_2.c(activity)
        val typeToken = object : TypeToken<ApiResponse<String>>() {}
        val apiResponse: ApiResponse<String>? = try {
            me.fchl.mvvmhelper.ext.b.c().fromJson<ApiResponse<String>>(json, typeToken.type)
        } catch (e: Exception) {
            null
        }
        // toInt() truncates the duration; 3.9 becomes 3.
        val audio = ChatExtraAudio(audioDuration.toInt())

        apiResponse?.data?.let { activity.sendMessage(it, "2", me.fchl.mvvmhelper.ext.b.g(audio)) }
    }
}
