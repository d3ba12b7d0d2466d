package app.coroutine

import app.util.CoroutineNode
import continuation.ContextElement
import continuation.ContinuationCallback
import stackframe.CallerFrame

/**
 * Wraps a continuation; callerFrame exposes the delegate only when the delegate is itself a
 * CallerFrame.
 */
open class DelegatedCoroutine<T>(
  @JvmField val delegate: ContinuationCallback<T>,
  context: ContextElement
) : CoroutineNode(context, true), CallerFrame {
  final override val isScoped: Boolean
    get() = true

  final override val callerFrame: CallerFrame?
    get() = delegate as? CallerFrame

  // Resumes the delegate through its interceptor
  override fun resumeCancellable(value: Any?) {
    val intercepted = kotlin.jvm.internal.i_2.l(delegate)
    com.bumptech.glide.c_2.G(kotlin.jvm.internal.i_2.q(value), intercepted)
  }

  /**
   * Unlike resumeCancellable, resumes the delegate directly on the calling thread, skipping
   * interception.
   */
  override fun resumeDirect(value: Any?) {
    delegate.resumeWith(kotlin.jvm.internal.i_2.q(value))
  }
}
