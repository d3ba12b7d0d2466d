/*
 * Binds TemplatesData rows for a selectable list. Each row's border, fill and round radio icon
 * follow the item's check flag, and two text views show its name and a delivery line.
 * onBindViewHolder reads only the item it is handed, so a change of check state shows only once
 * the row is bound again.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.TemplatesData;
import com.luck.picture.lib.utils.DensityUtil;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLLinearLayout;

import java.util.Locale;

import me.fchl.mvvmhelper.ext.b;

public final class TemplatesAdapter extends BaseQuickAdapter<TemplatesData, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, TemplatesData freightTemplate) {
        com.bumptech.glide.Intrinsics.j(holder, "holder");
        // A null item binds nothing, so the row keeps whatever an earlier bind left in it.
        if (freightTemplate != null) {
            BLLinearLayout linearLayout = holder.getView(R.id.templates_view);
            ImageView imageView = holder.getView(R.id.templates_check_iv);
            // Both backgrounds use a 1 dp stroke and 5 dp corners, turned into pixels with the
            // adapter's context; only the stroke and fill colors differ between checked and
            // unchecked.
            linearLayout.setBackground(freightTemplate.getCheck() ? new DrawableCreator.Builder()
                    .setStrokeColor(b.a(R.color.textColorBlue))
                    .setStrokeWidth(DensityUtil.dip2px(getContext(), 1))
                    .setCornersRadius(DensityUtil.dip2px(getContext(), 5))
                    .setSolidColor(b.a(R.color.textColorBlueTint))
                    .build() : new DrawableCreator.Builder()
                    .setStrokeColor(b.a(R.color.colorDDD))
                    .setStrokeWidth(DensityUtil.dip2px(getContext(), 1))
                    .setCornersRadius(DensityUtil.dip2px(getContext(), 5))
                    .setSolidColor(b.a(R.color.white))
                    .build());
            if (freightTemplate.getCheck()) {
                imageView.setImageResource(R.drawable.radiobutton_yuan_blue);
            } else {
                imageView.setImageResource(R.drawable.radiobutton_yuan_off);
            }
            holder.setText(R.id.templates_name_tv, freightTemplate.getNameOne());
            // A null delivery time becomes an empty string, so the line still shows both labels
            // with nothing between them.
            Object[] formatArgs = {b.d(getContext(), R.string.tornefen_cart_submit_jiaohuo), freightTemplate.getDeliveryTime() != null ? freightTemplate.getDeliveryTime() : "", b.d(getContext(), R.string.tornefen_cart_submit_jiaohuotianshu)};
            // A full-width colon sits between the first label and the time, so labels A and B with
            // time 3 give A：3B.
            String deliveryText = String.format(Locale.US, "%s：%s%s", formatArgs);
            com.bumptech.glide.Intrinsics.i(deliveryText, "format(...)");
            holder.setText(R.id.templates_day_tv, deliveryText);
            return;
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        com.bumptech.glide.Intrinsics.j(parent, "parent");
        // Every view type gets the same item_cart_template_dialog layout.
        return new QuickViewHolder(R.layout.item_cart_template_dialog, parent);
    }

    public TemplatesAdapter() {
        super();
    }
}
