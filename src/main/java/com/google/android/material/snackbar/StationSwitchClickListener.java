package com.google.android.material.snackbar;

import android.app.AlertDialog;
import android.view.View;

import com.tornefen.app.data.response.StationData;
import com.tornefen.app.ui.activity.SettingActivity;

/**
 * Kind 2 is the switch button of the settings station dialog: it closes the dialog and asks for
 * the new station's language, which saves the station on confirm.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c_3;

    public a_2(int kind, Object target, Object dialog) {
        this.a = kind;
        this.b_3 = target;
        this.c_3 = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = (SettingActivity) this.b_3;
        ((AlertDialog) this.c_3).dismiss();
        StationData station = settingActivity.getStationData();
        settingActivity.showLanguageDialog(station.getLanguageOne(), station.getLanguageTwo(), true);
    }
}
