/*
 * Models one cart line from a response, with local check and error fields, and prices it by
 * quantity.
 */
package com.tornefen.app.data.response

data class CartItemData(
    var id: Int,
    var errorflag: Int,
    var productId: Int?,
    var quantity: Long?,
    var buyerId: String?,
    var priceType: Int?,
    var productProperty: String?,
    var specificationNameOne: String?,
    var specificationNameTwo: String?,
    var productName: String?,
    var picture: String?,
    var beginNumber: Long?,
    var saleNumber: Long?,
    var unitPrice: Long?,
    var totalPrice: Long?,
    var unitConversion: Int?,
    var productPriceList: ArrayList<ProductPriceData>?,

    var check: Boolean = false,
    var error: String = ""
) {
    // Tiered pricing (priceType 1) takes the first tier whose start number the quantity reaches
    fun getRealUnitPrice(num: Long): Long {
        if (priceType == 1 && productPriceList != null) {
            // Tiers are checked in list order, so tiers starting at 100 then 10 give a quantity of
            // 50 the second tier's price.
            productPriceList!!.toList().forEach {
                if (it.startNumber <= num) {
                    return it.sellPrice
                }
            }
            // A quantity below every tier start yields 0.
            return 0L
        } else {
            // Otherwise unitPrice applies, with null read as 0.
            return unitPrice ?: 0L
        }
    }
}
