/*
 * Adapts one page of home products to BasePage, and treats a null data or list as an empty page.
 */
package com.tornefen.app.data.response

import paging.BasePage

data class HomeTabProductData(
    var start: Int = 0,
    var count: Int = 0,
    var data: HomeProductDataData?,
    var refresh: Boolean = true
) : BasePage<HomeProductData>() {
    override fun getPageData(): ArrayList<HomeProductData> = data?.productBoList ?: arrayListOf()

    override fun total(): Int = count

    override fun isRefresh(): Boolean = refresh

    override fun hasMore(): Boolean = (data?.productBoList?.size ?: 0) > 0

    /**
     * The page counts as empty when the list has no items or count is 0, so a filled list with
     * count 0 is still empty.
     */
    override fun isEmpty(): Boolean = (data?.productBoList?.size ?: 0) == 0 || count == 0
}
