/*
 * Sends shopping-cart requests to the server and publishes each parsed reply to a LiveData field
 * for observers. Every request carries the user's uuid, and every method except getCartList
 * returns without sending anything when no user is logged in. Each method passes its request to
 * rxHttpRequest, whose onRequest block builds the GET or POST, awaits the parsed reply and assigns
 * it to the matching field. Results arrive only through these fields, so callers observe them
 * rather than reading a return value.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.CartIntentionOrderData
import com.tornefen.app.data.response.CartListData
import com.tornefen.app.data.response.CartNumberData
import com.tornefen.app.data.response.TornefenResponse
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import app.network.ApiHelper
import app.util.AppUtils
import app.chat.listener.UserManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Required because typeOf(...).javaType, used to build every parser below, is marked as
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class CartViewModel : BaseViewModel() {

    /**
     * Filled by getCartNumber; its value is unchanged while no user is logged in, because that
     * call then sends nothing.
     */
    val cartNumberData = MutableLiveData<CartNumberData>()
    val cartListData = MutableLiveData<CartListData>()
    val updateResult = MutableLiveData<TornefenResponse>()
    val cartSubmitResult = MutableLiveData<CartIntentionOrderData>()

    /**
     * getCartList sets this back to 1; no method in this class increases it.
     */
    var page = 1
    val deleteResult = MutableLiveData<TornefenResponse>()

    /**
     * Unlike the other methods, this one has no login check, so it sends the request whatever
     * UserManager.getUuid() returns.
     */
    fun getCartList() {
        page = 1
        rxHttpRequest {
            // The reified type passed to createParser lets the parser produce a CartListData
            // directly.
            onRequest = {
                val request = ApiHelper.buildGetRequest("order/shoppingcart/shoppingCartList.html")
                request.add("uuid", UserManager.getUuid())

                val flow = AppUtils.toAwait(
                    request,
                    ApiHelper.createParser<CartListData>(typeOf<CartListData>().javaType)
                )

                cartListData.value = flow.await()
            }
            // The list load uses loadingType 0 and is marked as a refresh, while the three POST
            // calls below use loadingType 1.
            loadingType = 0
            // Each method sets requestCode to the same path string it requests.
            requestCode = "order/shoppingcart/shoppingCartList.html"
            isRefreshRequest = true
        }
    }

    fun getCartNumber() {
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            // The awaited response is first passed to rxhttp.b.a along with 200L and 4, as
            // cartSubmitData also does.
            onRequest = {
                val request = ApiHelper.buildGetRequest("order/shoppingcart/getcartcount.html")
                request.add("uuid", UserManager.getUuid())

                val flow = rxhttp.b.a(
                    AppUtils.toAwait(
                        request,
                        ApiHelper.createParser<CartNumberData>(typeOf<CartNumberData>().javaType)
                    ),
                    200L,
                    4
                )

                cartNumberData.value = flow.await()
            }
            requestCode = "order/shoppingcart/getcartcount.html"
        }
    }

    /**
     * proNum goes out as "pronum", cartId as "cartid" and productId as "productId", together with
     * the uuid.
     */
    fun updateCartNumber(proNum: Long, cartId: Int, productId: Int) {
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildPostRequest("order/shoppingcart/updateCart.html")
                request.add("cartid", cartId)
                request.add("pronum", proNum)
                request.add("productId", productId)
                request.add("uuid", UserManager.getUuid())

                val flow = AppUtils.toAwait(
                    request,
                    ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)
                )

                updateResult.value = flow.await()
            }
            loadingType = 1
            requestCode = "order/shoppingcart/updateCart.html"
        }
    }

    /**
     * cartId is sent unchanged under "cartid"; this method never joins several ids into one
     * string.
     */
    fun deleteCartById(cartId: String) {
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildPostRequest("order/shoppingcart/deleteBatchCart.html")
                request.add("uuid", UserManager.getUuid())
                request.add("cartid", cartId)

                val flow = AppUtils.toAwait(
                    request,
                    ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)
                )

                deleteResult.value = flow.await()
            }
            loadingType = 1
            requestCode = "order/shoppingcart/deleteBatchCart.html"
        }
    }

    /**
     * cartIds is forwarded as given, and the order data that comes back is posted to
     * cartSubmitResult.
     */
    fun cartSubmitData(cartIds: String) {
        if (!UserManager.isLoggedIn()) return

        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildPostRequest("order/intention/buycart.html")
                request.add("uuid", UserManager.getUuid())
                request.add("cartIds", cartIds)

                val flow = rxhttp.b.a(
                    AppUtils.toAwait(
                        request,
                        ApiHelper.createParser<CartIntentionOrderData>(typeOf<CartIntentionOrderData>().javaType)
                    ),
                    200L,
                    4
                )

                cartSubmitResult.value = flow.await()
            }
            loadingType = 1
            requestCode = "order/intention/buycart.html"
        }
    }
}
