/*
 * Binds each shopping-cart row: product name and property text, thumbnail, a check icon, a unit
 * price that is hidden when it is zero, an error line, a delete area shown only for flagged items,
 * and a quantity stepper whose minus and plus buttons switch between a filled grey and an outlined
 * white background. The three-argument bind draws the whole row. The payload bind first delegates
 * to the superclass, then redraws only the views tied to each payload, using the same stepper
 * formulas. Throughout, a null quantity counts as 0, a null unit conversion as 1 and a null sale
 * number as 0.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.CartItemData;
import com.luck.picture.lib.utils.DensityUtil;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

import app.util.AppUtils;
import price.PriceFormatter;

import java.util.List;

/**
 * Binds cart rows. List swaps are diffed through CartDiffCallback, so onBindViewHolder can update
 * parts of a row from payloads without a full rebind.
 */
public final class CartListAdapter  extends BaseDifferAdapter<CartItemData, QuickViewHolder> {

    /**
     * A CartDiffCallback instance is handed to the differ, and any change payloads it produces
     * reach the four-argument onBindViewHolder below.
     */
    public CartListAdapter() {
        super(new CartDiffCallback());
    }

    /**
     * Full bind. Every view id in the row is written, so a recycled holder keeps nothing from its
     * previous item; a null item leaves the holder as it was.
     */
    @Override
    public void onBindViewHolder(QuickViewHolder viewHolder, int position, CartItemData item) {
        if (item != null) {
            // An error flag of 0 removes the delete area from layout with setGone; any other
            // value, negative ones included, shows it.
            if(item.getErrorflag() == 0) {
                viewHolder.setGone(R.id.cart_delete_cart_ll, true);
            }else{
                viewHolder.setVisible(R.id.cart_delete_cart_ll, true);
            }
            viewHolder.setText(R.id.cart_property_name, item.getProductProperty()); //商品描述
            viewHolder.setText(R.id.cart_property_title, item.getProductName());
            ((ImageView)viewHolder.getView(R.id.cart_property_check)).setImageResource(item.getCheck()? R.drawable.radiobutton_yuan_on:R.drawable.radiobutton_yuan_off);
            // The price shown is the real unit price for the current quantity, with a null
            // quantity passed as 0; a result of exactly 0 hides the price view instead of printing
            // a zero amount.
            if(item.getRealUnitPrice(item.getQuantity() == null? 0:item.getQuantity())==0L){
                viewHolder.setVisible(R.id.cart_property_price, false);
            }else {
                viewHolder.setVisible(R.id.cart_property_price, true);
                viewHolder.setText(R.id.cart_property_price, PriceFormatter.format(item.getRealUnitPrice(item.getQuantity() == null ? 0 : item.getQuantity())));
            }
            // The error text is set on every bind, so a previous item's message is always replaced
            // by this item's.
            viewHolder.setText(R.id.cart_property_error, item.getError());
            // After the image load, the stepper is styled. Minus: if quantity minus unit
            // conversion is <= 0, it gets a solid grey pill, otherwise a white pill with a 1dp
            // grey outline; for example, quantity 2 and conversion 2 give 0, so solid. Plus: if
            // quantity plus conversion is greater than the sale number, it gets the solid style;
            // for example, quantity 4, conversion 2 and sale number 5 give 6 > 5. A null sale
            // number counts as 0, so any positive step makes plus solid.
            AppUtils.loadImageWithError(viewHolder.getView(R.id.cart_property_image), item.getPicture(), 3);
            ((BLTextView)viewHolder.getView(R.id.cart_property_count_del)).setBackground(((item.getQuantity() ==
            null? 0:item.getQuantity()) - (item.getUnitConversion() == null? 1:item.getUnitConversion()) <= 0L?
                    new DrawableCreator.Builder().setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F))
                    : new DrawableCreator.Builder().setStrokeColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1F)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F)).setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.white))).build()

            );
            ((BLTextView)viewHolder.getView(R.id.cart_property_count_et)).setText(String.valueOf(item.getQuantity() == null? 0:item.getQuantity()));
            ((BLTextView)viewHolder.getView(R.id.cart_property_count_add)).setBackground(((item.getQuantity() ==
                            null? 0:item.getQuantity()) + (item.getUnitConversion() == null? 1:item.getUnitConversion()) > (item.getSaleNumber() ==
                    null? 0:item.getSaleNumber())?
                    new DrawableCreator.Builder().setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F))
                    : new DrawableCreator.Builder().setStrokeColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1F)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F)).setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.white))).build()
            );
        }
    }

    /**
     * Partial bind. super.onBindViewHolder runs first, then each payload string patches only its own
     * views. An empty payload list leaves just the super call.
     */
    @Override
    public void onBindViewHolder(QuickViewHolder viewHolder, int position, CartItemData data, List<?> payloads) {
        // The superclass call runs before the payload loop, so for any view that both touch, the
        // branches below write last and their values are the ones left on screen.
        super.onBindViewHolder(viewHolder, position, data, payloads);
        // An empty payload list is the plain refresh case, and nothing further is patched here.
        if (!payloads.isEmpty()) {
            // Payloads are handled in list order, so when several arrive for one row, a later one
            // overwrites views an earlier one set.
            for (Object payload : payloads) {
                // The quantity branch refreshes only the count text and both stepper backgrounds,
                // using the same thresholds as the full bind; name, image, price and error stay
                // untouched.
                if (payload.toString() == "quantity_change_num") {
                    if (data != null) {
                        ((BLTextView)viewHolder.getView(R.id.cart_property_count_et)).setText(String.valueOf(data.getQuantity() == null? 0:data.getQuantity()));
                        ((BLTextView)viewHolder.getView(R.id.cart_property_count_del)).setBackground(((data.getQuantity() ==
                                        null? 0:data.getQuantity()) - (data.getUnitConversion() == null? 1:data.getUnitConversion()) <= 0L?
                                new DrawableCreator.Builder().setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F))
                                : new DrawableCreator.Builder().setStrokeColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1F)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F)).setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.white))).build()
                        );
                        ((BLTextView)viewHolder.getView(R.id.cart_property_count_add)).setBackground(((data.getQuantity() ==
                                        null? 0:data.getQuantity()) + (data.getUnitConversion() == null? 1:data.getUnitConversion()) > (data.getSaleNumber() ==
                                null? 0:data.getSaleNumber())?
                                new DrawableCreator.Builder().setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F))
                                : new DrawableCreator.Builder().setStrokeColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorEEE)).setStrokeWidth(DensityUtil.dip2px(getContext(), 1F)).setCornersRadius(DensityUtil.dip2px(getContext(), 15F)).setSolidColor(me.fchl.mvvmhelper.ext.b.a(R.color.white))).build()
                        );
                    }
                } else if (payload.toString() == "cart_item_select"){
                    // The selection branch swaps the check icon. When the item ends up unchecked,
                    // the error text is blanked rather than taken from the item, while a checked
                    // item keeps whatever error text is already showing.
                    if(data != null){
                        ((ImageView)viewHolder.getView(R.id.cart_property_check)).setImageResource(data.getCheck()? R.drawable.radiobutton_yuan_on:
                                R.drawable.radiobutton_yuan_off);
                        if(!data.getCheck()){
                            viewHolder.setText(R.id.cart_property_error, ""); //清除报错信息
                        }
                    }
                } else if (payload.toString() == "error_begin"){
                    if(data != null){
                        viewHolder.setText(R.id.cart_property_error, data.getError());
                        // Unlike the full bind, the error branches show the stored unit price
                        // rather than the quantity-based real unit price; a null or 0 value hides
                        // the price view.
                        if(data.getUnitPrice() != null && data.getUnitPrice() != 0L) {
                            viewHolder.setVisible(R.id.cart_property_price, true);
                            viewHolder.setText(R.id.cart_property_price, PriceFormatter.format(data.getUnitPrice()));
                        }else{
                            viewHolder.setVisible(R.id.cart_property_price, false); //隐藏金额;
                        }
                    }
                } else if (payload.toString() == "error_end"){
                    // This branch repeats the steps above: it sets the error text from the item,
                    // then shows or hides the stored unit price.
                    if(data != null){
                        viewHolder.setText(R.id.cart_property_error, data.getError());
                        if(data.getUnitPrice() != null && data.getUnitPrice() != 0L) {
                            viewHolder.setVisible(R.id.cart_property_price, true);
                            viewHolder.setText(R.id.cart_property_price, PriceFormatter.format(data.getUnitPrice()));
                        }else{
                            viewHolder.setVisible(R.id.cart_property_price, false); //隐藏金额;
                        }
                    }
                } else if (payload.toString() == "reset_error"){ //重置错误信息
                    // This branch writes the error text and price in the same way, so after it
                    // runs the row reflects whatever error the item now holds.
                    if(data != null){
                        viewHolder.setText(R.id.cart_property_error, data.getError());
                        if(data.getUnitPrice() != null && data.getUnitPrice() != 0L) {
                            viewHolder.setVisible(R.id.cart_property_price, true);
                            viewHolder.setText(R.id.cart_property_price, PriceFormatter.format(data.getUnitPrice()));
                        }else{
                            viewHolder.setVisible(R.id.cart_property_price, false); //隐藏金额;
                        }
                    }
                }
            }
        }
    }

    //重写方法，回调对应方法
    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // One layout serves every row; context and viewType are not used.
        return new QuickViewHolder(R.layout.item_cart_list_layout, parent);
    }

}
