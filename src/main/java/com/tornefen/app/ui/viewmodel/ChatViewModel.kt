package com.tornefen.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tornefen.app.data.response.ChatListInfo
import com.tornefen.app.data.response.FriendListInfo
import com.tornefen.app.data.response.FriendSearchListInfo
import com.tornefen.app.data.response.SendMessageInfo
import http.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.ext.rxHttpRequest
import network.Http
import parser.ResultParser
import app.chat.listener.UserManager

@OptIn(ExperimentalStdlibApi::class)
class ChatViewModel : BaseViewModel() {

    val friendList = MutableLiveData<FriendListInfo>()
    val searchResult = MutableLiveData<FriendSearchListInfo>()
    val messageList = MutableLiveData<ChatListInfo>()
    val sendResult = MutableLiveData<SendMessageInfo>()

    /**
     * Shared by getFriendList and getMessageList. A refresh of either resets it to 1, and each
     * page the other loads moves it on, so switching lists needs a refresh first.
     */
    var page = 1

    fun getFriendList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        // Fixed at false, so this request always passes 0 as d.
        val showLoading = false
        // rxHttpRequest DSL: a = request block, d = loading style, e = request tag, f = refresh flag
        rxHttpRequest {
            // page goes up only after the response is parsed and posted. If the request or parsing
            // throws, the same page is asked for again next time.
            a = {
                val request = Http.get("login/message/friendList.html")
                request.add("uuid", UserManager.getUuid())
                request.add("cpage", page)
                request.add("pageSize", 10)
                val info = request.toAwait(Http.responseParser<FriendListInfo>(typeOf<FriendListInfo>().javaType)).a()
                info.refresh = isRefresh
                friendList.value = info
                page++
            }
            d = if (showLoading) 1 else 0
            e = "login/message/friendList.html"
            f = isRefresh
        }
    }

    fun searchFriend(friendId: String) {
        rxHttpRequest {
            a = {
                val request = Http.get("login/message/searchUser.html")
                request.add("uuid", UserManager.getUuid())
                request.add("searchName", friendId)
                val info = request.toAwait(Http.responseParser<FriendSearchListInfo>(typeOf<FriendSearchListInfo>().javaType)).a()
                searchResult.value = info
            }
            d = 0
            e = "login/message/searchUser.html"
        }
    }

    fun getMessageList(friendId: String, isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            page = 1
        }
        rxHttpRequest {
            // The response's refresh flag echoes isRefresh, so observers can tell a first page
            // from a later one.
            a = {
                val request = Http.get("login/message/messageList.html")
                request.add("friendId", friendId)
                request.add("uuid", UserManager.getUuid())
                request.add("cpage", page)
                request.add("pageSize", 10)
                val info = request.toAwait(Http.responseParser<ChatListInfo>(typeOf<ChatListInfo>().javaType)).a()
                info.refresh = isRefresh
                messageList.value = info
                page++
            }
            d = if (showLoading) 1 else 0
            e = "login/message/messageList.html"
            f = isRefresh
        }
    }

    fun sendMessage(sendData: LinkedHashMap<String, String>) {
        rxHttpRequest {
            // LinkedHashMap keeps insertion order, so fields are posted in the caller's order. The
            // "type" entry is also copied onto the result, or "0" when it is absent.
            a = {
                val request = Http.postForm("login/message/addmessage.html")
                for ((key, value) in sendData) {
                    request.addField(key, value)
                }
                val info = request.toAwait(ResultParser.of<SendMessageInfo>(typeOf<SendMessageInfo>().javaType)).a()
                info.type = sendData["type"] ?: "0"
                sendResult.value = info
            }
            d = 0
            e = "login/message/addmessage.html"
        }
    }

    fun clearMessage(friendId: String) {
        rxHttpRequest {
            // The parsed body is discarded. Only whether the request completes matters.
            a = {
                val request = Http.get("login/message/emptyUnread.html")
                request.add("friendId", friendId)
                request.add("uuid", UserManager.getUuid())
                request.toAwait(Http.responseParser<String>(typeOf<String>().javaType)).a()
            }
            d = 0
            e = "login/message/emptyUnread.html"
        }
    }
}
