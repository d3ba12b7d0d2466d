/*
 * LiveData observer for the order submit screen whose kind picks the stream it handles: the
 * intention order, freight templates, addresses, a freight price or the submit result. The first
 * four fill the screen and store payableTotal, itemCosts, freightTemplateId and addressId on the
 * activity. The submit case reads payableTotal back when it opens payment. Code 21 in the response
 * cases calls navigateToLogin.
 */
package com.tornefen.app.ui.activity.order;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.tornefen.app.R;
import com.tornefen.app.data.response.AddressData;
import com.tornefen.app.data.response.AddressListData;
import com.tornefen.app.data.response.CartIntentionOrderData;
import com.tornefen.app.data.response.TornefenResponse;
import com.tornefen.app.data.response.IntentionOrderItemData;
import com.tornefen.app.data.response.IntentionOrderProductData;
import com.tornefen.app.data.response.TemplatesData;
import com.tornefen.app.data.response.TemplatesListData;
import com.tornefen.app.ui.activity.pay.TTPayActivity;

import java.util.ArrayList;
import java.util.Locale;

import price.PriceFormatter;
import event.GlobalFlows;
import views.ViewExtKt;

public final class OrderSubmitObserver implements Observer {
    public final OrderSubmitActivity activity;
    public final int kind;
    public OrderSubmitObserver(OrderSubmitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        switch (kind) {
            case 0:
                CartIntentionOrderData data = (CartIntentionOrderData) it;
                // Existing items are cleared first, so a repeated emission does not append the
                // products twice.
                if (!activity.getCartSubmitProAdapter().getItems().isEmpty()) {
                    // Clearing submits a new empty list rather than changing the current one.
                    activity.getCartSubmitProAdapter().submitList(new ArrayList<IntentionOrderProductData>());
                }
                long proQty = 0;
                // Products from all shops go into one flat list, each stamped with its shop's
                // seller id, and a shop with null details adds nothing. Quantities are summed
                // across shops: one shop with quantities 2 and 3 and another with 1 give proQty 6.
                for (IntentionOrderItemData shop:data.getIntentionOrder().getItems()) {
                    Iterable<IntentionOrderProductData> details = shop.getDetails();
                    if (details != null) {
                        for (IntentionOrderProductData pro:details) {
                            proQty += pro.getQuantity();
                            pro.setSellerId(shop.getSellerId());
                            activity.getCartSubmitProAdapter().add(pro);
                        }
                    }
                }
                // Case 3 recomputes payableTotal from itemCosts, and the submit case passes
                // payableTotal as "total".
                activity.payableTotal = data.getIntentionOrder().getTotal();
                activity.itemCosts = data.getIntentionOrder().getTotalItemCosts();
                activity.getBinding().tornefenCartSubmitZhaiyao.setText(activity.getString(R.string.tornefen_cart_order_info, String.valueOf(proQty)));
                activity.getBinding().tornefenCartProductPriceTv.setText(PriceFormatter.format(data.getIntentionOrder().getTotalItemCosts()));
                activity.getBinding().tornefenCartFreightTv.setText(PriceFormatter.format(data.getIntentionOrder().getShippingFee()));
                // The total is written to both tornefenCartTotalTv and tornefenPayTotalTv, and
                // case 3 later overwrites both.
                activity.getBinding().tornefenCartTotalTv.setText(PriceFormatter.format(data.getIntentionOrder().getTotal()));
                activity.getBinding().tornefenPayTotalTv.setText(PriceFormatter.format(data.getIntentionOrder().getTotal()));
                break;
            case 1:
                TemplatesListData freights = (TemplatesListData) it;
                if (freights != null) {
                    ArrayList<TemplatesData> freightList = freights.getFreightList();
                    // Only the first template is used. A null or empty list keeps the previous
                    // freightTemplateId.
                    if (freightList != null && freightList.size() > 0) {
                        activity.freightTemplateId = freightList.get(0).getId();
                        // The template's nameOne becomes the freight selector's label, and its id
                        // is what freightTemplateId keeps.
                        activity.getBinding().tornefenCartSubmitFreightSelectTv.setText(freightList.get(0).getNameOne());
                    }
                }
                break;
            case 2:
                AddressListData addressList = (AddressListData) it;
                // Only the first address is used; a null or empty list sets addressId to 0 and
                // shows the address warning instead.
                if (addressList != null && (addressList.getData() != null && addressList.getData().size() > 0)) {
                    AddressData address = addressList.getData().get(0);
                    activity.addressId = address.getId();
                    // Name and phone are joined by a tab, formatted with Locale.US.
                    activity.getBinding().tornefenCartSubmitSelectAddress.setText(String.format(Locale.US, "%s \t %s", address.getReceiveName(), address.getPhone()));
                    ViewExtKt.gone(activity.getBinding().tornefenCartSubmitAddressWarnLl);
                } else {
                    activity.addressId = 0;
                    activity.getBinding().tornefenCartSubmitSelectAddress.setText("");
                    ViewExtKt.visible(activity.getBinding().tornefenCartSubmitAddressWarnLl);
                }
                break;
            case 3:
                TornefenResponse response = (TornefenResponse) it;
                // A null response changes nothing.
                if (response != null) {
                    Integer code = response.getCode();
                    if (code != null && code == 0) {
                        // data must be a decimal integer string, or parseLong throws; a freight of
                        // 500 with itemCosts 12000 makes payableTotal 12500.
                        long freightPrice = Long.parseLong(response.getData());
                        activity.getBinding().tornefenCartFreightTv.setText(PriceFormatter.format(freightPrice));
                        activity.payableTotal = freightPrice + activity.itemCosts;
                        activity.getBinding().tornefenCartTotalTv.setText(PriceFormatter.format(activity.payableTotal));
                        activity.getBinding().tornefenPayTotalTv.setText(PriceFormatter.format(activity.payableTotal));
                    } else {
                        Integer loginCode = response.getCode();
                        // Code 21 goes to login. Other non-zero codes show the server
                        // message.
                        if (loginCode != null && loginCode == 21) {
                            activity.navigateToLogin();
                        } else {
                            me.fchl.mvvmhelper.ext.b.h(response.getMessage());
                        }
                    }
                }
                break;
            default:
                TornefenResponse resp = (TornefenResponse) it;
                Integer code = resp.getCode();
                if (code != null && code == 0) {
                    // On success the refresh flow gets -1, payment opens with the new order id
                    // from data and the current payableTotal, and this screen finishes so it
                    // leaves the back stack.
                    GlobalFlows.getRefreshFlow().tryEmit(-1);
                    Intent intent = new Intent(activity, TTPayActivity.class);
                    intent.putExtra("orderId", resp.getData());
                    // payableTotal here is the case 0 total unless a case 3 freight price has
                    // replaced it since.
                    intent.putExtra("total", activity.payableTotal);
                    intent.putExtra("from", "cart");
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // As in case 3, a null code reaches the message branch.
                    Integer loginCode = resp.getCode();
                    if (loginCode != null && loginCode == 21) {
                        activity.navigateToLogin();
                    } else {
                        me.fchl.mvvmhelper.ext.b.h(resp.getMessage());
                    }
                }
                break;
        }
    }
}
