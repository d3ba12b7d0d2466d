/*
 * Runs the paged product search: search sends the keyword, sort order and page to the server and
 * posts the parsed result to searchResult, which the screen observes.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiHelper
import app.util.AppUtils.toCoroutineFlow
import com.tornefen.app.data.response.SearchProduct
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest

class ListViewModel : BaseViewModel() {

    val searchResult = MutableLiveData<SearchProduct>()

    /**
     * The next result page; a refresh starts again at 1, and a page that fails is asked for again.
     */
    var page = 1

    /**
     * [sortOrder] "0" overall, "1" price high to low, "2" price low to high.
     */
    fun search(isRefresh: Boolean, showLoading: Boolean, keyword: String, sortOrder: String) {
        if (isRefresh) {
            page = 1
        }
        rxHttpRequest {
            onRequest = {
                val data = ApiHelper.buildGetRequest("searchforapp/s.html")
                    .add("keyword", keyword)
                    .add("sortOrder", sortOrder)
                    .add("cpage", page)
                    .add("pageSize", 10)
                    .toCoroutineFlow<SearchProduct>()
                    .await()
                data.refresh = isRefresh
                searchResult.value = data
                page++
            }
            loadingType = if (showLoading) 1 else 0
            requestCode = "searchforapp/s.html"
            isRefreshRequest = isRefresh
        }
    }
}
