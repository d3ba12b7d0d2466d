/*
 * Signs a user in with an e-mail and password, or with a Google ID token from the Identity sign-in
 * API. initView fills in the last stored e-mail, registers the result launcher, creates the
 * SignInClient and clears the stored user, uuid and push alias. A Google click runs signIn, whose
 * intent goes to the launcher, and the launcher's callback passes the token to googleLogin. Both
 * login results are observed after onRequestSuccess.
 */
package com.tornefen.app.ui.activity.user

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bumptech.glide.Intrinsics
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.tasks.TaskExecutors
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityLoginBinding
import com.tornefen.app.ext.StorageExtKt
import com.tornefen.app.ui.viewmodel.LoginViewModel
import me.fchl.mvvmhelper.net.LoadStatusEntity
import event.GlobalFlows
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import app.chat.listener.UserManager
import toolbarext.setupToolbar

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    val webClientId: String =
        "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

    var signInClient: SignInClient? = null
    var signInLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Both publish methods emit true on GlobalFlows.loginState; being suspend, they must be called
     * from a coroutine.
     */
    suspend fun publishLoginSuccess() {
        GlobalFlows.loginState.emit(true)
    }

    suspend fun publishLoginSuccessAgain() {
        GlobalFlows.loginState.emit(true)
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.login_submit)) { finish() }
        // Reads the e-mail saved under tornefen_last_login_email; when no value is stored, the
        // field is set empty.
        binding.emailEdit.setText(StorageExtKt.getMmkv().decodeString("tornefen_last_login_email") ?: "")

        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // cannot be created lazily inside the click path.
        signInLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                try {
                    val oneTapClient = Identity.getSignInClient(this)
                    // getSignInCredentialFromIntent throws when the result carries no credential,
                    // for example after the user backs out, and the catch below handles it. A null
                    // idToken sends nothing.
                    val credential = oneTapClient.getSignInCredentialFromIntent(it.data)
                    val idToken = credential.googleIdToken

                    idToken?.let { token ->
                        viewModel.googleLogin(token, credential.displayName)
                    }
                } catch (e: Exception) {
                    b.h("Google Sign-in failed")
                }
            }
        binding.gmailLayout.setOnClickListener {
            signIn()
        }
        // signIn reads this only on a later click; while it is still null, signIn does nothing.
        signInClient = Identity.getSignInClient(this)

        // Opening the login screen clears the stored uuid and user and removes the push alias.
        // Both push callbacks are empty, so the outcome of removeAlias is ignored.
        UserManager.saveUuid("")
        UserManager.setUser(null)
        PushServiceFactory.getCloudPushService().removeAlias(null, object : CommonCallback {
            override fun onSuccess(response: String?) {
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
            }
        })

    }


    private fun signIn() {
        val signInRequest = GetSignInIntentRequest.builder()
            .setServerClientId(webClientId)
            .build()

        // Every listener runs on the main-thread executor, so the launcher starts on the main
        // thread. If signInClient is null the whole chain is skipped and no message is shown.
        signInClient
            ?.getSignInIntent(signInRequest)
            ?.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                // hand the Google sign-in intent over to the result launcher
                try {
                    signInLauncher?.launch(
                        IntentSenderRequest.Builder(result.intentSender).build()
                    )
                } catch (e: Exception) {
                    b.h("Google Sign-in failed")
                }
            }
            ?.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                b.h("Google Sign-in failed 1")
            }
            ?.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                b.h("Google Sign-in failed 2")
            }
    }

    override fun onBindViewClick() {
        a_2.g(binding.loginButton, binding.regText, binding.forgetPasswordText) { view ->
            when (view) {
                binding.loginButton -> {
                    // 开始登陆

                    if (Intrinsics.C(binding.emailEdit)) {
                        b.h(getString(R.string.tornefen_login_user_error))
                        return@g
                    }

                    if (Intrinsics.C(binding.pwdEdit)) {
                        b.h(getString(R.string.tornefen_login_password_error))
                        return@g
                    }

                    viewModel.login(
                        Intrinsics.K(binding.emailEdit),
                        Intrinsics.K(binding.pwdEdit)
                    )
                }

                binding.forgetPasswordText -> {
                    startActivity(
                        Intent(
                            this,
                            ForgetPasswordActivity::class.java
                        )
                    )
                }

                binding.regText -> {
                    startActivity(
                        Intent(
                            this,
                            RegisterActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        val page = loadStatus.requestCode
        val message = loadStatus.errorMessage

        // Any other request code is ignored.
        if (page == "login.html" || page == "app/google/login.html") {
            a_2.i(this, message)
        }
    }

    override fun onRequestSuccess() {
        // Both observers are bound to this activity's lifecycle, tagged 0 for the password result
        // and 1 for the Google result.
        viewModel.loginResult.observe(this, LoginResultObserver(this, 0))
        viewModel.googleLoginResult.observe(
            this,
            LoginResultObserver(this, 1)
        )
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE: Int = 0
    }
}
