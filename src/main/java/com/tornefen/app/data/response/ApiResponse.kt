/*
 * Generic wrapper pairing nullable data with a code that defaults to -1.
 */
package com.tornefen.app.data.response

data class ApiResponse<T>(
    var data: T?,
    var code: Int = -1,
    var message: String = ""
)
