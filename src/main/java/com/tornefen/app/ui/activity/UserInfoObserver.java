/*
 * Stores a fresh user in UserManager when an update arrives with code 0 and a non-null user; every
 * other update is ignored.
 */
package com.tornefen.app.ui.activity;

import androidx.lifecycle.Observer;

import com.tornefen.app.data.response.UserInfo;
import com.tornefen.app.data.response.UserInfoData;

import app.chat.listener.UserManager;

/**
 * 用户信息更新观察者Observer
 *
 */
public final class UserInfoObserver implements Observer<UserInfoData> {

    @Override
    public void onChanged(UserInfoData data) {
        // data must be non-null, because it is read without a check.
        if (data.getCode() == 0) {
            UserInfo user = data.getUser();
            if (user != null) {
                UserManager.setUser(user);
            }
        }
    }

}
