/*
 * Holds one product's detail: optional template and overseas detail, sales unit fields, and a code
 * and message, with numbers defaulting to zero.
 */
package com.tornefen.app.data.response

data class ProductDetailData(
    var template: ProductTemplate?,
    var productOverseasDetailBo: ProductOverseasDetailBo?,
    var checkProduct: Boolean = false,
    var dimensionSize: Int = 0,
    var code: Int = 0,
    var message: String?,
    var salesMethod: String?,
    var unitConversion: Int?,
    var salesUnit: String?,
    var link: String?
)
