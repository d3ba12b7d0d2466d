/*
 * Dialog confirm-button handler that picks its action from kind: 0 cancels an order through an
 * OrderDetailActivity, 1 through an OrderFragment, and any other value deletes a cart entry
 * through a CartFragment.
 */
package com.tornefen.app.ui.activity.order;

import android.content.DialogInterface;

import com.tornefen.app.ui.fragment.CartFragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final String orderId;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // target must be of the type its kind expects, or the cast throws ClassCastException; in
        // the default case orderId is passed as the cart id.
        switch (kind) {
            case 0:
                OrderDetailActivity activity = (OrderDetailActivity) target;
                activity.getViewModel().cancelOrder(orderId);
                break;
            case 1:
                OrderFragment fragment = (OrderFragment)target;
                fragment.getViewModel().cancelOrder(orderId);
                break;
            default:
                CartFragment cartFragment = (CartFragment)target;
                cartFragment.getViewModel().deleteCartById(orderId);
                break;
        }
    }

    public ConfirmClickListener(int kind, String orderId, Object target) {
        this.kind = kind;
        this.target = target;
        this.orderId = orderId;
    }
}
