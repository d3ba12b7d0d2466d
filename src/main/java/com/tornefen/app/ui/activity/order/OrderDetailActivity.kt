package com.tornefen.app.ui.activity.order

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.OrderProductData
import com.tornefen.app.databinding.ActivityOrderDetailBinding
import com.tornefen.app.ext.loadImageRoundCenter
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

    var orderId = ""
    var friendId = ""
    var friendNick = ""
    /**
     * Amount in hundredths: productQty × cost of the first product. It is divided by 100 for
     * display and passed unchanged to TTPayActivity.
     */
    var total = 0L

    override fun initView() {
        intent?.let {
            // Without the extra, orderId is "" and that value is still requested.
            orderId = it.getStringExtra("orderId") ?: ""
        }

        toolbar.setupToolbar("") {
            finish()
        }

        val productList = mBind.productList
        productList.vertical()
        productList.divider {
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
            setDivider(1, true)
            setColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorF9F9F9))
        }
        productList.adapter = productAdapter

        // These are the same calls as the proExpendLayout click, so the product section starts in
        // that state.
        mBind.proExpendLayout.visible()
        mBind.proExpendView.gone()
        mBind.proHideLayout.gone()
        requestOrderDetail()
        mViewModel.getDongDongId()
    }


    override fun onBindViewClick() {
        mBind.proExpendLayout.setOnClickListener {
            mBind.proExpendLayout.visible()
            mBind.proExpendView.gone()
            mBind.proHideLayout.gone()
        }
        mBind.proHideLayout.setOnClickListener {
            mBind.proExpendLayout.gone()
            mBind.proExpendView.visible()
            mBind.proHideLayout.visible()
        }

        mBind.proExpendView.gone()
        mBind.proHideLayout.gone()
        // The label follows every value of GlobalFlows.chatState while the activity lives; only 2 selects
        // chat_sure_talk.
        lifecycleScope.launch {
            GlobalFlows.chatState.collect {
                if (it == 2) {
                    mBind.chatText.setText(R.string.chat_sure_talk)
                } else {
                    mBind.chatText.setText(R.string.canService)
                }
            }
        }


        me.fchl.mvvmhelper.ext.a_2.b(mBind.chatText) {
            // friendId comes from dongDongData, so clicks before it arrives do nothing.
            if (friendId.isNotEmpty()) {
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("friendId", friendId)
                intent.putExtra("nick", friendNick)
                startIfLoggedIn(intent)
            }
        }

        me.fchl.mvvmhelper.ext.a_2.b(mBind.buyButton) {
            val intent = Intent(this, TTPayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("total", total)
            intent.putExtra("from", "order")
            startActivity(intent)
        }

        me.fchl.mvvmhelper.ext.a_2.b(mBind.cancelButton) {
            // The cancel request is sent only from the dialog's positive button.
            showDialog(orderId)
        }

        productAdapter.itemChildClickListener = { _, view, _ ->
            when (view.id) {
                R.id.btn_buy -> {
                }
            }
        }
    }

    private fun showDialog(orderId: String) {
        AlertDialog.Builder(this, R.style.DialogTheme).apply {
            setMessage(getString(R.string.order_cancel_sure))
            setPositiveButton(getString(R.string.tornefen_sure)) { _, _ ->
                mViewModel.cancelOrder(orderId)
            }
                .setNegativeButton(getString(R.string.tornefen_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
        }.create().show()
    }

    override fun requestOrderDetail() {
        mViewModel.getOrderDetail(orderId)
    }

    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
    }

    override fun onRequestSuccess() {
        mViewModel.orderDetailData.observe(this, { data ->
            val status = data["orderStatusStr"].asString
            mBind.orderStatus.text = status
            mBind.payType.text = "(${data["orderPayTypeStr"].asString})"
            var proList = listOf<OrderProductData.Product>()

            if (data.has("orderDetailList")) {
                val itemsList = data.getAsJsonArray("orderDetailList")
                proList = Gson().fromJson(itemsList, object : TypeToken<List<OrderProductData.Product>>() {}.type)
            }
            // This needs at least one product. Price and header fields come from the first product
            // only, while the adapter gets the whole list.
            proList[0].run {
                // Example: qty 3, cost 250 gives total 750, shown as $7 because integer division
                // drops the 50.
                total = productQty * cost.toLong()
                mBind.cost.text = "$${proList[0].cost}"
                mBind.productImage.loadImageRoundCenter(productPic, 5)
                mBind.productName.text = productName
                mBind.orderId.text = data["requestId"].asString
                mBind.orderTime.text = data["createTime"].asString
                mBind.orderCost.text = "$${total/100}"
                mBind.extraFare.text = "$${data["extraFare"].asString}"
                val taxLongValue = data["tax"].asLong/100
                val taxStr = taxLongValue.toString()
                mBind.tax.text = "$$taxStr"
                // Both parts are truncated separately: tax 199 and total 750 give 1 + 7 = $8.
                // extraFare and discount are only displayed and are not added here.
                mBind.totalCost.text = "$${taxLongValue+(total / 100)}"
                mBind.discount.text = "$${data["discount"].asString}"
                mBind.name.text = data["receptName"].asString
                mBind.phone.text =data["mobileAccount"].asString
                mBind.address.text =data["deliAddress"].asString
                mBind.dataOf1.text = data["orderNum"].asString
                mBind.adoccode.text = data["adoccode"].asString
                val shipMode= data["shipMode"].asInt
                // Any shipMode other than 0 or 1 leaves deliveryType unchanged.
                when(shipMode){
                    0->{
                        mBind.deliveryType.text = "1.Pickup" + "(" + data["receptMobile"].asString +")"
                    }
                    1->{
                        mBind.deliveryType.text = "2.FullHomeDelivery" + "(" + data["receptExt"].asString +")"
                    }
                }

                // This needs receptMobile to have at least two characters.
                mBind.toT.text = data["receptMobile"].asString.substring(0,2)

                mBind.onlyStatus.text = data["orderstatusname"].asString
                mBind.onlyTime.text = data["createTime"].asString
                mBind.onlyName.text = data["receptName"].asString
                mBind.onlyPhone.text = data["mobileAccount"].asString
                mBind.remark.text = data["remark"].asString
                // Statuses 0 and 5 apply G to the button layout and chat label. For other
                // statuses, G is applied to statusLayout only when adoccode or the status name is
                // empty, "-", or the literal "null".
                when(data["orderStatus"].asInt){
                    0,5->{
                        mBind.orderbtnLayout.visible()
                        mBind.chatText.visible()
                    }
                    else->{
                        if (data["adoccode"].asString.isNullOrEmpty() || data["orderstatusname"].asString.isNullOrEmpty()
                            || data["orderstatusname"].asString == "-" || data["orderstatusname"].asString == "null"
                        ) {
                            mBind.statusLayout.visible()
                        }
                    }
                }
            }
            productAdapter.run {
                setList(proList)
            }
        })

        // A null value keeps the previous friendId and friendNick.
        mViewModel.dongDongData.observe(this,{
            if (it != null) {
                friendId = it.userId ?: ""
                friendNick = it.userNick ?: ""
            }
        })
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
