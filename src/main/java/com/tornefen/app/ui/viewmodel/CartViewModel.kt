package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.CartIntentionOrderData
import com.tornefen.app.data.response.CartListData
import com.tornefen.app.data.response.CartNumberData
import com.tornefen.app.data.response.TornefenResponse
import http.BaseRequest
import http.PostRequest
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import app.network.ApiHelper
import parser.ResultParser
import app.util.z_2
import app.chat.listener.UserManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf<T>().javaType is experimental stdlib API, so this opt-in is required for every parser
 * built below.
 */
@OptIn(ExperimentalStdlibApi::class)
class CartViewModel : BaseViewModel() {

    /**
     * These are assigned through value, which MutableLiveData only allows on the main thread.
     */
    val cartNumberData = MutableLiveData<CartNumberData>()
    val cartListData = MutableLiveData<CartListData>()
    val updateResult = MutableLiveData<TornefenResponse>()
    val cartSubmitResult = MutableLiveData<CartIntentionOrderData>()

    var page = 1
    val deleteResult = MutableLiveData<TornefenResponse>()

    fun getCartList() {
        // Each call starts again from page 1.
        page = 1
        rxHttpRequest {
            a = {
                val request = ApiHelper.buildGetRequest("order/shoppingcart/shoppingCartList.html")
                BaseRequest.add(request, "uuid", UserManager.getUuid())

                val flow = z_2.I(
                    request,
                    ApiHelper.dataParser(typeOf<CartListData>().javaType)
                )

                cartListData.value = flow.await()
            }
            d = 0
            e = "order/shoppingcart/shoppingCartList.html"
            f = true
        }
    }

    fun getCartNumber() {
        // When logged out no request is made and cartNumberData keeps its last value, so observers
        // get no update.
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            a = {
                val request = ApiHelper.buildGetRequest("order/shoppingcart/getcartcount.html")
                BaseRequest.add(request, "uuid", UserManager.getUuid())

                val flow = rxhttp.b.a(
                    z_2.I(
                        request,
                        ApiHelper.dataParser(typeOf<CartNumberData>().javaType)
                    ),
                    200L,
                    4
                )

                cartNumberData.value = flow.await()
                // the request code is only set once the count has been loaded
                e = "order/shoppingcart/getcartcount.html"
            }
        }
    }

    /**
     * Keys are sent exactly as spelled: lower-case cartid and pronum but camel-case productId.
     */
    fun updateCartNumber(proNum: Long, cartId: Int, productId: Int) {
        // When logged out nothing is sent and updateResult is left unchanged.
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            a = {
                val request = ApiHelper.buildPostRequest("order/shoppingcart/updateCart.html")
                PostRequest.add(request, "cartid", cartId)
                PostRequest.add(request, "pronum", proNum)
                PostRequest.add(request, "productId", productId)
                PostRequest.add(request, "uuid", UserManager.getUuid())

                val flow = z_2.I(
                    request,
                    ResultParser.create(typeOf<TornefenResponse>().javaType)
                )

                updateResult.value = flow.await()
            }
            d = 1
            e = "order/shoppingcart/updateCart.html"
        }
    }

    /**
     * cartId is passed through as given, with no parsing or checks.
     */
    fun deleteCartById(cartId: String) {
        // When logged out nothing is sent and deleteResult is left unchanged.
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            a = {
                val request = ApiHelper.buildPostRequest("order/shoppingcart/deleteBatchCart.html")
                PostRequest.add(request, "uuid", UserManager.getUuid())
                PostRequest.add(request, "cartid", cartId)

                val flow = z_2.I(
                    request,
                    ResultParser.create(typeOf<TornefenResponse>().javaType)
                )

                deleteResult.value = flow.await()
            }
            d = 1
            e = "order/shoppingcart/deleteBatchCart.html"
        }
    }

    /**
     * cartIds is passed through as given, with no splitting or checks.
     */
    fun cartSubmitData(cartIds: String) {
        // When logged out nothing is sent and cartSubmitResult is left unchanged.
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            a = {
                val request = ApiHelper.buildPostRequest("order/intention/buycart.html")
                PostRequest.add(request, "uuid", UserManager.getUuid())
                PostRequest.add(request, "cartIds", cartIds)

                val flow = rxhttp.b.a(
                    z_2.I(
                        request,
                        ApiHelper.dataParser(typeOf<CartIntentionOrderData>().javaType)
                    ),
                    200L,
                    4
                )

                cartSubmitResult.value = flow.await()
            }
            d = 1
            e = "order/intention/buycart.html"
        }
    }
}
