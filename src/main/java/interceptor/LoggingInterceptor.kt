/*
 * An OkHttp interceptor that logs method, URL and status once the response comes back.
 */
package interceptor

import android.util.Log
import log.LogSettings
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its status when LogSettings.debug is on. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If proceed throws, nothing is logged for that call.
        val response = chain.proceed(request)
        if (LogSettings.debug) Log.d("fchl", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
