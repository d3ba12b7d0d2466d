/*
 * Hosts the home screen: a toolbar with a search entry, and a tab strip driving a ViewPager2 that
 * shows one HomeListFragment per category. The tabs list is the pager's only data source:
 * createFragment reads the category at each position and getItemCount returns its size, so any
 * change to tabs must be followed by a notify on the adapter. initView wires the pager, tabs and
 * listeners and requests the categories. onRequestSuccess starts observing the categories LiveData
 * and the global login-state flow. handleLoadStatus falls back to a single default tab on a
 * getlists.html status.
 */
package com.tornefen.app.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tornefen.app.R
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.data.response.HotTabData
import com.tornefen.app.databinding.FragmentHomeBinding
import com.tornefen.app.ui.activity.order.ActivityObserver
import com.tornefen.app.ui.activity.search.SearchActivity
import com.tornefen.app.ui.viewmodel.HomeViewModel
import event.GlobalFlows
import views.gone
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import me.fchl.mvvmhelper.net.LoadStatusEntity
import views.setStatusBarColor
import views.setStatusBarAdaptive

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Backs the pager. After it changes, the pager adapter needs a notify call, as
     * handleLoadStatus does.
     */
    val tabs = arrayListOf<HotTabData>()
    companion object {
        // Id of the fallback tab. It is paired with an empty category, which makes
        // HomeListFragment pass false as its third request argument.
        private const val defaultTab = 0
        // 全局更新 Tab 样式的方法
         fun updateTabStyle(fragment: HomeFragment, customView: View, isSelected: Boolean) {
            val tabText = customView.findViewById<TextView>(R.id.tab_tv)!!
            val tabIndicator = customView.findViewById<ImageView>(R.id.tab_indicator)!!

            val paint = tabText.paint
            if (isSelected) {
                tabText.setTextColor(b.a(R.color.white))
                paint.setFakeBoldText(true)
                tabText.setTextSize(16F)
                tabIndicator.visibility = View.VISIBLE
            } else {
                tabText.setTextColor(b.a(R.color.white))
                tabText.background=null
                tabText.setTextSize(14F)
                paint.setFakeBoldText(false)
                tabIndicator.visibility = View.INVISIBLE
            }
        }
    }

    override fun initView() {
        binding.customToolbar.setStatusBarAdaptive()
        binding.customToolbar.setBackgroundColor(b.a(R.color.colorPrimary))

        // 设置 ViewPager2
        binding.homeViewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return HomeListFragment.newInstance(tabs[position].category)
            }

            override fun getItemCount(): Int = tabs.size
        }
        // attach() must come after the adapter is set above; TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        TabLayoutMediator(binding.homeTabLayout, binding.homeViewPage, androidx.core.view.inputmethod.a_2(0, this)).attach()
        // 关键设置：预加载相邻页面
        binding.homeViewPage.setOffscreenPageLimit(1) // 预加载左右各1页

        binding.homeTabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))
        // The categories LiveData that receives this is observed in onRequestSuccess.
        viewModel.getCategories()
    }

    override fun onBindViewClick() {
        a_2.b(binding.homeSearchLayout) {
            startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        loadStatus.requestCode.let {
            when(it){
                "getlists.html"->{
                    // The tab strip is hidden and the pager shrinks to one page with an empty
                    // category. For example, three tabs become a single HomeListFragment that
                    // requests without a category.
                    binding.homeTabLayout.gone()
                    tabs.clear()
                    tabs.add(HotTabData(defaultTab,""))
                    binding.homeViewPage.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed.
        viewModel.categories.observe(viewLifecycleOwner, ActivityObserver(8, this))
        // 监听全局 Flow
        lifecycleScope.launch {
            // collect suspends for as long as the fragment's lifecycleScope lives, not just the
            // view.
            GlobalFlows.loginState.collect(BooleanFlowCollector.INSTANCE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once in initView, so the bar is recolored each
        // time this screen comes back.
        setStatusBarColor(b.a(R.color.colorPrimary), false)
    }


}
