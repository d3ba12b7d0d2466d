/*
 * Binds the first-dimension option chips of the add-to-cart sheet, each a card with an optional
 * picture and a name, where the card border marks the checked option. The full bind draws every
 * part. The payload bind reacts to a refresh_click tag by restyling only the border, so a
 * selection toggle can be notified without this adapter reloading pictures or text.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.tornefen.app.R;
import com.tornefen.app.data.response.PropertyDimensionTwoData;

import java.util.List;

import me.fchl.mvvmhelper.ext.ColorExt;
import app.util.AppUtils;
import views.ViewExtKt;

/**
 * 描述: 第一维
 */
public final class AddCartTopAdapter extends BaseQuickAdapter<PropertyDimensionTwoData, QuickViewHolder> {

    public AddCartTopAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, PropertyDimensionTwoData item) {
        Intrinsics.j(holder, "holder");
        if (item != null) {
            MaterialCardView addCartPropertyTopCv = holder.getView(R.id.add_cart_property_top_cv);
            // Checked options get the primary-colour stroke and unchecked ones the grey stroke;
            // the payload path repeats exactly this rule.
            addCartPropertyTopCv.setStrokeColor(ColorExt.getColor(item.getCheck() ? R.color.colorPrimary : R.color.colorEEE));
            ImageView addCartPropertyTopImg = holder.getView(R.id.add_cart_property_top_img);
            // A null or empty picture hides the image. Otherwise the image is shown and loaded
            // with the loading placeholder from the mvvmhelper resources.
            if (item.getPicture() == null || item.getPicture().length() == 0) {
                ViewExtKt.gone(addCartPropertyTopImg);
            } else {
                ViewExtKt.visible(addCartPropertyTopImg);
                String picture = item.getPicture();
                Intrinsics.g(picture);
                AppUtils.loadImageWithPlaceholder(addCartPropertyTopImg, picture, me.fchl.mvvmhelper.R.drawable.default_pic_loading);
            }
            holder.setText(R.id.add_cart_property_top_tv, item.getSpecificationNameOne());
        }
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, PropertyDimensionTwoData item, List list) {
        Intrinsics.j(holder, "holder");
        Intrinsics.j(list, "payloads");
        super.onBindViewHolder(holder, position, item, list);
        for (Object o : list) {
            // Only the refresh_click tag is handled, and only the stroke is redrawn; other
            // payloads and a null item change nothing here.
            if ((o.toString() == "refresh_click")) {
                if (item != null) {
                    MaterialCardView addCartPropertyTopCv = holder.getView(R.id.add_cart_property_top_cv);
                    addCartPropertyTopCv.setStrokeColor(ColorExt.getColor(item.getCheck() ? R.color.colorPrimary : R.color.colorEEE));
                }
            }
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        Intrinsics.j(parent, "parent");
        // Every view type gets the same chip layout.
        return new QuickViewHolder(R.layout.item_layout_add_cart_top, parent);
    }
}
