/*
 * onParse checks the status first, reads the body once into a JSON tree, and then decides between
 * the envelope's data and the full tree; hasOwnCode is what lets a class with its own code field
 * skip the envelope check.
 */
package convert

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The app's response parser. A class with its own code field (TornefenResponse, PublicKeyData...)
 * is the whole body and its screen reads the code. Anything else comes in the {code, message,
 * data} envelope: code 0 gives data (or the whole body when there is none), any other code fails
 * with a ParseException carrying it, such as 21 (not logged in) or 9999 (chat session gone).
 * An HTTP status other than 2xx fails the same way with the status as the code.
 */
class ParameterizedResultType<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw ParseException(response.code.toString(), response.message, response)
        val body = JsonParser.parseString(response.body?.string() ?: "")
        val code = if (body.isJsonObject && !hasOwnCode()) body.asJsonObject.get("code") else null
        // A code that is not a JSON number, such as the string "0", skips the envelope check and
        // the whole body is deserialized.
        if (code != null && code.isJsonPrimitive && code.asJsonPrimitive.isNumber) {
            val envelope = body.asJsonObject
            if (code.asInt != 0) {
                // message is used first, then msg; a non-primitive one gives a null message.
                val message = (envelope.get("message") ?: envelope.get("msg"))?.takeIf { it.isJsonPrimitive }?.asString
                throw ParseException(code.asString, message, response)
            }
            val data = envelope.get("data")
            if (data != null && !data.isJsonNull) return Gson().fromJson(data, type)
        }
        return Gson().fromJson(body, type)
    }

    private fun hasOwnCode(): Boolean {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return false
        // Superclasses are walked until superclass is null, so an inherited code field counts; a
        // type that is neither a Class nor parameterized returns false.
        return generateSequence(raw) { it.superclass }.any { cls -> cls.declaredFields.any { it.name == "code" } }
    }
}
