package com.tornefen.app.data.response

import app.chat.listener.UserManager

/**
 *  聊天记录
 */
data class ChatInfo(
    var id: Int = 0,
    var fromNick: String?,
    var fromUserId: String = "",
    var createTime: Long = 0,
    var toUserId: String = "",
    var toNick: String?,
    var type: String = "",
    var content: String = "",
    var extra: String?
) {

    //是否是发送者
    fun  isSelf() = fromUserId == UserManager.getUserInfo()?.userId
}
