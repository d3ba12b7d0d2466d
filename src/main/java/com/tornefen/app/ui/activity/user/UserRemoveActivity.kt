/*
 * Account-removal screen: a button opens a confirmation dialog whose confirm and cancel buttons
 * are handled by separate listeners. The removal result arrives through removeUserResult, which is
 * observed in onRequestSuccess.
 */
package com.tornefen.app.ui.activity.user

import android.app.AlertDialog
import android.app.Dialog
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityLoginUserRemoveBinding
import com.tornefen.app.ui.activity.chat.ChatDialogClickListener
import com.tornefen.app.ui.activity.chat.ChatPushDialogListener
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.viewmodel.LoginViewModel
import me.fchl.mvvmhelper.ext.click
import toolbarext.setupToolbar

class UserRemoveActivity : BaseActivity<LoginViewModel, ActivityLoginUserRemoveBinding>() {

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_person_user_remove)) {
            finish()
        }

        // Each tap builds and shows a new dialog with DialogTheme. Only the confirm listener
        // receives the activity, along with code 2, while cancel gets code 3 alone.
        binding.requestRemoveUserBtn.click {
            val builder = AlertDialog.Builder(this@UserRemoveActivity, R.style.DialogTheme)
            builder.setMessage(getString(R.string.tornefen_remove_user_sure))
            builder.setPositiveButton(
                getString(R.string.tornefen_sure),
                ChatPushDialogListener(2, this@UserRemoveActivity)
            ).setNegativeButton(getString(R.string.tornefen_cancel), ChatDialogClickListener(3))
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    override fun onRequestSuccess() {
        // The observer is tied to this activity's lifecycle and receives the activity itself plus
        // code 7.
        viewModel.removeUserResult.observe(this, ActivityObserver(7, this))
    }
}
