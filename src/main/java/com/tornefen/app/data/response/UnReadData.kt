/*
 * Holds one unread count, which defaults to zero when not supplied.
 */
package com.tornefen.app.data.response

data class UnReadData(
    var unread:Int = 0
)
