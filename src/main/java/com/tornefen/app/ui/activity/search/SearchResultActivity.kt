/*
 * Shows the products found for the keyword passed in the "keyword" extra, in a two-column grid
 * with pull to refresh and paging. Every load calls viewModel.search with the keyword and the
 * current sortOrder. Results arrive through the observer registered on searchResult in
 * onRequestSuccess, and handleLoadStatus ends the load-more state for the search request. The sort
 * bar switches sortOrder among "0", "1" and "2", recolours its labels and arrows to match, and
 * reloads.
 */
package com.tornefen.app.ui.activity.search

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivitySearchResultBinding
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.adapter.SearchProductAdapter
import com.tornefen.app.ui.viewmodel.ListViewModel
import me.fchl.mvvmhelper.net.LoadStatusEntity
import me.fchl.mvvmhelper.ext.colorInt
import me.fchl.mvvmhelper.ext.onClick
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import recycler.divider
import paging.loadMore
import paging.finishLoadMore
import toolbarext.setupToolbar
import viewext.dp
import views.setStatusBarColor

/**搜索结果页面*/
class SearchResultActivity : BaseActivity<ListViewModel, ActivitySearchResultBinding>() {

    //搜索结果
    val searchProductAdapter by lazy { SearchProductAdapter() }

    /**
     * Stays empty if the launching intent has no keyword extra. It is shown in the field and sent
     * with every request.
     */
    var keyword = ""
    /**
     * 排序类型0:综合，1:价格降序，2:价格升序
     */
    private var sortOrder = "0"

    override fun isImmersive() = false
    override fun initView() {
        intent.getStringExtra("keyword")?.let { keyword = it }

        binding.customToolbar.setupToolbar("") {
            finish()
        }
        setStatusBarColor(binding.customToolbar, true)

        binding.homeSearchEt.setText(keyword)

        // Refresh and load more differ only in the first flag passed to search. Both pass false as
        // the second flag, unlike the sort reloads and the first load.
        binding.searchSmartRefresh.setOnRefreshListener {
            viewModel.search(true, false, keyword, sortOrder)
        }
        binding.searchSmartRefresh.loadMore {
            viewModel.search(false, false, keyword, sortOrder)
        }

        binding.searchRecyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            divider {
                setColor(colorInt(R.color.colorBackground))
                setDivider(10.dp, false)
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = searchProductAdapter
        }

        loadData()
    }

    override fun onBindViewClick() {
        binding.tornefenSearchZonghe.onClick {
            // Tapping the comprehensive sort while it is already active sends no request.
            if (sortOrder != "0") {
                binding.tornefenSearchZonghe.setTextColor(colorInt(R.color.colorPrimary))
                binding.tornefenSearchJiageTv.setTextColor(colorInt(R.color.textColor666))
                binding.tornefenSearchJiageUp.setColorFilter(colorInt(R.color.textColor666))
                binding.tornefenSearchJiageDown.setColorFilter(colorInt(R.color.textColor666))
                sortOrder = "0"
                viewModel.search(true, true, keyword, sortOrder)
            }
        }
        binding.tornefenSearchJiageLl.onClick {
            // Price taps alternate between ascending "2" and descending "1". From comprehensive
            // "0", the first tap picks ascending, so the order runs 0 → 2 → 1 → 2.
            if (sortOrder == "2") {
                //升序--》降序
                binding.tornefenSearchZonghe.setTextColor(colorInt(R.color.textColor666))
                binding.tornefenSearchJiageTv.setTextColor(colorInt(R.color.colorPrimary))
                binding.tornefenSearchJiageUp.setColorFilter(colorInt(R.color.textColor666))
                binding.tornefenSearchJiageDown.setColorFilter(colorInt(R.color.colorPrimary))
                sortOrder = "1"
            } else {
                //降序--》升序
                binding.tornefenSearchZonghe.setTextColor(colorInt(R.color.textColor666))
                binding.tornefenSearchJiageTv.setTextColor(colorInt(R.color.colorPrimary))
                binding.tornefenSearchJiageUp.setColorFilter(colorInt(R.color.colorPrimary))
                binding.tornefenSearchJiageDown.setColorFilter(colorInt(R.color.textColor666))
                sortOrder = "2"

            }
            // Runs after either branch and reloads with the new order, using the same flags as the
            // first load.
            viewModel.search(true, true, keyword, sortOrder)
        }

        // Closing returns to the search page, whose onResume reloads the history that now holds
        // this keyword.
        binding.homeSearchLayout.onClick {
            finish()
        }

        searchProductAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(25, this)::onItemClick)
    }

    fun loadData() {
        viewModel.search(true, true, keyword, sortOrder)
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // Only the request code "searchforapp/s.html" is handled; status from any other request is
        // ignored here.
        when (loadStatus.requestCode) {
            "searchforapp/s.html" -> {
                searchProductAdapter.finishLoadMore(loadStatus, binding.searchSmartRefresh)
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.searchResult.observe(this, ActivityObserver(3, this))
    }
}
