/*
 * Shows the signed-in user's shopping cart as a refreshable list. The user can check lines, change
 * counts and delete lines, while a running total and the pay button follow the checked lines.
 * Loading starts in onResume through loadCartList, and the cart list arrives through observers set
 * in onRequestSuccess, which drop lines with errorflag 1 before passing the rest to the adapter.
 * Every change to a check or a count ends in updateSummary, which rebuilds selectedIds,
 * productQuantities and allValid from the adapter's items; the pay and select-all handlers then
 * read that state.
 */
package com.tornefen.app.ui.fragment

import android.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.tornefen.app.R
import com.tornefen.app.base.BaseFragment
import com.tornefen.app.databinding.FragmentCartBinding
import com.tornefen.app.ui.activity.chat.ChatDialogClickListener
import com.tornefen.app.ui.activity.order.ConfirmClickListener
import com.tornefen.app.ui.adapter.CartListAdapter
import com.tornefen.app.ui.viewmodel.CartViewModel
import com.tornefen.app.ui.viewmodel.ShareViewModel
import com.luck.picture.lib.utils.DensityUtil
import com.noober.background.drawable.DrawableCreator
import app.chat.listener.UserManager
import price.PriceFormatter
import me.fchl.mvvmhelper.net.LoadStatusEntity
import event.GlobalFlows
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import kotlinx.coroutines.launch
import java.util.Locale
import me.fchl.mvvmhelper.ext.b
import me.fchl.mvvmhelper.ext.click
import me.fchl.mvvmhelper.ext.getColorExt
import recycler.divider
import recycler.vertical
import viewext.dp
import views.gone
import views.setStatusBarAdaptive
import views.setStatusBarColor
import views.visible

class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding>() {

    /**
     * Scoped to the hosting activity, so shareData holds whatever another screen of the same
     * activity stored there before this view was built.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Its items are what updateSummary and the select-all handler walk; rows are redrawn through
     * partial payloads such as cart_item_select rather than a full rebind.
     */
    val cartListAdapter: CartListAdapter by lazy { CartListAdapter() }

    //选中商品是否都满足购买条件
    private var allValid: Boolean = false

    //各种商品的数量
    private val productQuantities = mutableMapOf<Int, Long>()

    //是否全部选中
    private var allSelected = false

    //选中的ID列表
    val selectedIds = arrayListOf<Int>()

    /**
     * Sets the first visible state before any data arrives: a zero total and either the login
     * prompt or the cart layout, chosen by the login state at this moment.
     */
    override fun initView() {
        binding.cartToolbar.setStatusBarAdaptive()
        binding.cartToolbar.setBackgroundColor(getColorExt(R.color.colorF9F9F9))
        //下拉刷新设置
        binding.cartSmartRefresh.setEnableLoadMore(false) //是否启用加载
        // Pulling down asks the view model directly, so it refreshes even when loadCartList would
        // skip the request; the spinner is stopped by the list observer or by handleLoadStatus.
        binding.cartSmartRefresh.setOnRefreshListener {
            this.viewModel.getCartList()
        }
        // The back arrow appears only when the shared value is exactly 2; any other value,
        // including null, hides it.
        if (shareViewModel.shareData.value == 2) {
            binding?.tornefenCartBackIv?.visible()
        } else {
            binding?.tornefenCartBackIv?.gone()
        }
        //list
        binding.cartListRv.vertical()
        binding.cartListRv.divider {
            setColor(getColorExt(R.color.colorEEE))
            setDivider(1.dp, false)
            startVisible = false
            endVisible = false
            orientation = DividerOrientation.VERTICAL
        }
        binding.cartListRv.adapter = cartListAdapter
        //price
        binding.cartPayTv.text = "0.0"
        //layout
        if (UserManager.isLoggedIn()) {
            binding.needLoginLayout.gone()
            binding.cartLayout.visible()
        } else {
            binding.needLoginLayout.visible()
            binding.cartLayout.gone()
        }
    }

