/*
 * Handles clicks on the account-setting entry of MineFragment. When LoginState reports a login, it
 * starts FragmentAttachActivity with a fragmentClass extra that names the account setting page as
 * a String; otherwise it shows a toast asking the user to log in first. The lateinit fragment must
 * be assigned before the first click.
 */
package com.lanterel.sjzmcw.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextUtil
import com.garvevia.base.util.LoginState
import com.lanterel.sjzmcw.module.mine.MineFragment
import tools.ToastUtil

class MineAccountSettingClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(view: View) {
        if (LoginState.isLogin()) {
            val context = FragmentContextUtil.getContext(fragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("fragmentClass", "com.garvevia.base.page.AccountSettingActivity")
            intent.putExtras(bundle)
            fragment.startActivity(intent, null)
        } else
            ToastUtil.show(fragment, "请先登录再使用此功能")
    }
}
