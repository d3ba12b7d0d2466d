/*
 * User record with a derived display name chosen from its identifiers.
 */
package com.tornefen.app.data.response

data class UserInfo(
    var email: String?,
    var photo: String?,
    var userId: String = "",
    var userName: String?,
    var mobile: String?,
    var station: Int,
) {
    /**
     * Tries userName, then email, then userId; userId is non-null, so this never yields null.
     */
    val realName: String?
        get() = userName ?: email ?: userId
}
