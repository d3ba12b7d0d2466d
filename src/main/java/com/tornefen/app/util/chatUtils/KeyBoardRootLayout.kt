/*
 * Watches its own height to tell when the soft keyboard opens or closes, tells the first
 * PanelLayout in the window which it is, and on opening hides that panel and calls the
 * setUiChangeState listener.
 */
package com.tornefen.app.util.chatUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tornefen.app.ui.activity.chat.ChatReason

/**
 * Root of the chat screen. It shrinks when the soft keyboard comes up: then the panel below the
 * input must not show, and the listener hears that the input is visible again.
 */
class KeyBoardRootLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var uiChangeState: ((View, View, ChatReason) -> Unit)? = null

    fun setUiChangeState(listener: (View, View, ChatReason) -> Unit) {
        uiChangeState = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // oldh is 0 on the first layout, and an equal height means only the width changed.
        if (oldh == 0 || h == oldh) return
        // A change of more than a quarter of the screen is the keyboard, not a panel.
        val keyboardShowing = oldh - h > resources.displayMetrics.heightPixels / 4
        // The search starts at rootView and goes depth first; with no PanelLayout anywhere,
        // nothing is updated.
        val panel = findPanel(rootView) ?: return
        panel.setIsKeyboardShowing(keyboardShowing)
        if (keyboardShowing) {
            panel.setIsHide(true)
            uiChangeState?.invoke(this, panel, ChatReason.VISIBLE)
        }
    }

    private fun findPanel(view: View): PanelLayout? {
        if (view is PanelLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findPanel(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
