/*
 * Holds one home-screen product and turns its price and minimum order quantity into display text
 * for the given Context.
 */
package com.tornefen.app.data.response

import android.content.Context
import price.PriceFormatter
import com.tornefen.app.R
import me.fchl.mvvmhelper.ext.b
import java.util.Locale

data class HomeProductData(
    var productId: Int = 0,
    var title: String = "",
    var metric: String?,
    var productPic: String = "",
    var beginNumber: Long = 0L,
    var price: Long?,
    var priceType: Int?,
    var discussPricerange: DiscussPricerangeData?
) {
    /**
     * A priceType of exactly 0 hands off to the discussPricerange's own getRealPrice, or shows the
     * tornefen_no_price string when that range is null. Any other priceType, null included,
     * formats price through PriceFormatter, or returns an empty string when price is null.
     */
    fun getRealPrice(context: Context): String {
        return if (priceType != null && priceType == 0) {
            discussPricerange?.let {
                return it.getRealPrice(context)
            }

            return context.resources.getString(R.string.tornefen_no_price)
        }else {
            price?.let {
                return PriceFormatter.format(it)
            }

            return ""
        }
    }

    fun getRealCount(context: Context): String {
        val sale = b.d(context, R.string.tornefen_sale_min_number)
        // A null metric falls back to the value obtained for tornefen_metric.
        val metric = metric ?: b.d(context, R.string.tornefen_metric)
        // Locale.US keeps the %d digits in ASCII. For example, a beginNumber of 5 gives the sale
        // text, then 5, then the metric, with single spaces between them.
        return String.format(
            Locale.US,
            "%s %d %s",
            sale,
            beginNumber,
            metric
        )
    }
}
