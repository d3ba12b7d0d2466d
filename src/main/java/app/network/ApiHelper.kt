/*
 * Builds request URLs and RxHttp GET and POST requests for the app's API calls, and creates the
 * response parsers they need. formatUrl fills printf-style arguments into a path and passes the
 * result to hostUrl, which puts the default host in front or redirects to an override read from a
 * system property. buildGetRequest and buildPostRequest wrap that URL in a Param of the matching
 * method. getPublicKey and getUserInfo pair a GET request with a parser from createParser and hand
 * both to AppUtils.toAwait.
 */
package app.network

import android.app.Application
import android.content.res.Resources
import app.chat.listener.UserManager
import app.util.AppUtils
import com.airbnb.lottie.Symbol
import com.tornefen.app.data.response.PublicKeyData
import com.tornefen.app.data.response.UserInfoData
import config.ClientConfig
import config.ConfigHolder
import convert.ParameterizedResultType
import dispatch.DispatcherHolder
import http.GetRequest
import http.PostRequest
import parser.ParserWrapper
import result.ResultWrapper
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object ApiHelper {

    var application: Application? = null

    var configHolder: ConfigHolder? = null

    var clientConfig: ClientConfig? = null

    @JvmField
    var debugEnabled: Boolean? = null

    @JvmField
    val noOwnerLock = Symbol(16, "NO_OWNER")

    @JvmField
    val ioDispatcher = DispatcherHolder(21)

    @JvmField
    val mainDispatcher = DispatcherHolder(25)

    @JvmStatic
    fun Float.dpToPx(): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10f at density 2.75 gives
        // 27.5 + 0.5 = 28. A negative value such as -1f at density 1 gives -0.5, which truncates
        // to 0.
        return (this * density + 0.5f).toInt()  // 四舍五入
    }

    @JvmStatic
    fun formatUrl(baseUrl: String, vararg args: Any?): String {
        // With no arguments the path skips String.format, so a literal percent sign in it is kept
        // as written instead of being read as a format specifier.
        val format = if (args.isEmpty()) {
            baseUrl
        } else {
            String.format(baseUrl, *args)
        }
        return hostUrl(format)
    }

    /**
     * The full URL: a path is put after the API host. The system property tornefen.api.base (e.g.
     * http://127.0.0.1:8080/) moves the API host, and every host the code names, to that address.
     */
    @JvmStatic
    fun hostUrl(url: String): String {
        val base = System.getProperty("tornefen.api.base")
        return when {
            // Any url not starting with "http" counts as relative, and that test also matches
            // "https". A relative url is appended to the override if one is set, otherwise to the
            // default host.
            !url.startsWith("http") -> (base ?: "https://portal.shop.example/") + url
            // With an override set, an absolute URL loses its scheme and then everything up to the
            // first slash, and the remaining path goes after the override. If no slash follows the
            // host, substringAfter returns its whole input, so the host text itself is appended.
            base == null -> url
            else -> base + url.substringAfter("://").substringAfter('/')
        }
    }

    @JvmStatic
    fun buildGetRequest(baseUrl: String, vararg args: Any?): GetRequest {
        val url = formatUrl(baseUrl, *args)
        // A new Param and request are built on every call, so parameters added to one request
        // never reach another.
        return Param(url, Method.GET).let { GetRequest(it) }
    }

    /**
     * typeOf(...).javaType needs the ExperimentalStdlibApi opt-in. A plain class such as
     * PublicKeyData is not a ResultWrapper, so createParser returns the unwrapped parser for it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getPublicKey() = AppUtils.toAwait(
        buildGetRequest("getpublickey.html"),
        createParser<PublicKeyData>(typeOf<PublicKeyData>().javaType)
    )

    // wraps index around size once; a zero size yields 0
    @JvmStatic
    fun wrapIndex(index: Int, size: Int): Int {
        // Example with size 5: index -1 gives 4 and index 7 gives 2. An index below -size stays
        // negative, so -7 gives -2.
        if (size == 0) {
            return 0
        }
        return (index + size) % size
    }

    /**
     * The uuid is read from UserManager at call time and added to the request before it is
     * awaited.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getUserInfo() = buildGetRequest("usercenterforapp/my_profile/detail.html").let { request ->
        request.add("uuid", UserManager.getUuid())
        AppUtils.toAwait(request, createParser<UserInfoData>(typeOf<UserInfoData>().javaType))
    }

    /**
     * Resolves the URL the same way buildGetRequest does, but uses the POST method.
     */
    @JvmStatic
    fun buildPostRequest(baseUrl: String, vararg args: Any?): PostRequest {
        val url = formatUrl(baseUrl, *args)
        return Param(url, Method.POST).let { PostRequest(it) }
    }

    // a ResultWrapper<T> type is parsed as T and the parser is then wrapped
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> createParser(type: Type): Parser<T> {
        // Example: ResultWrapper<UserInfoData> gives UserInfoData as the type to parse. Any other
        // type, including a non-generic class, is parsed as itself.
        val innerType: Type? = if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }
        val parserType = innerType ?: type
        val parser = ParameterizedResultType<Any>(parserType)
        // The parser is wrapped only when the type was unwrapped. The unchecked cast is needed
        // because both parsers are built for Any.
        return (if (parserType != type) ParserWrapper(parser) else parser) as Parser<T>
    }

}
