/*
 * Mutable process-wide switches; debug starts false, so nothing is logged until it is set.
 */
package log

/** HTTP logging: debug turns LoggingInterceptor's log on (App sets it in debuggable builds). */
object LogSettings {
    var debug = false
    var segmentPrint = false
    var indentSpaces = -1
}
