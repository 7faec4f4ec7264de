/*
 * Shows the VIP purchase screen as a fragment and lays the package list out horizontally. It hands
 * the view model and itself to the layout and keeps both pay-channel buttons in step with one
 * LiveData. It also shows the chosen package's price and the VIP status, and it starts payment on
 * tap.
 */
package com.lanterel.sjzmcw.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.base.buyvip.BaseBuyVipViewModel
import com.garvevia.base.util.LoginState
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.ActivityBuyVipBinding
import java.text.NumberFormat

/** Buy VIP (a Fragment): pick a package and a pay channel, then pay. */
class BuyVipActivity : Hilt_BuyVipActivity<ActivityBuyVipBinding, BaseBuyVipViewModel>() {
    private val viewModel: BaseBuyVipViewModel by viewModels()

    override fun buyVipViewModel(): BaseBuyVipViewModel = viewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.setVm(viewModel)
        binding.setPage(this)
        // Taps only write the channel; the observer below sets both checks, so exactly one is
        // checked when the value is either name and none otherwise.
        binding.wechatPay.setOnClickListener { viewModel.payChannel.value = "wechat" }
        binding.aliPay.setOnClickListener { viewModel.payChannel.value = "alipay" }
        viewModel.payChannel.observe(viewLifecycleOwner) {
            binding.wechatPay.isChecked = it == "wechat"
            binding.aliPay.isChecked = it == "alipay"
        }
        binding.payAgreement.setOnClickListener { binding.payAgreement.toggle() }
        // A null group or price leaves the text empty; otherwise NumberFormat uses the default
        // locale, so 1288.5 shows as ￥1,288.5 under a US locale.
        viewModel.selectedChannelGroup.observe(viewLifecycleOwner) { group ->
            binding.buyPriceLeft.text = group?.actual_price?.let { "￥" + NumberFormat.getInstance().format(it) } ?: ""
        }
        LoginState.account.observe(viewLifecycleOwner) {
            binding.checkVip.text = getString(if (LoginState.isVip()) R.string.vip_active else R.string.vip_inactive)
        }
        binding.payNow.setOnClickListener { ActionFunction0(1, this).invoke() }
    }
}
