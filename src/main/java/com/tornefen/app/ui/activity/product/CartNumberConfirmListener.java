/*
 * Confirms the typed quantity for the dialog's single number field. The number is checked against
 * stepNumber and the product's sale number. It is then written to the quantity field, and
 * updateBackground adjusts the minus and plus backgrounds. A rejected number shows a message and
 * returns early, so the number dialog stays open and the cart is not refreshed.
 */
package com.tornefen.app.ui.activity.product;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tornefen.app.R;
import com.tornefen.app.data.response.ProductInnerData;
import com.tornefen.app.data.response.ProductOverseasDetailBo;

import java.util.Arrays;
import java.util.Locale;

/**
 * 商品数量输入框的确认按钮：校验倍数与可售数量后写入输入框和商品数量，输入为空或非数字时置 0。
 */
public final class CartNumberConfirmListener implements View.OnClickListener {

    public final EditText editText;
    public final CartDialogFragment fragment;
    public final AlertDialog dialogNumber;

    public CartNumberConfirmListener(EditText editText, CartDialogFragment fragment, AlertDialog dialogNumber) {
        this.editText = editText;
        this.fragment = fragment;
        this.dialogNumber = dialogNumber;
    }

    @Override
    public void onClick(View view) {
        // isDigitsOnly rejects signs and decimals, so parseLong only sees unsigned digits; a digit
        // string longer than a long can hold would still throw NumberFormatException.
        if (!TextUtils.isEmpty(this.editText.getText()) && TextUtils.isDigitsOnly(this.editText.getText().toString())) {
            long digitNum = Long.parseLong(this.editText.getText().toString());
            ProductOverseasDetailBo overseasDetail;
            ProductInnerData product;
            // The product is reached through productDetail and its overseas detail. Any null link
            // leaves product null, which makes the limit 0, so every positive number is refused.
            if (this.fragment.productDetail != null && (overseasDetail = this.fragment.productDetail.getProductOverseasDetailBo()) != null) {
                product = overseasDetail.getProduct();
            } else {
                product = null;
            }

            if (this.fragment.stepNumber > 1) {
                // With step 5, an input of 12 stops here because 12 % 5 = 2, while 15 goes on to
                // the sale-number check. A step of 0 or 1 skips the multiple check entirely.
                if (digitNum % this.fragment.stepNumber != 0L) {
                    String errorMessage = this.fragment.getString(R.string.tornefen_unit_conversion_error, String.valueOf(this.fragment.stepNumber));
                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
                if (digitNum > (product != null ? product.getSaleNumber() : 0L)) {
                    // The message joins the stock label and the limit with a full-width colon,
                    // giving a label followed by something like 20. Locale.US keeps the digits
                    // ASCII.
                    String errorMessage = String.format(Locale.US, "%s：%d", Arrays.copyOf(new Object[]{this.fragment.getString(R.string.tornefen_product_kucun), product != null ? product.getSaleNumber() : 0L}, 2));

                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
            } else {
                if (digitNum > (product != null ? product.getSaleNumber() : 0L)) {
                    String errorMessage = String.format(Locale.US, "%s：%d", Arrays.copyOf(new Object[]{this.fragment.getString(R.string.tornefen_product_kucun), product != null ? product.getSaleNumber() : 0L}, 2));

                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
            }

            // The accepted number goes into the field and the -/+ backgrounds follow it. Empty
            // input clears the field.
            this.fragment.binding.cart0PropertyNumberEt.setText(String.valueOf(digitNum));
            CartDialogFragment.Companion.updateBackground(this.fragment, digitNum);
        } else {
            // Empty or non-digit input takes the same refresh-and-close path as an accepted
            // number, with 0 used for the backgrounds.
            this.fragment.binding.cart0PropertyNumberEt.setText("");
            CartDialogFragment.Companion.updateBackground(this.fragment, 0L);
        }

        this.fragment.refreshCart(false);
        this.dialogNumber.dismiss();
    }
}
