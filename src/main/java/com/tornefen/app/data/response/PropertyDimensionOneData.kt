/*
 * Holds one first-level specification entry keyed by a Long id, with nullable names.
 */
package com.tornefen.app.data.response

data class PropertyDimensionOneData(
    var id: Long,
    var specificationName: String?,
    var specificationNameOne: String?
)
