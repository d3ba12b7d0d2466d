/*
 * Handles two LiveData streams for UserInfoActivity. With type 0, a successful update result
 * triggers a fresh user info load. Any other type receives the loaded info, stores it in
 * UserManager and redraws the screen. Failed updates show the server message; failed or empty
 * loads are ignored without feedback.
 */
package com.tornefen.app.ui.activity.user;

import androidx.lifecycle.Observer;

import com.tornefen.app.data.response.TornefenResponse;
import com.tornefen.app.data.response.UserInfo;
import com.tornefen.app.data.response.UserInfoData;

import app.chat.listener.UserManager;

/**
 * Observer for UserInfoActivity. t must be a TornefenResponse for type 0 and a UserInfoData
 * otherwise.
 */
public final class UserInfoObserver implements Observer {
    // 0: update result, otherwise: loaded user info.
    public final int type;
    public final UserInfoActivity activity;

    public UserInfoObserver(UserInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int type = this.type;
        UserInfoActivity activity = this.activity;

        switch (type) {
            case 0:
                TornefenResponse tornefenResponse = (TornefenResponse) t;
                Integer code = tornefenResponse.getCode();
                // A null code counts as failure.
                if (code == null || code.intValue() != 0) {
                    me.fchl.mvvmhelper.ext.b.h(tornefenResponse.getMessage());
                   return;
                }

                // Reloads from the server instead of patching the screen locally, so it shows the
                // stored values.
                activity.getViewModel().getUserInfo();
                return;
            default:
                UserInfoData userInfoData = (UserInfoData) t;
                if (userInfoData.getCode() != 0) {
                    return;
                }

                UserInfo user = userInfoData.getUser();
                // A zero code with no user leaves the screen unchanged.
                if (user == null) {
                    return;
                }

                // The user is stored globally before the screen is refreshed.
                UserManager.setUser(user);
                activity.showUserInfo();
        }
    }
}
