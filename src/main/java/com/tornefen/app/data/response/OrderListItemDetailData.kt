package com.tornefen.app.data.response

/**
 * 订单列表项包含的商品明细
 */
data class OrderListItemDetailData(
    /**
     * 商品ID
     */
    var productId: Int,

    /**
     * 商品名
     */
    var productName: String?,

    /**
     * 商品名称
     */
    var productNameLang1: String?,

    /**
     * 商品属性
     */
    var productProperty: String?,

    /**
     * 商品属性
     */
    var productPropertyLang1: String?,

    var specificationNameOne: String?,

    /**
     * 商品图片
     */
    var productImage: String,

    /**
     * 商品备注
     */
    var remark: String?,

    var metricLang1: String?,

    /**
     * 商品单价
     */
    var unitPrice: Long,

    /**
     * 购买数量
     */
    var quantity: Long

)
