package me.fchl.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.net.LoadStatusEntity

/**
 * Stand-in for MvvmHelper's request DSL. onRequest runs in the view model's scope, with the loading
 * dialog while it runs unless loadingType is 0. A failure goes to onError when one is set, else to
 * the view model's screen as a LoadStatusEntity with requestCode, the failure's code and its message.
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingType = 0
    var requestCode = ""
    var isRefreshRequest = false
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    return viewModelScope.launch {
        if (dsl.loadingType != 0) loading.value = true
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dsl.onError?.invoke(e)
                ?: loadStatus.setValue(LoadStatusEntity(dsl.requestCode, e, e.code, e.message ?: "", dsl.isRefreshRequest))
        } finally {
            if (dsl.loadingType != 0) loading.value = false
        }
    }
}
