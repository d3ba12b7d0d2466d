package app.network

import android.app.Application
import android.content.res.Resources
import app.util.AppUtils
import async.AwaitFactory
import com.airbnb.lottie.x_2
import com.tornefen.app.data.response.PublicKeyData
import com.tornefen.app.data.response.UserInfoData
import config.ClientConfig
import config.ConfigHolder
import convert.ParameterizedResultType
import dispatch.DispatcherHolder
import http.GetParam
import http.GetRequest
import http.PostParam
import http.PostRequest
import http.RequestParam
import parser.ParserFactory
import parser.ParserWrapper
import parser.ResultParser
import result.ResultWrapper
import rxhttp.wrapper.param.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object ApiHelper {

    lateinit var application: Application

    lateinit var configHolder: ConfigHolder

    lateinit var userSession: SessionHolder

    lateinit var clientConfig: ClientConfig

    @JvmField
    var debugEnabled: Boolean? = null

    @JvmField
    val noOwnerLock = x_2(16, "NO_OWNER")

    @JvmField
    val ioDispatcher = DispatcherHolder(21)

    @JvmField
    val mainDispatcher = DispatcherHolder(25)

    @JvmStatic
    fun Float.dpToPx(): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before toInt truncation rounds positive results to the nearest pixel. For
        // example, 10f at density 2.75 gives 27.5 + 0.5 = 28.
        return (this * density + 0.5f).toInt()  // 四舍五入
    }

    @JvmStatic
    fun formatUrl(baseUrl: String, vararg args: Any?): String {
        // With no args the URL is returned as is, so a literal % in it is never read as a format
        // specifier.
        val format = if (args.isEmpty()) {
            baseUrl
        } else {
            String.format(baseUrl, *args)
        }
        return format
    }

    @JvmStatic
    fun buildGetRequest(baseUrl: String, vararg args: Any?): GetRequest {
        val url = formatUrl(baseUrl, *args)
        return GetParam(url, Method.GET).let { GetRequest(it) }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getPublicKey() = AwaitFactory.toAwait(
        buildGetRequest("getpublickey.html"),
        ParserFactory.create(typeOf<PublicKeyData>().javaType)
    )

    // wraps index around size once; a zero size yields 0
    @JvmStatic
    fun wrapIndex(index: Int, size: Int): Int {
        if (size == 0) {
            return 0
        }
        // Adding size once covers indices down to -size: (-1 + 5) % 5 = 4 and (7 + 5) % 5 = 2.
        return (index + size) % size
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getUserInfo() = buildGetRequest("usercenterforapp/my_profile/detail.html").let { request ->
        RequestParam.addParam(request, "uuid", AppUtils.getUuid())
        // The uuid parameter is added to the request before the awaitable is built from it.
        AwaitFactory.toAwait(request, ParserFactory.create(typeOf<UserInfoData>().javaType))
    }

    @JvmStatic
    fun buildPostRequest(baseUrl: String, vararg args: Any?): PostRequest {
        val url = formatUrl(baseUrl, *args)
        return PostParam(url, Method.POST).let { PostRequest(it) }
    }

    // a ResultWrapper<T> type is parsed as T and the parser is then wrapped
    @JvmStatic
    fun createParser(type: Type): ResultParser<*> {
        // ResultWrapper<UserInfoData> yields UserInfoData here. Any other type, including a raw
        // ResultWrapper class, passes through unchanged.
        val innerType: Type? = if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }
        val parserType = innerType ?: type
        val parser = ParameterizedResultType<Any>(parserType)
        // The types differ only when unwrapping happened, so only then is the parser wrapped.
        return if (parserType != type) ParserWrapper(parser) else parser
    }

}
