/*
 * Shows the signed-in user's nickname, photo and email from UserManager, and lets the user change
 * the nickname or photo through dialogs. A photo change goes through uploadImage: it shows a
 * loading indicator, uploads through fileViewModel, parses the JSON reply into UploadResultData,
 * and on success passes the returned data to viewModel.updateUserInfo. The results of that update
 * and of userInfoResult come back through the two observers registered in onRequestSuccess, each
 * tagged with its own code.
 */
package com.tornefen.app.ui.activity.user

import androidx.activity.viewModels
import app.chat.listener.UserManager
import app.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.UploadResultData
import com.tornefen.app.databinding.ActivityLoginUserInfoBinding
import com.tornefen.app.ui.activity.pay.UploadResultHandler
import com.tornefen.app.ui.fragment.SelectImageDialogFragment
import com.tornefen.app.ui.viewmodel.FileViewModel
import com.tornefen.app.ui.viewmodel.LoginViewModel
import me.fchl.mvvmhelper.ext.click
import me.fchl.mvvmhelper.ext.gson
import me.fchl.mvvmhelper.ext.hideLoading
import me.fchl.mvvmhelper.ext.showLoading
import me.fchl.mvvmhelper.ext.toast
import toolbarext.setupToolbar

class UserInfoActivity : BaseActivity<LoginViewModel, ActivityLoginUserInfoBinding>() {

    companion object {

        /**
         * Takes the activity as an argument because companion code has no instance; being inside
         * the class, it can still reach the private fileViewModel.
         */
        fun uploadImage(activity: UserInfoActivity, photo: String) {
            showLoading(
                activity,
                activity.getString(R.string.tornefen_upload_ing), null
            )

            // The first callback is empty. hideLoading runs in both the result and error
            // callbacks, so the indicator is dismissed on either outcome.
            activity.fileViewModel.uploadPhoto(
                photo,
                { },
                { result: String ->
                    hideLoading(activity)

                    val type =
                        object :
                            TypeToken<UploadResultData>() {}.type
                    // A reply that fails to parse becomes null, and the upload then ends silently
                    // with no toast.
                    val res: UploadResultData? =
                        try {
                            gson().fromJson(result, type)
                        } catch (e: Exception) {
                            null
                        }
                    if (res != null) {
                        // Only code 1 triggers the profile update, with a null second argument.
                        // Any other code shows msg if there is one and otherwise does nothing.
                        if (res.code == 1) {
                            activity.viewModel.updateUserInfo(res.data ?: "", null)
                        } else {
                            if (res.msg != null) res.msg.toast()
                        }
                    }
                },
                { error: Throwable ->
                    hideLoading(activity)
                    error.toast()
                }
            )

        }

        /**
         * Tags the observer of updateUserInfoResult, while userInfoResult is observed with 1.
         */
        const val defaultCode = 0
    }

    private val fileViewModel: FileViewModel by viewModels()

    /**
     * When UserManager has no user, the views keep their layout defaults. The photo is loaded only
     * when non-null, with the default user icon as placeholder.
     */
    fun showUserInfo() {
        val user = UserManager.getUserInfo()
        if (user != null) {
            binding.userNickTv.text = user.userName

            if (null != user.photo) {
                AppUtils.loadImageWithPlaceholder(
                    binding.userInfoLogo,
                    user.photo!!,
                    R.drawable.tornefen_icon_user_logo
                )
            }

            binding.userEmailTv.text = user.email
        }
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_person_user_info)) {
            finish()
        }

        showUserInfo()
    }


    override fun onBindViewClick() {
        binding.targetUserNickLl.click {
            // The dialog is seeded with the nickname currently on screen, not a fresh read from
            // UserManager.
            val dlg = UserInfoNickDialogFragment(binding.userNickTv.text.toString())
            dlg.show(supportFragmentManager, "userInfoNickDialogFragment")
            dlg.userInfoHolder = NickNameCallback(this)
        }

        binding.targetUserPhotoLl.click {
            val dlg = SelectImageDialogFragment()
            dlg.show(supportFragmentManager, "selectImageDialogFragment")
            // The handler is given this activity and the code 1.
            dlg.listener = UploadResultHandler(this, 1)
        }
    }

    override fun onRequestSuccess() {
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is active.
        viewModel.updateUserInfoResult.observe(this, UserInfoObserver(this, defaultCode))
        viewModel.userInfoResult.observe(this, UserInfoObserver(this, 1))
    }
}
