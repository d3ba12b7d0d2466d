package com.tornefen.app.ui.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.tornefen.app.data.response.ImageProductData;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import app.util.AppUtils;

/**
 * 图片浏览页点击监听
 * 0：关闭页面，其他：保存当前图片
 * 
 */
public final class ImageShowClickListener implements View.OnClickListener {

    public final int type;
    public final ImageShowActivity activity;

    public ImageShowClickListener(ImageShowActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 finishes the activity; any other value saves the image currently shown.
     */
    @Override
    public void onClick(View view) {
        int type = this.type;
        ImageShowActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                BannerViewPager bannerViewPager = activity.bannerViewPager;
                List<ImageProductData> data = bannerViewPager.getData();
                // The current item is used as an index into the banner data; with no pictures
                // there is nothing to save.
                if (data.isEmpty()) break;
                ImageProductData image = data.get(bannerViewPager.getCurrentItem());
                // 以 Bitmap 形式加载当前图片，加载完成后保存
                // Loads as a Bitmap so the target gets decoded pixels it can compress to JPEG.
                Glide.with(activity).asBitmap()
                        .load(AppUtils.toImageUrl(image.getImage()))
                        .into(new SaveImageTarget(activity));
                break;
            }
        }
    }

}
