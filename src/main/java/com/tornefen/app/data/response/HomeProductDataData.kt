/*
 * Wraps the productBoList that HomeTabProductData reads as its page items.
 */
package com.tornefen.app.data.response

data class HomeProductDataData(
    var productBoList: ArrayList<HomeProductData>
)
