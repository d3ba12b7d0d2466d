/*
 * Shows the account screen. On every resume it reads UserManager to show either the logged-in
 * header, with name, photo and logout button, or a login prompt. The login and logout buttons are
 * handled first. Each other target maps to an activity intent that opens only for a logged-in
 * user, and otherwise sends the user to login. Logout asks for confirmation in a dialog whose
 * positive button is given to ChatPushDialogListener. The view model's logoutResult is observed
 * through ActivityObserver in onRequestSuccess.
 */
package com.tornefen.app.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import com.tornefen.app.R
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.ui.activity.SettingActivity
import com.tornefen.app.ui.activity.chat.ChatDialogClickListener
import com.tornefen.app.ui.activity.chat.ChatPushDialogListener
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.activity.order.OrderListActivity
import com.tornefen.app.ui.activity.user.UpdatePasswordActivity
import com.tornefen.app.ui.activity.user.UserAddressEditActivity
import com.tornefen.app.ui.activity.user.UserInfoActivity
import com.tornefen.app.ui.viewmodel.LoginViewModel
import com.tornefen.app.databinding.FragmentUserBinding
import views.gone
import views.visible
import views.setStatusBarAdaptive
import views.setStatusBarColor
import me.fchl.mvvmhelper.ext.getColorExt
import me.fchl.mvvmhelper.ext.setOnclick
import app.chat.listener.UserManager
import app.util.AppUtils

class UserFragment : BaseFragment<LoginViewModel, FragmentUserBinding>() {

    companion object {
        const val RequestCode = 0
    }


    override fun initView() {
        // The status bar area at the top gets the screen's background color once, when the view is
        // set up.
        binding.userInfoStatusTop.setStatusBarAdaptive()
        binding.userInfoStatusTop.setBackgroundColor(getColorExt(R.color.colorBackground))
    }

    override fun onBindViewClick() {
        binding.run {
            // All seven views share one handler. Login and logout return early, so they never
            // reach the login check below.
            setOnclick(userLogoutBtn, userLoginBtn, targetUserInfo, targetUserAddress,
                targetUserEditPassword, targetUserOrder, targetUserSetting) {
                when (it) {
                    userLoginBtn -> {
                        navigateToLogin()
                        return@setOnclick
                    }
                    userLogoutBtn -> {
                        val quitLoginDialog = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                        quitLoginDialog.setMessage(getString(R.string.tornefen_quit_login_info))
                        // The positive button gets code 3 and this fragment, and the negative
                        // button gets code 5. A builder dialog can be cancelled by default, which
                        // skips both buttons.
                        quitLoginDialog.setPositiveButton(getString(R.string.tornefen_sure), ChatPushDialogListener(3, this@UserFragment))
                            .setNegativeButton(getString(R.string.tornefen_cancel), ChatDialogClickListener(5))
                        val dialog = quitLoginDialog.create()
                        dialog.show()
                        return@setOnclick
                    }
                }

                // The when is an expression. Its else returns from the lambda, so a view outside
                // the five targets builds no intent.
                val targetIntent = when (it) {
                    targetUserEditPassword -> {
                        Intent(requireActivity(), UpdatePasswordActivity::class.java)
                    }
                    targetUserSetting -> {
                        Intent(requireActivity(), SettingActivity::class.java)
                    }
                    targetUserOrder -> {
                        Intent(requireActivity(), OrderListActivity::class.java)
                    }
                    targetUserAddress -> {
                        Intent(requireActivity(), UserAddressEditActivity::class.java)
                    }
                    targetUserInfo -> {
                        Intent(requireActivity(), UserInfoActivity::class.java)
                    }
                    else -> {
                        return@setOnclick
                    }
                }
                // Login state is checked at tap time, so a session change since the last resume is
                // respected.
                if (UserManager.isLoggedIn()) {
                    startActivity(targetIntent)
                } else {
                    navigateToLogin()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.run {
            // Because the observer is tied to viewLifecycleOwner, it stays active only while this
            // fragment's view exists.
            logoutResult.observe(viewLifecycleOwner, ActivityObserver(10, this@UserFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // The status bar color is applied on every resume, not only once during setup.
            setStatusBarColor(getColorExt(R.color.colorBackground), true)
            if (UserManager.isLoggedIn()) {
                userInfoLoginLayout.visible()
                userInfoNeedLogin.gone()
                userLogoutBtn.visible()
                // A null realName clears the text. A missing photo skips loading, so the view
                // keeps whatever image it already shows.
                userInfoNick.text = UserManager.getUserInfo()?.realName
                UserManager.getUserInfo()?.photo?.let {
                    AppUtils.loadImageWithPlaceholder(userInfoLogo, it, R.drawable.tornefen_icon_user_logo)
                }
            } else {
                // Logged out, the last user's header is hidden along with the logout button.
                userInfoLoginLayout.gone()
                userInfoNeedLogin.visible()
                userLogoutBtn.gone()
            }
        }
    }

}
