/*
 * Mutable template record; check defaults to false and deliveryTime may be null.
 */
package com.tornefen.app.data.response

data class TemplatesData(
    var id:Int = 0,
    var templateName:String = "",
    var nameOne:String,
    var deliveryTime:String?,
    var check:Boolean =  false
)
