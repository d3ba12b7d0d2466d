/*
 * Binds home-screen product cards. Title, price and count text come from HomeProductData, with
 * price and count formatted using the adapter's context. Each picture is sized to a square of
 * about half the screen width before its image loads, with a loading placeholder.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.HomeProductData;

import viewext.DensityExtKt;

public final class HomeProductAdapter extends BaseQuickAdapter<HomeProductData, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, HomeProductData item) {
        if(null!=item) {
            holder.setText(R.id.product_item_title, item.getTitle());
            holder.setText(R.id.product_item_price,item.getRealPrice(getContext()));
            holder.setText(R.id.product_item_number,item.getRealCount(getContext()));
            ImageView pic = holder.getView(R.id.product_item_img);
            // The width is half the screen minus 15dp. For a 1080-pixel screen where dp2px(15f)
            // gives 45, that is 540 − 45 = 495 pixels. The next line copies the width into the
            // height, making the picture square.
            pic.getLayoutParams().width = (DensityExtKt.screenWidth(getContext()) / 2) - DensityExtKt.dp2px(15f);
            pic.getLayoutParams().height = pic.getLayoutParams().width;
            AppUtils.loadImageWithPlaceholder(pic, item.getProductPic(), me.fchl.mvvmhelper.R.drawable.default_pic_loading);

        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_product_layout, parent);
    }

    public HomeProductAdapter() {
        super();
    }
}
