/*
 * A plain string key/value pair whose two fields both default to empty strings.
 */
package com.tornefen.app.data.response

data class KeyValueData(
    var key: String = "",                       // id
    var value: String = ""
)
