/*
 * Binds read-only product rows for order submission: name, property text, formatted sell unit
 * price, quantity and a thumbnail with a loading placeholder. It uses the plain quick adapter with
 * one layout, so the whole row is rebound each time.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.IntentionOrderProductData;

import java.util.Locale;

import app.util.AppUtils;
import price.PriceFormatter;

public final class CartSubmitProAdapter extends BaseQuickAdapter<IntentionOrderProductData, QuickViewHolder> {

    public CartSubmitProAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(QuickViewHolder viewHolder, int position, IntentionOrderProductData item) {
        if (item != null) {
            viewHolder.setText(R.id.cart_submit_pro_name, item.getProductName());
            viewHolder.setText(R.id.cart_submit_property_price, PriceFormatter.format(item.getSellUnitPrice()));
            viewHolder.setText(R.id.cart_submit_property_name, item.getProductProperty());
            // The quantity is shown with an x prefix, so 3 becomes "x3"; Locale.US fixes the
            // formatting locale whatever the device setting.
            viewHolder.setText(R.id.cart_submit_property_number, String.format(Locale.US,"x%s",String.valueOf(item.getQuantity())));
            // The placeholder drawable comes from the helper library's resources, not the app's
            // own.
            AppUtils.loadImageWithPlaceholder(viewHolder.getView(R.id.cart_submit_pro_image), item.getProductImage(), me.fchl.mvvmhelper.R.drawable.default_pic_loading);
        }
    }

    //重写方法，回调对应方法
    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is a single row layout; context and viewType are unused.
        return new QuickViewHolder(R.layout.item_cart_submit_product_layout, parent);
    }

}
