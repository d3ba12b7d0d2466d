package me.fchl.mvvmhelper.ext

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * Stand-in for MvvmHelper's loading dialog: one at a time, a spinner with the message. Cancelling
 * it (Back) cancels the scope given with it.
 */

private var loadingDialog: Dialog? = null

fun showLoading(activity: Activity, message: String, scope: CoroutineScope?) {
    dismissLoading()
    if (activity.isFinishing) return
    val content = LinearLayout(activity).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(48, 48, 48, 48)
        addView(ProgressBar(activity))
        if (message.isNotEmpty()) addView(TextView(activity).apply { text = message; setPadding(32, 0, 0, 0) })
    }
    loadingDialog = Dialog(activity).apply {
        setOwnerActivity(activity)
        setContentView(content)
        setCanceledOnTouchOutside(false)
        setOnCancelListener { scope?.cancel() }
        show()
    }
}

/** Hides the loading dialog if this activity shows it. */
fun hideLoading(activity: Activity) {
    if (loadingDialog?.ownerActivity == activity) dismissLoading()
}

private fun dismissLoading() {
    // A dialog left by a window that is already gone (a finished test's) can no longer be dismissed.
    loadingDialog?.let { if (it.ownerActivity?.isDestroyed != true && it.isShowing) runCatching { it.dismiss() } }
    loadingDialog = null
}

fun Activity.c() = hideLoading(this)
