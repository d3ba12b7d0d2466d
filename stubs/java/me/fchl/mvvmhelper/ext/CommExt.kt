package me.fchl.mvvmhelper.ext

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.fchl.mvvmhelper.base.appContext
import rxhttp.wrapper.exception.ParseException

/*
 * Stand-in for MvvmHelper's common helpers (colours, strings, JSON, toasts, error codes), under the
 * names the app calls them by.
 */

private val gson = Gson()

fun gson(): Gson = gson

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

fun colorInt(id: Int): Int = getColorExt(id)

fun a(id: Int): Int = getColorExt(id)

fun Context.d(id: Int): String = getString(id)

fun Any?.toJsonStr(): String = gson.toJson(this)

fun Any?.toJson(): String = toJsonStr()

fun Any?.g(): String = toJsonStr()

/** Null when the text is not JSON of that type. */
inline fun <reified T> String.toEntity(): T? =
    runCatching { gson().fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** Shows the text (a throwable's message) as a toast; null or empty shows nothing. */
fun Any?.toast() {
    val text = if (this is Throwable) message else this?.toString()
    if (!text.isNullOrEmpty()) Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
}

fun Any?.h() = toast()

/** A failed request's error code: the code a parser gave its ParseException, else -1. */
val Throwable.code: Int
    get() = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1
