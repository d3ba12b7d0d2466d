/*
 * Dialog button handler that only chooses how to close: kind 0 dismisses the dialog, and every
 * other kind cancels it, which also runs any cancel listener attached to that dialog.
 */
package com.tornefen.app.ui.activity.chat;

import android.content.DialogInterface;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ChatDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 1 to 4 and the default share one action, so a new kind needs no case unless it
        // should dismiss instead.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.cancel();
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            case 4:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
