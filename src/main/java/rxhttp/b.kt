package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Awaited-request helpers under the compiled names the view models call them by.
 */
object b {

    /**
     * retry: a failed request is sent again, at most twice, [period] ms after the failure.
     * [mask] is the default-argument mask of that compiled call; the period is passed either way.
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
