package com.tornefen.app.data.response

import android.content.Context
import price.PriceFormatter
import com.tornefen.app.R
import me.fchl.mvvmhelper.ext.b
import java.util.Locale

/**
 * 产品数据
 */
data class ProductInnerData(
    var id: Int = 0,
    var priceType: Int = 0,
    var title: String = "",
    var userId: String = "",
    var goodsCode: String?,
    var picture: String?,
    var saleNumber: Long = 0,
    var beginNumber: Long = 0,
    var sellPrice: Long?
) {
    /**
     * 获取起售量
     */
    fun getRealCount(context: Context, unit: String?): String {
        // Locale.US keeps the count in ASCII digits whatever the device locale. A null unit is
        // replaced by a value built from R.string.tornefen_metric.
        return String.format(
            Locale.US, "%s %d %s",
            context.resources.getString(R.string.tornefen_sale_min_number),
            this.beginNumber,
            unit ?: b.d(context, R.string.tornefen_metric)
        )
    }

    /**
     * 获取售价
     */
    val realPrice: String
        get() = sellPrice?.run {
            // A null sellPrice gives an empty string, not a zero price.
            PriceFormatter.format(this)
        } ?: ""
}
