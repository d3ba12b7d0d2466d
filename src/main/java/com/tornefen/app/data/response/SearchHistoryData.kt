/*
 * Records a searched keyword with its time as a Long, defaulting to zero.
 */
package com.tornefen.app.data.response

data class SearchHistoryData(
    var time: Long = 0,
    var keyword: String = ""
)
