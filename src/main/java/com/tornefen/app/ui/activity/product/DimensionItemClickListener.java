/*
 * Makes the top dimension list act as a single choice. One pass over its items checks the tapped
 * one and unchecks any other checked item, notifying each changed row with the refresh_click
 * payload. The lower SKU list is replaced only when the tapped item was not already checked. It is
 * filled with what getSkuById returns for that item's id.
 */
package com.tornefen.app.ui.activity.product;

import android.view.View;

import adapter.ItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.data.response.ProductDetailData;
import com.tornefen.app.data.response.ProductOverseasDetailBo;
import com.tornefen.app.data.response.PropertySkuData;

import java.util.ArrayList;
import java.util.List;

/**
 * CartDialogFragment 顶部规格列表的点击：选中被点的规格并显示其下的 SKU，取消其余规格的选中。
 */
public final class DimensionItemClickListener implements ItemClickListener {

    public final CartDialogFragment fragment;

    public DimensionItemClickListener(CartDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int size = fragment.getCartTopAdapter().getItems().size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                // Tapping the item that is already checked changes nothing, so the SKU list is not
                // resubmitted.
                if (!fragment.getCartTopAdapter().getItems().get(i).getCheck()) {
                    fragment.getCartTopAdapter().getItems().get(i).setCheck(true);
                    fragment.getCartTopAdapter().notifyItemChanged(i, "refresh_click");
                    // A fresh list is submitted each time. If productDetail, its overseas detail
                    // or the lookup result is null, the SKU list becomes empty.
                    ArrayList<PropertySkuData> skuShowList = new ArrayList<>();
                    List<PropertySkuData> skuList = null;
                    ProductDetailData productDetail = fragment.productDetail;
                    if (productDetail != null) {
                        ProductOverseasDetailBo overseasDetail = productDetail.getProductOverseasDetailBo();
                        if (overseasDetail != null) {
                            skuList = overseasDetail.getSkuById(fragment.getCartTopAdapter().getItems().get(i).getId(), null);
                        }
                    }

                    if (skuList != null) {
                        skuShowList.addAll(skuList);
                    }

                    // The level is set before the list is submitted, so the new rows show the
                    // second-dimension names.
                    fragment.getCartAdapter().specificationLevel = 2;
                    fragment.getCartAdapter().submitList(skuShowList);
                }
            } else if (fragment.getCartTopAdapter().getItems().get(i).getCheck()) {
                fragment.getCartTopAdapter().getItems().get(i).setCheck(false);
                fragment.getCartTopAdapter().notifyItemChanged(i, "refresh_click");
            }
        }
    }
}
