package dispatch

/** A coroutine constant, told apart by [kind]. */
class DispatcherHolder(val kind: Int)
