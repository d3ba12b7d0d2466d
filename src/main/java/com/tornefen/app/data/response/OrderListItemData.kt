/*
 * One order row in a list, sharing the expand and line-item types with the order detail.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

/**
 * Each amount and the freight come paired with a Cn variant.
 */
data class OrderListItemData (
    var id: String,
    var status: Int, // 订单状态
    var payStatus: Int, // 支付状态
    var totalAmount: Long,
    var totalAmountCn: Long,
    var actualAmount: Long,
    var actualAmountCn: Long,
    var freight: Long,
    var freightCn: Long,
    var orderExpand: OrderListItemExpandData,
    var orderDetails: ArrayList<OrderListItemDetailData>
)
