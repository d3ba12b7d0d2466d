/*
 * Turns observed values into screen updates through one observer class that casts its target and
 * value according to an integer type fixed at construction. Order details, freight template
 * choices, search results, home tabs and home product lists are rendered here, while
 * payment-submit, forgot-password and register results go to static handlers on those activities.
 * Password-update, account-removal and fallback branches deal with session outcomes, and the last
 * two clear the current user, start a new task and finish the activity stack. Type and target must
 * agree, because every branch casts without checking and a mismatch throws ClassCastException.
 */
package com.tornefen.app.ui.activity.order

import app.chat.listener.UserManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.tornefen.app.R
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.data.response.HomeTabProductData
import com.tornefen.app.data.response.HotTabData
import com.tornefen.app.data.response.OrderDetailData
import com.tornefen.app.data.response.SearchProduct
import com.tornefen.app.data.response.TemplatesListData
import com.tornefen.app.data.response.OrderInfoKt.getStatusName
import com.tornefen.app.ui.activity.MainActivity
import com.tornefen.app.ui.activity.chat.ChatPushDialogListener
import com.tornefen.app.ui.activity.pay.TTPaySubmitActivity
import com.tornefen.app.ui.activity.search.SearchResultActivity
import com.tornefen.app.ui.activity.user.ForgetPasswordActivity
import com.tornefen.app.ui.activity.user.LoginActivity
import com.tornefen.app.ui.activity.user.RegisterActivity
import com.tornefen.app.ui.activity.user.UpdatePasswordActivity
import com.tornefen.app.ui.activity.user.UserRemoveActivity
import com.tornefen.app.ui.fragment.HomeFragment
import com.tornefen.app.ui.fragment.HomeListFragment
import com.tornefen.app.ui.fragment.UserFragment
import me.fchl.mvvmhelper.ext.b
import paging.applyPagedData
import price.PriceFormatter
import stack.ActivityStack
import views.hide
import views.show
import java.util.Locale
import util.reformatTime

