/*
 * Its whole view is R.layout.layout_to_login, returned from onCreateView as a layout id.
 */
package com.tornefen.app.widget.callback

import com.tornefen.app.R
import me.fchl.mvvmhelper.loadsir.callback.Callback

/**
 * 未登录
 */
class LoginCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_to_login
}
