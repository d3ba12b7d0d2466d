package com.tornefen.app.data.response

/**
 * The products of an order detail.
 */
class OrderProductData {
    /**
     * cost is in hundredths, per piece.
     */
    data class Product(
        var productQty: Long = 0,
        var cost: Long = 0,
        var productPic: String = "",
        var productName: String = ""
    )
}
