/*
 * Response payload carrying a single count, which may be null.
 */
package com.tornefen.app.data.response

data class CartAddData(
    var count: Int?
)
