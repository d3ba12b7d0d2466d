package com.tornefen.app.ui.fragment;

import com.tornefen.app.R;

import java.util.ArrayList;
import java.util.List;

import permission.RequestReasonCallback;
import permission.SettingsRedirectCallback;
import scope.PermissionDialogScope;

/**
 * Supplies the texts for two permission dialogs: the reason dialog from onRequestReason and the
 * settings dialog from onRedirectToSettings.
 */
public final class ImagePermissionCallback implements SettingsRedirectCallback, RequestReasonCallback {
    public final SelectImageDialogFragment fragment;

    public ImagePermissionCallback(SelectImageDialogFragment selectImageDialogFragment) {
        this.fragment = selectImageDialogFragment;
    }

    @Override
    public final void onRedirectToSettings(PermissionDialogScope scope, ArrayList arrayList) {
        int i = SelectImageDialogFragment.REQUEST_CODE;
        SelectImageDialogFragment selectImageDialogFragment = this.fragment;
        com.bumptech.glide.c_2.j(selectImageDialogFragment, "this$0");

        // The settings dialog uses tornefen_permission_camera_set and the reason dialog uses
        // tornefen_permission_camera. Both use the same sure and cancel labels.
        String string = selectImageDialogFragment.getString(R.string.tornefen_permission_camera_set);
        com.bumptech.glide.c_2.i(string, "getString(...)");
        String string2 = selectImageDialogFragment.getString(R.string.tornefen_sure);
        com.bumptech.glide.c_2.i(string2, "getString(...)");
        String string3 = selectImageDialogFragment.getString(R.string.tornefen_cancel);
        scope.showSettingsDialog(string, string2, string3, arrayList);
    }

    @Override
    public final void onRequestReason(PermissionDialogScope scope, List list) {
        int i = SelectImageDialogFragment.REQUEST_CODE;
        SelectImageDialogFragment selectImageDialogFragment = this.fragment;
        com.bumptech.glide.c_2.j(selectImageDialogFragment, "this$0");

        String string = selectImageDialogFragment.getString(R.string.tornefen_permission_camera);
        com.bumptech.glide.c_2.i(string, "getString(...)");
        String string2 = selectImageDialogFragment.getString(R.string.tornefen_sure);
        com.bumptech.glide.c_2.i(string2, "getString(...)");
        String string3 = selectImageDialogFragment.getString(R.string.tornefen_cancel);
        scope.showReasonDialog(string, string2, string3, list);
    }
}
