package com.tornefen.app.ui.activity.user;

import android.view.View;

import com.tornefen.app.databinding.DialogLayoutUserEditBinding;

/**
 * One listener for the three dialog buttons. Any type other than CLOSE or SAVE clears the field.
 */
public final class NickDialogClickListener implements View.OnClickListener {
    public static final int CLOSE = 0;
    public static final int SAVE = 1;
    public static final int CLEAR = 2;

    public final int type;
    public final UserInfoNickDialogFragment fragment;

    public NickDialogClickListener(UserInfoNickDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserInfoNickDialogFragment fragment = this.fragment;

        switch (type) {
            case CLOSE:
                fragment.dismiss();
                return;
            case SAVE:
                // Without a holder, Save just closes the dialog and the typed text is dropped.
                if (fragment.userInfoHolder != null) {
                    DialogLayoutUserEditBinding dialogLayoutUserEditBinding = fragment.binding;
                    String obj = dialogLayoutUserEditBinding.userNameEt.getText().toString();
                    fragment.userInfoHolder.activity.getViewModel().updateUserInfo(null, obj);
                }
                fragment.dismiss();
                return;
            default:
                DialogLayoutUserEditBinding dialogLayoutUserEditBinding2 = fragment.binding;
                // Clearing empties the field but leaves the dialog open.
                dialogLayoutUserEditBinding2.userNameEt.setText("");
                return;
        }
    }
}
