package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.n_2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ProductData;


import viewext.DensityExtKt;
import app.util.AppUtils;

/**
 * Shows ProductData as a title and a square image that takes half the screen width minus a margin.
 */
public final class TestAdapter extends BaseQuickAdapter<ProductData, QuickViewHolder> {
    @Override
    public final void n(RecyclerView.ViewHolder holder, int position, Object item) {
        QuickViewHolder quickViewHoldert = (QuickViewHolder) holder;
        ProductData searhModel = (ProductData) item;
        com.bumptech.glide.c_2.j(quickViewHoldert, "holder");
        if (searhModel != null) {
            quickViewHoldert.c(R.id.search_pro_title, searhModel.getTitle());
            ImageView imageView = (ImageView) quickViewHoldert.a(R.id.search_pro_img);

            // 动态计算ImageView的宽度和高度（宽高相等）
            int screenWidth = DensityExtKt.screenWidth(getContext()) / 2 - DensityExtKt.dp2px(15.0F);
            // Width and height get the same value. For example, a 1080px screen with dp2px(15)
            // returning 45 gives 540 - 45 = 495px each way.
            imageView.getLayoutParams().width = screenWidth;
            imageView.getLayoutParams().height = screenWidth;

            // A null picture is passed to toImageUrl as an empty string.
            String img = searhModel.getPicture();
            n_2 requestManager = com.bumptech.glide.b.d(imageView.getContext());
            String imageUrl = AppUtils.toImageUrl(img != null ? img : "");
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) new com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable.class, requestManager.b)
                    .B(imageUrl).e(me.fchl.mvvmhelper.R.drawable.default_pic_loading)).k(me.fchl.mvvmhelper.R.drawable.default_pic_loading)).D().z(imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder p(ViewGroup parent, int viewType, Context context) {
        com.bumptech.glide.c_2.j(parent, "parent");
        // All view types inflate item_test.
        return new QuickViewHolder(R.layout.item_test, parent);
    }

    public TestAdapter() {
        super(0);
    }
}
