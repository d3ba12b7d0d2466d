/*
 * Wraps one page of FriendInfo records for the BasePage paging layer. It reports the server total,
 * the page's list and whether this page replaces earlier results. Equality and hashing cover all
 * three fields.
 */
package com.tornefen.app.data.response

import paging.BasePage

import java.util.ArrayList

data class FriendListInfo(
    var total: Int = 0,
    var list: ArrayList<FriendInfo>,
    var refresh: Boolean = true
) : BasePage<FriendInfo>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendListInfo) return false

        if (total != other.total) return false
        if (list != other.list) return false
        if (refresh != other.refresh) return false

        return true
    }

    override fun getPageData(): ArrayList<FriendInfo>? = list

    override fun total(): Int = total

    /**
     * More pages are assumed whenever this page has any items, regardless of total. An empty page
     * ends paging.
     */
    override fun hasMore(): Boolean = list.isNotEmpty()

    override fun isRefresh(): Boolean = refresh

    /**
     * Depends only on total, so a page with total 0 reports empty even if its list has items.
     */
    override fun isEmpty() = if (total == 0) {
        true
    } else {
        false
    }

    override fun hashCode(): Int {
        var result = total
        // The list hash combines its FriendInfo elements' own hashes, which use only five fields
        // each.
        result = 31 * result + list.hashCode()
        result = 31 * result + refresh.hashCode()
        return result
    }

    override fun toString(): String {
        return "FriendListInfo(total=$total, list=$list, refresh=$refresh)"
    }
}
