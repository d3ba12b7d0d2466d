/*
 * Holds a template's numeric id, name and optional delivery time.
 */
package com.tornefen.app.data.response

data class ProductTemplate(
    var id: Int = 0,
    var templateName: String = "",
    var deliveryTime: String?
)
