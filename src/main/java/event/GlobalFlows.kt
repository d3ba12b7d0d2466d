package event

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide events. Each flow keeps room for a few values, so Java code can send with tryEmit.
 */
object GlobalFlows {
    /** true after a login */
    @JvmStatic
    val loginState = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)

    /** the cart count after a change, or -1 when it must be reloaded */
    @JvmStatic
    val cartCountFlow = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** an order was submitted (-1) or paid (1): order screens reload */
    @JvmStatic
    val refreshFlow = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** the error code of a request whose session is no longer valid */
    @JvmStatic
    val sessionFlow = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** the friend id of a chat message that came in */
    @JvmStatic
    val chatEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** the state of the chat with the seller; 2 once the seller takes the talk */
    @JvmStatic
    val chatState = MutableSharedFlow<Int>(extraBufferCapacity = 8)
}
