/*
 * Shows a product detail screen for the product id passed in the launching intent, as one vertical
 * list that joins a header section and a description section. initView sets up the list and calls
 * loadData, which requests a chat contact, the product detail and the cart count. onRequestSuccess
 * registers observers that fill both adapters, switch the add-to-cart button, store the contact's
 * id and nick for chat, and show or hide the cart badge. Clicks on the toolbar and bottom bar
 * navigate, share the product link or open the cart dialog. A failed cart count request is retried
 * after two seconds unless its error code is 21.
 */
package com.tornefen.app.ui.activity.product

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityProductDetailBinding
import com.tornefen.app.ui.activity.MainActivity
import com.tornefen.app.ui.activity.chat.ChatActivity
import com.tornefen.app.ui.activity.search.SearchActivity
import com.tornefen.app.ui.adapter.ProductDescAdapter
import com.tornefen.app.ui.adapter.ProductHeaderAdapter
import com.tornefen.app.ui.viewmodel.CartViewModel
import com.tornefen.app.ui.viewmodel.ProductViewModel
import event.GlobalFlows
import views.hide
import views.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.a_2
import me.fchl.mvvmhelper.ext.b
import me.fchl.mvvmhelper.net.LoadStatusEntity
import app.chat.listener.UserManager
import views.setStatusBarColor

class ProductActivity : BaseActivity<ProductViewModel, ActivityProductDetailBinding>() {
    /**
     * Stays 0 when the intent has no "productId" extra, and that 0 is still sent to
     * getProductDetail.
     */
    private var productId = 0
    val cartViewModel by viewModels<CartViewModel>()
    private val concatAdapter = ConcatAdapter()
    /**
     * Set by the dongDongId observer; while it is empty the message button does nothing.
     */
    private var friendId = ""
    private var friendNick = ""

    /**
     * Both adapters are assigned in initView, which must run before the observers in
     * onRequestSuccess use them.
     */
    private lateinit var headerAdapter: ProductHeaderAdapter
    private lateinit var descAdapter: ProductDescAdapter

    override fun initView() {
        setStatusBarColor(b.a(R.color.colorBackground), true)

        intent?.apply {
            productId = getIntExtra("productId", 0)
        }
        binding.tornefenProductRv.layoutManager = LinearLayoutManager(this)
        binding.tornefenProductRv.adapter = concatAdapter
        // With no item animator, the notifyItemChanged calls below rebind rows without a change
        // animation.
        binding.tornefenProductRv.itemAnimator = null
        headerAdapter = ProductHeaderAdapter(ProductActivityHolder(this))
        // The order of addAdapter calls sets the display order, so header rows come before
        // description rows.
        concatAdapter.addAdapter(headerAdapter)
        descAdapter = ProductDescAdapter()
        concatAdapter.addAdapter(descAdapter)
        // The badge stays hidden until cartNumberData reports a count above zero.
        binding.tornefenProductCartNumberTv.hide()
        binding.tornefenProductRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        loadData()
    }

    fun shouldShowLoading(): Boolean = false


    override fun onBindViewClick() {

        // One shared click handler for all toolbar and bottom bar views
        a_2.h(
            arrayOf(
                binding.goodsDetailBackBtn, binding.goodsDetailSearchBtn, binding.goodsDetailShareBtn,
                binding.tornefenProductMessageTv, binding.tornefenProductCartTv, binding.tornefenProductAddCartBtn
            )
        ) { view ->

            if (view === binding.goodsDetailBackBtn) {
                finish()
            } else if (view === binding.goodsDetailSearchBtn) {
                startActivity(Intent(this, SearchActivity::class.java))
            } else if (view === binding.tornefenProductMessageTv) {
                if (friendId.isNotEmpty()) {
                    val intent = Intent(this, ChatActivity::class.java).apply {
                        putExtra("friendId", friendId)
                        putExtra("nick", friendNick)
                    }
                    startIfLoggedIn(intent)
                }
            } else if (view === binding.goodsDetailShareBtn) {
                // Sharing is skipped if the detail has not loaded yet or has no link.
                viewModel.productDetail.value?.link?.let { link ->
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, link)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share tornefen")
                    startActivity(shareIntent)
                }
            } else if (view === binding.tornefenProductCartTv) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("index", 2)
                }
                startIfLoggedIn(intent)

            } else if (view === binding.tornefenProductAddCartBtn) {
                // Add to cart checks login itself. A click is ignored while no product detail has
                // loaded.
                if (UserManager.isLoggedIn()) {
                    viewModel.productDetail.value?.let {
                        val cartDialog = CartDialogFragment(it)
                        cartDialog.show(supportFragmentManager, "cartDialogFragment")
                    }
                } else {
                    navigateToLogin()
                }
            }
        }

    }

    fun loadData() {
        viewModel.getDongDongId()
        viewModel.getProductDetail(productId)
        cartViewModel.getCartNumber()
    }


    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        // Retry the cart count request after a short delay unless the error code is 21
        if (loadStatus.requestCode == "order/shoppingcart/getcartcount.html" && loadStatus.errorCode != 21) {
            lifecycleScope.launch {
                delay(2000)
                cartViewModel.getCartNumber()
            }
        }
    }

    override fun onRequestSuccess() {
        // Collectors run in lifecycleScope and stop when the activity is destroyed. Each call to
        // this method adds another pair of collectors and another set of observers.
        lifecycleScope.launch {
            GlobalFlows.cartCountFlow.collect(ProductCartCountCollector(this@ProductActivity, 0))
        }
        viewModel.productDetail.observe(this) { detail ->
            if (detail.code == 0) {
                headerAdapter.item = detail
                // Header and description each show at position 0 of their own adapter, and
                // ConcatAdapter maps that to the list position.
                headerAdapter.notifyItemChanged(0, null)
                detail.productOverseasDetailBo?.let { productOverseasDetailBo ->
                    descAdapter.item = productOverseasDetailBo.productOverseasDetail
                    descAdapter.notifyItemChanged(0, null)
                }
                if (detail.checkProduct) {
                    binding.tornefenProductAddCartBtn.show()
                } else {
                    // INVISIBLE keeps the button's space in the layout while hiding it.
                    binding.tornefenProductAddCartBtn.visibility = View.INVISIBLE
                }
            } else {
                // For a non-zero code, the message is shown with a callback that finishes the
                // activity. If the message is null, nothing is shown and the screen stays open.
                detail.message?.let { message ->
                    a_2.i(this, message, {
                        lifecycleScope.launch {
                            finish()
                        }
                    })
                }
            }
        }
        viewModel.dongDongId.observe(this) { it ->
            if (it != null) {
                // Null fields become empty strings, which leaves the chat button inactive.
                friendId = it.userId ?: ""
                friendNick = it.userNick ?: ""
            }
        }
        cartViewModel.cartNumberData.observe(this) { it ->
            if (it.count > 0) {
                binding.tornefenProductCartNumberTv.show()
                binding.tornefenProductCartNumberTv.text = it.count.toString()
            } else {
                binding.tornefenProductCartNumberTv.hide()
            }
        }
        lifecycleScope.launch {
            GlobalFlows.cartCountFlow.collect(ProductCartCountCollector(this@ProductActivity, 1))
        }
    }


}
