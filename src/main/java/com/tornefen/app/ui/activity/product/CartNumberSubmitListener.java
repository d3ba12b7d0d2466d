/*
 * Confirms a typed quantity for one SKU row; the SKU object and its adapter position are captured
 * when the number dialog is built. The checks match the single-field confirm, but they use the
 * SKU's stock as the limit. A rejection shows a message and returns, leaving both the SKU and the
 * dialog as they were.
 */
package com.tornefen.app.ui.activity.product;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tornefen.app.R;
import com.tornefen.app.data.response.PropertySkuData;

import java.util.Locale;

/**
 * SKU 数量输入框的确认按钮：校验倍数与库存后写入该 SKU 的数量，输入为空或非数字时置 0。
 */
public final class CartNumberSubmitListener implements View.OnClickListener {

    public final EditText editText;
    public final CartDialogFragment fragment;
    public final PropertySkuData data;
    public final int position;
    public final AlertDialog dialogNumber;

    public CartNumberSubmitListener(EditText editText, CartDialogFragment fragment, PropertySkuData data, int position, AlertDialog dialogNumber) {
        this.editText = editText;
        this.fragment = fragment;
        this.data = data;
        this.position = position;
        this.dialogNumber = dialogNumber;
    }

    @Override
    public void onClick(View view) {
        Long quantity;
        if (!TextUtils.isEmpty(this.editText.getText()) && TextUtils.isDigitsOnly(this.editText.getText().toString())) {
            long num = Long.parseLong(this.editText.getText().toString());

            if (fragment.stepNumber > 1) {
                // With step 4, an input of 10 is refused because 10 % 4 = 2, while 12 goes on to
                // the stock check.
                if (num % fragment.stepNumber != 0L) {
                    String errorMessage = fragment.getString(R.string.tornefen_unit_conversion_error, String.valueOf(fragment.stepNumber));
                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
                // Null stock counts as 0, so any positive number is refused for a SKU without a
                // stock value.
                if (num > (this.data.getStock() != null ? this.data.getStock() : 0L)) {
                    String errorMessage = String.format(Locale.US, "%s：%d", fragment.getString(R.string.tornefen_product_kucun), this.data.getStock() != null ? this.data.getStock() : 0L);

                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
            } else {
                if (num > (this.data.getStock() != null ? this.data.getStock() : 0L)) {
                    String errorMessage = String.format(Locale.US, "%s：%d", fragment.getString(R.string.tornefen_product_kucun), this.data.getStock() != null ? this.data.getStock() : 0L);

                    me.fchl.mvvmhelper.ext.b.h(errorMessage);
                    return;
                }
            }
            quantity = num;
        } else {
            quantity = 0L;
        }

        // The SKU is changed in place, and position must still point at it in the adapter for the
        // row refresh to show the new value.
        this.data.setQuantity(quantity);
        fragment.getCartAdapter().notifyItemChanged(this.position, "quantity_change_num");
        fragment.refreshCart(false);
        this.dialogNumber.dismiss();
    }
}
