/*
 * Collects a trade number and an uploaded payment image for one order, then submits them through
 * PayViewModel. initView reads the order id and origin from the launching intent. The image picker
 * leads to an upload, and a successful upload stores the returned URL in imageUrl; the submit
 * click needs that URL before it calls payTTSubmit. The submit result is observed from
 * onRequestSuccess and handled in handleSubmitResponse.
 */
package com.tornefen.app.ui.activity.pay

import android.content.Intent
import androidx.activity.viewModels
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.data.response.UploadResultData
import com.tornefen.app.databinding.ActivityPayTtSubmitBinding
import com.tornefen.app.ui.activity.order.OrderListActivity
import com.tornefen.app.ui.fragment.SelectImageDialogFragment
import com.tornefen.app.ui.viewmodel.FileViewModel
import com.tornefen.app.ui.viewmodel.PayViewModel
import event.GlobalFlows
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.click
import me.fchl.mvvmhelper.ext.c
import me.fchl.mvvmhelper.ext.h
import me.fchl.mvvmhelper.ext.toEntity
import rxhttp.wrapper.entity.Progress as UploadProgress
import app.util.AppUtils
import toolbarext.setupToolbar
import java.util.Locale

class TTPaySubmitActivity : BaseActivity<PayViewModel, ActivityPayTtSubmitBinding>() {

    /**
     * Stays empty until initView reads the "orderId" extra, and is passed unchanged to
     * payTTSubmit.
     */
    private var orderId: String = ""
    /**
     * Stays empty until an upload succeeds, and submission is refused while it is empty. A later
     * successful upload replaces it.
     */
    private var imageUrl: String = ""
    /**
     * Only the value "cart" changes behaviour: after a successful submit it also opens
     * OrderListActivity.
     */
    private var fromSource: String = ""

    private val fileViewModel by viewModels<FileViewModel>()

    companion object {
        private const val SUCCESS_CODE = 0

        // Dispatches on response.code. Code 0 counts as success, code 21 goes to login, and any
        // other code passes response.message to h().
        fun handleSubmitResponse(activity: TTPaySubmitActivity, response: TornefenResponse) {
            when (response.code) {
                SUCCESS_CODE -> {
                    // The event is sent without waiting, so finish() below runs at once.
                    GlobalFlows.refreshFlow.tryEmit(1)
                    // For example, from = "cart" opens the order list before this screen closes.
                    // Any other value simply returns to the previous screen.
                    if (activity.fromSource == "cart") {
                        activity.startActivity(Intent(activity, OrderListActivity::class.java))
                    }
                    activity.finish()
                }

                21 -> activity.navigateToLogin()
                else -> response.message.h()
            }
        }
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_pay_tt)) { finish() }
        intent?.apply {
            orderId = getStringExtra("orderId") ?: ""
            fromSource = getStringExtra("from") ?: ""
        }
    }

    override fun onBindViewClick() {
        binding.selectImageIv.click {
            // A new dialog is created on each click, so its listener is set again every time.
            SelectImageDialogFragment().also { dialog ->
                dialog.show(supportFragmentManager, "selectImageDialogFragment")
                dialog.listener = UploadResultHandler(this, 0)
            }
        }
        binding.payTtSubmitBtn.click {
            // The checks run in order, so an empty trade number is reported before a missing
            // image, and each click gives only one message.
            when {
                binding.tornefenTtPayTradeNoEt.text.toString()
                    .isNullOrEmpty() -> String.format(
                    Locale.US,
                    "%s",
                    getString(R.string.pay_tt_trade_no)
                ).h()

                imageUrl.isNullOrEmpty() -> String.format(
                    Locale.US,
                    "%s",
                    getString(R.string.pay_tt_fukuanpingzheng)
                ).h()

                else -> viewModel.payTTSubmit(
                    binding.tornefenTtPayTradeNoEt.text.toString(),
                    orderId,
                    imageUrl
                )
            }
        }
    }

    override fun onRequestSuccess() {
        // Each value emitted by ttPayResult goes to handleSubmitResponse with this activity.
        viewModel.ttPayResult.observe(this) { response -> handleSubmitResponse(this, response) }
    }

    fun uploadImage(path: String) {
        fileViewModel.upload(path, IgnoreProgress, UploadSuccess(this), UploadError(this))
    }

    private class UploadSuccess(private val activity: TTPaySubmitActivity) : (String) -> Unit {
        override fun invoke(result: String) {
            // Hide the loading dialog
            activity.c()
            val response = result.toEntity<UploadResultData>()
            // Only code 1 is accepted. A null data field leaves imageUrl empty, which still blocks
            // submission. A result that does not parse gives a null response and no message.
            if (response?.code == 1) {
                activity.imageUrl = response.data ?: ""
                AppUtils.loadPlainImage(activity.binding.selectImageIv, activity.imageUrl)
            } else {
                response?.msg?.h()
            }
        }
    }

    private class UploadError(private val activity: TTPaySubmitActivity) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            activity.c()
            error.h()
        }
    }

    /**
     * Passed as the progress callback, so upload progress is ignored.
     */
    private object IgnoreProgress : (UploadProgress) -> Unit {
        override fun invoke(ignore: UploadProgress) {
        }
    }
}
