/*
 * Upload result whose msg is an UploadVideoSnapshotData object rather than text; code defaults to
 * -1.
 */
package com.tornefen.app.data.response

data class UploadVideoData(
    var code:Int = -1,
    var msg: UploadVideoSnapshotData?,
    var data: String?,
)
