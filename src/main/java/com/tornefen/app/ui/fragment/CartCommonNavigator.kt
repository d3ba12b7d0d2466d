/*
 * Lets the cart page ask its host to open order confirmation or a product page through one
 * interface.
 */
package com.tornefen.app.ui.fragment

/**
 * Where the cart page goes next; the activity that shows the cart opens it.
 */
interface CartCommonNavigator {
    fun navigateToConfirmOrder(selectedIds: List<Int>, source: ConfirmOrderSource)

    fun navigateToProductDetail(productId: String)
}

enum class ConfirmOrderSource {
    Cart
}
