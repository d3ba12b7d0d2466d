/*
 * Mutable data class holding the fields of one address record.
 */
package com.tornefen.app.data.response

/**
 * Callers must pass id and the four nullable fields; the rest default to empty strings.
 */
data class AddressData(
    var id : Int,
    var userId: String = "",
    var city: String?,
    var cityId: String?,
    var country: String = "",
    var countryId: String = "",
    var stateId: String?,
    var state: String?,
    var phone: String = "",
    var phonePrefix: String = "",
    var addressExtand: String = "",
    var receiveName: String = "",
    var address: String = "",
    var zipCode: String = ""
)
