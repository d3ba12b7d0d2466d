/*
 * Routes the nickname dialog's three buttons through one listener class, choosing the action from
 * the type constant. Save sends the edit field's text to the user info view model through the
 * fragment's userInfoHolder and then closes the dialog. Close only dismisses, and clear empties
 * the field and leaves the dialog open.
 */
package com.tornefen.app.ui.activity.user;

import android.view.View;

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

        // Any type other than CLOSE or SAVE acts as CLEAR.
        switch (type) {
            case CLOSE:
                fragment.dismiss();
                return;
            case SAVE:
                // Without a holder the typed text is dropped, but the dialog still closes.
                if (fragment.userInfoHolder != null) {
                    String nickname = fragment.binding.userNameEt.getText().toString();
                    fragment.userInfoHolder.activity.getViewModel().updateUserInfo(null, nickname);
                }
                fragment.dismiss();
                return;
            default:
                fragment.binding.userNameEt.setText("");
                return;
        }
    }
}
