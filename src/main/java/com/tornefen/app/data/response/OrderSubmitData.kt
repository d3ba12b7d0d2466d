/*
 * Holds an order's total, source, pay type, ids and its item list.
 */
package com.tornefen.app.data.response

data class OrderSubmitData(
    var total: Long,
    var source: String,
    var payType: String,
    var aid: Int,
    var templateId: Int,
    var orderItems: MutableList<OrderSubmitItemData>
)
