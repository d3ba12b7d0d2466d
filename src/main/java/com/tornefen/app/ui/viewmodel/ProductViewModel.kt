/*
 * Fetches a product's detail by id, requests a DongDong id and adds items to the shopping cart,
 * each through an rxHttpRequest block. Results are published through LiveData pairs in which a
 * public val refers to the same object as its private backing field. Because the type is inferred,
 * that public val is typed as MutableLiveData. Only the cart request has its own error handler,
 * and it also publishes code 21 through errorCode.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.ApiSubmitData
import com.tornefen.app.data.response.DongDongData
import com.tornefen.app.data.response.ProductDetailData
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.code
import me.fchl.mvvmhelper.ext.h
import me.fchl.mvvmhelper.ext.rxHttpRequest
import app.network.ApiHelper
import app.chat.listener.UserManager
import app.util.AppUtils

class ProductViewModel : BaseViewModel() {

    private val _productDetail = MutableLiveData<ProductDetailData>()
    val productDetail = _productDetail

    private val _dongDongId = MutableLiveData<DongDongData>()
    @JvmField
    val dongDongId = _dongDongId

    private val _cartResult = MutableLiveData<Int>()
    val cartResult = _cartResult

    private val _errorCode = MutableLiveData<Int>()
    val errorCode = _errorCode

    fun getProductDetail(id: Int) {
        rxHttpRequest {
            onRequest = {
                val requester = ApiHelper.buildGetRequest("productforapp/detail/%d.html",id)
                _productDetail.value = AppUtils.toAwait(requester, ApiHelper.createParser<ProductDetailData>(ProductDetailData::class.java)).await()
            }
            loadingType = 1
            // Unlike the request path, the requestCode keeps the unformatted %d template, so it is
            // the same for every product id.
            requestCode = "productforapp/detail/%d.html"
        }
    }

    fun getDongDongId() {
        rxHttpRequest {
            onRequest = { _dongDongId.value = UserManager.requestDongDongId().await() }
            loadingType = 0
            requestCode = "dongdongId.html"
        }
    }

    fun addCart(list:ArrayList<ApiSubmitData>) {
        rxHttpRequest {
            onRequest = {
                val requester = ApiHelper.buildPostRequest("order/shoppingcart/addToCart.html")
                list.forEach { (key, value) ->
                    requester.add(key,value)
                }
                requester.add("uuid", UserManager.getUuid())
                _cartResult.value = AppUtils.toAwait(requester, ApiHelper.createParser<Int>(Int::class.java)).await()
            }
            // The message is passed to h() for every error, including code 21.
            onError = {
                // Error code 21 is also published to observers of errorCode
                if (it.code == 21){
                    _errorCode.value = 21
                }
                it.message.h()
            }
            loadingType = 0
            requestCode = "order/shoppingcart/addToCart.html"
        }
    }
}
