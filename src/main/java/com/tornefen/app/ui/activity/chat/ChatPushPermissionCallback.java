/*
 * Reacts to the push SDK's permission result. When notification permission is forbidden it shows a
 * warning dialog over ChatActivity; when it is granted it does nothing.
 */
package com.tornefen.app.ui.activity.chat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.push.IPushPermissionCallback;
import com.tornefen.app.R;

public final class ChatPushPermissionCallback implements IPushPermissionCallback {
    public final ChatActivity activity;

    public ChatPushPermissionCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // com.alibaba.sdk.android.push.IPushPermissionCallback
    public final void onPushPermissionForbidden() {
        Context context = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.tornefen_chat_notify_warn));
        builder.setMessage(context.getString(R.string.tornefen_chat_notify_msg));
        // The confirm button gets ChatPushDialogListener with kind 0 and the activity as context.
        // The cancel button uses ChatDialogClickListener kind 0, which only dismisses the dialog.
        builder.setPositiveButton(R.string.tornefen_sure, new ChatPushDialogListener(0, context));
        builder.setNegativeButton(R.string.tornefen_cancel, new ChatDialogClickListener(0));
        builder.show();
    }

    @Override // com.alibaba.sdk.android.push.IPushPermissionCallback
    public final void onPushPermissionGranted() {
    }
}
