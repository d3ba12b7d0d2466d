package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ImageProductData;

import java.util.List;

import app.util.AppUtils;

/**
 * 商品属性选择 列表
 */
public final class PropertyImageAdapter extends BaseQuickAdapter<ImageProductData, QuickViewHolder> {

    public PropertyImageAdapter() {
        super(0);
    }

    @Override
    public QuickViewHolder p(ViewGroup parent, int viewType, Context context) {
        return new QuickViewHolder(R.layout.item_product_property_image, parent);
    }

    @Override
    public void n(QuickViewHolder holder, int position, ImageProductData productProperty) {
        if(productProperty == null) {
            return;
        }
        CardView cardView = (CardView) holder.a(R.id.item_property_img_bg);
        productProperty.getCheck();
        cardView.setCardBackgroundColor(me.fchl.mvvmhelper.ext.b.a(R.color.transparent));
        ImageView img = (ImageView) holder.a(R.id.item_property_img);
        AppUtils.loadImageWithPlaceholder(img, productProperty.getImage(), me.fchl.mvvmhelper.R.drawable.default_pic_loading);
    }

    @Override
    public void o(QuickViewHolder holder, int position, ImageProductData productProperty, List<?> payloads) {
        super.o(holder, position, productProperty, payloads);
        for (Object payload : payloads) {
            if(payload.toString() == "cardView" && productProperty != null) {
                CardView cardView = (CardView) holder.a(R.id.item_property_img_bg);
                productProperty.getCheck();
                cardView.setCardBackgroundColor(me.fchl.mvvmhelper.ext.b.a(R.color.transparent));
            }
        }
    }
}
