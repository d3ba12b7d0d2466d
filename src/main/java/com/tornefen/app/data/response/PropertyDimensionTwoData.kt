/*
 * Holds one second-level specification entry tied to a first-level entry through dimensionOneId,
 * with a check flag that starts false.
 */
package com.tornefen.app.data.response

data class PropertyDimensionTwoData(
    var id: Long,
    var dimensionOneId: Long,
    var specificationName: String?,
    var specificationNameOne: String?,
    var picture: String?,
    var check: Boolean = false
)
