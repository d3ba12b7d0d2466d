/*
 * Receives picks from the media picker and uploads the first selected item for the chat. Kind 0
 * treats it as a video: it builds a duration label and a size label, shows the uploading text,
 * then uploads with a success callback that receives both labels. Kind 1 and any other kind pass
 * the item's path to ChatActivity.uploadImage.
 */
package com.tornefen.app.ui.activity.chat;

import com.tornefen.app.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Locale;

public final class ChatMediaResultListener implements OnResultCallbackListener<LocalMedia> {
    public final int kind;
    public final ChatActivity activity;

    public ChatMediaResultListener(ChatActivity chatActivity, int i) {
        this.kind = i;
        this.activity = chatActivity;
    }

    /**
     * Cancelling the picker does nothing, so no upload starts and no hint appears.
     */
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // Each branch expects a non-empty list and uses only element 0; a null list or a null
        // first item returns without uploading.
        switch (this.kind) {
            case 0:
                ChatActivity this$0 = this.activity;
                if (arrayList != null) {
                    LocalMedia localMedia = arrayList.get(0);
                    if (localMedia != null) {
                        // getDuration() is in milliseconds; the text is minutes and seconds, so
                        // 125900 gives "2:05".
                        long seconds = localMedia.getDuration() / 1000;
                        // Minutes are neither padded nor capped, while seconds always take two
                        // digits: 3725000 ms is 3725 s, giving "62:05". Locale.US keeps the digits
                        // ASCII whatever the device locale.
                        String duration = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
                        String availablePath = localMedia.getAvailablePath();
                        com.bumptech.glide.Intrinsics.i(availablePath, "getAvailablePath(...)");
                        // formatSize turns the value from getSize() into the size label given to
                        // the success callback.
                        String size = this$0.getFileViewModel().formatSize(localMedia.getSize());
                        String string = this$0.getString(R.string.tornefen_upload_ing);
                        com.bumptech.glide.Intrinsics.i(string, "getString(...)");
                        me.fchl.mvvmhelper.ext.a_2.j(this$0, string, null);
                        this$0.getFileViewModel().upload(availablePath, new UploadVideoStartCallback(), new UploadVideoSuccessCallback(this$0, size, duration), new UploadVideoErrorCallback(this$0));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChatActivity this$02 = this.activity;
                if (arrayList != null) {
                    LocalMedia localMedia2 = arrayList.get(0);
                    if (localMedia2 != null) {
                        String path = localMedia2.getAvailablePath();
                        com.bumptech.glide.Intrinsics.i(path, "getAvailablePath(...)");
                        // Kind 1 and the default branch do the same thing, so any kind above 0 is
                        // treated as an image.
                        ChatActivity.uploadImage(this$02, path);
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatActivity this$03 = this.activity;
                if (arrayList != null) {
                    LocalMedia localMedia3 = arrayList.get(0);
                    if (localMedia3 != null) {
                        String path2 = localMedia3.getAvailablePath();
                        com.bumptech.glide.Intrinsics.i(path2, "getAvailablePath(...)");
                        ChatActivity.uploadImage(this$03, path2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
