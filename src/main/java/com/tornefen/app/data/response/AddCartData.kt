/*
 * Holds add-to-cart data: property, quantity and two specification-name lists, plus optional
 * dimension and templateId.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class AddCartData(
    var productProperty: ArrayList<String>,
    var quantity: ArrayList<Long>,
    var specificationNameOne: ArrayList<String>,
    var specificationNameTwo: ArrayList<String>,
    var dimension: Long?,
    var templateId: Int?
)
