/*
 * Holds a seller ID, a shop URL ID and a nullable list of product entries.
 */
package com.tornefen.app.data.response

data class IntentionOrderItemData(
    var sellerId: String,
    var shopUrlId: String,
    var details: ArrayList<IntentionOrderProductData>?
)
