/*
 * Describes one price tier as a quantity range with prices, and builds display strings for that
 * tier.
 */
package com.tornefen.app.data.response

import android.content.Context

import com.tornefen.app.R

import price.PriceFormatter

import java.util.Locale

import me.fchl.mvvmhelper.ext.b

data class ProductPriceData(
        var startNumber: Int = 0,
        var endNumber: Int?,
        var sellPrice: Long = 0,
        var conferPrice: Long = 0
) {
    /**
     * A null endNumber means the range is open-ended. With startNumber 10 and note "pcs", this
     * gives "> 10 pcs", or "10-50 pcs" when endNumber is 50. Locale.US keeps the digits ASCII.
     */
    fun getRealCount(context: Context, note: String?): String {
        return if (endNumber == null) {
            // The tornefen_metric string is used when note is null.
            String.format(Locale.US, "> %d %s", startNumber, note
                    ?: b.d(context, R.string.tornefen_metric))
        } else {
            String.format(Locale.US, "%d-%d %s", startNumber, endNumber, note
                    ?: b.d(context, R.string.tornefen_metric))
        }
    }

    /**
     * This is recomputed from sellPrice on every read.
     */
    val realPrice: String
        get() = PriceFormatter.format(sellPrice)
}
