/*
 * Holds a video's videoUrl, videoface, videosize and videotime, all as nullable strings.
 */
package com.tornefen.app.data.response

data class ChatExtraVideo(
    var videoUrl: String?,
    var videoface: String?,
    var videosize: String?,
    var videotime: String?
)
