/*
 * Upload result with code defaulting to -1, plus nullable msg and data text.
 */
package com.tornefen.app.data.response

data class UploadResultData(
    var code:Int = -1,
    var msg: String?,
    var data: String?,
)
