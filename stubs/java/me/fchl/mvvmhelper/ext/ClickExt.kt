package me.fchl.mvvmhelper.ext

import android.os.SystemClock
import android.view.View

/*
 * Stand-in for MvvmHelper's click helpers: click, onClick and onceClick drop a click that comes
 * within 500 ms of the last one taken.
 */

internal fun noRepeat(views: Array<out View?>, onClick: (View) -> Unit) {
    var last = 0L
    val listener = View.OnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            onClick(it)
        }
    }
    views.forEach { it?.setOnClickListener(listener) }
}

fun View.click(action: (View) -> Unit) = noRepeat(arrayOf(this), action)

fun View.onClick(action: (View) -> Unit) = noRepeat(arrayOf(this), action)

fun View.onceClick(action: (View) -> Unit) = noRepeat(arrayOf(this), action)

/** One listener for all the views. */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(onClick) }
}
