package com.tornefen.app.data.response

/**
 * 订单列表项包含的扩展数据
 */
data class OrderListItemExpandData(
    /**
     * 收货地址ID
     */
    var receiveId: Int = 0,
    /**
     * 收货人姓名
     */
    var receiveName: String,

    /**
     * 收货人电话
     */
    var receivePhone: String,
    /**
     * 收货人地址
     */
    var receiveAddress: String,

    /**
     * 收货人邮编
     */
    var receiveZipcode: String?,
    /**
     * 收货人州
     */
    var receiveState: String?,

    /**
     * 收货人城市
     */
    var receiveCity: String?,
    /**
     * 运费模板ID
     */
    var shippingTemplateId: Int,

    /**
     * 物流编号
     */
    var deliveryNo: String?,

    /**
     * 快递公司名称
     */
    var deliveryCompany: String?,

    /**
     * 物流备注
     */
    var deliveryRemark: String?,

    /**
     * 发货时间
     */
    var deliveryTime: Long?,

    /**
     * 确认收货时间
     */
    var confirmReceiptTime: Long?,

    /**
     * 支付方式
     */
    var payType: String,

    /**
     * 第三方返回的订单号
     */
    var ttGoodsTradeNo: String?,

    /**
     * 第三方返回的图片
     */
    var ttGoodsImage: String?

)
