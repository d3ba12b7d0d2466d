/*
 * Gives callers three product page actions that read the activity's state: the full-screen image
 * viewer, the banner content for a chosen property, and the property dialog. The banner and dialog
 * actions read the product detail currently held by the view model, so they act on whatever was
 * last loaded.
 */
package com.tornefen.app.ui.activity.product;

import android.content.Intent;

import com.tornefen.app.R;
import com.tornefen.app.data.response.ImageProductData;
import com.tornefen.app.data.response.ProductDetailData;
import com.tornefen.app.data.response.ProductOverseasDetailBo;
import com.tornefen.app.ui.activity.ImageShowActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.chat.listener.UserManager;

/**
 * 持有 ProductActivity 的引用。
 */
public final class ProductActivityHolder {

    public final ProductActivity activity;

    public ProductActivityHolder(ProductActivity activity) {
        this.activity = activity;
    }

    // 全屏查看图片，图片页总是从第一张开始
    public void previewImages(List<ImageProductData> images, int position) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        intent.putExtra("pictures", me.fchl.mvvmhelper.ext.b.g(images));
        activity.startActivity(intent);
    }

    // 轮播图显示选中的规格图片，-1 时显示商品主图
    public void selectPropertyImage(int position) {
        ProductDetailData detail = activity.getViewModel().getProductDetail().getValue();
        ProductOverseasDetailBo productBo = detail != null ? detail.getProductOverseasDetailBo() : null;
        // With no detail or overseas detail loaded yet, the banner is left as it is.
        if (productBo == null) return;
        List<ImageProductData> images = new ArrayList<>();
        if (position < 0) {
            if (productBo.getProduct() != null && productBo.getProduct().getPicture() != null) {
                // The main picture is wrapped with empty name fields; if the product or its
                // picture is null, the banner is refreshed with an empty list.
                images.add(new ImageProductData("", "", productBo.getProduct().getPicture(), false));
            }
        } else if (productBo.getProductPic() != null) {
            // position indexes the property image list directly, so it must lie within that list;
            // a null productPic also leaves the banner with an empty list.
            images.add(productBo.getProductPic().getPropertyImageList().get(position));
        }
        BannerViewPager<ImageProductData> banner = activity.findViewById(R.id.product_image_banner);
        banner.refreshData(images);
    }

    // 更多规格：与加入购物车相同，打开规格选择弹框
    public void showPropertyDialog() {
        ProductDetailData detail = activity.getViewModel().getProductDetail().getValue();
        // Login is checked before the detail, so a logged-out user is sent to login even while the
        // detail is still null.
        if (!UserManager.isLoggedIn()) {
            activity.navigateToLogin();
        } else if (detail != null) {
            new CartDialogFragment(detail).show(activity.getSupportFragmentManager(), "cartDialogFragment");
        }
    }
}
