/*
 * Its whole view is R.layout.layout_loading, returned from onCreateView as a layout id.
 */
package com.tornefen.app.widget.callback

import com.tornefen.app.R
import me.fchl.mvvmhelper.loadsir.callback.Callback

/**
 * 加载中
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
