/*
 * A page of orders with a total count; refresh defaults to true.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class OrderListData(
    var refresh: Boolean = true,
    var total: Int = 0,
    var orderList: ArrayList<OrderListItemData>
)
