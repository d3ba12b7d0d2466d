/*
 * Carries a nullable system time value as a Long.
 */
package com.tornefen.app.data.response

data class SysTimeData(
    var sysTime: Long?
)
