/*
 * Drives the order confirmation screen. It reads cart ids from the launching intent, asks
 * CartViewModel for the cart submit data and OrderViewModel for addresses and freight templates,
 * and shows the products in a divided vertical list. Replies come back through LiveData observers
 * registered in onRequestSuccess, each tagged with an index from 0 to 4, while view clicks go to
 * listeners tagged 0 to 2. The submit button reads the public addressId, payableTotal and
 * freightTemplateId fields and the adapter items, so those must hold their final values before the
 * user taps it.
 */
package com.tornefen.app.ui.activity.order

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.IntentionOrderProductData
import com.tornefen.app.data.response.OrderSubmitData
import com.tornefen.app.data.response.OrderSubmitItemData
import com.tornefen.app.databinding.ActivityOrderSubmitBinding
import com.tornefen.app.ui.adapter.CartSubmitProAdapter
import com.tornefen.app.ui.viewmodel.CartViewModel
import com.tornefen.app.ui.viewmodel.OrderViewModel
import viewext.dp
import event.GlobalFlows
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.a
import me.fchl.mvvmhelper.ext.click
import me.fchl.mvvmhelper.ext.g
import me.fchl.mvvmhelper.ext.h
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import me.fchl.mvvmhelper.net.LoadStatusEntity
import recycler.divider
import recycler.vertical
import toolbarext.setupToolbar

class OrderSubmitActivity(
) : BaseActivity<CartViewModel, ActivityOrderSubmitBinding>() {
    companion object {
        /**
         * Zero marks an id that has not been chosen yet; the submit check compares addressId
         * against it.
         */
        const val DEFAULT_ID = 0
    }
    /**
     * Assigned in initView; reading it before then throws, because the property is lateinit.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @JvmField var freightTemplateId: Int = DEFAULT_ID
    @JvmField var addressId: Int = DEFAULT_ID
    @JvmField var payableTotal: Long = 0L
    @JvmField var itemCosts: Long = 0L

    /**
     * Separate from the base viewModel (CartViewModel); this one serves addresses, freight
     * templates and the order submit.
     */
    val orderViewModel by viewModels<OrderViewModel>()

    val cartSubmitProAdapter: CartSubmitProAdapter by lazy { CartSubmitProAdapter() }

    var cartIds: String = ""

    /**
     * Fixed payment channel put into every OrderSubmitData.
     */
    private val payChannel: String = "ttpay"

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_order_start)) {
            finish()
        }
        // Without the extra, an empty cartIds string is still sent to cartSubmitData.
        intent?.let {
            cartIds = it.getStringExtra("cartIds").orEmpty()
        }

        /**
         * 商品列表
         */
        binding.tornefenCartSubmitProRv.apply {
            // 添加间隔
            vertical()
            divider {
                setColor(a(R.color.colorEEE))
                // Gives a one-dp line between rows; with startVisible and endVisible false, no
                // line is drawn above the first row or below the last.
                setDivider(1.dp, false)
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = cartSubmitProAdapter
        }
        /**
         * 联系方式添加下划线
         */
        binding.tornefenCartSubmitAddressWarn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Assigning flags above replaces every paint flag, anti-aliasing included, so it has to be
        // switched back on afterwards.
        binding.tornefenCartSubmitAddressWarn.paint.isAntiAlias = true //抗锯齿

        /**
         * activity启动回调
         * service回调：收货地址选择成功，切换运费模板
         */
        // Any result of the address page reloads the address list.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { androidx.core.view.inputmethod.a_2(23, this).onActivityResult(it) }

        // The three requests start together and their results reach the observers in no fixed
        // order.
        viewModel.cartSubmitData(cartIds)
        orderViewModel.getAddressList()
        orderViewModel.getTemplates()
    }

    override fun onBindViewClick() {
        binding.orderSubmitBtn.click {
            // addressId stays DEFAULT_ID until the address list brings an address (the first one is
            // taken), so an empty list blocks submission here.
            if (addressId == DEFAULT_ID) {
                getString(R.string.tornefen_cart_submit_address_empty).h()
                return@click
            }
            // payableTotal is 0 when no shop was accepted from the cart result, so the page closes
            // instead of sending an order.
            if (payableTotal == 0L) {
                getString(R.string.tornefen_cart_submit_error).h()
                finish()
                return@click
            }
            // Each adapter row becomes one OrderSubmitItemData: null seller, spec and remark
            // values become empty strings, and quantity is sent as text.
            val cart = ArrayList<OrderSubmitItemData>()
            for (item in cartSubmitProAdapter.items) {
                cart.add(
                    OrderSubmitItemData(
                        item.cartId,
                        item.sellerId.orEmpty(),
                        item.specsTwo.orEmpty(),
                        item.specsOne.orEmpty(),
                        item.remark.orEmpty(),
                        item.quantity.toString(),
                        item.productId
                    )
                )
            }
            // The second argument is the fixed string "1"; if freightTemplateId was never changed,
            // it goes out as DEFAULT_ID (0).
            val data = OrderSubmitData(
                payableTotal,
                "1",
                payChannel,
                addressId,
                freightTemplateId,
                cart,
            )
            // The value returned by g() on the data is what gets sent, and the reply arrives on
            // submitResult.
            orderViewModel.orderSubmitData(data.g())
        }
        // One listener class serves three views, which it tells apart by the index 0, 1 or 2.
        binding.cartSelectAddressLl.setOnClickListener(OrderSubmitClickListener(this, 0))
        binding.tornefenCartSubmitAddressWarn.setOnClickListener(OrderSubmitClickListener(this, 1))
        binding.tornefenCartSubmitFreightSelectTv.setOnClickListener(OrderSubmitClickListener(this, 2))
        // Only taps on the remark view inside a row are routed, to OrderItemClickListener with
        // index 2.
        cartSubmitProAdapter.addOnItemChildClickListener(R.id.cart_submit_property_remark, OrderItemClickListener(2, this)::onItemChildClick)
    }

    /**
     * Adds nothing to the base class handling.
     */
    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
    }

    override fun onRequestSuccess() {
        // Each observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed; the index picks which stream's handling runs.
        viewModel.cartSubmitResult.observe(this, OrderSubmitObserver(this, 0))

        orderViewModel.templates.observe(this, OrderSubmitObserver(this, 1))

        orderViewModel.addressList.observe(this, OrderSubmitObserver(this, 2))

        // Nothing in this class requests changeTemplatesResult; it is only observed here.
        orderViewModel.changeTemplatesResult.observe(this, OrderSubmitObserver(this, 3))

        // A successful submit refreshes the order screens and opens TT payment.
        orderViewModel.submitResult.observe(this, OrderSubmitObserver(this, 4))
    }
}
