/*
 * Reacts to LiveData values for the cart dialog, where the type given at construction decides
 * whether a value is a new cart count or an error code. On success it publishes the count through
 * the global cart flow. It then resets whichever quantity input the dialog uses, clears the shown
 * price and dismisses the dialog.
 */
package com.tornefen.app.ui.activity.product;

import android.content.Intent;

import androidx.lifecycle.Observer;

import event.GlobalFlows;

import com.tornefen.app.R;
import com.tornefen.app.data.response.ProductDetailData;
import com.tornefen.app.data.response.ProductOverseasDetailBo;
import com.tornefen.app.data.response.PropertySkuData;
import com.tornefen.app.ui.activity.user.LoginActivity;

/**
 * CartDialogFragment 的 LiveData 观察者：0 处理加入购物车成功，其余处理错误码（21 时跳转登录页）。
 */
public final class CartDialogObserver implements Observer {

    private static final int ADD_CART = 0;

    public final int type;
    public final CartDialogFragment fragment;

    public CartDialogObserver(CartDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        if (type == ADD_CART) {
            // The cast is unchecked, so this observer must only watch LiveData holding Integer; a
            // null count returns before anything is emitted or reset.
            Integer cartCount = (Integer) value;
            if (cartCount == null) return;
            GlobalFlows.getCartCountFlow().tryEmit(cartCount);
            me.fchl.mvvmhelper.ext.b.h(fragment.getString(R.string.tornefen_add_cart_success));

            // With dimensionType 0 the single number field holds the quantity, so clearing it is
            // the reset. Otherwise every SKU of the product's overseas detail is set back to 0,
            // and any null link in that chain just skips the reset.
            if (fragment.dimensionType == 0) {
                fragment.binding.cart0PropertyNumberEt.setText("");
            } else {
                ProductDetailData productDetail = fragment.productDetail;
                if (productDetail != null) {
                    ProductOverseasDetailBo overseasDetail = productDetail.getProductOverseasDetailBo();
                    if (overseasDetail != null) {
                        Iterable<PropertySkuData> skuList = overseasDetail.getProductPropertySkuList();
                        if (skuList != null) {
                            for (PropertySkuData sku : skuList) {
                                sku.setQuantity(0L);
                            }
                        }
                    }
                }
            }
            fragment.binding.cartSelectPriceTv.setText("");
            fragment.dismiss();
        } else {
            // Only code 21 opens the login page; other codes and null do nothing here.
            Integer code = (Integer) value;
            if (code != null && code == 21) {
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            }
        }
    }
}
