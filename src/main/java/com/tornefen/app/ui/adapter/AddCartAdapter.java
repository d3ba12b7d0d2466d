/*
 * Binds one row per SKU combination in an add-to-cart sheet: a name, an optional picture, an
 * optional price, and a quantity counter with minus and plus buttons. The full bind draws every
 * part of the row. The payload bind redraws only the counter text and the button backgrounds named
 * by each tag it receives, so a caller can change a quantity and notify with a tag instead of
 * rebinding the whole row. Both paths style the buttons by two rules. Minus is greyed when
 * quantity is below 1, and plus is greyed when stock does not exceed quantity; a null quantity or
 * stock reads as 0.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.PropertySkuData;
import com.luck.picture.lib.utils.DensityUtil;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

import java.util.List;

import me.fchl.mvvmhelper.ext.ColorExt;
import app.util.AppUtils;
import views.ViewExtKt;

/**
 * 描述: 规格组合
 */
public final class AddCartAdapter extends BaseQuickAdapter<PropertySkuData, QuickViewHolder> {

    /**
     * Chooses which name getter the row shows: 2 selects getSpecificationNameTwoOne, and any other
     * value selects getSpecificationNameOneOne. It is public and read at bind time, so changing it
     * only affects rows bound afterwards.
     */
    public int specificationLevel;

