package com.tornefen.app.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivitySplashBinding
import com.tornefen.app.ui.viewmodel.HomeViewModel
import me.fchl.mvvmhelper.ext.a_2
import views.hide
import views.show

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<HomeViewModel, ActivitySplashBinding>() {
    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initView() {
        makeImmersive()
        // 隐藏系统 UI
        window.decorView.apply {
            // OR keeps the flags already set by makeImmersive; the sticky flag hides the bars
            // again after a swipe reveals them.
            systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        binding.splashImage.show()
        binding.splashBanner.hide()
        binding.splashJoin.hide()

        // Scale the image up, then show the banner
        binding.splashImage.animate()
            .scaleX(1.5f).scaleY(1.5f).setDuration(1000)
            .withEndAction {
                binding.splashImage.hide()
                binding.splashBanner.show()
                binding.splashJoin.show()
            }
    }

    override fun onBindViewClick() {
        a_2.g(arrayOf<View>(binding.splashJoin)) {
            when (it) {
                binding.splashJoin -> {
                }
            }
        }
    }

    override fun requestData() {

    }
}
