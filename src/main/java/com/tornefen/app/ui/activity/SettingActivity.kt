/*
 * Settings screen that shows the stored station's language, currency and translated station name.
 * From here the user can pick another station through SelectStationActivity in "setting" mode,
 * change language in a dialog, or open user removal. Inside the language dialog, one Ref.ObjectRef
 * holds the current choice and is shared by the two option listeners and the confirm listener.
 * Option clicks rewrite it and swap the radio drawables. Confirm writes it to UserManager, either
 * just updating the label or also saving stationData and switching station.
 */
package com.tornefen.app.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import util.ScreenUtils
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.StationData
import com.tornefen.app.databinding.ActivitySettingBinding
import com.tornefen.app.ui.activity.user.UserRemoveActivity
import com.noober.background.view.BLButton
import kotlin.jvm.internal.Ref
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import app.chat.listener.UserManager
import toolbarext.setupToolbar
import views.hide
import views.show

class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {
    /**
     * Null until initView registers it; while null, the ?.launch in the station click does
     * nothing.
     */
    var selectStationLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Station used by the dialog's prompt mode for option texts and saved on confirm there; while
     * null, nothing is saved and the layout's own texts stay.
     */
    var stationData: StationData? = null

    companion object {
        const val REQUEST_CODE = 1
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_user_setting)) { finish() }
        val stations = UserManager.getStation()
        stations?.let {
            // Code "2" shows the second language; any other stored code shows the first.
            binding.targetLanguageTv.text =
                if (UserManager.getLanguageCode() == "2") it.languageTwo else it.languageOne
            binding.targetCurrencyTv.text = it.currency
            binding.targetStationTv.text = it.getRealTranslateByCode(this)
        }

        // 注册结果处理器
        selectStationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), androidx.core.view.inputmethod.a_2(17, this)::onActivityResult)
    }

    override fun onBindViewClick() {
        a_2.b(binding.targetStationTv) {
            val intent = Intent(this, SelectStationActivity::class.java)
            // This extra makes the picker show its back image and settings title instead of the
            // first-run prompt.
            intent.putExtra("from", "setting")
            selectStationLauncher?.launch(intent)
        }
        a_2.b(binding.targetLanguageTv) {
            // Null names select the current-station mode of the dialog. A false flag means close
            // and cancel only dismiss, without resetting the language.
            showLanguageDialog(null, null, false)
        }
        a_2.b(binding.targetUserRemove) {
            startIfLoggedIn(Intent(this, UserRemoveActivity::class.java))
        }
    }

    /**
     * Close (type 0) and cancel (type 1) both run useDefault; any other type does nothing on
     * click.
     */
    private inner class StationDialogClickListener(
        val flag: Boolean,
        private val activity: SettingActivity,
        private val dialog: AlertDialog,
        private val dialogClickType: Int,
    ) : OnClickListener {
        override fun onClick(v: View?) {
            when (dialogClickType) {
                // 关闭弹窗事件
                0 -> {
                    useDefault()
                }
                // 取消按钮事件
                1 -> {
                    useDefault()
                }
            }
        }

        /**
         * With flag true, the stored code is reset to UserManager.LANGUAGE_CODE and the label
         * refreshed before dismissing. With flag false, the stored code is left as it was.
         */
        fun useDefault() {
            if (flag) {
                UserManager.setLanguageCode(UserManager.LANGUAGE_CODE)
                this.activity.binding.targetLanguageTv.text =
                    if (UserManager.getLanguageCode() == "2") UserManager.getStation()?.languageTwo
                    else UserManager.getStation()?.languageOne
            }
            dialog.dismiss()
        }
    }

    /**
     * Stores its languageCode as a string, "0" or "1", in the shared ref. It marks the clicked
     * view (passed as leftText) on and the other one off. A click on the already selected code
     * returns early, so drawables are not rebuilt.
     */
    private inner class LanguageOptionListener(
        val languageRef: Ref.ObjectRef<String>,
        val leftText: TextView,
        val rightText: TextView,
        val languageCode: Int
    ) : OnClickListener {
        override fun onClick(v: View?) {
            if (languageRef.element == languageCode.toString()) {
                return
            }
            languageRef.element = languageCode.toString()
            leftText.setCompoundDrawables(
                null,
                null,
                getDrawable(R.drawable.radiobutton_yuan_on)?.apply {
                    // setCompoundDrawables draws a drawable only with bounds set, so each gets its
                    // minimum width and height.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                },
                null
            )
            rightText.setCompoundDrawables(
                null,
                null,
                getDrawable(R.drawable.radiobutton_yuan_off)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                },
                null
            )
        }
    }

    /**
     * The null-firstName path writes the code only when it differs from the stored one, refreshes
     * the label and dismisses. The other path saves the code and stationData before calling finish
     * and ScreenUtils.switchStation.
     */
    private inner class LanguageConfirmListener(
        private val firstName: String?,
        private val languageRef: Ref.ObjectRef<String>,
        private val dialog: AlertDialog,
        private val activity: SettingActivity
    ) : OnClickListener {
        override fun onClick(v: View?) {
            val selectCode = languageRef.element
            if (firstName == null) {
                if (UserManager.getLanguageCode() != selectCode) {
                    //切换语言
                    UserManager.setLanguageCode(selectCode)
                    activity.binding.targetLanguageTv.text =
                        if (UserManager.getLanguageCode() == "2") UserManager.getStation()?.languageTwo
                        else UserManager.getStation()?.languageOne
                }
                this.dialog.dismiss()
            } else {
                //切换站点的话,需要重走初始化流程
                UserManager.setLanguageCode(selectCode)
                stationData?.let { UserManager.saveStation(it) }
                activity.finish()
                ScreenUtils.switchStation(this.activity)
            }
        }
    }

    /**
     * An empty or null firstName shows the current station's languages preselected from the stored
     * code. A non-empty firstName shows the info text and the stationData languages with "1"
     * preselected. flag is passed to the close and cancel listeners.
     */
    fun showLanguageDialog(firstName: String?, secondName: String?, flag: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.TranslateDialogTheme)
        val inflate = layoutInflater.inflate(R.layout.dialog_layout_change_language, FrameLayout(this), false)
        // Back and outside touches can't dismiss the dialog, so only the close, cancel and confirm
        // listeners below end it.
        builder.setCancelable(false)
        builder.setView(inflate)
        val dialog = builder.create()
        // Showing before the lookups is fine because the views are already inflated into inflate.
        dialog.show()

        //关闭弹窗
        inflate.findViewById<ImageView>(R.id.dialog_close_img)!!.apply {
            setOnClickListener(com.tornefen.app.ui.activity.StationDialogClickListener(flag, this@SettingActivity, dialog, 0))
        }

        //默认选中原始值
        val languageRef = Ref.ObjectRef<String>()
        // Starts from the stored code; prompt mode overwrites it with "1" below.
        languageRef.element = UserManager.getLanguageCode()
        //提示文本
        val languageInfo = inflate.findViewById<TextView>(R.id.tornefen_setting_language_info)!!
        //选项1 2
        val languageOne = inflate.findViewById<TextView>(R.id.select_language_one)!!
        val languageTwo = inflate.findViewById<TextView>(R.id.select_language_two)!!
        //两个text之间的分隔线
        val languageTwoLine = inflate.findViewById<View>(R.id.select_language_two_line)!!
        // TextUtils.isEmpty is true for both null and "", so either value takes the
        // current-station branch.
        if (TextUtils.isEmpty(firstName)) {
            languageInfo.hide()
            //默认选中当前站点的语言
            if (UserManager.getLanguageCode() == "2") {
                languageTwo.setCompoundDrawables(
                    null,
                    null,
                    b.b(R.drawable.radiobutton_yuan_on)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    },
                    null
                )
                languageOne.setCompoundDrawables(
                    null,
                    null,
                    b.b(R.drawable.radiobutton_yuan_off)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    },
                    null
                )
            } else {
                languageOne.setCompoundDrawables(
                    null,
                    null,
                    b.b(R.drawable.radiobutton_yuan_on)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    },
                    null
                )
                languageTwo.setCompoundDrawables(
                    null,
                    null,
                    b.b(R.drawable.radiobutton_yuan_off)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    },
                    null
                )
            }
            val station = UserManager.getStation()
            // A null station leaves both option texts as the layout defines them.
            station?.let {
                // An empty second language hides option two and its divider, leaving a single
                // choice.
                if (!TextUtils.isEmpty(it.languageTwo)) {
                    languageTwo.text = it.languageTwo
                    languageTwo.show()
                } else {
                    languageTwo.hide()
                    languageTwoLine.hide()
                }
                languageOne.text = it.languageOne
            }
        } else {
            // Prompt mode preselects "1" whatever code is stored.
            languageRef.element = "1"//默认选中主要语言
            languageInfo.show()
            firstName?.let {
                // The format string receives firstName and secondName; secondName may be null
                // here.
                languageInfo.text = getString(R.string.tornefen_setting_language_info, it, secondName)
            }
            this.stationData?.let {
                if (!TextUtils.isEmpty(it.languageTwo)) {
                    languageTwo.text = it.languageTwo
                    languageTwo.show()
                } else {
                    languageTwo.hide()
                    languageTwoLine.hide()
                }
                languageOne.text = it.languageOne
            }
        }
        // Each option passes itself first, so the clicked view gets the on drawable; option one
        // uses code 0 and option two uses code 1.
        languageOne.setOnClickListener(com.tornefen.app.ui.activity.LanguageOptionListener(languageRef, languageOne, languageTwo, 0))
        languageTwo.setOnClickListener(com.tornefen.app.ui.activity.LanguageOptionListener(languageRef, languageTwo, languageOne, 1))

        //取消按钮
        inflate.findViewById<BLButton>(R.id.language_change_cancel)!!.apply {
            setOnClickListener(com.tornefen.app.ui.activity.StationDialogClickListener(flag, this@SettingActivity, dialog, 1))
        }

        //确认按钮
        inflate.findViewById<BLButton>(R.id.language_change_submit)!!.apply {
            // The confirm listener shares languageRef with the option listeners, so it reads
            // whichever option was clicked last.
            setOnClickListener(com.tornefen.app.ui.activity.LanguageConfirmListener(firstName ?: "", languageRef, dialog, this@SettingActivity))
        }
    }
}
