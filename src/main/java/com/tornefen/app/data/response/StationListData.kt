/*
 * Carries a nullable list of StationData entries in a response.
 */
package com.tornefen.app.data.response

data class StationListData(
    var appStation: ArrayList<StationData>?
)
