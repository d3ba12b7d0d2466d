/*
 * Click listener that dismisses the AlertDialog it was built with. The index picks a switch
 * branch, but both branches only dismiss, so every index behaves the same.
 */
package com.tornefen.app.ui.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭站点弹窗的点击监听
 *
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;

    /**
     * The dialog must be non-null, because onClick calls dismiss on it without a check.
     */
    public DismissDialogClickListener(AlertDialog alertDialog, int index) {
        this.index = index;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int type = this.index;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }

}
