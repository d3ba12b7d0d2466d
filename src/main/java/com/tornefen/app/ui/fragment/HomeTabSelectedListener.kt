/*
 * Restyles the home category tabs as selection moves, drawing the newly selected tab as selected
 * and the one left as unselected.
 */
package com.tornefen.app.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * 首页分类 Tab 切换时更新选中与未选中的样式
 */
class HomeTabSelectedListener(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs with no custom view are left alone.
        tab.customView?.let { HomeFragment.updateTabStyle(fragment, it, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let { HomeFragment.updateTabStyle(fragment, it, false) }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
