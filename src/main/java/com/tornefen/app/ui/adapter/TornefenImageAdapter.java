/*
 * Banner adapter that shows ImageProductData pages in layout_banner_image. Each page loads its
 * image into a PhotoView, with or without a loading placeholder, and writes its title into a
 * TextView when the title view is one.
 */
package com.tornefen.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.tornefen.app.R;
import com.tornefen.app.data.response.ImageProductData;
import com.luck.picture.lib.photoview.PhotoView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class TornefenImageAdapter extends BaseBannerAdapter<ImageProductData> {

    /**
     * When true, images load with the default loading placeholder; when false, they load with
     * none. It is set by the second constructor and otherwise stays true.
     */
    public boolean useDefaultLoading = true;

    public TornefenImageAdapter() {

    }

    public TornefenImageAdapter(boolean useDefaultLoading) {
        this.useDefaultLoading = useDefaultLoading;
    }

    /**
     * Does nothing when either holder or data is null. The view for image_show_image_iv is cast to
     * PhotoView, so that id must hold a PhotoView in the layout.
     */
    @Override
    public final void b(BaseViewHolder holder, ImageProductData data) {
        if (holder != null && data != null) {
            final PhotoView imageView = (PhotoView) holder.a(R.id.image_show_image_iv);
            if (useDefaultLoading) {
                AppUtils.loadImageWithPlaceholder(imageView, data.getImage(), me.fchl.mvvmhelper.R.drawable.default_pic_loading);
            } else {
                AppUtils.loadPlainImage(imageView, data.getImage());
            }
            // The instanceof test also fails on null, so the title is skipped when this view is
            // absent or is not a TextView.
            View text = holder.a(R.id.image_show_title_tv);
            if (text instanceof TextView) {
                ((TextView) text).setText(data.getTitle());
            }
        }
    }

    /**
     * Returns the single layout resource used for every banner page.
     */
    @Override
    public final int c() {
        return R.layout.layout_banner_image;
    }
}
