package com.tornefen.app.data.response

import base.PriceFormatter

data class HomeTabProductData(
    var start: Int = 0,
    var count: Int = 0,
    var data: HomeProductDataData?,
    var refresh: Boolean = true
) : PriceFormatter() {
    /**
     * With null data this returns a fresh empty list each call, so adding to it keeps nothing.
     */
    override val pageData: ArrayList<HomeProductData>
        get() = data?.productBoList ?: arrayListOf()

    override fun total(): Int = count

    override val isRefresh: Boolean
        get() = refresh

    /**
     * More is assumed whenever this page has items; count is not compared.
     */
    override fun hasMore(): Boolean = (data?.productBoList?.size ?: 0) > 0

    /**
     * An empty list or a zero count both count as empty.
     */
    override fun isEmpty(): Boolean = (data?.productBoList?.size ?: 0) == 0 || count == 0
}
