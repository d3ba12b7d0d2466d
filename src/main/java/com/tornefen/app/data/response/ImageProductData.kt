/*
 * Holds one product image with optional title and price text and a check flag.
 */
package com.tornefen.app.data.response

data class ImageProductData(
    var title: String? = "",
    var price: String? = "",
    var image: String = "",
    var check: Boolean = false
)
