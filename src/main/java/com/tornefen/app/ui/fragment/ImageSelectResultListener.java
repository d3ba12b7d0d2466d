/*
 * Receives the result of a picture selector request and hands the path of the first picked file to
 * the listener set on a SelectImageDialogFragment. Both type values follow the same steps, and a
 * cancelled pick does nothing.
 */
package com.tornefen.app.ui.fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ImageSelectResultListener implements OnResultCallbackListener<LocalMedia> {
    /**
     * The caller picks this value, and the branches in onResult behave the same for every value.
     */
    public final int type;
    public final SelectImageDialogFragment fragment;

    public ImageSelectResultListener(SelectImageDialogFragment selectImageDialogFragment, int type) {
        this.type = type;
        this.fragment = selectImageDialogFragment;
    }

    /**
     * Cancelling leaves the fragment's listener uncalled.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        switch (type) {
            case 0:
                // A null list ends the call without touching the fragment.
                if (arrayList != null) {
                    SelectImageDialogFragment selectImageDialogFragment = fragment;
                    // Only the first picked item is used, so the list must hold at least one
                    // entry; any further items are ignored.
                    LocalMedia localMedia = arrayList.get(0);
                    if (localMedia != null) {
                        // The listener is read when the result arrives, so one set after the
                        // picker opened still gets the path, and a null listener drops the result.
                        ImageSelectCallback imageSelectCallback = selectImageDialogFragment.listener;
                        if (imageSelectCallback != null) {
                            String availablePath = localMedia.getAvailablePath();
                            com.bumptech.glide.Intrinsics.i(availablePath, "getAvailablePath(...)");
                            imageSelectCallback.onImageSelected(availablePath);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (arrayList != null) {
                    SelectImageDialogFragment selectImageDialogFragment = fragment;
                    LocalMedia localMedia = arrayList.get(0);
                    if (localMedia != null) {
                        ImageSelectCallback imageSelectCallback = selectImageDialogFragment.listener;
                        if (imageSelectCallback != null) {
                            String availablePath = localMedia.getAvailablePath();
                            com.bumptech.glide.Intrinsics.i(availablePath, "getAvailablePath(...)");
                            imageSelectCallback.onImageSelected(availablePath);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
