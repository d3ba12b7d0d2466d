/*
 * Confirms a language choice from a dialog: when station is non-empty it saves the activity's
 * stationData if present, stores the code held in lan, dismisses the dialog, starts MainActivity
 * with new-task and clear-top flags, then calls ActivityStack.finishAll.
 */
package com.tornefen.app.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.chat.listener.UserManager
import kotlin.jvm.internal.Ref
import stack.ActivityStack

class LanguageConfirmListener(
    val station: String,
    val lan: Ref.ObjectRef<String>,
    val alertDialog: AlertDialog,
    val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(station)) {
            activity.stationData?.let { UserManager.saveStation(it) }
        }
        UserManager.setLanguageCode(lan.element)
        alertDialog.dismiss()
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        ActivityStack.finishAll()
    }

}
