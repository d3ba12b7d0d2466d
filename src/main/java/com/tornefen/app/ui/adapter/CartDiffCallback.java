/*
 * Compares cart entries so a list update can tell moved or new rows from changed ones. When only a
 * quantity differs, it marks the row with a payload tag so the row avoids a full rebind.
 */
package com.tornefen.app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Intrinsics;
import com.tornefen.app.data.response.CartItemData;

/**
 * 描述: 购物车条目差异比较，数量变化时返回局部刷新标记
 */
public final class CartDiffCallback extends DiffUtil.ItemCallback {


    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        CartItemData oldItem = (CartItemData) obj;
        CartItemData newItem = (CartItemData) obj2;
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");
        // Contents match only when both product id and quantity match. Other fields are not
        // compared, so a change in any of them leaves the row as it is.
        return (Intrinsics.d(oldItem.getProductId(), newItem.getProductId())) && (Intrinsics.d(oldItem.getQuantity(), newItem.getQuantity()));
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        CartItemData oldItem = (CartItemData) obj;
        CartItemData newItem = (CartItemData) obj2;
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        CartItemData oldItem = (CartItemData) obj;
        CartItemData newItem = (CartItemData) obj2;
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");
        // DiffUtil asks for a payload only for same-id rows whose contents differ. A quantity
        // going from 2 to 3 returns quantity_change_num. The same quantity with a different
        // product id returns null, which makes the row bind in full.
        return !Intrinsics.d(oldItem.getQuantity(), newItem.getQuantity()) ? "quantity_change_num" : null;
    }
}
