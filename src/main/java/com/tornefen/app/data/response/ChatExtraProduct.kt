/*
 * Describes a product by tid, title, img and info, all of them nullable.
 */
package com.tornefen.app.data.response

data class ChatExtraProduct(
    var tid: Int?,
    var title: String?,
    var img: String?,
    var info: String?
)
