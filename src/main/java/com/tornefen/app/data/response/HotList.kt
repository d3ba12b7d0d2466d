/*
 * Holds the optional list of product type tabs, each one a HotTabData.
 */
package com.tornefen.app.data.response

data class HotList(var productTypes: ArrayList<HotTabData>?)
