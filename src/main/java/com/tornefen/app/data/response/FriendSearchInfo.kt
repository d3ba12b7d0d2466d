/*
 * One user returned by a friend search: a required id and an optional display name, compared by
 * both.
 */
package com.tornefen.app.data.response

data class FriendSearchInfo(
    var userId: String = "",
    var userName: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendSearchInfo) return false

        if (userId != other.userId) return false
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FriendSearchInfo(userId=$userId, userName=$userName)"
    }

    /**
     * Falls back to the id when no name is present, so userName null with userId "u1" gives "u1".
     */
    fun getRealNick(): String = userName ?: userId
}
