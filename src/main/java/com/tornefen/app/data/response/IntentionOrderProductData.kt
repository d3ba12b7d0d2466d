/*
 * Describes one product line with its cart and product IDs, quantity, buyer, display text, specs
 * and unit price.
 */
package com.tornefen.app.data.response

/**
 * Quantity and sellUnitPrice are Long values, and remark, both spec fields and sellerId may be
 * null, while every other field is required.
 */
data class IntentionOrderProductData(
    var cartId: Int,                        // 购物车ID
    var productId: Int,                     // 商品ID
    var quantity: Long,                     // 商品购买数量
    var buyerId: String,                    // 买家ＩＤ
    var productName: String,                // 商品名称
    var productImage: String,               // 商品图片
    var productProperty: String,            // 商品属性
    var metric: String,                     // 商品规格
    var sellUnitPrice: Long,                // 商品销售价格
    var remark: String?,                    // 商品备注信息
    var specsOne: String?,                  // 商品规格参数一
    var specsTwo: String?,                  // 商品规格参数二
    var sellerId: String?                   // 卖家ＩＤ
)
