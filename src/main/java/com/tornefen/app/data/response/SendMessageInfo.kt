/*
 * Pairs a message id with its type string, which defaults to "0".
 */
package com.tornefen.app.data.response

data class SendMessageInfo(
    var id: Int = 0,

    /** 消息类型 **/
    var type: String = "0"
)
