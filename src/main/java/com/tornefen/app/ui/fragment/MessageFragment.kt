/*
 * Shows the user's friend list with pull-to-refresh and paging, plus a separate search results
 * list that takes its place. Only one of the two RecyclerViews is visible at a time: the search
 * result observer switches to the search list, and the cancel button switches back. Data reaches
 * the adapters from ChatViewModel LiveData, while request statuses arrive through
 * handleLoadStatus, keyed by request path. Every resume checks login state again, either
 * refreshing the list or showing a login prompt as its empty view.
 */
package com.tornefen.app.ui.fragment

import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.chat.listener.UserManager
import paging.applyPagedData
import paging.finishLoadMore
import paging.loadMore
import com.tornefen.app.R
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.databinding.FragmentMessageBinding
import com.tornefen.app.ui.activity.chat.ChatEditorActionListener
import com.tornefen.app.ui.activity.chat.ChatFlowCollector
import com.tornefen.app.ui.adapter.FriendAdapter
import com.tornefen.app.ui.adapter.SearchFriendAdapter
import com.tornefen.app.ui.viewmodel.ChatViewModel
import event.GlobalFlows
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.net.LoadStatusEntity
import views.hide
import views.show
import recycler.vertical
import views.setStatusBarColor
import views.setStatusBarAdaptive

/**
 * Friends list fragment with search functionality.
 */
class MessageFragment : BaseFragment<ChatViewModel, FragmentMessageBinding>() {

    val friendAdapter by lazy { FriendAdapter() }
    private val searchFriendAdapter by lazy { SearchFriendAdapter() }

    override fun initView() {
        binding.friendToolbar.setStatusBarAdaptive()
        binding.friendToolbar.setBackgroundColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorF9F9F9))

        // Pull-to-refresh and load-more call the same request, told apart only by the isRefresh
        // flag.
        binding.chatFriendSmartRefresh.setOnRefreshListener {
            viewModel.getFriendList(isRefresh = true)
        }
        binding.chatFriendSmartRefresh.loadMore {
            viewModel.getFriendList(isRefresh = false)
        }

        binding.chatFriendRv.vertical()
        binding.chatFriendRv.adapter = friendAdapter
        friendAdapter.setOnItemClickListener(MessageItemClickListener(this, 0)::onItemClick)

        binding.chatFriendSearchRv.vertical()
        binding.chatFriendSearchRv.adapter = searchFriendAdapter
        // The search list starts hidden and appears only when a search result is delivered.
        binding.chatFriendSearchRv.hide()
        searchFriendAdapter.setOnItemClickListener(MessageItemClickListener(this, 1)::onItemClick)
    }

    override fun onBindViewClick() {
        binding.tornefenChatSearchEt.setOnEditorActionListener(ChatEditorActionListener(2, this))

        me.fchl.mvvmhelper.ext.a_2.g(binding.tornefenChatSearchGo, binding.tornefenChatSearchCancelTv) {
            when (it) {
                binding.tornefenChatSearchGo -> {
                    performSearch()
                }
                binding.tornefenChatSearchCancelTv -> {
                    // Undoes the switch made by the searchResult observer: it clears the query,
                    // hides the cancel button and brings the friend list back.
                    binding.tornefenChatSearchCancelTv.hide()
                    binding.tornefenChatSearchEt.setText("")
                    binding.chatFriendRv.show()
                    binding.chatFriendSearchRv.hide()
                    me.fchl.mvvmhelper.ext.b.f(requireActivity())
                }
            }
        }
    }

    fun refreshLoginState() {
        if (UserManager.isLoggedIn()) {
            viewModel.getFriendList(isRefresh = true)
        } else {
            // Not logged in: show a login prompt as the list's empty view
            friendAdapter.isEmptyViewEnable = true
            // The FrameLayout is a throwaway parent so the layout's root params can be resolved;
            // attachToRoot is false, so the view is never added to it.
            val view = layoutInflater.inflate(R.layout.layout_to_login, FrameLayout(requireContext()), false)
            view.findViewById<Button>(R.id.login_btn)
                ?.setOnClickListener { navigateToLogin() }
            friendAdapter.emptyView = view
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
        // Statuses are routed by request path, and any other code gets only the base handling.
        when (loadStatus.requestCode) {
            "login/message/friendList.html" -> {
                // Friend-list statuses go to the paging helper together with the refresh layout
                // that initView wired for refresh and load-more.
                friendAdapter.finishLoadMore(loadStatus, binding.chatFriendSmartRefresh)
            }
            "login/message/searchUser.html" -> {
                me.fchl.mvvmhelper.ext.b.h(loadStatus.errorMessage)
            }
        }
    }

    override fun onRequestSuccess() {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed rather than when the fragment is.
        viewModel.friendList.observe(viewLifecycleOwner) {
            applyPagedData(friendAdapter, it, binding.chatFriendSmartRefresh)
        }
        viewModel.searchResult.observe(viewLifecycleOwner) {
            binding.tornefenChatSearchCancelTv.show()
            binding.chatFriendRv.hide()
            binding.chatFriendSearchRv.show()
            searchFriendAdapter.submitList(it.list)
            me.fchl.mvvmhelper.ext.b.f(requireActivity())
        }
        // Collection runs in the fragment's lifecycleScope and lasts until that scope is
        // cancelled.
        lifecycleScope.launch {
            GlobalFlows.chatEvents.collect(ChatFlowCollector(5, this@MessageFragment))
        }
    }

    fun performSearch() {
        if (UserManager.isLoggedIn()) {
            // Only zero-length text is rejected here, so a query made of spaces is still sent.
            if (binding.tornefenChatSearchEt.text.isEmpty()) {
                me.fchl.mvvmhelper.ext.b.h(getString(R.string.tornefen_chat_search_error))
            } else {
                viewModel.searchFriend(binding.tornefenChatSearchEt.text.toString())
            }
        } else {
            // A search by a logged-out user goes straight to login instead of sending a request.
            navigateToLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorF9F9F9), true)
        // Because this runs on every resume, returning from the login screen reloads the list
        // without any other trigger.
        refreshLoginState()
    }
}
