/*
 * Handles login results for LoginActivity: type 0 is an account login and any other type is a
 * Google login. On success both paths emit true on the global login state, save the uuid, start
 * MainActivity with NEW_TASK and CLEAR_TOP, and finish. The account path also stores the typed
 * email and registers the user id as a push alias. On failure either path shows the server message
 * and stays on the screen.
 */
package com.tornefen.app.ui.activity.user;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tornefen.app.data.response.GoogleResultData;
import com.tornefen.app.data.response.LoginInfo;
import com.tornefen.app.databinding.ActivityLoginBinding;
import com.tornefen.app.ext.StorageExtKt;
import com.tornefen.app.ui.activity.MainActivity;

import app.chat.listener.UserManager;
import app.network.PushCallback;
import event.GlobalFlows;

public final class LoginResultObserver implements Observer {
    // 0: account login result, otherwise: Google login result.
    public final int type;
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int type = this.type;
        LoginActivity activity = this.activity;

        switch (type) {
            case 0:
                LoginInfo loginInfo = (LoginInfo) t;
                // A null LoginInfo is ignored silently and no message is shown.
                if (loginInfo != null) {
                    // A non-null loginResult is shown as an error, so success means the field is
                    // absent.
                    if (loginInfo.getLoginResult() != null) {
                        me.fchl.mvvmhelper.ext.b.h(loginInfo.getLoginResult());
                        return;
                    }

                    // Login state is emitted first, so listeners already see the logged-in state
                    // if a later step throws.
                    GlobalFlows.getLoginState().tryEmit(true);

                    UserManager.saveUuid(loginInfo.getUuid());

                    AppCompatEditText appCompatEditText = activity.getBinding().emailEdit;
                    // Stores the email field's text under tornefen_last_login_email after the helper
                    // calls shown here.
                    String email = com.bumptech.glide.Intrinsics.K(appCompatEditText).trim();
                    StorageExtKt.getMmkv().encode("tornefen_last_login_email", email);

                    String userId = loginInfo.getUserId();
                    CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
                    // Registers the user id as this device's push alias, with PushCallback(1)
                    // passed as the callback.
                    cloudPushService.addAlias(userId, new PushCallback(1));

                    Intent intent = new Intent(activity, MainActivity.class);
                    // NEW_TASK with CLEAR_TOP starts MainActivity with these flags, and finish()
                    // then closes this login screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            default:
                GoogleResultData googleResultData = (GoogleResultData) t;
                // The Google path counts code 1 as success, while the account path relies on
                // loginResult being null.
                if (googleResultData.getCode() != 1) {
                    me.fchl.mvvmhelper.ext.b.h(googleResultData.getMsg());
                    return;
                }
                GlobalFlows.getLoginState().tryEmit(true);
                LoginInfo obj = googleResultData.getObj();
                String uuid;
                if (obj == null) {
                    uuid = null;
                } else {
                    uuid = obj.getUuid();
                }
                // A missing obj or uuid is saved as an empty string rather than null.
                if (uuid == null) {
                    uuid = "";
                }
                UserManager.saveUuid(uuid);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
        }
    }
}
