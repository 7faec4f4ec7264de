/*
 * Receives WeChat's callbacks. Each incoming intent is passed to the WeChat API, which calls onReq
 * or onResp here, and the activity finishes after either.
 */
package com.garvevia.login.wechat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.base.BaseApplication
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** Where WeChat delivers its answers (declared as <applicationId>.wxapi.WXEntryActivity too). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Read from the application on each access. Optional.get throws if the plugin is absent, and
     * the cast in onResp needs the WeChat implementation.
     */
    val weChatImpl: LoginPlugin get() = BaseApplication.application.weChatLoginPlugin.get()

    private val api by lazy(ActionFunction0(9, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for a reused instance before the new intent is
        // handled.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // Not an answer from WeChat: nothing to do here.
        if (!(api as IWXAPI).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        (weChatImpl as LoginPluginWeChatImpl).onResp(resp)
        finish()
    }
}
