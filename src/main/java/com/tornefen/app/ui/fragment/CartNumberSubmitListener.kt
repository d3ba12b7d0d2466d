/*
 * Checks the quantity typed into the cart quantity dialog. A value that passes is sent to the
 * fragment's view model, and the dialog is closed. The accepted number is written into the LongRef
 * shared with the code that opened the dialog. Rejected input leaves the dialog open and builds a
 * message for b.h.
 */
package com.tornefen.app.ui.fragment

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.tornefen.app.R
import com.tornefen.app.data.response.CartItemData
import kotlin.jvm.internal.Ref
import me.fchl.mvvmhelper.ext.b
import java.util.Locale

class CartNumberSubmitListener(
    private val editText: EditText,
    private val cartItem: CartItemData,
    private val fragment: CartFragment,
    private val count: Ref.LongRef,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Empty text, or text with a non-digit such as "-3" or "1.5", sets count to 0. That value
        // then falls through to the minimum-quantity error below.
        if (TextUtils.isEmpty(editText.text) || !TextUtils.isDigitsOnly(editText.text.toString())) {
            count.element = 0
        } else {
            // Digits too many for a Long count as more than any stock.
            val parsedCount = editText.text.toString().toLongOrNull() ?: Long.MAX_VALUE
            // A unitConversion that is null, 0 or 1 skips the multiple check, so only the stock
            // limit applies.
            if ((cartItem.unitConversion ?: 0) <= 1) {
                if (parsedCount > (cartItem.saleNumber ?: 0L)) {
                    b.h(
                        String.format(
                            Locale.US, "%s：%d",
                            fragment.getString(R.string.tornefen_product_kucun), cartItem.saleNumber ?: 0L
                        )
                    )
                    return
                }
            } else if (parsedCount % (cartItem.unitConversion ?: 0) != 0L) {
                b.h(
                    fragment.getString(
                        R.string.tornefen_unit_conversion_error,
                        (cartItem.unitConversion ?: 0).toString()
                    )
                )
                return
            } else if (parsedCount > (cartItem.saleNumber ?: 0L)) {
                b.h(
                    String.format(
                        Locale.US, "%s：%d",
                        fragment.getString(R.string.tornefen_product_kucun), cartItem.saleNumber ?: 0L
                    )
                )
                return
            }
            count.element = parsedCount
        }
        // A count of 0, including a typed "0", gets the buy-number error and the dialog stays
        // open.
        if (count.element >= 1) {
            fragment.viewModel.updateCartNumber(count.element, cartItem.id, cartItem.productId ?: 0)
            dialog.dismiss()
        } else {
            b.h(
                String.format(
                    Locale.US, "%s",
                    fragment.getString(R.string.tornefen_cart_buy_number_error)
                )
            )
        }
    }
}
