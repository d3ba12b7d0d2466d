/*
 * Carries a file attachment's path, name and size, with the size kept as text.
 */
package com.tornefen.app.data.response

data class ChatExtraFile(
    var filePath: String?,
    var fileName: String?,
    var fileSize: String?
)
