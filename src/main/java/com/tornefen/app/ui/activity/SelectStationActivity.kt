/*
 * Shows a vertical list of stations loaded through HomeViewModel.getStations, in one of two modes
 * picked by the "from" extra. A value of "setting" shows the back image and the settings title.
 * Any other value hides the back image and shows the bottom text with a plain prompt. initView
 * reads the extra before it starts the request. onRequestSuccess observes stations and fills the
 * adapter, and handleLoadStatus retries the request after five seconds.
 */
package com.tornefen.app.ui.activity

import androidx.lifecycle.lifecycleScope
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivitySectionSelectBinding
import com.tornefen.app.ui.adapter.SectionAdapter
import com.tornefen.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.net.LoadStatusEntity
import me.fchl.mvvmhelper.ext.a_2
import recycler.vertical
import views.hide
import views.show

class SelectStationActivity : BaseActivity<HomeViewModel, ActivitySectionSelectBinding>() {
    val sectionAdapter by lazy { SectionAdapter() }
    /**
     * Stays empty when the intent is null or has no "from" extra, which selects the non-settings
     * mode below.
     */
    var from = ""
    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initView() {
        intent?.let {
            from = it.getStringExtra("from") ?: ""
        }
        binding.selectSectionRv.vertical()
        binding.selectSectionRv.adapter = sectionAdapter

        // Only the exact string "setting" takes this branch; for example, an empty "from" from a
        // plain start goes to the else branch.
        if (from == "setting") {
            binding.stationBackImg.show()
            binding.changeStataionBottomTv.hide()
            binding.selectStationTv.text = getString(R.string.tornefen_setting_country)
        } else {
            binding.stationBackImg.hide()
            binding.changeStataionBottomTv.show()
            binding.selectStationTv.text = "Please select a site"
        }

        requestData()
    }

    override fun onBindViewClick() {
        // The lambda given with the back image closes this activity.
        a_2.b(binding.stationBackImg) { finish() }
        // A first-run choice is stored before MainActivity opens; from settings it goes back as the
        // result. finish() keeps this picker off the back stack on both paths.
        sectionAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(16, this)::onItemClick)
    }

    override fun requestData() {
        viewModel.getStations()
    }

    override fun onRequestSuccess() {
        // A result whose appStation is null is skipped, so the adapter keeps whatever list it
        // already showed.
        viewModel.stations.observe(this) {
            if (it.appStation != null) {
                sectionAdapter.submitList(it.appStation)
            }
        }
    }

    /**
     * The status is not inspected. Each call schedules one more requestData five seconds later.
     * lifecycleScope cancels a pending delay once the activity is destroyed.
     */
    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        //请求失败条件下，重试当前请求
        lifecycleScope.launch {
            delay(5000)
            requestData()
        }
    }
}
