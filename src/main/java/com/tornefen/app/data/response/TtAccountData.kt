/*
 * Bank account details in which every field is nullable, so any value may be absent.
 */
package com.tornefen.app.data.response

data class TtAccountData (
    var accountName: String?,
    var accountNum: String?,
    var bank: String?,
    var country: String?,
    var bankAddress: String?,
    var bankCode: String?,
    var systemName: String?,
    var remark: String?,

)
