/*
 * Item-child click handler for the order list and the order submit list that picks its action from
 * kind. Kind 0 opens payment for the tapped order, and kind 1 asks for confirmation before
 * cancelling it. Any other kind opens the remark editor for the tapped product of an
 * OrderSubmitActivity.
 */
package com.tornefen.app.ui.activity.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import adapter.ItemChildClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.R;
import com.tornefen.app.data.response.IntentionOrderProductData;
import com.tornefen.app.data.response.OrderListItemData;
import com.tornefen.app.ui.activity.chat.ChatDialogClickListener;
import com.tornefen.app.ui.activity.pay.TTPayActivity;

public final class OrderItemClickListener implements ItemChildClickListener {
    public final Object target;
    public final int kind;
    public OrderItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                OrderFragment fragment = (OrderFragment) target;
                // position indexes the adapter's current items, so it must be within their bounds.
                OrderListItemData orderData = fragment.getOrderAdapter().getItems().get(position);
                Intent intent = new Intent(fragment.requireActivity(), TTPayActivity.class);
                intent.putExtra("orderId", orderData.getId());
                intent.putExtra("total", orderData.getActualAmount());
                // "from" marks the source, and the submit screen passes "cart" instead; "total"
                // here is the order's actual amount.
                intent.putExtra("from", "order");
                fragment.startActivity(intent);
                break;
            case 1:
                OrderFragment orderFragment = (OrderFragment) target;
                String orderId = orderFragment.getOrderAdapter().getItems().get(position).getId();
                AlertDialog.Builder builder = new AlertDialog.Builder(orderFragment.requireActivity(), R.style.DialogTheme);
                builder.setMessage(orderFragment.getString(R.string.order_cancel_sure));
                // Confirming runs ConfirmClickListener with kind 1, which cancels this order
                // through the fragment's view model.
                builder.setPositiveButton(orderFragment.getString(R.string.tornefen_sure), new ConfirmClickListener(1, orderId, orderFragment)).setNegativeButton(orderFragment.getString(R.string.tornefen_cancel), new ChatDialogClickListener(2));
                Dialog dialog = builder.create();
                dialog.show();
                break;
            default:
                OrderSubmitActivity activity = (OrderSubmitActivity) target;
                IntentionOrderProductData proData = activity.getCartSubmitProAdapter().getItems().get(position);
                OrderRemarkDialogFragment remarkDialog = new OrderRemarkDialogFragment(proData.getRemark());
                remarkDialog.show(activity.getSupportFragmentManager(), "orderRemarkDialogFragment");
                // The dialog is prefilled with the product's remark, and its productHolder wraps
                // the tapped product; the holder is set just after show(), which only schedules
                // the fragment transaction.
                remarkDialog.productHolder = new IntentionOrderProductHolder(proData);
                break;
        }
    }
}
