/*
 * Response payload wrapping exactly one IntentionOrderData value, declared non-null.
 */
package com.tornefen.app.data.response

data class CartIntentionOrderData(
    var intentionOrder: IntentionOrderData
)