    public AddCartAdapter() {
        super();
        // Defaults to the first-level name until a caller sets 2.
        this.specificationLevel = 1;
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, PropertySkuData item) {
        Intrinsics.j(holder, "holder");
        if (item != null) {
            holder.setText(R.id.add_cart_property_name, (specificationLevel == 2) ? item.getSpecificationNameTwoOne() : item.getSpecificationNameOneOne());
            ImageView addCartPropertyImage = holder.getView(R.id.add_cart_property_image);
            String first = item.getPicture();
            // A null or empty picture hides the image view; otherwise the view is made visible
            // before the picture is loaded into it.
            if (first == null || first.length() == 0) {
                ViewExtKt.gone(addCartPropertyImage);
            } else {
                ViewExtKt.visible(addCartPropertyImage);
                String picture = item.getPicture();
                Intrinsics.g(picture);
                AppUtils.loadImageWithError(addCartPropertyImage, picture, 8);
            }

            // The price line is hidden when the price is null or zero. A price that passes the
            // check is shown as getRealPrice text rather than as the raw Long.
            if (item.getPrice() != null) {
                Long price = item.getPrice();
                Intrinsics.g(price);
                if (((int) price.longValue()) != 0) {
                    holder.setVisible(R.id.add_cart_property_price, true);
                    holder.setText(R.id.add_cart_property_price, item.getRealPrice());
                } else {
                    holder.setGone(R.id.add_cart_property_price, true);
                }
            } else {
                holder.setGone(R.id.add_cart_property_price, true);
            }

            BLTextView addCartPropertyCountDel = holder.getView(R.id.add_cart_property_count_del);
            Long quantity = item.getQuantity();
            Drawable dele;
            // Minus gets a flat grey fill when quantity is below 1, with null counted as 0. For
            // example, quantity 0 gives the grey pill, while quantity 3 gives a white pill with a
            // 1dp grey border; both use 15dp corners.
            if ((quantity != null ? quantity.longValue() : 0L) < 1) {
                dele = ((new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE))).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f))).build();
            } else {
                dele = (new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white))).build();
            }
            addCartPropertyCountDel.setBackground(dele);

            TextView addCartPropertyCountEt = holder.getView(R.id.add_cart_property_count_et);
            StringBuilder stringBuilder = new StringBuilder();
            Long quantity2 = item.getQuantity();
            // Appending the long and then an empty string turns it into text, so a null quantity
            // shows "0".
            addCartPropertyCountEt.setText(stringBuilder.append(quantity2 != null ? quantity2.longValue() : 0L).append("").toString());

            BLTextView addCartPropertyCountAdd = holder.getView(R.id.add_cart_property_count_add);
            Long stock = item.getStock();
            long stockLong = stock != null ? stock.longValue() : 0L;
            Long quantity3 = item.getQuantity();
            Drawable add;
            // Plus turns grey once quantity has reached stock: stock 5 with quantity 5 is grey,
            // while stock 5 with quantity 4 is outlined. A null stock reads as 0, so plus is grey
            // for any quantity of 0 or more.
            if (stockLong <= (quantity3 != null ? quantity3.longValue() : 0L)) {
                add = ((new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE))).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f))).build();
            } else {
                add = (new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white))).build();
            }
            addCartPropertyCountAdd.setBackground(add);
        }
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, PropertySkuData item, List list) {
        Intrinsics.j(holder, "holder");
        Intrinsics.j(list, "payloads");
        // The library's own payload handling runs first, and the loop below then applies each tag
        // in list order.
        super.onBindViewHolder(holder, position, item, list);
        // 按局部刷新标记只更新数量和加减按钮
        for (Object p : list) {
            // disabled is reset for every payload, so one tag's result never carries into the
            // next.
            boolean disabled = false;
            Long quantity;
            Long stock;
            // Decrement tag: refreshes the count text and only the minus button, using the same
            // below-1 rule as the full bind.
            if (p.toString() == "quantity_change_del") {
                if (item == null) {
                    continue;
                }
                TextView addCartPropertyCountEt = holder.getView(R.id.add_cart_property_count_et);
                StringBuilder stringBuilder = new StringBuilder();
                Long quantity2 = item.getQuantity();
                addCartPropertyCountEt.setText(stringBuilder.append(quantity2 != null ? quantity2.longValue() : 0L).append("").toString());
                BLTextView addCartPropertyCountDel = holder.getView(R.id.add_cart_property_count_del);
                quantity = item.getQuantity();
                if ((quantity != null ? quantity.longValue() : 0L) < 1) {
                    disabled = true;
                }
                addCartPropertyCountDel.setBackground((disabled ? (new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE))).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)) : (new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white)))).build());
                continue;
            } else if (p.toString() == "quantity_change_add") {
                if (item == null) {
                    continue;
                }
                TextView addCartPropertyCountEt = holder.getView(R.id.add_cart_property_count_et);
                StringBuilder stringBuilder = new StringBuilder();
                Long quantity2 = item.getQuantity();
                addCartPropertyCountEt.setText(stringBuilder.append(quantity2 != null ? quantity2.longValue() : 0L).append("").toString());
                BLTextView addCartPropertyCountAdd = holder.getView(R.id.add_cart_property_count_add);
                stock = item.getStock();
                long stockLong = stock != null ? stock.longValue() : 0L;
                quantity = item.getQuantity();
                if (stockLong <= (quantity != null ? quantity.longValue() : 0L)) {
                    disabled = true;
                }
                addCartPropertyCountAdd.setBackground((disabled ? (new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE))).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)) : (new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white)))).build());
                continue;
            } else if ((p.toString() != "quantity_change_num") || (item == null)) {
                continue;
            }
            // This is the same tag that CartDiffCallback returns when quantities differ. It
            // redraws the count and both buttons, because a quantity set directly can cross either
            // limit at once.
            TextView addCartPropertyCountEt1 = holder.getView(R.id.add_cart_property_count_et);
            StringBuilder stringBuilder = new StringBuilder();
            Long quantity2 = item.getQuantity();
            addCartPropertyCountEt1.setText(stringBuilder.append(quantity2 != null ? quantity2.longValue() : 0L).append("").toString());
            BLTextView addCartPropertyCountDel = holder.getView(R.id.add_cart_property_count_del);
            Long quantity3 = item.getQuantity();
            addCartPropertyCountDel.setBackground(((quantity3 != null ? quantity3.longValue() : 0L) < 1 ? new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)) : new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white))).build());
            BLTextView addCartPropertyCountAdd1 = holder.getView(R.id.add_cart_property_count_add);
            Long stock2 = item.getStock();
            long stockLong = stock2 != null ? stock2.longValue() : 0L;
            Long quantity4 = item.getQuantity();
            if (stockLong <= (quantity4 != null ? quantity4.longValue() : 0L)) {
                disabled = true;
            }
            addCartPropertyCountAdd1.setBackground((disabled ? (new DrawableCreator.Builder().setSolidColor(ColorExt.getColor(R.color.colorEEE))).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)) : (new DrawableCreator.Builder().setStrokeColor(ColorExt.getColor(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1.0f)).setCornersRadius(DensityUtil.dip2px(getContext(), 15.0f)).setSolidColor(ColorExt.getColor(R.color.white)))).build());
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        Intrinsics.j(parent, "parent");
        // Every view type gets the same row layout; the type argument is not read.
        return new QuickViewHolder(R.layout.item_layout_add_cart, parent);
    }
}
