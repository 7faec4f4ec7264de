/*
 * Runs the whole payment as one suspend sequence. It checks sign-in, network and a pay plugin,
 * then pays. On success it marks the account VIP, refreshes LoginState, shows a toast and closes
 * the host activity.
 */
package com.garvevia.base.base.buyvip

import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.LoginState
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlin.coroutines.Continuation
import kotlin.jvm.optionals.getOrNull
import signin.SignInServer
import tools.ToastUtil

/**
 * Pays for the chosen package with the chosen channel. It needs a signed-in user and a network;
 * only a paid order makes the account VIP. Failures are IllegalStateExceptions, whose message the
 * tip shows.
 */
class PaymentAction(
    private val activity: BaseBuyVipActivity<*, *>,
    private val group: ChannelGroups,
    continuation: Continuation<Unit>?
) {
    /**
     * Each failing check throws before the next step runs. So pay is reached only with a signed-in
     * account, a connected network and a present plugin.
     */
    suspend fun invoke(dialog: QMUITipDialog) {
        val account = LoginState.account.value ?: throw IllegalStateException("请先登录")
        check(activity.networkInfo.isAvailable()) { "网络不可用，请检查网络" }
        val plugin = activity.payPlugin.getOrNull() ?: throw IllegalStateException("暂不支持支付")
        // A null channel falls back to wechat, which is also the model's starting value.
        val channel = activity.buyVipViewModel().payChannel.value ?: "wechat"
        check(plugin.pay(group.id, channel)) { "支付未完成" }
        // When markVip returns null, LoginState keeps the old account, so isVip stays as it was.
        SignInServer.markVip(account.userId)?.let(LoginState::signedIn)
        ToastUtil.show(activity, "开通成功")
        activity.activity?.finish()
    }
}
