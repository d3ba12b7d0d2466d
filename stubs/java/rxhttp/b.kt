package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Stand-in for RxHttp's retry on an awaitable request, under the name the view models call. */
object b {

    /**
     * A failed request is sent again, at most twice, [period] ms after the failure. [mask] says
     * which arguments take their defaults; the period is passed either way.
     */
    @JvmStatic
    fun <T> a(await: Await<T>, period: Long, mask: Int): Await<T> = object : Await<T> {
        override suspend fun await(): T {
            repeat(2) {
                try {
                    return await.await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    delay(period)
                }
            }
            return await.await()
        }
    }
}
