/*
 * Builds the account page in code from the shared column and rows. It reads LoginState once, when
 * the view is created, so the page does not update while it is shown.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvevia.base.base.BaseFragment
import com.garvevia.base.util.LoginState

/** The signed-in account, and signing out. */
class AccountSettingActivity : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pageColumn(requireContext()).apply {
            val account = LoginState.account.value
            row("昵称：" + (account?.nickname ?: "未登录"))
            row("账号：" + (account?.userId ?: "-"))
            row("会员：" + if (LoginState.isVip()) "是" else "否")
            // Signing out clears LoginState and then closes the host activity.
            row("退出登录") {
                LoginState.logout()
                requireActivity().finish()
            }
        }
}
