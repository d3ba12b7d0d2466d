/*
 * Holds a password string with its time value, both defaulting empty.
 */
package com.tornefen.app.data.response

data class RSAPasswordData(
    var time: String = "",
    var password: String = ""
)
