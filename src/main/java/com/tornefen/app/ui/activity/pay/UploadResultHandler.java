/*
 * Receives a picked image path and passes it to the upload routine of the activity that created
 * the handler, with the type fixed at construction choosing which activity it is.
 */
package com.tornefen.app.ui.activity.pay;

import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.ui.activity.user.UserInfoActivity;
import com.tornefen.app.ui.fragment.ImageSelectCallback;

/**
 * 图片选择回调：0 在 TTPaySubmitActivity 中上传所选图片，其余交给 UserInfoActivity 处理。
 */
public final class UploadResultHandler implements ImageSelectCallback {

    private static final int CERTIFICATE = 0;

    public final int type;
    public final BaseActivity activity;

    public UploadResultHandler(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onImageSelected(String path) {
        // The casts rely on type and activity matching: type 0 must come with a
        // TTPaySubmitActivity and any other type with a UserInfoActivity, otherwise a
        // ClassCastException is thrown here.
        if (type == CERTIFICATE) {
            TTPaySubmitActivity paySubmitActivity = (TTPaySubmitActivity) activity;
            me.fchl.mvvmhelper.ext.a_2.j(paySubmitActivity, paySubmitActivity.getString(R.string.tornefen_upload_ing), null);
            paySubmitActivity.uploadImage(path);
        } else {
            UserInfoActivity.Companion.uploadImage((UserInfoActivity) activity, path);
        }
    }

}
