/*
 * Exposes a page of ChatInfo records to BasePage through overrides that return total, list and
 * refresh.
 */
package com.tornefen.app.data.response

import paging.BasePage

/**
 *
 *  获取消息记录
 */
data class ChatListInfo(
    var total: Int = 0,
    var friendPhoto: String?,
    var list: ArrayList<ChatInfo>,
    var refresh:Boolean = true
):BasePage<ChatInfo>(){

    override fun total(): Int {
        return total
    }

    override fun getPageData(): ArrayList<ChatInfo> {
        return list
    }

    override fun isRefresh(): Boolean {
        return refresh
    }

    /**
     * Paging continues while the last fetch returned any item and stops once it returns an empty
     * list.
     */
    override fun hasMore(): Boolean {
        return list.size > 0
    }

    override fun isEmpty(): Boolean {
        return total == 0
    }

}
