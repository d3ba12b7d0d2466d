/*
 * Handles taps on child views of the SKU rows in the cart dialog, with each listener instance
 * bound to one action by its type. Every branch first reads the tapped SKU from the cart adapter
 * by position. The quantity branches change that SKU in place and notify the row with a payload
 * naming the change. They then call refreshCart(false).
 */
package com.tornefen.app.ui.activity.product;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import adapter.ItemChildClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ImageProductData;
import com.tornefen.app.data.response.PropertySkuData;
import com.tornefen.app.ui.activity.ImageShowActivity;
import com.noober.background.view.BLButton;

import java.util.ArrayList;

/**
 * CartDialogFragment 中 SKU 列表的子视图点击：0 查看图片，1 输入数量，2 减少数量，其余增加数量。
 */
public final class CartItemChildClickListener implements ItemChildClickListener {

    private static final int CLICK_IMAGE = 0;
    private static final int CLICK_NUMBER = 1;
    private static final int SUBTRACT_CART_CALLBACK = 2;

    public final int type;
    public final CartDialogFragment fragment;

    public CartItemChildClickListener(CartDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == CLICK_IMAGE) {
            PropertySkuData sku = fragment.getCartAdapter().getItems().get(position);
            // A null name or picture becomes an empty string, and only this SKU's picture is sent,
            // wrapped in a one-item list.
            ImageProductData imageData = new ImageProductData(sku.getSpecificationNameOneOne() != null ? sku.getSpecificationNameOneOne() : "", null, sku.getPicture() != null ? sku.getPicture() : "", false);
            ArrayList<ImageProductData> images = new ArrayList<>();
            images.add(imageData);
            Intent intent = new Intent(fragment.requireActivity(), ImageShowActivity.class);
            intent.putExtra("pictures", me.fchl.mvvmhelper.ext.b.g(images));
            fragment.startActivity(intent);
        } else if (type == CLICK_NUMBER) {
            PropertySkuData sku = fragment.getCartAdapter().getItems().get(position);
            long quantity = sku.getQuantity() != null ? sku.getQuantity() : 0L;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.DialogTheme);
            // A throwaway FrameLayout is passed with attachToRoot false so the inflated view gets
            // layout params without being added to any parent.
            View numberView = fragment.getLayoutInflater().inflate(R.layout.dialog_layout_cart_number, new FrameLayout(fragment.requireContext()), false);
            builder.setCancelable(true);
            builder.setView(numberView);
            AlertDialog dialogNumber = builder.create();
            dialogNumber.show();
            EditText editText = numberView.findViewById(R.id.editTextText);
            // A null quantity counts as 0; only a positive value is prefilled, with the cursor
            // placed after its last digit.
            if (quantity > 0) {
                editText.setText(String.valueOf(quantity));
                editText.setSelection(String.valueOf(quantity).length());
            }
            BLButton cartNumberSubmit = numberView.findViewById(R.id.cart_number_submit);
            // The submit listener receives the same SKU object, row position and dialog, so it can
            // write the accepted number, refresh that row and close the dialog.
            cartNumberSubmit.setOnClickListener(new CartNumberSubmitListener(editText, fragment, sku, position, dialogNumber));

            // The keyboard request is posted 10 ms later, after show() has been called on the
            // dialog.
            editText.postDelayed(new EditTextShowRunnable(editText, 1), 10L);
        } else if (type == SUBTRACT_CART_CALLBACK) {
            PropertySkuData sku = fragment.getCartAdapter().getItems().get(position);
            long num = sku.getQuantity() != null ? sku.getQuantity() : 0L;
            // A quantity of 0 stays 0; otherwise it drops by stepNumber, for example 6 with step 2
            // becomes 4.
            sku.setQuantity(num < 1L ? 0L : num - fragment.stepNumber);
            fragment.getCartAdapter().notifyItemChanged(position, "quantity_change_del");
            fragment.refreshCart(false);
        } else {
            PropertySkuData sku = fragment.getCartAdapter().getItems().get(position);
            long num = sku.getQuantity() != null ? sku.getQuantity() : 0L;
            // stepNumber is added only if the result stays within stock, with null stock counting
            // as 0. With stock 10 and step 3, a quantity of 9 stays 9 because 12 > 10, but the row
            // is still notified and the cart refreshed.
            if (num < (sku.getStock() != null ? sku.getStock() : 0L) && num + fragment.stepNumber <= (sku.getStock() != null ? sku.getStock() : 0L)) {
                sku.setQuantity(num + fragment.stepNumber);
            }
            fragment.getCartAdapter().notifyItemChanged(position, "quantity_change_add");
            fragment.refreshCart(false);
        }
    }
}
