package com.tornefen.app.ui.activity.order

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.tornefen.app.R
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.databinding.LayoutListBinding
import com.tornefen.app.ui.adapter.OrderAdapter
import com.tornefen.app.ui.viewmodel.OrderViewModel
import event.GlobalFlows
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.net.LoadStatusEntity
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import recycler.vertical
import recycler.divider

class OrderFragment : BaseFragment<OrderViewModel, LayoutListBinding>() {
    /**
     * Stays empty when no "status" argument is given; it is passed unchanged to every
     * getOrderList call.
     */
    private var status: String = defaultValue

    companion object {
        private const val defaultValue: String = ""
    }

    private val orderAdapter by lazy { OrderAdapter() }

    override fun initView() {
        arguments?.let {
            status = it.getString("status", defaultValue)
        }
        binding.listSmartRefresh.apply {
            setOnRefreshListener {
                binding.listSmartRefresh.s(false)
                // Refresh and loadData pass true, load-more passes false, so only scrolling asks
                // for the following page.
                viewModel.getOrderList(status, true)
            }
            setOnLoadMoreListener {
                viewModel.getOrderList(status, false)
            }
        }
        binding.listRecyclerView.apply {
            this.vertical()
            this.divider {
                orientation = DividerOrientation.VERTICAL
                startVisible = false
                endVisible = false
                setDivider(10, true)
            }
            adapter = orderAdapter
        }
    }

    override fun initData() {
        loadData()
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.onLoadState(loadStatus)
    }

    override fun loadData() {
        viewModel.getOrderList(status, true)
    }

    override fun onBindViewClick() {
        orderAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val orderDataBean = getItem(position) ?: return@setOnItemClickListener
                startActivity(
                    Intent(
                        requireActivity(),
                        OrderDetailActivity::class.java
                    ).putExtra("order_id", orderDataBean.id)
                )
            }
            addOnItemChildClickListener(R.id.order_buy_now_btn) { _, _, position ->
                val orderDataBean = getItem(position) ?: return@addOnItemChildClickListener
                // Status 0 opens payment, 1 only shows a reminder dialog and toast, and 2 to 4 go
                // to the buy page. Any other value makes the button do nothing.
                when (orderDataBean.orderStatus) {
                    0 -> jumpPayPage(orderDataBean.id)

                    1 -> confirmDialog {
                        content = getString(R.string.tornefen_order_remind_hint)
                        title = getString(R.string.tornefen_order_remind)
                        onConfirm {
                            NotifyUtils.showToast(R.string.tornefen_already_remind)
                        }
                    }

                    2, 3, 4 -> jumpBuyPage(orderDataBean.orderItemList)
                }
            }
            addOnItemChildClickListener(R.id.order_cancel_btn) { _, _, position ->
                val orderDataBean = getItem(position) ?: return@addOnItemChildClickListener
                // A null id is still sent, as an empty string.
                viewModel.cancelOrder(orderDataBean.id ?: defaultValue)
            }
        }
        // Every msgNum emission reloads the list. The collector is tied to the fragment's
        // lifecycle, not the view's.
        lifecycleScope.launch {
            GlobalFlows.refreshFlow.collect {
                initData()
            }
        }
    }

    override fun observeData() {
        viewModel.orderList.observe(this) { list ->
            orderAdapter.submitList(list)
        }
        viewModel.cancelResult.observe(viewLifecycleOwner) {
            NotifyUtils.showToast(R.string.tornefen_already_cancel)
            // Reloads the list after a cancel so the cancelled order's new state appears.
            initData()
        }
    }

}
