/*
 * Carries a login result: a numeric code, an optional message and an optional LoginInfo payload.
 * The code defaults to -1 when not given.
 */
package com.tornefen.app.data.response

data class GoogleResultData(
    var code: Int = -1,
    var msg: String?,
    var obj: LoginInfo?
) {
    override fun toString(): String {
        return "GoogleResultData(code=$code, msg=$msg, obj=$obj)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleResultData) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        // Uses == on nullable LoginInfo, so two null payloads match and otherwise LoginInfo's own
        // equals decides.
        if (obj != other.obj) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (obj?.hashCode() ?: 0)
        return result
    }
}
