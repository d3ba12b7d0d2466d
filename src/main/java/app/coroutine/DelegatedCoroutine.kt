@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

/**
 * Wraps a continuation; callerFrame exposes the delegate only when the delegate is itself a
 * CoroutineStackFrame.
 */
open class DelegatedCoroutine<T>(
  @JvmField val delegate: Continuation<T>,
  context: CoroutineContext
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
  final override val isScopedCoroutine: Boolean
    get() = true

  final override val callerFrame: CoroutineStackFrame?
    get() = delegate as? CoroutineStackFrame

  final override fun getStackTraceElement(): StackTraceElement? = null

  // Resumes the delegate through its interceptor
  override fun afterCompletion(state: Any?) {
    val intercepted = delegate.intercepted()
    intercepted.resumeCancellableWith(recoverResult(state, delegate))
  }

  /**
   * Unlike afterCompletion, resumes the delegate directly on the calling thread, skipping
   * interception.
   */
  override fun afterResume(state: Any?) {
    delegate.resumeWith(recoverResult(state, delegate))
  }
}
