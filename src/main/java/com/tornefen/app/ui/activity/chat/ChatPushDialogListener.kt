/*
 * One confirm listener serves several dialogs: the kind chosen at construction picks the action,
 * and target must be of the type that action casts it to.
 */
package com.tornefen.app.ui.activity.chat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.tornefen.app.ui.activity.user.UpdatePasswordActivity
import com.tornefen.app.ui.activity.user.UserRemoveActivity
import com.tornefen.app.ui.fragment.UserFragment

/**
 * Confirm button of a dialog. kind 0 opens the app's notification settings, 1 closes the password
 * screen, 2 removes the account and any other kind logs out.
 */
class ChatPushDialogListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    /**
     * which is not read, so the same action runs for whichever dialog button this listener is set
     * on.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val context = target as Context
                // EXTRA_APP_PACKAGE names this app's package, so the settings page opens on this
                // app's own entry.
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
            1 -> (target as UpdatePasswordActivity).finish()
            2 -> (target as UserRemoveActivity).viewModel.removeUser()
            else -> (target as UserFragment).viewModel.logout()
        }
    }
}
