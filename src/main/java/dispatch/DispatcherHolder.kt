package dispatch

/** A coroutine constant of the compiled code, told apart by [kind]. */
class DispatcherHolder(val kind: Int)
