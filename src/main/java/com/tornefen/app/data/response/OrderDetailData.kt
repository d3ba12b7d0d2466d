/*
 * Carries one order's detail: status codes, paid amount, nullable freight and times, plus the
 * expand and line-item types shared with list entries.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class OrderDetailData(
    var refresh: String,
    var status: Int, // 订单状态
    var payStatus: Int, // 支付状态
    var actualAmount: Long, // 实付金额
    var freightForeign: Long?, // 国外运费
    var freightDomestic: Long?, // 国内运费
    var createTime: Long, //下单时间
    var closeTime: Long?, //订单关闭时间
    var payTime: Long?, //付款时间
    var orderExpand: OrderListItemExpandData,
    var orderDetails: ArrayList<OrderListItemDetailData>
)
