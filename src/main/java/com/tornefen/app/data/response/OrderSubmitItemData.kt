/*
 * Holds one ordered product line: cart, seller, specs, remark, quantity.
 */
package com.tornefen.app.data.response

data class OrderSubmitItemData(
    var cartId: Int,
    var sellerId: String,
    var specsTwo: String,
    var specsOne: String,
    var remark: String,
    var quantity: String,
    var productId: Int
)
