/*
 * Login response fields, where only userId has a default and uuid must be non-null.
 */
package com.tornefen.app.data.response

data class LoginInfo(
    var userId: String = "",  // 用户ID
    var nick: String?,        // 昵称
    var userName: String?,    // 姓名
    var uuid: String,
    var loginResult: String?  // 登录结果code返回
)
