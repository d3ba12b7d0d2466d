/*
 * Holds one detail string, which defaults to empty when omitted.
 */
package com.tornefen.app.data.response

data class ProductWebData(
    var detail: String = ""
){

}
