/*
 * Splash screen that hides system navigation, shows the splash image and prepares a hidden
 * three-image banner. A one-second scale to 1.5x then swaps the image for the banner and the join
 * button. The join lambda opens SelectStationActivity when no station is stored, otherwise
 * MainActivity, and finishes the splash. requestData loads nothing.
 */
package com.tornefen.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.chat.listener.UserManager
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivitySplashBinding
import com.tornefen.app.ui.adapter.SplashBannerAdapter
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
            // The flags are ORed into the current ones, so flags set earlier are kept.
            // IMMERSIVE_STICKY lets a swipe show the navigation bar briefly before it hides again.
            systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        binding.splashImage.show()
        binding.splashBanner.hide()
        binding.splashJoin.hide()
        binding.splashBanner.setAdapter(SplashBannerAdapter())
        binding.splashBanner.create(listOf(R.drawable.splash_banner_one, R.drawable.splash_banner_two, R.drawable.splash_banner_three))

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
        a_2.h(arrayOf<View>(binding.splashJoin)) {
            when (it) {
                binding.splashJoin -> {
                    // The site is picked on the first start only; later starts open the tabs.
                    val next = if (UserManager.getStation() == null) SelectStationActivity::class.java else MainActivity::class.java
                    startActivity(Intent(this, next))
                    // Finishing removes the splash from the back stack, so back from the next
                    // screen does not return here.
                    finish()
                }
            }
        }
    }

    override fun requestData() {

    }
}
