/*
 * Mutable flags for which of an item's four outer list edges it touches.
 */
package app.ui.grid

data class GridEdgeFlags(
    var start: Boolean = false,
    var top: Boolean = false,
    var end: Boolean = false,
    var bottom: Boolean = false
)
