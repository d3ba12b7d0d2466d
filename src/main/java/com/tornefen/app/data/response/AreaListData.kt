/*
 * Response payload holding a code, an ipCountryId and a list of AreaData entries.
 */
package com.tornefen.app.data.response

data class AreaListData(
    var code: Int,
    var ipCountryId: Int,
    var data: ArrayList<AreaData>
)
