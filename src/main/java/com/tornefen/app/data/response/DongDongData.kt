/*
 * Holds a user id and nickname pair, either of which may be null, and compares and hashes
 * instances by both fields together.
 */
package com.tornefen.app.data.response

data class DongDongData(
    var userId: String?,
    var userNick: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DongDongData) return false
        if (userId != other.userId) return false
        if (userNick != other.userNick) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances with both fields null are equal and share
        // hash 0.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (userNick?.hashCode() ?: 0)
        return result
    }
}
