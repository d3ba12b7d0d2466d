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

import java.util.Arrays;
import java.util.Locale;

import me.fchl.mvvmhelper.ext.b;

/**
 * Lists TemplatesData rows. A row whose getCheck() is true gets a blue border, a blue tint and a
 * filled radio icon. Every other row gets a grey border on white.
 */
public final class TemplatesAdapter extends BaseQuickAdapter<TemplatesData, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, TemplatesData item) {
        QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
        TemplatesData holderModel = (TemplatesData) item;
        com.bumptech.glide.Intrinsics.j(quickViewHolder, "holder");
        if (holderModel != null) {
            BLLinearLayout linearLayout = (BLLinearLayout) quickViewHolder.getView(R.id.templates_view);
            ImageView imageView = (ImageView) quickViewHolder.getView(R.id.templates_check_iv);
            // Both backgrounds use a 1dp stroke and 5dp corners converted to pixels, so only the
            // colours differ between checked and unchecked rows.
            linearLayout.setBackground(holderModel.getCheck() ? new DrawableCreator.Builder()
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
            if (holderModel.getCheck()) {
                imageView.setImageResource(R.drawable.radiobutton_yuan_blue);
            } else {
                imageView.setImageResource(R.drawable.radiobutton_yuan_off);
            }
            quickViewHolder.setText(R.id.templates_name_tv, holderModel.getNameOne());
            // A null delivery time becomes an empty string, so the label reads prefix, colon,
            // suffix instead of containing "null".
            Object[] xmls = {b.d(getContext(), R.string.tornefen_cart_submit_jiaohuo), holderModel.getDeliveryTime() != null ? holderModel.getDeliveryTime() : "", b.d(getContext(), R.string.tornefen_cart_submit_jiaohuotianshu)};
            // Locale.US keeps the output the same on any device locale. The separator is the
            // full-width colon, not an ASCII one.
            String newXMl = String.format(Locale.US, "%s：%s%s", Arrays.copyOf(xmls, xmls.length));
            com.bumptech.glide.Intrinsics.i(newXMl, "format(...)");
            quickViewHolder.setText(R.id.templates_day_tv, newXMl);
            return;
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        com.bumptech.glide.Intrinsics.j(parent, "parent");
        // Every view type gets the same item_cart_template_dialog layout. viewType and context are
        // not used.
        return new QuickViewHolder(R.layout.item_cart_template_dialog, parent);
    }

    public TemplatesAdapter() {
        super();
    }
}
