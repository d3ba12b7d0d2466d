/*
 * Loads the home screen's data: each method starts one request through rxHttpRequest and, once it
 * succeeds, puts the parsed result into its LiveData, which the screen observes. Only product
 * loading keeps state between calls, the next page number in page.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chat.listener.UserManager
import app.network.ApiHelper
import app.util.AppUtils.toCoroutineFlow
import com.tornefen.app.data.response.HomeTabProductData
import com.tornefen.app.data.response.HotList
import com.tornefen.app.data.response.HotTabData
import com.tornefen.app.data.response.StationListData
import com.tornefen.app.data.response.UnReadData
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest

class HomeViewModel : BaseViewModel() {

    val stations = MutableLiveData<StationListData>()
    val categories = MutableLiveData<ArrayList<HotTabData>>()
    val products = MutableLiveData<HomeTabProductData>()
    val unReadData = MutableLiveData<UnReadData>()

    /**
     * The next product page; a refresh starts again at 1, and a page that fails is asked for again.
     */
    var page = 1

    fun getStations() {
        rxHttpRequest {
            onRequest = {
                stations.value = ApiHelper.buildGetRequest("getAppStation.html").toCoroutineFlow<StationListData>().await()
            }
            requestCode = "getAppStation.html"
        }
    }

    fun getCategories() {
        rxHttpRequest {
            onRequest = {
                val hotList = ApiHelper.buildGetRequest("getlists.html").toCoroutineFlow<HotList>().await()
                categories.value = hotList.productTypes ?: arrayListOf()
            }
            requestCode = "getlists.html"
        }
    }

    /**
     * Without [hasCategory] every category's products are listed.
     */
    fun getCategoriesProducts(category: String, isRefresh: Boolean, hasCategory: Boolean) {
        if (isRefresh) {
            // A refresh resets page before the request is built, so it always asks for the first
            // page.
            page = 1
        }
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildGetRequest("getProductList.html")
                if (hasCategory) {
                    request.add("category", category)
                }
                request.add("cpage", page)
                request.add("pageSize", 10)
                val data = request.toCoroutineFlow<HomeTabProductData>().await()
                data.refresh = isRefresh
                products.value = data
                page++
            }
            requestCode = "getProductList.html"
            isRefreshRequest = isRefresh
        }
    }

    /** The user's unread message count; nothing is asked when logged out. */
    fun getUnreadStatus() {
        // Returning before rxHttpRequest means no request starts and unReadData keeps its last
        // value.
        if (!UserManager.isLoggedIn()) return
        rxHttpRequest {
            onRequest = {
                unReadData.value = ApiHelper.buildGetRequest("login/message/unread.html")
                    .add("uuid", UserManager.getUuid())
                    .toCoroutineFlow<UnReadData>()
                    .await()
            }
            requestCode = "login/message/unread.html"
        }
    }
}
