/*
 * Wraps a code, an optional message and a nullable list of AddressData.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class AddressListData(
    var code: Int,
    var message: String?,
    var data: ArrayList<AddressData>?
)
