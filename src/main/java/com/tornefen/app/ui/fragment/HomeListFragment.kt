/*
 * Shows one category's products in a two-column grid with pull-to-refresh and load-more.
 * newInstance stores the category in the arguments, and initView reads it back and wires refresh,
 * load-more, layout and adapter. The first request happens in lazyLoadData. Every request calls
 * getCategoriesProducts with true on refresh and first load, false on load-more, plus whether the
 * category is non-empty. Products arrive through the observed LiveData, and a getProductList.html
 * status ends the pending refresh or load-more.
 */
package com.tornefen.app.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.databinding.LayoutListBinding
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.adapter.HomeProductAdapter
import com.tornefen.app.ui.viewmodel.HomeViewModel
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import recycler.divider
import me.fchl.mvvmhelper.net.LoadStatusEntity
import paging.finishLoadMore
import paging.loadMore

/**
 * @Description：首页内容
 */
class HomeListFragment : BaseFragment<HomeViewModel, LayoutListBinding>() {

    /**
     * Empty until initView reads the arguments. While it is empty, every request passes false as
     * the third argument.
     */
    var category: String = ""

    val productAdapter: HomeProductAdapter by lazy { HomeProductAdapter() }

    companion object {
        fun newInstance(category: String): Fragment {
            val bundle = Bundle()
            // This key must match the one read in initView.
            bundle.putString("category", category)
            val fragment = HomeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        arguments?.let {
            // Falls back to empty when the key is absent.
            category = it.getString("category", "")
        }
        binding.apply {
            listSmartRefresh.setOnRefreshListener { viewModel.getCategoriesProducts(category ,true,category.isNotEmpty()) }
            listSmartRefresh.loadMore { viewModel.getCategoriesProducts(category ,false,category.isNotEmpty()) }
            listRecyclerView.layoutManager = GridLayoutManager(listRecyclerView.context, 2)
            // Grid dividers of 10 with the start and end edges drawn as well, so the outer columns
            // get gaps too.
            listRecyclerView.divider {
                orientation = DividerOrientation.GRID
                startVisible = true
                endVisible = true
                setDivider(10, true)
            }
            listRecyclerView.adapter = productAdapter
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // Runs the same first-load request as a refresh.
        loadData()
    }

    override fun onBindViewClick() {
        productAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(0, this)::onItemClick)
    }

    fun loadData() {
       viewModel.getCategoriesProducts(category ,true,category.isNotEmpty())
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        loadStatus.requestCode.let {
            when(it){
                "getProductList.html" ->{
                    // Only this request code reaches finishLoadMore; other codes are ignored.
                    productAdapter.finishLoadMore(loadStatus, binding.listSmartRefresh)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Uses the view lifecycle owner, so the observer goes away with the view.
        viewModel.products.observe(viewLifecycleOwner, ActivityObserver(9, this))
    }


}
