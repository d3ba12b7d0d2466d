/*
 * Wraps an RxHttp Param so callers can chain parameters and hand the request to RxHttp as a
 * CallFactory.
 */
package http

import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.Param

/**
 * A request being built: parameters are added to [param], and it is sent with the app's
 * OkHttpClient only when awaited.
 */
open class BaseRequest(@JvmField val param: Param) : CallFactory {

    /**
     * apply returns this request, so calls chain.
     */
    fun add(key: String, value: Any?) = apply { param.add(key, value) }

    /** false leaves out the common station/language parameters App adds to every request. */
    fun setAssemblyEnabled(enabled: Boolean) = apply { param.setAssemblyEnabled(enabled) }

    /**
     * Each call builds a fresh OkHttp Request from param's current state.
     */
    override fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
}
