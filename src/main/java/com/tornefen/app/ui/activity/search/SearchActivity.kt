/*
 * Takes a keyword from the search box, the search button or a tapped history row, saves it in the
 * stored search history and opens the result screen with it. The history is kept as one JSON list
 * in MMKV under "tornefen_search_history". search writes that list, and refreshHistory reads it
 * back through getSearchHistory into historyAdapter. Because refreshHistory runs in onResume, a
 * keyword saved just before the results opened is listed once the user comes back.
 */
package com.tornefen.app.ui.activity.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.SearchHistoryData
import com.tornefen.app.databinding.ActivitySearchBinding
import com.tornefen.app.ext.StorageExtKt
import com.tornefen.app.ui.adapter.HistoryAdapter
import com.tornefen.app.ui.viewmodel.ListViewModel
import historyext.getSearchHistory
import me.fchl.mvvmhelper.ext.colorInt
import me.fchl.mvvmhelper.ext.onClick
import me.fchl.mvvmhelper.ext.toJsonStr
import me.fchl.mvvmhelper.ext.toast
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import recycler.divider
import recycler.vertical
import toolbarext.setupToolbar
import views.gone
import viewext.dp
import views.visible
import views.setStatusBarColor

/**搜索页面*/
class SearchActivity : BaseActivity<ListViewModel, ActivitySearchBinding>() {

    //搜索历史
    private val historyAdapter by lazy { HistoryAdapter() }

    override fun isImmersive() = false
    override fun initView() {
        binding.customToolbar.setupToolbar("") {
            finish()
        }
        setStatusBarColor(binding.customToolbar, true)

        // Only the keyboard's search action starts a search and is reported as handled. Any other
        // action returns false, so it gets its default handling.
        binding.tornefenSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                search(binding.tornefenSearchEt.text.toString())

                return@setOnEditorActionListener true
            }


            return@setOnEditorActionListener false
        }

        //历史记录
        binding.searchHistoryRv.vertical()
        binding.searchHistoryRv.divider {
            setColor(colorInt(R.color.colorF9F9F9))
            setDivider(1.dp, false)
            startVisible = false
            endVisible = false
            orientation = DividerOrientation.VERTICAL
        }
        binding.searchHistoryRv.adapter = historyAdapter
        // A tapped row goes through search just like typed text, so that keyword moves to the
        // newest end of the history.
        historyAdapter.setOnItemClickListener { _, _, position ->
            search(historyAdapter.items[position].keyword)
        }
    }

    /**搜索*/
    fun search(keyword: String) {
        // Only an empty string is rejected with a toast. Text made only of spaces still counts as
        // a keyword.
        if (keyword.isNotEmpty()) {

            //存储搜索历史数据
            val realHistoryList: MutableList<SearchHistoryData> = ArrayList()
            val historyList = getSearchHistory()
            val otherHistoryList = ArrayList<SearchHistoryData>()
            // Drops any earlier entry with the same keyword and then appends a fresh one last, so
            // each keyword appears once. For example, history [a, b] searched for a becomes [b,
            // a], with a new timestamp on a.
            historyList.forEach { data ->
                if (data.keyword != keyword) {
                    otherHistoryList.add(data)
                }
            }

            val searchHistoryData = SearchHistoryData(System.currentTimeMillis(), keyword)
            realHistoryList.addAll(otherHistoryList)
            realHistoryList.add(searchHistoryData)
            // The whole list is written back as one JSON string before the result screen opens.
            StorageExtKt.getMmkv().encode("tornefen_search_history", realHistoryList.toJsonStr())
            Intent(this, SearchResultActivity::class.java).apply {
                putExtra("keyword", keyword)
            }.also {
                startActivity(it)
            }
        } else {
            (getString(R.string.tornefen_search_not_empty)).toast()

        }

    }

    private fun refreshHistory() {

        historyAdapter.submitList(getSearchHistory())
        if (historyAdapter.items.isEmpty()) {
            binding.searchHistoryRecordLayout.gone()
        } else {
            binding.searchHistoryRecordLayout.visible()
        }
    }

    override fun onBindViewClick() {

        binding.tornefenSearchGo.onClick {

            search(binding.tornefenSearchEt.text.toString())
        }
        binding.searchHistoryDelete.onClick {
            // Clears the stored history and refreshes at once, so the section hides without
            // waiting for the next onResume.
            StorageExtKt.getMmkv().encode("tornefen_search_history", "")
            refreshHistory()
        }

    }

    override fun onResume() {
        super.onResume()

        refreshHistory()
    }

}
