/*
 * Holds one nullable videoSnapshot string, carried as msg in UploadVideoData.
 */
package com.tornefen.app.data.response

data class UploadVideoSnapshotData(
    var videoSnapshot: String?
)
