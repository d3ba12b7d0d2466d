/*
 * Logout response holding only a result code, which defaults to -1 when not passed to the
 * constructor.
 */
package com.tornefen.app.data.response

data class LogoutData(
    var code: Int = -1                    // 返回的code
)
