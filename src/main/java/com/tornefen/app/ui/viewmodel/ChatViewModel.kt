/*
 * Fetches a paged friend list and paged chat messages, searches users, sends messages and clears
 * unread counts, publishing each parsed response to its own LiveData. Every method runs its call
 * inside rxHttpRequest: it builds a GET or POST request, adds parameters, and awaits a typed
 * parser before setting a result. The friend list and the message list share one page counter, so
 * calling one after the other without a refresh continues from the other's page. clearMessage
 * publishes nothing.
 */
package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.ChatListInfo
import com.tornefen.app.data.response.FriendListInfo
import com.tornefen.app.data.response.FriendSearchListInfo
import com.tornefen.app.data.response.SendMessageInfo
import app.network.ApiHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import rxhttp.toAwait
import app.chat.listener.UserManager

/**
 * javaType on KType is experimental in the standard library, so the class opts in.
 */
@OptIn(ExperimentalStdlibApi::class)
class ChatViewModel : BaseViewModel() {

    /**
     * The response's refresh flag is set from the caller's isRefresh, so observers can tell a
     * first page from an appended one.
     */
    val friendList = MutableLiveData<FriendListInfo>()
    val searchResult = MutableLiveData<FriendSearchListInfo>()
    val messageList = MutableLiveData<ChatListInfo>()
    /**
     * The type field is copied from the sent "type" entry, not taken from the server.
     */
    val sendResult = MutableLiveData<SendMessageInfo>()

    /**
     * This is the next page to request for both paged lists. It is advanced only after a response
     * is parsed and published, so a failed await leaves it unchanged and the same page is asked
     * for again.
     */
    var page = 1

    fun getFriendList(isRefresh: Boolean) {
        // Example: a refresh sets page to 1 and sends cpage=1 with pageSize 10, then page becomes
        // 2. The next non-refresh call sends cpage=2.
        if (isRefresh) {
            page = 1
        }
        // Fixed at false, so this request always passes 0 as loadingType.
        val showLoading = false
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildGetRequest("login/message/friendList.html")
                request.add("uuid", UserManager.getUuid())
                request.add("cpage", page)
                request.add("pageSize", 10)
                val info = request.toAwait(ApiHelper.createParser<FriendListInfo>(typeOf<FriendListInfo>().javaType)).await()
                info.refresh = isRefresh
                friendList.value = info
                page++
            }
            loadingType = if (showLoading) 1 else 0
            requestCode = "login/message/friendList.html"
            // requestCode repeats the endpoint path, and the refresh flag is passed on to the
            // request helper.
            isRefreshRequest = isRefresh
        }
    }

    fun searchFriend(searchName: String) {
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildGetRequest("login/message/searchUser.html")
                request.add("uuid", UserManager.getUuid())
                request.add("searchName", searchName)
                val info = request.toAwait(ApiHelper.createParser<FriendSearchListInfo>(typeOf<FriendSearchListInfo>().javaType)).await()
                searchResult.value = info
            }
            loadingType = 0
            requestCode = "login/message/searchUser.html"
        }
    }

    fun getMessageList(friendId: String, isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            page = 1
        }
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildGetRequest("login/message/messageList.html")
                request.add("friendId", friendId)
                request.add("uuid", UserManager.getUuid())
                request.add("cpage", page)
                request.add("pageSize", 10)
                val info = request.toAwait(ApiHelper.createParser<ChatListInfo>(typeOf<ChatListInfo>().javaType)).await()
                info.refresh = isRefresh
                messageList.value = info
                page++
            }
            // Unlike the friend list, the caller's showLoading can select loadingType 1 here.
            loadingType = if (showLoading) 1 else 0
            requestCode = "login/message/messageList.html"
            isRefreshRequest = isRefresh
        }
    }

    fun sendMessage(sendData: LinkedHashMap<String, String>) {
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildPostRequest("login/message/addmessage.html")
                for ((key, value) in sendData) {
                    // Every entry becomes a parameter in insertion order. No uuid is added here,
                    // so the caller must supply it.
                    request.add(key, value)
                }
                val info = request.toAwait(ApiHelper.createParser<SendMessageInfo>(typeOf<SendMessageInfo>().javaType)).await()
                info.type = sendData["type"] ?: "0"
                sendResult.value = info
            }
            loadingType = 0
            requestCode = "login/message/addmessage.html"
        }
    }

    fun clearMessage(friendId: String) {
        rxHttpRequest {
            onRequest = {
                val request = ApiHelper.buildGetRequest("login/message/emptyUnread.html")
                request.add("friendId", friendId)
                request.add("uuid", UserManager.getUuid())
                request.toAwait(ApiHelper.createParser<String>(typeOf<String>().javaType)).await()
            }
            loadingType = 0
            requestCode = "login/message/emptyUnread.html"
        }
    }
}
