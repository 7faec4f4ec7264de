package com.garvevia.login.wechat

import android.content.Context
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat sign-in through the WeChat OpenSDK. */
class LoginPluginWeChatImpl(private val context: Context) : LoginPlugin {
    lateinit var api: IWXAPI

    // Before consent the API object is only created; nothing is sent to WeChat.
    override fun preInit() {
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
    }

    override fun init() {
        api.registerApp(WX_APP_ID)
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
