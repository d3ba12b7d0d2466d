/*
 * Click listener for the station dialog in the settings screen. When showToast is set, it formats
 * the current station's localized name into the station-back message and passes it to b.h, then
 * dismisses the dialog. Both index branches do the same work, so index does not change the
 * behavior.
 */
package com.tornefen.app.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.tornefen.app.R;
import com.tornefen.app.data.response.StationData;

import me.fchl.mvvmhelper.ext.b;

import app.chat.listener.UserManager;

/**
 * 设置页站点弹窗的点击监听
 *
 */
public final class StationDialogClickListener implements View.OnClickListener {

    public final int index;
    public final SettingActivity activity;
    public final AlertDialog dialog;
    /**
     * When false, a click only dismisses the dialog.
     */
    public final boolean showToast;

    @Override
    public void onClick(View view) {
        int type = this.index;
        SettingActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                if (showToast) {
                    StationData station = UserManager.getStation();
                    // If no station is stored, null is passed as the format argument, so the
                    // string is formatted with null in place of a name.
                    b.h(activity.getString(R.string.tornefen_setting_station_back,
                            station != null ? station.getRealTranslateByCode(activity) : null));
                }
                dialog.dismiss();
                break;
            }
            default: {
                if (showToast) {
                    StationData station = UserManager.getStation();
                    b.h(activity.getString(R.string.tornefen_setting_station_back,
                            station != null ? station.getRealTranslateByCode(activity) : null));
                }
                dialog.dismiss();
                break;
            }
        }
    }

    public StationDialogClickListener(boolean showToast, SettingActivity settingActivity, AlertDialog alertDialog, int index) {
        this.index = index;
        this.showToast = showToast;
        this.activity = settingActivity;
        this.dialog = alertDialog;
    }

}
