/*
 * Wraps a list of friend search results. Equality, hashing and text all come from the ArrayList,
 * which compares elements in order.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class FriendSearchListInfo(
    var list: ArrayList<FriendSearchInfo>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendSearchListInfo) return false

        // Lists with the same results in a different order are not equal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "FriendSearchListInfo(list=$list)"
    }

}
