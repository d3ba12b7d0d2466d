/*
 * Binds ProductData items into item_test rows, showing the title and a square picture loaded from
 * the item's picture field with a loading placeholder.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ProductData;


import viewext.DensityExtKt;
import app.util.AppUtils;

public final class TestAdapter extends BaseQuickAdapter<ProductData, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, ProductData item) {
        com.bumptech.glide.Intrinsics.j(holder, "holder");
        // A null item leaves the row as it was.
        if (item != null) {
            holder.setText(R.id.search_pro_title, item.getTitle());
            ImageView imageView = holder.getView(R.id.search_pro_img);

            // 动态计算ImageView的宽度和高度（宽高相等）
            int screenWidth = DensityExtKt.screenWidth(getContext()) / 2 - DensityExtKt.dp2px(15.0F);
            imageView.getLayoutParams().width = screenWidth;
            imageView.getLayoutParams().height = screenWidth;

            String img = item.getPicture();
            // A missing picture is passed on as an empty string rather than null.
            String imageUrl = AppUtils.toImageUrl(img != null ? img : "");
            AppUtils.loadImageWithPlaceholder(imageView, imageUrl, me.fchl.mvvmhelper.R.drawable.default_pic_loading);
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        com.bumptech.glide.Intrinsics.j(parent, "parent");
        return new QuickViewHolder(R.layout.item_test, parent);
    }

    public TestAdapter() {
        super();
    }
}
