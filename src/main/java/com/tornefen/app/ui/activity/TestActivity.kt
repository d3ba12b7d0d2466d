/*
 * Hosts three tabs in a ViewPager2, each page a new HomeListFragment, and links them to the
 * TabLayout with TabLayoutMediator. Tab labels come from tabTitles by position. attach must follow
 * setting the adapter, since the mediator reads the pager's adapter for its tabs.
 */
package com.tornefen.app.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityTabListBinding
import com.tornefen.app.ui.fragment.HomeListFragment
import me.fchl.mvvmhelper.base.BaseViewModel
import toolbarext.setupToolbar

class TestActivity : BaseActivity<BaseViewModel, ActivityTabListBinding>() {
    val tabTitles = arrayOf("页面1", "页面2", "页面3")

    override fun initView() {
        toolbar.setupToolbar("测试Fragment") { finish() }

        binding.viewPager2.adapter = object :
            FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                // Page count comes from tabTitles, so every position the mediator asks for has a
                // title.
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // FragmentStateAdapter calls this whenever a page needs a fragment, and each call
                // returns a fresh instance.
                return HomeListFragment()
            }
        }
        TabLayoutMediator(binding.tableLayout, binding.viewPager2) { tab, position ->
            run {
                tab.text = tabTitles[position]
            }
        }.attach()// 设置ViewPager2与TabLayout联动
        // With three pages, a limit of 2 keeps every page created on either side of the current
        // one.
        binding.viewPager2.offscreenPageLimit = 2
    }
}
