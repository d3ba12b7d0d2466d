/*
 * Describes one friend record between two users, with photos, a type, per-side unread counts and a
 * content string. Equality and hashing use only five of the fields. The two lookup methods compare
 * userId with the logged-in user from UserManager to decide which side is "the other" one.
 */
package com.tornefen.app.data.response

import app.chat.listener.UserManager

import java.util.Objects

data class FriendInfo(
    var createTime: Long = 0,
    var userId: String = "",
    var userNick: String?,
    var userPhoto: String?,
    var friendId: String = "",
    var friendNick: String?,
    var friendPhoto: String?,
    var type: Int = 0,
    var id: Int = 0,
    var userUnread: Int = 0,
    var friendUnread: Int = 0,
    var content: String = ""
) {
    override fun toString(): String {
        return "FriendInfo(createTime=$createTime, userId=$userId, userNick=$userNick, userPhoto=$userPhoto, friendId=$friendId, friendNick=$friendNick, friendPhoto=$friendPhoto, type=$type, id=$id, userUnread=$userUnread, friendUnread=$friendUnread, content=$content)"
    }


    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        if (other !is FriendInfo) {
            return false
        }
        // Only id, userId, content, userUnread and createTime are compared. Two records that
        // differ only in friendId, nicknames, photos, type or friendUnread therefore count as
        // equal.
        return this.id == other.id && this.userId == other.userId && this.content == other.content && this.userUnread == other.userUnread && this.createTime == other.createTime
    }

    override fun hashCode(): Int {
        // Hashes exactly the five fields compared in equals, which keeps the two methods
        // consistent.
        return Objects.hash(id, userId, content, userUnread, createTime)
    }

    // The id of whichever side of the conversation is not the current user.
    fun getOtherId(): String {
        val uid = UserManager.getUserInfo()
        // If no user info is available, uid?.userId is null and never equals the non-null userId,
        // so userId is returned.
        return if (userId == uid?.userId) friendId else userId
    }

    fun getRealNick(): String {
        val uid = UserManager.getUserInfo()
        // For userId "a", a current user "a", friendNick null and friendId "b", the result is "b".
        // From the other side, userNick is used, falling back to userId.
        return if (userId == uid?.userId) friendNick ?: friendId else userNick ?: userId
    }
}
