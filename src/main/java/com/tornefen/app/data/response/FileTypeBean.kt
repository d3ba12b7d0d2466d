package com.tornefen.app.data.response

/**
 * A file picked for a chat message, copied into the cache; type is its MIME type.
 */
data class FileTypeBean(
    var id: String,
    var name: String,
    var filePath: String,
    var fileSize: Long,
    var type: String?
)
