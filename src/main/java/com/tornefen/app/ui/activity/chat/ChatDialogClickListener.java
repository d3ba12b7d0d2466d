package com.tornefen.app.ui.activity.chat;

import android.content.DialogInterface;

import com.tornefen.app.ui.activity.order.OrderDetailActivity;
import com.tornefen.app.ui.activity.order.OrderFragment;
import com.tornefen.app.ui.activity.user.UserRemoveActivity;
import com.tornefen.app.ui.fragment.CartFragment;
import com.tornefen.app.ui.fragment.UserFragment;

/**
 * kind 0 dismisses the dialog and every other kind cancels it. Cancel also fires the dialog's
 * OnCancelListener, while dismiss does not.
 */
public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ChatDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                // The static read has no effect on what the click does.
                int i2 = OrderDetailActivity.DEFAULT_MODE;
                dialogInterface.cancel();
                return;
            case 2:
                int i3 = OrderFragment.defaultValue;
                dialogInterface.cancel();
                return;
            case 3:
                int i4 = UserRemoveActivity.defaultCode;
                dialogInterface.cancel();
                return;
            case 4:
                int i5 = CartFragment.INITIAL_STATE;
                dialogInterface.cancel();
                return;
            default:
                int i6 = UserFragment.REQUEST_CODE;
                dialogInterface.cancel();
                return;
        }
    }
}
