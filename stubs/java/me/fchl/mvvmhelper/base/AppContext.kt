package me.fchl.mvvmhelper.base

import android.app.Application

/**
 * Stand-in for MvvmHelper's application context; the app sets it when it starts.
 */
lateinit var appContext: Application

/** The same context under the name Java callers use. */
object b {
    @JvmStatic
    fun a(): Application = appContext
}
