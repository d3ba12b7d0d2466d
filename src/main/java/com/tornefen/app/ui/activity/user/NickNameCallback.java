package com.tornefen.app.ui.activity.user;

// Holds the activity whose view model receives the edited nickname.
public final class NickNameCallback {
    public final UserInfoActivity activity;


    /**
     * The activity is fixed at construction and cannot be swapped later.
     */
    public NickNameCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

}
