/*
 * Drives the email registration screen. A web view loads registerUrl, which carries the value from
 * DeviceUtils.getImei as its imei query parameter. The user's email, password and code are checked
 * locally before LoginViewModel.register is called. An error for the registration request in
 * handleLoadStatus, or a failed response in handleRegisterResponse, reloads that page. A
 * successful response waits two seconds, opens LoginActivity and closes this screen.
 */
package com.tornefen.app.ui.activity.user

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Intrinsics
import com.bumptech.glide.MiscUtils
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.databinding.ActivityRegisterBinding
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.viewmodel.LoginViewModel
import device.DeviceUtils
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import me.fchl.mvvmhelper.net.LoadStatusEntity
import toolbarext.setupToolbar

class RegisterActivity: BaseActivity<LoginViewModel, ActivityRegisterBinding>() {

    /**
     * Built once when the instance is created, so every call to loadRegisterPage requests the same
     * address with the same imei value.
     */
    val registerUrl =
        MiscUtils.d + "?imei=" + DeviceUtils.getImei(me.fchl.mvvmhelper.base.b.a())
    /**
     * Called from initView, from the codeChange button, from the registration error branch of
     * handleLoadStatus and from the failure branch of handleRegisterResponse.
     */
    fun loadRegisterPage() {
        MiscUtils.y(binding.verifyCodeWeb, registerUrl)
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.login_register)) { finish() }
        //加载验证码页面
        loadRegisterPage()
    }

    override fun onBindViewClick() {
        // Both buttons share one handler, and the when on view picks the branch.
        a_2.g(binding.loginButton,binding.codeChange) { view ->
            when (view) {
                binding.loginButton -> {
                    // Checks run in order: email present, email format, password, code. The first
                    // failing check supplies the message and stops the chain, so register is
                    // called only when all of them pass.
                    if (Intrinsics.C(binding.loginEmail)) {
                        b.h(getString(R.string.login_email_error))
                    } else {
                        val userEmail = binding.loginEmail.text.toString()
                        val emailPattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")

                        val emailMatcher = emailPattern.matcher(userEmail)
                        if (!emailMatcher.matches()) {
                            b.h(getString(R.string.login_email_error))
                        } else if (Intrinsics.C(binding.loginPassword)) {
                            b.h(getString(R.string.login_password_error))
                        } else if (Intrinsics.C(binding.loginCode)) {
                            b.h(getString(R.string.login_code_error))
                        } else {
                            viewModel.register(
                                Intrinsics.K(binding.loginEmail),
                                Intrinsics.K(binding.loginPassword),
                                Intrinsics.K(binding.loginCode)
                            )
                        }
                    }
                }
                binding.codeChange -> {
                    //刷新验证码
                    loadRegisterPage()
                }
            }
        }

    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // Only the registration request code is handled, and errors from any other request are
        // ignored here.
        when (loadStatus.requestCode) {
            "joinprocessbyemailforapp.html" -> {
                //提示错误信息
                a_2.i(this,loadStatus.errorMessage)
                //刷新验证码
                loadRegisterPage()
            }

            else -> {}
        }
    }

    override fun onRequestSuccess() {
        viewModel.registerResult.observe(this, ActivityObserver(5, this))
    }

    companion object {
        /**
         * Takes the activity as a parameter because a companion object has no instance of its own.
         * resultFlag is compared with true, so a null flag takes the failure branch.
         */
        fun handleRegisterResponse(activity: RegisterActivity, response: TornefenResponse) {
                if(response.resultFlag == true){
                    // A null or empty message falls back to the local success string.
                    b.h(if (response.message.isNullOrEmpty()) activity.getString(R.string.tornefen_register_succ) else response.message)
                    //延时跳转到登录页
                    activity.lifecycleScope.launch {
                        // lifecycleScope cancels this coroutine if the activity is destroyed
                        // during the 2000 ms wait, and then LoginActivity is never started.
                        delay(2000L)
                        val mainIntent = Intent(me.fchl.mvvmhelper.base.b.a(), LoginActivity::class.java)
                        activity.startActivity(mainIntent)
                        activity.finish()
                    }
                }else{
                    // The server message is passed on unchanged, even when it is null or empty.
                    b.h(response.message)
                    //刷新验证码
                    activity.loadRegisterPage()
                }
        }
    }

}
