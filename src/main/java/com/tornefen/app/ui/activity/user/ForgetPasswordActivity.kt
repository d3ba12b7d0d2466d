/*
 * Loads a page built from MiscUtils.d plus an imei query into verifyCodeWeb, then sends the typed
 * e-mail and code to LoginViewModel.forgetPassword. Clicks pass through a_2.g. The submit button
 * validates its input first, and codeChange only reloads the page. Errors for
 * sendforgetpasswordforapp.html also reload the page, and the result reaches handleResponse
 * through ActivityObserver once onRequestSuccess has registered it.
 */
package com.tornefen.app.ui.activity.user

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Intrinsics
import com.bumptech.glide.MiscUtils
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.databinding.ActivityForgetPasswordBinding
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.viewmodel.LoginViewModel
import device.DeviceUtils
import me.fchl.mvvmhelper.net.LoadStatusEntity
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import toolbarext.setupToolbar

class ForgetPasswordActivity : BaseActivity<LoginViewModel, ActivityForgetPasswordBinding>() {
    /**
     * Built once when the activity object is constructed, so every reload reuses the same query
     * string.
     */
    val forgetPasswordUrl: String =
        MiscUtils.d + "?imei=" + DeviceUtils.getImei(me.fchl.mvvmhelper.base.b.a())

    fun loadForgetPasswordPage() {
        MiscUtils.y(binding.verifyCodeWeb, forgetPasswordUrl)
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_forget_password)) { finish() }
        loadForgetPasswordPage()
    }

    override fun onBindViewClick() {
        a_2.g(binding.forgetSubmitBtn, binding.codeChange) {
            // Each failing check returns at once. If the code is empty, the branch instead falls
            // through to the codeChange test below, which ends the handler because the view is not
            // codeChange.
            if (it == binding.forgetSubmitBtn) {
                if (!Intrinsics.C(binding.loginEmail)) {
                    val email: String = binding.loginEmail.text.toString()
                    // e-mail address format check
                    val pattern: Pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)\$")
                    if (pattern.matcher(email).matches()) {
                        if (Intrinsics.C(binding.loginCode)) {
                            b.h(getString(R.string.login_code_error))
                        } else {
                            viewModel.forgetPassword(
                                Intrinsics.K(binding.loginEmail),
                                Intrinsics.K(binding.loginCode)
                            )
                            return@g
                        }
                    } else {
                        b.h(getString(R.string.login_email_error))
                        return@g
                    }
                } else {
                    b.h(getString(R.string.login_email_error))
                    return@g
                }
            }
            if (it != binding.codeChange) {
                return@g
            }
            loadForgetPasswordPage()
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // Only this request code is handled: its message goes to a_2.i and the page is reloaded.
        if (loadStatus.requestCode == "sendforgetpasswordforapp.html") {
            a_2.i(this, loadStatus.errorMessage)
            loadForgetPasswordPage()
        }
    }

    override fun onRequestSuccess() {
        viewModel.forgetPasswordResult.observe(
            this,
            ActivityObserver(4, this)
        )
    }

    companion object {
        fun handleResponse(activity: ForgetPasswordActivity, response: TornefenResponse) {
            // A null resultFlag counts as failure, and the message is passed to b.h in both cases.
            val isSuccess = response.resultFlag ?: false
            b.h(response.message)

            if (isSuccess) {
                // return to the login screen after a short pause
                activity.lifecycleScope.launch {
                    delay(2000L)
                    activity.startActivity(
                        Intent(
                            me.fchl.mvvmhelper.base.b.a(),
                            LoginActivity::class.java
                        )
                    )
                    activity.finish()
                }
            } else {
                activity.loadForgetPasswordPage()
            }
        }
    }
}
