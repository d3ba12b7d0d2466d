/*
 * Response payload pairing a list of CartItemData lines with a count.
 */
package com.tornefen.app.data.response

data class CartListData(
    var shoppingCartBos: ArrayList<CartItemData>,
    var count: Int
)
