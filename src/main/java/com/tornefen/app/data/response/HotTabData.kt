/*
 * Holds one product type tab. An id of 0 gives an empty category, and a null nameOne gives an
 * empty name.
 */
package com.tornefen.app.data.response

data class HotTabData(
    var id: Int = 0,
    var nameOne: String?
) {
    val category
        get() = if (id == 0) "" else id.toString()

    val notEmptyName
        get() = nameOne ?: ""
}