    /**
     * Called from onResume, so the cart is requested on every return to this screen.
     */
    fun initData() {
        loadCartList()
    }

    /**
     * Every handler that changes a check ends in updateSummary, so the pay label, total and
     * selectedIds never lag behind the rows.
     */
    override fun onBindViewClick() {
        //login
        binding.cartLoginBtn.click {
            navigateToLogin()
        }
        //back
        binding.tornefenCartBackIv?.click {
            requireActivity().finish()
        }
        //pay
        binding.cartPayBtn.setOnClickListener {
            // Only the coloured button goes on: something selected, and every selected line valid.
            if (selectedIds.isNotEmpty() && allValid) {
                (requireActivity() as CartCommonNavigator).navigateToConfirmOrder(selectedIds, ConfirmOrderSource.Cart)
            }
        }
        //select all
        binding.cartSelectAllTv.click {
            // The flag follows the shown state: when every line is checked the tap clears them,
            // otherwise it checks them all. Items with errorflag 1 are left untouched.
            allSelected = !(selectedIds.isNotEmpty() && selectedIds.size == cartListAdapter.items.size)
            // Example: with 4 rows of which 4 are in selectedIds, allSelected becomes false and
            // the rows are cleared; with 3 of 4 selected, allSelected becomes true and all are
            // checked.
            for (index in 0 until cartListAdapter.items.size) {
                if (cartListAdapter.items[index].errorflag != 1) {
                    cartListAdapter.items[index].check = allSelected
                    cartListAdapter.notifyItemChanged(index, "cart_item_select")
                }
            }
            updateSummary()
        }
        //商品选中
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_check) { adapter, itemView, position ->
            adapter.items[position].check = !adapter.items[position].check
            // The cart_item_select payload redraws only the check mark of this row instead of
            // rebinding it.
            adapter.notifyItemChanged(position, "cart_item_select")
            updateSummary()
        }
        //删除
        cartListAdapter.addOnItemChildClickListener(R.id.cart_delete_cart_ll) { adapter, itemView, position ->
            val cartItemData = adapter.items[position]
            // A row without an id offers no delete dialog; otherwise the id goes on as text.
            cartItemData.id?.apply {
                showDeleteDialog("$this")
            }
        }
        //删除
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_delete_iv) { adapter, itemView, position ->
            val cartItemData = adapter.items[position]
            cartItemData.id?.apply {
                showDeleteDialog("$this")
            }
        }
        //cart image
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_image) { adapter, itemView, position ->
            val cartItemData = adapter.items[position]
            (requireActivity() as CartCommonNavigator).navigateToProductDetail(cartItemData.productId.toString())
        }
        //count
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_count_et, CartItemClickListener(this, 4)::onItemChildClick)
        //count-
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_count_del, CartItemClickListener(this, 5)::onItemChildClick)
        //count+
        cartListAdapter.addOnItemChildClickListener(R.id.cart_property_count_add, CartItemClickListener(this, 6)::onItemChildClick)
    }

    /**
     * When logged out no request is made, so the layouts keep the state set in initView.
     */
    fun loadCartList() {
        if (UserManager.isLoggedIn()) {
            viewModel.getCartList()
        }
    }

    /**
     * Runs the base handling first, then deals with status updates for the cart list request only.
     */
    override fun handleLoadStatus(loadStatus: LoadStatusEntity) {
        super.handleLoadStatus(loadStatus)
        if (loadStatus.requestCode == "order/shoppingcart/shoppingCartList.html") {
            // Clears the shown rows and stops the pull-to-refresh spinner, which would otherwise
            // keep turning after this request ends.
            cartListAdapter.submitList(null)
            binding?.cartSmartRefresh?.finishRefresh()
        }
    }

    override fun onRequestSuccess() {
        //观察购物车商品列表: checks restored and title first, then the rows shown
        viewModel.cartListData.observe(viewLifecycleOwner, CartFragmentObserver(this, 0))
        // Besides filling the list, this observer switches the layouts: a null or empty cart shows
        // the same prompt layout used when logged out.
        viewModel.cartListData.observe(viewLifecycleOwner) {
            binding.cartSmartRefresh.finishRefresh()
            if (it?.shoppingCartBos.isNullOrEmpty()) {
                cartListAdapter.submitList(it?.shoppingCartBos)
                binding.needLoginLayout.visible()
                binding.cartLayout.gone()
            } else {
                // A copy is filtered so that rows with errorflag 1 are never handed to the
                // adapter; the view model's own list keeps them.
                val updateList = it.shoppingCartBos.toMutableList()
                updateList?.apply {
                    val iterator = this.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().errorflag == 1) {
                            iterator.remove()
                        }
                    }
                }
                cartListAdapter.submitList(updateList)
                binding.needLoginLayout.gone()
                binding.cartLayout.visible()
                // Only the non-empty branch recalculates, so after an empty cart the pay label and
                // total keep their last values.
                updateSummary()
            }
        }
        //数量变化
        lifecycleScope.launch {
            // Each emission on the shared cart count flow triggers a fresh load, which again does
            // nothing while logged out.
            GlobalFlows.cartCountFlow.collect {
                loadCartList()
            }
        }
        //购物车商品变化
        viewModel.updateResult.observe(viewLifecycleOwner) {
            // For a non-zero result code the first row is redrawn, then the summary is rebuilt in
            // either case.
            if (it.code != 0) {
                cartListAdapter.notifyItemChanged(0, "cart_item_select")
            }
            updateSummary()
        }
        viewModel.updateResult.observe(viewLifecycleOwner, CartFragmentObserver(this, 1))
        //删除购物车的商品更新
        viewModel.deleteResult.observe(viewLifecycleOwner, CartFragmentObserver(this, 2))
    }

    /**
     * 更新数目
     */
    fun updateSummary() {
        // The three fields are rebuilt from scratch on each call, so they only ever describe the
        // adapter's current rows.
        productQuantities.clear()
        allValid = true
        selectedIds.clear()
        //统计
        var count = 0
        // First pass: sums the quantities of checked, usable rows per productId. Example: two
        // checked rows of product 7 with quantities 3 and 5 give productQuantities[7] = 8, and
        // selectedIds gets both row ids.
        for (index in 0 until cartListAdapter.items.size) {
            val itemData = cartListAdapter.items[index]
            if (itemData.errorflag != 1) {
                if (itemData.check) {
                    if (productQuantities.containsKey(itemData.productId)) {
                        productQuantities[itemData.productId ?: 0] = (productQuantities[itemData.productId] ?: 0L) + (itemData.quantity ?: 0L)
                    } else {
                        productQuantities[itemData.productId ?: 0] = itemData.quantity ?: 0
                    }
                    selectedIds.add(itemData.id ?: 0)
                    count++
                }
            }
        }
        //全选图标
        if (count > INITIAL_STATE && count == cartListAdapter.items.size) {
            // The select-all icon is on only when count is above INITIAL_STATE and every row in
            // the adapter is checked; an empty list shows it off.
            val drawableLeft = b.b(R.drawable.radiobutton_yuan_on).apply {
                this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            }
            binding.cartSelectAllTv.setCompoundDrawables(drawableLeft, null, null, null)
        } else {
            val drawableLeft = b.b(R.drawable.radiobutton_yuan_off).apply {
                this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            }
            binding.cartSelectAllTv.setCompoundDrawables(drawableLeft, null, null, null)
        }
        //设置数量，文字
        binding.cartPayBtn.text = String.format(Locale.US, "%s(%d)", getString(R.string.tornefen_cart_pay), count)
        //计算价格
        var totalPrice = 0L
        // Second pass: prices and validates each checked row against the product total from the
        // first pass, not against its own quantity.
        for (index in 0 until cartListAdapter.items.size) {
            val itemData = cartListAdapter.items[index]
            if (itemData.errorflag != 1) {
                if (itemData.check) {
                    val productQuantity = if (productQuantities.containsKey(itemData.productId)) {
                        productQuantities[itemData.productId]
                    } else {
                        itemData.quantity
                    } ?: 0
                    // With the earlier example both rows of product 7 take getRealUnitPrice(8), so
                    // rows of one product share one unit price.
                    itemData?.unitPrice = itemData.getRealUnitPrice(productQuantity)
                    //计算
                    val lineQuantity = itemData.quantity ?: 0
                    // The line total still uses the row's own quantity: price(8) × 3 plus price(8)
                    // × 5 for the two rows.
                    totalPrice += itemData.getRealUnitPrice(productQuantity) * lineQuantity
                    //满足条件
                    val beginNumber = itemData.beginNumber ?: 0L
                    // The minimum is tested against the product total, so rows of 3 and 5 pass a
                    // minimum of 8 together but fail a minimum of 10, each row then showing the
                    // message.
                    if (beginNumber > productQuantity) {
                        allValid = false
                        itemData.error = String.format(Locale.US, "%s %d %s", getString(R.string.tornefen_sale_min_number), beginNumber, "")
                        cartListAdapter.notifyItemChanged(index, "error_begin")
                    } else {
                        val quantityOrNull = itemData.quantity
                        // Checked only when the minimum is met; a null or zero count turns the
                        // row's error on and blocks paying through allValid.
                        if (quantityOrNull == null || quantityOrNull == 0L) {
                            allValid = false
                            itemData.error = String.format(Locale.US, "%s", getString(R.string.tornefen_cart_buy_number_error))
                            cartListAdapter.notifyItemChanged(index, "error_begin")
                        } else if ((itemData.quantity ?: 0L) > (itemData.saleNumber ?: 0L)) {
                            allValid = false
                            itemData.error = String.format(Locale.US, "%s：%d", getString(R.string.tornefen_product_kucun), itemData.saleNumber
                                ?: 0L)
                            cartListAdapter.notifyItemChanged(index, "error_end")
                        } else {
                            itemData.error = ""
                            cartListAdapter.notifyItemChanged(index, "reset_error")
                        }
                    }
                }
            }
        }
        //设置按钮选中状态
        val btnColor = if (totalPrice != 0L && allValid) {
            // The colour needs a non-zero total as well as allValid, so a selection that adds up
            // to 0 stays grey.
            getColorExt(R.color.colorPrimary)
        } else {
            getColorExt(R.color.textColor999)
        }
        // The background is built anew on each call with a 24 dp corner radius, replacing whatever
        // drawable the button had.
        binding.cartPayBtn.setBackground(DrawableCreator.Builder().setSolidColor(btnColor).setCornersRadius(DensityUtil.dip2px(context, 24f).toFloat()).build())
        //设置金额
        binding.cartPayTv.text = PriceFormatter.format(totalPrice)
    }

    /**
     * Takes the row id as text and hands it to the confirm listener together with this fragment;
     * cancelling uses its own listener.
     */
    fun showDeleteDialog(id: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
        builder.setMessage(getString(R.string.tornefen_cart_pro_delete))
        builder.setPositiveButton(getString(R.string.tornefen_sure), ConfirmClickListener(2, id, this))
            .setNegativeButton(getString(R.string.tornefen_cancel), ChatDialogClickListener(4))
        // The dialog is created and shown each time; no reference is kept, so nothing here
        // dismisses it.
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The list is asked for each time the cart shows, so a login or an added product is seen.
        initData()
        // Reapplied on every resume, so the status bar matches this screen's background after
        // returning from another one.
        setStatusBarColor(getColorExt(R.color.colorF9F9F9), true)
    }

    companion object {
        /**
         * Lower bound for the select-all icon: a count must exceed it before all rows can count as
         * checked.
         */
        const val INITIAL_STATE = 0
    }
}
