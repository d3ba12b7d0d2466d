/*
 * Click handler that expands or collapses the product section of an order detail screen: mode 0
 * expands and any other mode hides.
 */
package com.tornefen.app.ui.activity.order;

import android.view.View;

import views.ViewExtKt;

public final class OrderDetailToggleListener implements View.OnClickListener{
    public final OrderDetailActivity activity;
    public final int mode;

    public OrderDetailToggleListener(OrderDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                expandProduct(activity);
                break;
            default:
                hideProduct(activity);
                break;
        }
    }

    /**
     * 收起商品信息
     */
    public static void hideProduct(OrderDetailActivity activity) {
        // Collapsed state: only orderProExpendLl shows, while orderProExpendView and
        // orderProHideLl are gone.
        ViewExtKt.visible(activity.getBinding().orderProExpendLl);
        ViewExtKt.gone(activity.getBinding().orderProExpendView);
        ViewExtKt.gone(activity.getBinding().orderProHideLl);
    }

    /**
     * 展开商品信息
     */
    public static void expandProduct(OrderDetailActivity activity) {
        // The expanded state is the exact inverse of hideProduct, so each toggle flips the same
        // three views.
        ViewExtKt.gone(activity.getBinding().orderProExpendLl);
        ViewExtKt.visible(activity.getBinding().orderProExpendView);
        ViewExtKt.visible(activity.getBinding().orderProHideLl);
    }
}
