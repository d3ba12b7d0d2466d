/*
 * Holds a code, a message and an obj string, defaulting to zero and empty text.
 */
package com.tornefen.app.data.response

data class PublicKeyData(
    var code: Int = 0,
    var msg: String = "",
    var obj: String = ""
)
