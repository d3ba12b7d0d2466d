/*
 * Holds an integer areaid plus two name strings that default to empty.
 */
package com.tornefen.app.data.response

data class AreaData(var areaid: Int, var chaname: String = "", var enname: String = "")
