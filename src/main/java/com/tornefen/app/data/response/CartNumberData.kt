/*
 * Response payload carrying a single count integer, declared non-null.
 */
package com.tornefen.app.data.response

data class CartNumberData(
    var count: Int
)
