package com.tornefen.app.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.tornefen.app.ui.activity.user.LoginActivity;

import me.fchl.mvvmhelper.net.LoadStatus;

import me.fchl.mvvmhelper.base.BaseVbFragment;
import me.fchl.mvvmhelper.base.BaseViewModel;

/**
 * Base for fragments that send status code 21 to the login screen. All other statuses are handled
 * as the parent class handles them.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVbFragment<VM, VB> {
    @Override
    public void handleLoadStatus(LoadStatus loadStatus) {
        c_2.j(loadStatus, "loadStatus");
        // Status code 21 sends the user to the login screen
        if (loadStatus.code == 21) {
            navigateToLogin();
        } else {
            super.handleLoadStatus(loadStatus);
        }
    }

    /**
     * Starts login on top of the current activity without finishing it. requireActivity throws if
     * the fragment is not attached.
     */
    public final void navigateToLogin() {
        Intent intent = new Intent(requireActivity(), LoginActivity.class);
        startActivity(intent);
    }
}
