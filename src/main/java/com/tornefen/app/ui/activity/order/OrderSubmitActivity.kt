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
import me.fchl.mvvmhelper.ext.b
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
        const val DEFAULT_ID = 0
    }
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    var couponId: Int = DEFAULT_ID
    var addressId: Int = DEFAULT_ID
    var shopId: Long = 0L;
    var requestTime: Long = 0L

    private val orderViewModel by viewModels<OrderViewModel>()

    private val cartSubmitProAdapter: CartSubmitProAdapter by lazy { CartSubmitProAdapter() }

    private var cartIds: String = ""

    /**
     * Every order from this page uses the same pay channel.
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
            single()
            divider {
                setColor(a(R.color.colorEEE))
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
        // Assigning flags replaces every paint flag, antialiasing included, so it has to be turned
        // back on after the underline.
        binding.tornefenCartSubmitAddressWarn.paint.isAntiAlias = true //抗锯齿

        /**
         * activity启动回调
         * service回调：收货地址选择成功，切换运费模板
         */
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            //判断返回的结果码
            if (result.resultCode == Activity.RESULT_OK) {
                //获取返回的数据
                val data: Intent = result.data ?: return@registerForActivityResult
                // 比较某个标识
                when(data?.getStringExtra(OpenTemplateConstants.Address.ADDRESS_ACTION)){
                    OpenTemplateConstants.Address.ADDRESS_ACTION_OPEN -> {
                    }
                    // Missing extras fall back to false, empty strings or 0, so a partial result
                    // still builds an AddressResult.
                    OpenTemplateConstants.Address.ADDRESS_ACTION_SET_DEFAULT -> {
                        /**
                         * 获取是否是默认
                         */
                        val addressResult = AddressResult(
                            isDefalue = data?.getBooleanExtra("result_is_default", false) == true,
                            addressCity = data.getStringExtra("result_addressCity").orEmpty(),
                            addressDetail= data.getStringExtra("result_addressDetail").orEmpty(),
                            contact= data.getStringExtra("result_contact").orEmpty(),
                            contactNumber= data.getStringExtra("result_contactNumber").orEmpty(),
                            createTime= data.getStringExtra("result_createTime").orEmpty(),
                            dataDesc= data.getStringExtra("result_dataDesc").orEmpty(),
                            dataStatus= data.getStringExtra("result_dataStatus").orEmpty(),
                            id= data.getIntExtra("result_id", 0),
                            orderNo= data.getIntExtra("result_orderNo", 0),
                            sockDate= data.getStringExtra("result_sockDate").orEmpty(),
                            updateTime= data.getStringExtra("result_updateTime").orEmpty(),
                            walletId= data.getIntExtra("result_walletId", 0),
                            walletName= data.getStringExtra("result_walletName").orEmpty(),
                        )
                        logd("icu")
                        /**
                         * 调整地址信息
                         */
                        changeAddress(addressResult)
                    }
                }
            }

        }

        // These three requests are issued together; their results arrive through the observers
        // registered in onRequestSuccess.
        viewModel.cartSubmitData(cartIds)
        orderViewModel.getAddressList()
        orderViewModel.getTemplates()
    }

    override fun onBindViewClick() {
        binding.orderSubmitBtn.b {
            // addressId stays DEFAULT_ID until handleAddressList finds an address marked default,
            // so a list with no default blocks submission here.
            if (addressId == DEFAULT_ID) {
                h(getString(R.string.tornefen_cart_submit_address_empty))
                return@b
            }
            // shopId is 0 when no shop was accepted from the cart result, so the page closes
            // instead of sending an order.
            if (shopId == 0L) {
                h(getString(R.string.tornefen_cart_submit_error))
                finish()
                return@b
            }
            val cart = ArrayList<OrderSubmitItemData>()
            for (item in cartSubmitProAdapter.a as List<IntentionOrderProductData>) {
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
            val data = OrderSubmitData(
                shopId,
                "1",
                payChannel,
                addressId,
                couponId,
                cart,
            )
            orderViewModel.orderSubmitData(data.g())
        }
        binding.cartSelectAddressLl.setOnClickListener(OrderSubmitClickListener(this, 0))
        binding.tornefenCartSubmitAddressWarn.setOnClickListener(OrderSubmitClickListener(this, 1))
        binding.tornefenCartSubmitFreightSelectTv.setOnClickListener(OrderSubmitClickListener(this, 2))
        cartSubmitProAdapter.d(R.id.cart_submit_property_remark,ItemClickListener(2,this))
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
    }

    override fun onRequestSuccess() {
        viewModel.cartSubmitResult.observe(this) { handleResponse(it, ::handleSubmitCartResult) }

        orderViewModel.templates.observe(this) { handleResponse(it, ::handleTemplates) }

        orderViewModel.addressList.observe(this) { handleResponse(it, ::handleAddressList) }

        orderViewModel.changeTemplatesResult.observe(this) { handleResponse(it, ::handlechangeTemplate) }

        // The event is emitted for every submit result, before its status is checked.
        orderViewModel.submitResult.observe(this) {
            lifecycleScope.launch {
                GlobalFlows.refreshFlow.emit(-1)
            }
            handleResponse(it, ::handleSubmitOrder)
        }
    }

    /**
     * The first template with type 0 is shown; if none has that type, the previous text stays.
     */
    private fun handleTemplates(list: List<TemplateData>) {
        for (item in list) {
            if (item.type == 0) {
                binding.tornefenCartSubmitFreightSelectTv.text = item.name
                break
            }
        }
    }
    /**
     * An empty list opens the add-address page through the result launcher, so the new address
     * comes back through the callback registered in initView.
     */
    private fun handleAddressList(list: List<AddressEntity>) {
        if (list.isEmpty()){
            activityResultLauncher.launch(Intent(this, AddAddressActivity::class.java).putExtra(OpenTemplateConstants.Address.ADDRESS_IS_DEFAULT,1));
            return
        }
        /**
         * 默认地址
         */
        for (item in list) {
            // The first default address wins; only it sets addressId.
            if (item.isDefalue) {
                addressId = item.id
                binding.tornefenCartSubmitSelectAddress.text =getString(R.string.tornefen_cart_submit_contact,item.contact,item.contactNumber,item.addressCity,item.addressDetail)
                break
            }
        }
    }

    /**
     * This re-reads the templates already loaded instead of anything in the change result, so the
     * text only changes if that list holds a type 0 entry.
     */
    private fun handlechangeTemplate(status: Boolean) {
        if (status) {
            for (item in orderViewModel.templates.value.orEmpty()) {
                if (item.type == 0) {
                    binding.tornefenCartSubmitFreightSelectTv.text = item.name
                    break
                }
            }
        }
    }

    /**
     * Only the first shop in the list can fill the page. needError is never cleared, so a shop
     * with no cart ids stops every shop after it; with an empty list the page closes without a
     * message.
     */
    private fun handleSubmitCartResult(list: List<OrderInfoBeanData>) {
        var needError = false
        for (shop in list) {
            if (shop.cartIdList.isNullOrEmpty()) {
                needError = true
                continue
            }
            for (property in shop.propertyList.orEmpty()) {
                if (property.productId == DEFAULT_ID) {
                    needError = true
                    break
                }
            }
            if (needError) break
            // A null sellerId leaves shopId at 0, which the submit button treats as an error.
            shopId = shop.sellerId ?: 0L
            // The submit button later reads these rows back from the adapter to build the order.
            cartSubmitProAdapter.setList(shop.propertyList)
            return
        }
        if (needError) {
            h(getString(R.string.tornefen_cart_submit_error))
        }
        finish()
    }

    /**
     * A null or different status matches nothing, and the page stays open with no message from
     * this method.
     */
    private fun handleSubmitOrder(data: OrderSubmitResultData) {
        if (data.data?.status.equals("success", ignoreCase = true)) {
            h(getString(R.string.tornefen_order_submit_success))
            val intent = Intent(this@OrderSubmitActivity, OrderListActivity::class.java)
                .putExtra(AppConfig.INTENT_ORDER_SELECT_TYPE, OrderTabConfig.ORDER_TYPE_WAIT_SHIP)
            intent.putExtra(AppConfig.INTENT_IS_FROM_SUBMIT,true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 切换地址
     */
    private fun changeAddress(addressResult: AddressResult) {
        /**
         * 地址变更后根据收货地址选择模板
         */
        orderViewModel.changeIntentionData(
            ModifyIntentionData(
                requestTime = requestTime.toString(),
                modifyType = ModifyIntentionType.ADDRESS,
                addressResult = addressResult,
                templateData = getString(R.string.tornefen_select_template),
                couponData = Coupon(name = ""),
            )
        )
    }
}
