/*
 * Carries a product's listing fields and turns them into display strings: a minimum order line and
 * a price text chosen by the price type and the negotiated range.
 */
package com.tornefen.app.data.response

import android.content.Context
import price.PriceFormatter
import com.tornefen.app.R
import me.fchl.mvvmhelper.ext.b
import java.util.Locale

data class ProductData(
    var productId: Int = 0,
    var title: String = "",
    var picture: String = "",
    var shopName: String = "",
    var marketinfo: String = "",
    var sellPrice: Long = 0,
    var sellCounts: Long = 0,
    var startNumber: Long = 0,
    var metric: String?,
    var priceType: Int?,
    var discussPricerange: DiscussPricerangeData?) {

    /**
     * Minimum order label, start number and unit, e.g. "label 10 unit".
     */
    fun getRealSearchCount(context: Context): String {
        // Locale.US fixes how %d renders digits; when metric is null, the unit comes from b.d with
        // the tornefen_metric resource.
        return String.format(
            Locale.US,
            "%s %d %s",
            context.resources.getString(R.string.tornefen_sale_min_number),
            startNumber,
            metric ?: b.d(context, R.string.tornefen_metric)
        )
    }

    /**
     * Price type 0 shows the negotiated price range (or a "no price" text), otherwise the sell price.
     */
    fun getRealPrice(context: Context): String {
        // The local copy of the mutable property lets the null check smart-cast it for the call
        // below.
        val discussPricerange = discussPricerange
        return if (priceType != null && priceType == 0 && discussPricerange != null) {
            discussPricerange.getRealPrice(context)
        } else if (priceType == 0) {
            context.resources.getString(R.string.tornefen_no_price)
        } else {
            // Any other priceType, including null, formats sellPrice.
            PriceFormatter.format(sellPrice)
        }
    }
}
