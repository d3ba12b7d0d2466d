/*
 * Handles taps on the child views of cart rows. The action code given to the constructor decides
 * what a tap does: toggle selection, delete, open the product page, edit the quantity in a dialog,
 * or step the quantity down or up. Every branch reads the row's item from the fragment's adapter
 * by position. Quantity changes go through the fragment's view model, and deletions go through the
 * fragment's delete dialog. The quantity dialog passes its field, item, shared LongRef count and
 * dialog to CartNumberSubmitListener, which checks the value and submits it.
 */
package com.tornefen.app.ui.fragment

import adapter.ItemChildClickListener
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.tornefen.app.R
import com.tornefen.app.ui.activity.product.ProductActivity
import com.noober.background.view.BLButton
import kotlin.jvm.internal.Ref

/**
 * Action codes are 0 to select, 1 or 2 to delete, 3 to open the product, 4 to edit the quantity, 5
 * to step down, and any other value to step up.
 */
class CartItemClickListener(private val fragment: CartFragment, private val action: Int) : ItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cartItem = fragment.cartListAdapter.items[position]
        when (action) {
            0 -> {
                // A row whose errorflag is 1 cannot be selected. The "cart_item_select" payload
                // limits the rebind to this change, and updateSummary runs after the toggle so the
                // summary reads the new check state.
                if (cartItem.errorflag != 1) {
                    cartItem.check = !cartItem.check
                    fragment.cartListAdapter.notifyItemChanged(position, "cart_item_select")
                    fragment.updateSummary()
                }
            }
            1, 2 -> {
                val cartId = fragment.cartListAdapter.items[position].id.toString()
                fragment.showDeleteDialog(cartId)
            }
            3 -> {
                val intent = Intent(fragment.requireActivity(), ProductActivity::class.java).apply {
                    putExtra("productId", cartItem.productId)
                }
                fragment.startActivity(intent)
            }
            4 -> {
                // The count is a mutable box shared with CartNumberSubmitListener, which writes
                // the accepted quantity into it. A null quantity starts at 0.
                val count = Ref.LongRef()
                count.element = cartItem.quantity ?: 0L
                val dialogBuilder = AlertDialog.Builder(fragment.requireActivity(), R.style.DialogTheme)
                val dialogLayout = fragment.layoutInflater.inflate(
                    R.layout.dialog_layout_cart_number,
                    FrameLayout(fragment.requireContext()), false
                )
                dialogBuilder.setCancelable(true)
                dialogBuilder.setView(dialogLayout)
                val dialog = dialogBuilder.create()
                dialog.show()
                val editText = dialogLayout.findViewById<EditText>(R.id.editTextText)!!
                // Only a positive count fills the field. The cursor goes to the end, so "12" puts
                // the selection at 2.
                if (count.element > 0) {
                    editText.setText(count.element.toString())
                    editText.setSelection(count.element.toString().length)
                }
                val submitButton = dialogLayout.findViewById<BLButton>(R.id.cart_number_submit)!!
                submitButton.setOnClickListener(CartNumberSubmitListener(editText, cartItem, fragment, count, dialog))
                // bring up the keyboard for the number field
                editText.postDelayed({
                    // Focus is requested before showSoftInput, because the keyboard is requested
                    // for this focused field.
                    editText.requestFocus()
                    val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }, 10)
            }
            5 -> {
                var quantity = cartItem.quantity ?: 0L
                // The step is unitConversion, or 1 when null. For example, quantity 6 with step 3
                // becomes 3, while quantity 3 would become 0: that asks whether to delete the item.
                quantity -= cartItem.unitConversion ?: 1
                if (quantity > 0) {
                    // A null productId is sent as 0.
                    fragment.viewModel.updateCartNumber(quantity, cartItem.id, cartItem.productId ?: 0)
                } else {
                    fragment.showDeleteDialog(cartItem.id.toString())
                }
            }
            else -> {
                var quantity = cartItem.quantity ?: 0L
                // Stepping up happens only if the result stays within saleNumber, and nothing
                // happens otherwise. With quantity 4, step 2 and saleNumber 5, the result 6 is
                // over 5, so it is ignored. A null saleNumber counts as 0, which blocks any
                // positive result.
                if ((quantity + (cartItem.unitConversion ?: 1)) <= (cartItem.saleNumber ?: 0L)) {
                    quantity += cartItem.unitConversion ?: 1
                    fragment.viewModel.updateCartNumber(quantity, cartItem.id, cartItem.productId ?: 0)
                }
            }
        }
    }
}
