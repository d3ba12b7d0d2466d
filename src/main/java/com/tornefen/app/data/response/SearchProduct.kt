/*
 * Adapts one page of product search results to BasePage, exposing its item list, total count and
 * refresh flag.
 */
package com.tornefen.app.data.response

import paging.BasePage

data class SearchProduct(
    var prslist: ArrayList<ProductData>,
    var numfound: Int = 0,
    var refresh: Boolean = true
) : BasePage<ProductData>() {
    override fun getPageData(): ArrayList<ProductData> {
        return prslist
    }

    override fun total(): Int {
        return numfound
    }

    override fun isRefresh(): Boolean {
        return refresh
    }

    override fun isEmpty(): Boolean {
        return numfound == 0
    }

    /**
     * More pages are reported whenever this page holds at least one product, regardless of
     * numfound.
     */
    override fun hasMore(): Boolean {
        return prslist.size > 0
    }
}
