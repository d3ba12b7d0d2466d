package me.fchl.mvvmhelper.ext

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope

/** The click and dialog helpers under the names the app calls them by (also from Java). */
object a_2 {
    @JvmStatic
    fun b(view: View, action: (View) -> Unit) = view.click(action)

    @JvmStatic
    fun c(activity: Activity) = hideLoading(activity)

    @JvmStatic
    fun g(vararg views: View, onClick: (View) -> Unit) = noRepeat(views, onClick)

    @JvmStatic
    fun h(views: Array<out View>, onClick: (View) -> Unit) = noRepeat(views, onClick)

    /** A message dialog whose OK button runs positiveAction. */
    @JvmStatic
    fun i(activity: Activity, message: String?, positiveAction: () -> Unit = {}) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> positiveAction() }
            .show()
    }

    @JvmStatic
    fun j(activity: Activity, message: String, scope: CoroutineScope?) = showLoading(activity, message, scope)
}
