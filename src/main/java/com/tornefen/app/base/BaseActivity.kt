/*
 * Base activity for view-model and view-binding screens. It inflates a shared title bar and colors
 * it unless the screen was made immersive. It sends error code 21 and logged-out starts to
 * LoginActivity, and it wraps its context for the chosen language.
 */
package com.tornefen.app.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.tornefen.app.R
import com.tornefen.app.ui.activity.user.LoginActivity
import com.tornefen.app.widget.CustomToolBar
import me.fchl.mvvmhelper.base.BaseVBActivity
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.net.LoadStatusEntity
import app.chat.listener.UserManager
import util.LanguageUtils
import views.setStatusBarColor

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {

    lateinit var toolbar: CustomToolBar
    private var immersive = false

    final override fun createTitleBar(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        // toolbar is assigned only here; reading it before createTitleBar runs throws
        // UninitializedPropertyAccessException.
        toolbar = view.findViewById(R.id.customToolBar)!!
        return view
    }

    final override fun applyTitleBarStyle() {
        // Once makeImmersive sets the flag, later calls leave the toolbar background and status
        // bar alone.
        if (!immersive && isShowToolbar()) {
            toolbar.setBackgroundResource(R.color.colorBackground)
            setStatusBarColor(toolbar, true)
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // 状态码21时跳转登录页
        when (loadStatus.errorCode) {
            // Code 21 opens login and skips super, so the default error handling does not run. Any
            // other code, such as 500, goes to the base class.
            21 -> navigateToLogin()
            else ->super.handleLoadStatus(loadStatus)
        }
    }
    fun navigateToLogin() {
        // The current activity is not finished, so Back returns to it.
        startActivity(Intent(this, LoginActivity::class.java))
    }
    fun makeImmersive() {
        immersive = true
        // API 33 and above use WindowCompat; older versions set the layout flags directly so
        // content draws behind the status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) WindowCompat.setDecorFitsSystemWindows(window, false)
        else
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        setStatusBarColor(Color.TRANSPARENT, null)
    }

    // 已登录时启动页面，否则跳转登录页
    fun startIfLoggedIn(intent: Intent) {
        if (UserManager.isLoggedIn()) {
            startActivity(intent)
        } else {
            navigateToLogin()
        }
    }
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageUtils.wrapContext(base))
    }
}
