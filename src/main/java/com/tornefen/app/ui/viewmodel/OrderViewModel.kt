/*
 * Holds the order-related network calls for the order screens. Each public method builds a request
 * to one server path, adds the user's uuid and its own fields, and awaits the parsed reply inside
 * rxHttpRequest. It then writes the reply to one LiveData field for observers. Most methods return
 * at once when UserManager reports no login, but getDongDongId, getAreaList and getOrderList skip
 * that check. Besides the LiveData, the only mutable state is page, which refreshes and load-more
 * calls of getOrderList both read and change. A failure thrown inside onRequest leaves the
 * matching LiveData unchanged and propagates to rxHttpRequest together with that call's
 * requestCode and loadingType.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.AddressListData
import com.tornefen.app.data.response.AreaListData
import com.tornefen.app.data.response.DongDongData
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.data.response.OrderDetailData
import com.tornefen.app.data.response.OrderListData
import com.tornefen.app.data.response.TemplatesListData
import com.tornefen.app.data.response.ApiSubmitData
import app.network.ApiHelper
import request.BodyParam
import request.OrderRequest
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.Method
import app.util.AppUtils
import app.chat.listener.UserManager
import com.google.gson.JsonParser
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because typeOf(...).javaType, used to give each parser its reply type, is
 * experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class OrderViewModel : BaseViewModel() {

    val addressList = MutableLiveData<AddressListData>()
    val orderList = MutableLiveData<OrderListData>()
    val cancelResult = MutableLiveData<TornefenResponse>()
    val orderDetail = MutableLiveData<OrderDetailData>()
    val templates = MutableLiveData<TemplatesListData>()
    val changeTemplatesResult = MutableLiveData<TornefenResponse>()
    // 提交订单结果
    val submitResult = MutableLiveData<TornefenResponse>()
    // 新增/编辑地址结果
    val submitAddressResult = MutableLiveData<TornefenResponse>()
    // 地址选项列表
    @JvmField val areaList = MutableLiveData<AreaListData>()
    // 咚咚数据
    val dongDongData = MutableLiveData<DongDongData>()

    /**
     * The current order-list page, starting at 1; only getOrderList reads or changes it.
     */
    private var page = 1

    /**
     * 获取咚咚 ID 数据
     */
    fun getDongDongId() {
        rxHttpRequest {
            onRequest = {
                val result = UserManager.requestDongDongId().await()
                dongDongData.value = result
            }
            loadingType = 0
            // Unlike the other methods, this one neither checks login nor builds a request here;
            // the value comes from UserManager.requestDongDongId.
            requestCode = "dongdongId.html"
        }
    }

    /**
     * 获取收货地址列表
     */
    @JvmName("reload")
    fun getAddressList() {
        // When logged out nothing is sent, so addressList keeps its previous value and observers
        // get no new value.
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildPostRequest("user/receive/address/index.html").apply {
                    add("uuid", UserManager.getUuid())
                }, ApiHelper.createParser<AddressListData?>(typeOf<AddressListData?>().javaType)).await()
                addressList.value = resp
            }
            loadingType = 1
            requestCode = "user/receive/address/index.html"
        }
    }

    // 加载地址选项
    @JvmName("loadAreaList")
    fun getAreaList() {
        // There is no login check here: area options are fetched with a plain GET that carries no
        // uuid.
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildGetRequest("user/receive/address/area/list.html"), ApiHelper.createParser<AreaListData?>(typeOf<AreaListData?>().javaType)).await()
                areaList.value = resp
            }
            loadingType = 0
            requestCode = "user/receive/address/area/list.html"
        }
    }

    // 新增/编辑地址
    fun submitAddress(list: ArrayList<ApiSubmitData>) {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildPostRequest("user/receive/address/addOrUpdate.html").apply {
                    // Each ApiSubmitData is destructured into a key and a value and added in list
                    // order before uuid; an empty list still sends a request carrying only uuid.
                    list.forEach { (key, value) -> add(key, value) }
                    add("uuid", UserManager.getUuid())
                }, ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)).await()
                submitAddressResult.value = resp
            }
            loadingType = 1
            requestCode = "user/receive/address/addOrUpdate.html"
        }
    }

    /**
     * 获取运输模板列表
     */
    fun getTemplates() {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildGetRequest("product/templates.html").apply {
                    // The uuid is added to a GET request here, whereas the address calls use POST.
                    add("uuid", UserManager.getUuid())
                }, ApiHelper.createParser<TemplatesListData?>(typeOf<TemplatesListData?>().javaType)).await()
                templates.value = resp
            }
            loadingType = 1
            requestCode = "product/templates.html"
        }
    }

    /**
     * 获取订单列表
     * isRefresh 为 true 时从第一页重新加载，否则加载下一页
     */
    fun getOrderList(status: String, isRefresh: Boolean) {
        // The page is moved before the request is sent and moved back if a load-more fails, so the
        // retry asks for the same page. After a refresh page is 1, so the next call with isRefresh
        // false sends cpage 2.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        rxHttpRequest {
            onRequest = {
                val resp = try {
                    AppUtils.toAwait(ApiHelper.buildPostRequest("order/buyer/index.html").apply {
                        add("uuid", UserManager.getUuid())
                        add("statusLabel", status)
                        // cpage carries the page after it has been moved, so a second load-more
                        // after a refresh sends 3.
                        add("cpage", page)
                        add("pageSize", 10)
                        // getUserInfo is read with ?., so buyerId is null when no user info is
                        // stored.
                        add("buyerId", UserManager.getUserInfo()?.userId)
                    }, ApiHelper.createParser<OrderListData>(typeOf<OrderListData>().javaType)).await()
                } catch (e: Exception) {
                    if (!isRefresh) page--
                    throw e
                }
                resp.refresh = isRefresh
                orderList.value = resp
            }
            loadingType = 0
            requestCode = "order/buyer/index.html"
            // The same flag is also passed to rxHttpRequest, alongside the one stored on the
            // reply.
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String) {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = rxhttp.b.a(AppUtils.toAwait(ApiHelper.buildPostRequest("order/detail.html").apply {
                    // The order is sent here as id, while cancelOrder sends the same kind of value
                    // as orderId.
                    add("id", orderId)
                    add("uuid", UserManager.getUuid())
                }, ApiHelper.createParser<OrderDetailData>(typeOf<OrderDetailData>().javaType)), 0L, 6).await()
                orderDetail.value = resp
            }
            loadingType = 1
            requestCode = "order/detail.html"
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String) {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildPostRequest("order/buyer/cancel.html").apply {
                    add("orderId", orderId)
                    add("uuid", UserManager.getUuid())
                }, ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)).await()
                cancelResult.value = resp
            }
            loadingType = 1
            requestCode = "order/buyer/cancel.html"
        }
    }

    /**
     * 切换运输模板
     */
    fun changeTemplates(templateId: Int, ids: String) {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val resp = AppUtils.toAwait(ApiHelper.buildGetRequest("order/shipping_method/change.html").apply {
                    add("uuid", UserManager.getUuid())
                    // templateId and the ids string, passed through unchanged as cartIds, go out
                    // as parameters of a GET request.
                    add("templateId", templateId)
                    add("cartIds", ids)
                }, ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)).await()
                changeTemplatesResult.value = resp
            }
            loadingType = 1
            requestCode = "order/shipping_method/change.html"
        }
    }

    // 提交订单数据，json 中的字段逐个写入请求体
    fun orderSubmitData(json: String) {
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                val bodyParam = BodyParam(ApiHelper.formatUrl("order/submit.html"), Method.POST)
                val orderPostRequest = OrderRequest(bodyParam)
                val map = JsonParser.parseString(json).asJsonObject.asMap()
                if (bodyParam.bodyMap == null) {
                    // This makes sure a body map exists before the JSON fields are added to it.
                    bodyParam.bodyMap = LinkedHashMap()
                }
                map.forEach { (key, value) ->
                    bodyParam.add(key, value)
                }
                orderPostRequest.apply {
                    // uuid, station and the language code are added through the request after the
                    // JSON fields.
                    add("uuid", UserManager.getUuid())
                    add("station", UserManager.getStationCode())
                    add("hezonlan", UserManager.getLanguageCode())
                    // Turns off RxHttp's assembly of common parameters for this request.
                    setAssemblyEnabled(false)
                }
                val resp = AppUtils.toAwait(orderPostRequest, ApiHelper.createParser<TornefenResponse>(typeOf<TornefenResponse>().javaType)).await()
                submitResult.value = resp
            }
            loadingType = 1
            requestCode = "order/submit.html"
        }
    }
}
