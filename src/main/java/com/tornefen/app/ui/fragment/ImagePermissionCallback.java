/*
 * Serves as both the explain-reason callback and the forward-to-settings callback of a PermissionX
 * request. It reads every text from the SelectImageDialogFragment it holds at the moment
 * PermissionX asks for the dialog.
 */
package com.tornefen.app.ui.fragment;

import com.tornefen.app.R;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Supplies the texts for two permission dialogs: the reason dialog from onExplainReason and the
 * settings dialog from onForwardToSettings.
 */
public final class ImagePermissionCallback implements ForwardToSettingsCallback, ExplainReasonCallback {
    /**
     * This fragment supplies the string resources, and getString needs it to still be attached
     * when either callback runs.
     */
    public final SelectImageDialogFragment fragment;

    public ImagePermissionCallback(SelectImageDialogFragment selectImageDialogFragment) {
        this.fragment = selectImageDialogFragment;
    }

    /**
     * PermissionX calls this for permissions the user has denied for good; the dialog offers to
     * open the app's settings page.
     */
    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> arrayList) {
        SelectImageDialogFragment selectImageDialogFragment = this.fragment;
        com.bumptech.glide.Intrinsics.j(selectImageDialogFragment, "this$0");

        // The settings dialog uses tornefen_permission_camera_set and the reason dialog uses
        // tornefen_permission_camera. Both use the same sure and cancel labels.
        String string = selectImageDialogFragment.getString(R.string.tornefen_permission_camera_set);
        com.bumptech.glide.Intrinsics.i(string, "getString(...)");
        String string2 = selectImageDialogFragment.getString(R.string.tornefen_sure);
        com.bumptech.glide.Intrinsics.i(string2, "getString(...)");
        String string3 = selectImageDialogFragment.getString(R.string.tornefen_cancel);
        // The permissions list is passed through unchanged, so the dialog covers exactly the ones
        // PermissionX handed in.
        scope.showForwardToSettingsDialog(arrayList, string, string2, string3);
    }

    /**
     * PermissionX calls this for permissions that were denied but can still be asked for;
     * accepting the dialog requests them again.
     */
    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        SelectImageDialogFragment selectImageDialogFragment = this.fragment;
        com.bumptech.glide.Intrinsics.j(selectImageDialogFragment, "this$0");

        String string = selectImageDialogFragment.getString(R.string.tornefen_permission_camera);
        com.bumptech.glide.Intrinsics.i(string, "getString(...)");
        String string2 = selectImageDialogFragment.getString(R.string.tornefen_sure);
        com.bumptech.glide.Intrinsics.i(string2, "getString(...)");
        String string3 = selectImageDialogFragment.getString(R.string.tornefen_cancel);
        scope.showRequestReasonDialog(list, string, string2, string3);
    }
}
