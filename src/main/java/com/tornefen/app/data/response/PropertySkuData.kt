/*
 * Holds one SKU's price, stock, quantity and specification fields, and turns the Long price into
 * display text through PriceFormatter.
 */
package com.tornefen.app.data.response

import price.PriceFormatter

data class PropertySkuData(
    var productId: Long?,
    var price: Long?,
    var specificationNameOneId: Long?,
    var specificationNameOne: String?,
    var specificationNameOneOne: String?,
    var specificationNameTwo: String?,
    var specificationNameTwoOne: String?,
    var specificationNameTwoId: Long?,
    var propertyValues: String?,
    var picture: String?,
    var stock: Long?,
    var quantity: Long?
) {
    /**
     * 获取实际价格
     */
    val realPrice: String
        get() {
            // A null price skips the block and falls through ?: to an empty string.
            return price?.let {
                // Zero or negative prices also give an empty string, so only positive values reach
                // the formatter.
                if (it > 0L) {
                    PriceFormatter.format(it)
                } else {
                    ""
                }
            } ?: ""
        }

}
