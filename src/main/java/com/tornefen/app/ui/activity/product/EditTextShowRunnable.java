/*
 * Runs the keyboard request for an input field, posted after a delay by the SKU number dialog;
 * both type values make the same showKeyboard call.
 */
package com.tornefen.app.ui.activity.product;

import android.widget.EditText;

import app.util.AppUtils;

/**
 * 延时为输入框弹出软键盘。
 */
public final class EditTextShowRunnable implements Runnable {
    public final EditText editText;

    public final int type;

    public EditTextShowRunnable(EditText editText, int type) {
        this.editText = editText;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            AppUtils.showKeyboard(editText);
        } else {
            AppUtils.showKeyboard(editText);
        }
    }
}
