/*
 * When the object is first accessed, its initializer reads the current stack frame and resolves
 * two class names, each with a fixed fallback string if the lookup throws; all of these results
 * stay local.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugUtils {

    const val debugLevel = 0

    init {
        val exception = Exception()
        val simpleName = com.bumptech.glide.Intrinsics::class.java.simpleName
        val element = exception.stackTrace[0]
        // Artificial frame; the instance is not kept
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        val baseContinuationImplClass =
            runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val stackTraceRecoveryClass =
            runCatching { CoroutineDebugUtils::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
