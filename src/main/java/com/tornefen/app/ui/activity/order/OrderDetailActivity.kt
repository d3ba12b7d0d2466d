/*
 * Shows one order's details and lets the user pay for it, cancel it or chat about it. initView
 * reads the order id, sets up the product list in its collapsed state and fires two view-model
 * requests; onRequestSuccess then wires their results, passing the detail to ActivityObserver and
 * storing the chat contact in friendId and friendNick. Cancelling goes through a confirm dialog
 * whose result emits on GlobalFlows.refreshFlow, and the collector on that flow requests the
 * detail again.
 */
package com.tornefen.app.ui.activity.order

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityOrderDetailBinding
import com.tornefen.app.ui.activity.chat.ChatActivity
import com.tornefen.app.ui.activity.pay.TTPayActivity
import com.tornefen.app.ui.adapter.OrderProductAdapter
import com.tornefen.app.ui.viewmodel.OrderViewModel
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import android.app.AlertDialog
import me.fchl.mvvmhelper.net.LoadStatusEntity
import recycler.vertical
import recycler.divider
import event.GlobalFlows
import views.visible
import views.gone
import toolbarext.setupToolbar

class OrderDetailActivity : BaseActivity<OrderViewModel, ActivityOrderDetailBinding>() {

    val productAdapter by lazy {
        OrderProductAdapter("order_detail")
    }

    /**
     * Read from the "orderId" extra and empty when absent; the same value is used to request the
     * detail, to pay and to cancel.
     */
    var orderId = ""
    /**
     * Filled from dongDongData in onRequestSuccess; while it is empty the chat button does
     * nothing.
     */
    var friendId = ""
    var friendNick = ""
    /**
     * Amount in hundredths: the order's actual amount, passed unchanged to TTPayActivity.
     */
    var total = 0L

    override fun initView() {
        intent?.let {
            orderId = it.getStringExtra("orderId") ?: ""
        }

        toolbar.setupToolbar("") {
            finish()
        }

        val productList = binding.orderDetailProRv
        productList.vertical()
        productList.divider {
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
            setDivider(1, true)
            setColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorF9F9F9))
        }
        productList.adapter = productAdapter

        // These are the same calls as the orderProHideLl click, so the product section starts in
        // that state.
        binding.orderProExpendLl.visible()
        binding.orderProExpendView.gone()
        binding.orderProHideLl.gone()
        // The results of both requests arrive through the observers registered in
        // onRequestSuccess, not as return values.
        requestOrderDetail()
        viewModel.getDongDongId()
    }


    override fun onBindViewClick() {
        // "show" expands the products, "hide" collapses them again
        binding.orderProExpendLl.setOnClickListener(OrderDetailToggleListener(this, 0))
        binding.orderProHideLl.setOnClickListener(OrderDetailToggleListener(this, 1))

        binding.orderProExpendView.gone()
        binding.orderProHideLl.gone()
        // The label follows every value of GlobalFlows.chatState while the activity lives; only 2 selects
        // chat_sure_talk.
        lifecycleScope.launch {
            GlobalFlows.chatState.collect {
                if (it == 2) {
                    binding.orderDetailOrderChatTv.setText(R.string.chat_sure_talk)
                } else {
                    binding.orderDetailOrderChatTv.setText(R.string.canService)
                }
            }
        }


        me.fchl.mvvmhelper.ext.a_2.b(binding.orderDetailOrderChatTv) {
            // Without a known contact id a tap is ignored; otherwise ChatActivity gets the id and
            // nick and is started through startIfLoggedIn.
            if (friendId.isNotEmpty()) {
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("friendId", friendId)
                intent.putExtra("nick", friendNick)
                startIfLoggedIn(intent)
            }
        }

        me.fchl.mvvmhelper.ext.a_2.b(binding.orderDetailOrderBuyBtn) {
            // The amount goes as the Long stored in total, alongside orderId and the "order"
            // origin tag.
            val intent = Intent(this, TTPayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("total", total)
            intent.putExtra("from", "order")
            startActivity(intent)
        }

        me.fchl.mvvmhelper.ext.a_2.b(binding.orderDetailOrderCancelBtn) {
            showDialog(orderId)
        }

        // A product opens its detail page.
        productAdapter.setOnItemClickListener { adapter, view, position ->
            androidx.core.view.inputmethod.a_2(19, this).onItemClick(adapter, view, position)
        }
    }

    /**
     * Asks before cancelling; only the positive button calls cancelOrder, whose outcome comes back
     * through cancelResult, while the negative button just dismisses.
     */
    private fun showDialog(orderId: String) {
        AlertDialog.Builder(this, R.style.DialogTheme).apply {
            setMessage(getString(R.string.order_cancel_sure))
            setPositiveButton(getString(R.string.tornefen_sure)) { _, _ ->
                viewModel.cancelOrder(orderId)
            }
                .setNegativeButton(getString(R.string.tornefen_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
        }.create().show()
    }

    fun requestOrderDetail() {
        viewModel.getOrderDetail(orderId)
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
    }

    override fun onRequestSuccess() {
        viewModel.orderDetail.observe(this, ActivityObserver(0, this))
        // A cancelled or paid order is shown again in its new state.
        viewModel.cancelResult.observe(this) {
            me.fchl.mvvmhelper.ext.b.h(it.message)
            // The emitted value is ignored by the collector below, which re-requests the detail
            // for any emission on refreshFlow, including emissions made elsewhere.
            GlobalFlows.refreshFlow.tryEmit(-1)
        }
        lifecycleScope.launch {
            GlobalFlows.refreshFlow.collect { requestOrderDetail() }
        }

        viewModel.dongDongData.observe(this,{
            // A null result leaves the previous contact untouched; a missing userId or userNick
            // becomes an empty string, which keeps the chat button inert.
            if (it != null) {
                friendId = it.userId ?: ""
                friendNick = it.userNick ?: ""
            }
        })
    }
}
