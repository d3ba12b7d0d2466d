/*
 * Holds order items with the total, shipping fee, item costs and template id, all as Long values.
 */
package com.tornefen.app.data.response

data class IntentionOrderData(
    var items: ArrayList<IntentionOrderItemData>,
    var total: Long,
    var shippingFee: Long,
    var totalItemCosts: Long,
    var templateId: Long
)
