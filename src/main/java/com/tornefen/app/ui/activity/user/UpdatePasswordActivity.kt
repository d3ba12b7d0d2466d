/*
 * Collects the old password, the new password and its repetition, checks each field in that order,
 * and only then passes all three to LoginViewModel.updatePassword. An error for the
 * update_password request is handled in handleLoadStatus. The result observed in onRequestSuccess
 * shows the server message in both cases, but closes the screen only on success.
 */
package com.tornefen.app.ui.activity.user

import com.bumptech.glide.Intrinsics
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityResetPasswordBinding
import com.tornefen.app.ui.viewmodel.LoginViewModel
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import me.fchl.mvvmhelper.net.LoadStatusEntity
import toolbarext.setupToolbar

@Suppress("NAME_SHADOWING")
class UpdatePasswordActivity : BaseActivity<LoginViewModel, ActivityResetPasswordBinding>(){
    companion object {
        const val defaultStatus = 0
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.login_user_editpassword)) { finish() }
    }

    override fun onBindViewClick() {
        // Only one button is registered, so the when below has a single branch.
        a_2.g(binding.editPasswordSubmitBtn) { view ->
            when (view) {
                binding.editPasswordSubmitBtn -> {
                    // The first failing field stops the chain, and all three checks use the same
                    // password error string. The new and repeated passwords are sent as they are,
                    // without being compared here.
                    if (Intrinsics.C(binding.editOldPassword)) {
                        b.h(b.d(this, R.string.login_password_error))
                    } else if (Intrinsics.C(binding.newPassword)) {
                        b.h(getString(R.string.login_password_error))
                    } else if (Intrinsics.C(binding.repeatPassword)) {
                        b.h(getString(R.string.login_password_error))
                    } else {
                        viewModel.updatePassword(
                            Intrinsics.K(binding.editOldPassword),
                            Intrinsics.K(binding.newPassword),
                            Intrinsics.K(binding.repeatPassword)
                        )
                    }
                }
            }
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // Any other request code falls through to the empty else and is ignored.
        when (loadStatus.requestCode) {
            "usercenterforapp/buyer/update_password.html" -> {
                //提示错误信息
                a_2.i(this,loadStatus.errorMessage)
            }

            else -> {}
        }
    }

    override fun onRequestSuccess() {
        viewModel.updatePasswordResult.observe(this, {
            // resultFlag is compared with true, so a null flag counts as failure and the screen
            // stays open.
            if (it.resultFlag == true){
                b.h(it.message)
                //返回上一页
                finish()
            }else{
                b.h(it.message)
            }
        })
    }

}
