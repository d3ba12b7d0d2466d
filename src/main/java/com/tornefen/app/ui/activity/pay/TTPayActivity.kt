/*
 * Shows the order total and the receiving bank account details for a transfer payment, then hands
 * the order on to a submit screen. initView reads the total, order id and origin from the
 * launching Intent, shows the formatted total and asks the view model for the account. The account
 * comes back through viewModel.ttAccount, which onRequestSuccess observes to fill or hide each
 * detail row. The origin value "cart" decides whether leaving first opens the order list.
 */
package com.tornefen.app.ui.activity.pay

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.databinding.ActivityPayTtBinding
import com.tornefen.app.ui.activity.order.OrderListActivity
import com.tornefen.app.ui.viewmodel.PayViewModel
import event.GlobalFlows
import price.PriceFormatter
import toolbarext.setupToolbar
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.ext.click
import views.hide
import java.util.Locale

class TTPayActivity :
    BaseActivity<PayViewModel, ActivityPayTtBinding>() {

    /**
     * Read from the "total" extra and stays 0 when that extra is absent; it is only passed to
     * PriceFormatter, so its unit is whatever that formatter expects.
     */
    var totalAmount = 0L
    private var orderId = ""
    /**
     * Origin tag from the launching Intent. Only the exact value "cart" changes behaviour: both
     * exit paths then open OrderListActivity before finishing.
     */
    private var from = ""

    /**
     * Mirrors the toolbar navigation handler in initView, so a change to one exit path needs the
     * same change in the other.
     */
    override fun onBackPressed() {
        if (from == "cart") {
            startActivity(
                Intent(
                    this@TTPayActivity,
                    OrderListActivity::class.java
                )
            )
        }
        finish()
    }

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_pay_tt)) {
            if (from == "cart") {
                startActivity(
                    Intent(
                        this@TTPayActivity,
                        OrderListActivity::class.java
                    )
                )
            }
            finish()
        }

        // Missing string extras fall back to empty strings, so orderId and from are never null. An
        // empty orderId is still forwarded unchanged to TTPaySubmitActivity.
        intent?.let {
            totalAmount = it.getLongExtra("total", 0)
            orderId = it.getStringExtra("orderId") ?: ""
            from = it.getStringExtra("from") ?: ""
        }
        binding.payTtTotalTv.text = PriceFormatter.format(totalAmount)
        // Runs only after the extras are read and the total is shown. The account it requests is
        // delivered through viewModel.ttAccount, which is observed in onRequestSuccess rather than
        // here.
        loadData()
    }

    override fun onBindViewClick() {
        binding.payTtCompleteBtn.click {
            // Passes on both orderId and from, so the submit screen receives the same order and
            // the same origin tag as this screen.
            val intent = Intent(this@TTPayActivity, TTPaySubmitActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("from", from)
            startActivity(intent)
        }
        // Any value emitted on GlobalFlows.refreshFlow closes this screen, whatever it holds; the
        // collector stops with the lifecycle scope.
        lifecycleScope.launch {
            GlobalFlows.refreshFlow.collect {
                finish()
            }
        }
    }

    fun loadData() {
        viewModel.getTtAccount()
    }

    override fun onRequestSuccess() {
        // A null account value is skipped entirely, which leaves every row as the layout defines
        // it.
        viewModel.ttAccount.observe(this) {
            it?.let {
                // Every detail row follows this rule. A null or empty field hides its view;
                // otherwise the label and value are joined with a colon and no space, so a label
                // "Bank" with the value "ABC" shows as "Bank:ABC". Locale.US keeps the formatting
                // the same whatever the device locale.
                if (TextUtils.isEmpty(it.accountName)) {
                    binding.payTtAccountName.hide()
                } else {
                    binding.payTtAccountName.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_account_name),
                            it.accountName
                        )
                }
                if (TextUtils.isEmpty(it.accountNum)) {
                    binding.payTtAccountNo.hide()
                } else {
                    binding.payTtAccountNo.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_account_no),
                            it.accountNum
                        )
                }
                if (TextUtils.isEmpty(it.bank)) {
                    binding.payTtAccountBank.hide()
                } else {
                    binding.payTtAccountBank.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_account_bank),
                            it.bank
                        )
                }
                if (TextUtils.isEmpty(it.country)) {
                    binding.payTtAccountCountry.hide()
                } else {
                    binding.payTtAccountCountry.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_account_country),
                            it.country
                        )
                }
                if (TextUtils.isEmpty(it.bankAddress)) {
                    binding.payTtBankAddress.hide()
                } else {
                    binding.payTtBankAddress.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_bank_address),
                            it.bankAddress
                        )
                }
                if (TextUtils.isEmpty(it.bankCode)) {
                    binding.payTtBankCode.hide()
                } else {
                    binding.payTtBankCode.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_bank_code),
                            it.bankCode
                        )
                }
                if (TextUtils.isEmpty(it.systemName)) {
                    binding.payTtClearSystem.hide()
                } else {
                    binding.payTtClearSystem.text =
                        String.format(
                            Locale.US,
                            "%s:%s",
                            getString(R.string.pay_tt_clear_system),
                            it.systemName
                        )
                }
                if (TextUtils.isEmpty(it.remark)) {
                    binding.payTtRemark.hide()
                } else {
                    binding.payTtRemark.text =
                        String.format(Locale.US, "%s:%s", getString(R.string.pay_tt_remark), it.remark)
                }


            }
        }
    }

}
