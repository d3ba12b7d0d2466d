/*
 * Passes every request down the chain untouched and returns the response it gets back.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's header step. The session, station and language travel as parameters, so requests go
 * on as they are.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
