/*
 * Pairs a string key with a value of any non-null type.
 */
package com.tornefen.app.data.response

data class ApiSubmitData(var key: String = "", var value: Any)
