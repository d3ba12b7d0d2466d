/*
 * Loads the current user's account data with a GET request and submits a payment proof with a POST
 * request, each built inside an rxHttpRequest block. Both requests send the user's uuid from
 * UserManager. The parsed result is stored in a MutableResult field for observers, and is set only
 * when the awaited call returns, so a failed request leaves the previous value in place.
 */
package com.tornefen.app.ui.viewmodel

import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.data.response.TtAccountData
import com.kunminx.architecture.domain.message.MutableResult
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import app.network.ApiHelper
import app.chat.listener.UserManager
import app.util.AppUtils

class PayViewModel : BaseViewModel() {
    @JvmField
    val ttAccount: MutableResult<TtAccountData> = MutableResult()
    val ttPayResult: MutableResult<TornefenResponse> = MutableResult()

    fun getTtAccount() {
        rxHttpRequest {
            // The await suspends until the response is parsed into TtAccountData, and the
            // assignment after it runs only if that succeeds.
            onRequest = {
                val requester = ApiHelper.buildGetRequest("getTtAccount.html")
                requester.add("uuid", UserManager.getUuid())
                val data = AppUtils.toAwait(requester, ApiHelper.createParser<TtAccountData>(TtAccountData::class.java)).await()
                ttAccount.value = data
            }
            loadingType = 1
            // The requestCode is the same path string as the endpoint.
            requestCode = "getTtAccount.html"
        }
    }

    /**
     * Sends the trade number, order id and trade image along with the current user's uuid; the
     * parsed TornefenResponse is delivered through ttPayResult.
     */
    fun payTTSubmit(tradeNo: String, orderId: String, tradeImage: String) {
        rxHttpRequest {
            onRequest = {
                val requester = ApiHelper.buildPostRequest("login/order/payment/ttpay.html")
                requester.add("uuid", UserManager.getUuid())
                requester.add("tradeNo", tradeNo)
                requester.add("id", orderId)
                requester.add("tradeImage", tradeImage)
                val data = AppUtils.toAwait(requester, ApiHelper.createParser<TornefenResponse>(TornefenResponse::class.java)).await()
                ttPayResult.value = data
            }
            loadingType = 1
            requestCode = "login/order/payment/ttpay.html"
        }
    }
}
