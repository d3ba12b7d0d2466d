/*
 * Generic server reply holding a success flag, message, numeric code and a payload kept as a plain
 * String. Every field is nullable, including resultFlag despite its false default. Equality and
 * hashing treat null in each field as its own value.
 */
package com.tornefen.app.data.response

data class TornefenResponse(
    var resultFlag: Boolean? = false,
    var message: String?,
    var code: Int?,
    var data: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TornefenResponse) return false

        if (resultFlag != other.resultFlag) return false
        if (message != other.message) return false
        if (code != other.code) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM, true hashes to 1231 and false to 1237, while null gives 0, so all three flag
        // states start from different seeds.
        var result = resultFlag?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TornefenResponse(resultFlag=$resultFlag, message=$message, code=$code, data=$data)"
    }
}
