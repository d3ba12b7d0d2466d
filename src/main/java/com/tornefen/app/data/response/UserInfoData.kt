package com.tornefen.app.data.response

/**
 * code 0 carries the logged-in user.
 */
data class UserInfoData(
    var code: Int = -1,
    var msg: String?,
    var user: UserInfo?
)