// Shared observer; type selects which screen's handler runs for target.
class ActivityObserver(
    @JvmField val type: Int,
    @JvmField val target: Any
) : Observer<Any?> {

    /**
     * The shape of value depends on the branch and is cast without checks, so one observer
     * instance only fits the single screen and LiveData payload its type was built for.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as OrderDetailActivity
                val data = value as OrderDetailData
                activity.toolbar.setCenterTitle(getStatusName(activity, data.status, data.payStatus))
                // Cancel and buy stay visible only while status is 0, or status is 1 and payStatus
                // is not 2. For example, status 1 with payStatus 2 hides both, and status 0 shows
                // both whatever payStatus is.
                if (data.status == 0 || (data.status == 1 && data.payStatus != 2)) {
                    activity.binding.orderDetailOrderCancelBtn.show()
                    activity.binding.orderDetailOrderBuyBtn.show()
                } else {
                    activity.binding.orderDetailOrderCancelBtn.hide()
                    activity.binding.orderDetailOrderBuyBtn.hide()
                }
                // TextUtils.isEmpty treats null and "" the same, so the logistics block is hidden
                // unless a delivery number is present.
                if (TextUtils.isEmpty(data.orderExpand.deliveryNo)) {
                    activity.binding.orderDetailLogisticsLl.hide()
                } else {
                    activity.binding.orderDetailLogisticsLl.show()
                    activity.binding.orderDetailLogisticsIdTv.text = data.orderExpand.deliveryNo
                    activity.binding.orderDetailLogisticsNameTv.text = data.orderExpand.deliveryCompany
                }
                // total keeps the same actualAmount that orderDetailTotalFeeTv shows formatted.
                activity.total = data.actualAmount
                // City, state and zipcode fall back to "" so a missing part leaves a gap. Name,
                // phone and address have no fallback, and a null one is printed by String.format
                // as the text "null".
                activity.binding.orderDetailAddressTv.text = java.lang.String.format(
                    Locale.US,
                    "%s \t %s \n %s \n %s %s %s ",
                    data.orderExpand.receiveName,
                    data.orderExpand.receivePhone,
                    data.orderExpand.receiveAddress,
                    data.orderExpand.receiveCity ?: "",
                    data.orderExpand.receiveState ?: "",
                    data.orderExpand.receiveZipcode ?: ""
                )
                activity.binding.orderDetailTotalFeeTv.text = PriceFormatter.format(data.actualAmount)
                activity.binding.orderDetailOrderIdTv.text = activity.orderId
                // The creation time is turned into a digit string and parsed with the
                // yyyyMMddHHmmss pattern before being shown as yyyy-MM-dd HH:mm:ss with a fixed
                // CST suffix.
                activity.binding.orderDetailOrderCreateTimeTv.text = String.format(
                    Locale.US,
                    "%s CST",
                    data.createTime.toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
                )
                // Both optional time rows are hidden before the lets below. This way a later
                // emission that has no payTime or deliveryTime does not leave a row visible from
                // an earlier emission.
                activity.binding.orderDetailOrderPayTimeLl.hide()
                activity.binding.orderDetailOrderSendGoodsTimeLl.hide()
                data.payTime?.let {
                    activity.binding.orderDetailOrderPayTimeLl.show()
                    // toLong() runs before toString() so the text handed to reformatTime is a
                    // plain integer for the 14-digit pattern.
                    activity.binding.orderDetailOrderPayTimeTv.text = String.format(
                        Locale.US,
                        "%s CST",
                        it.toLong().toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
                    )
                }
                data.orderExpand.deliveryTime?.let {
                    activity.binding.orderDetailOrderSendGoodsTimeLl.show()
                    activity.binding.orderDetailOrderSendGoodsTimeTv.text = String.format(
                        Locale.US,
                        "%s CST",
                        it.toLong().toString().reformatTime("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
                    )
                }
                // The product list is submitted last, after every header field has been set from
                // the same data.
                activity.productAdapter.submitList(data.orderDetails)
            }
            1 -> {
                val fragment = target as OrderFreightSelectDialogFragment
                val response = value as TemplatesListData?
                response?.freightList?.run {
                    for (item in this) {
                        item.check = item.id == fragment.templateId
                    }
                    fragment.templatesAdapter.submitList(this)
                }
            }
            2 -> {
                // Branches 2, 4 and 5 only delegate, and any UI handling lives in the target
                // activity's static handler.
                TTPaySubmitActivity.handleSubmitResponse(
                    target as TTPaySubmitActivity,
                    value as TornefenResponse
                )
            }
            3 -> {
                val activity = target as SearchResultActivity
                val response = value as SearchProduct
                // The empty message, with the keyword filled in, replaces the sort bar only when a
                // refresh response reports numfound 0. A non-refresh response shows the sort bar
                // even if it brings nothing.
                if (response.refresh && response.numfound == 0) {
                    activity.binding.tornefenSearchSortLayout.hide()
                    activity.binding.searchResultEmptyTv.show()
                    activity.binding.searchResultEmptyTv.text =
                        activity.getString(R.string.tornefen_search_empty_info, activity.keyword)
                } else {
                    activity.binding.searchResultEmptyTv.hide()
                    activity.binding.tornefenSearchSortLayout.show()
                }
                // Paging is applied in both cases, so the adapter and the refresh layout are
                // updated even when the empty state is shown.
                applyPagedData(
                    activity.searchProductAdapter,
                    response,
                    activity.binding.searchSmartRefresh
                )
            }
            4 -> {
                ForgetPasswordActivity.handleResponse(
                    target as ForgetPasswordActivity,
                    value as TornefenResponse
                )
            }
            5 -> {
                RegisterActivity.handleRegisterResponse(
                    target as RegisterActivity,
                    value as TornefenResponse
                )
            }
            6 -> {
                val activity = target as UpdatePasswordActivity
                val response = value as TornefenResponse?
                if (response?.code == 0) {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(activity)
                    // The dialog cannot be cancelled, so it closes only through the positive
                    // button, whose ChatPushDialogListener(1, activity) handles what comes next.
                    builder.setCancelable(false)
                    builder.setMessage(
                        activity.getString(
                            R.string.login_password_reset_succ
                        )
                    )
                    builder.setPositiveButton(
                        activity.getString(R.string.tornefen_sure),
                        ChatPushDialogListener(1, activity)
                    )
                    val dialog: Dialog = builder.create()
                    dialog.show()
                } else {
                    b.h(response?.message)
                }
            }
            7 -> {
                val activity = target as UserRemoveActivity
                val response = value as TornefenResponse
                // The server message is shown on failure and on success alike, before any
                // navigation.
                b.h(response.message)
                if (response.code == 0) {
                    // The user is cleared before MainActivity starts, so the new screen does not
                    // see the removed account. finishAll then closes the activities that were left
                    // behind.
                    UserManager.setUser(null)
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                    ActivityStack.finishAll()
                }
            }
            8 -> {
                val fragment = target as HomeFragment
                val response = value as ArrayList<HotTabData>
                // With no tabs from the server, a single placeholder HotTabData(0, "") is kept and
                // the tab strip is hidden, so the pager still has one page to show.
                if (response.size > 0) {
                    fragment.binding.homeTabLayout.show()
                    fragment.tabs.clear()
                    fragment.tabs.addAll(response)
                } else {
                    fragment.binding.homeTabLayout.hide()
                    fragment.tabs.clear()
                    fragment.tabs.add(HotTabData(0, ""))
                }
                // notifyDataSetChanged is needed because tabs is changed in place, which the pager
                // adapter cannot detect by itself.
                fragment.binding.homeViewPage.adapter?.notifyDataSetChanged()
            }
            9 -> {
                val fragment = target as HomeListFragment
                val response = value as HomeTabProductData
                applyPagedData(fragment.productAdapter, response, fragment.binding.listSmartRefresh)
            }
            else -> {
                // Any type other than 0 to 9, negatives included, ends up here. value is ignored,
                // the user is logged out and LoginActivity opens in a new cleared task.
                val fragment = target as UserFragment
                UserManager.setUser(null)
                val intent = Intent(fragment.requireActivity(), LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.startActivity(intent)
                ActivityStack.finishAll()
            }
        }
    }
}
