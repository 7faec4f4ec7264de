/*
 * WeChat sign-in in three steps: preInit creates the API object, init registers the app, and login
 * sends an auth request. WXEntryActivity passes WeChat's answer to onResp, which signs in with the
 * returned code.
 */
package com.garvevia.login.wechat

import android.content.Context
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.base.util.LoginState
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import signin.SignInServer

/** WeChat sign-in through the WeChat OpenSDK. */
class LoginPluginWeChatImpl(private val context: Context) : LoginPlugin {
    /**
     * Set by preInit; calling init or login first throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    // Before consent the API object is only created; nothing is sent to WeChat.
    override fun preInit() {
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
    }

    override fun init() {
        api.registerApp(WX_APP_ID)
    }

    // WeChat answers through WXEntryActivity, which hands the answer to onResp.
    override fun login() {
        // The snsapi_userinfo scope asks for profile access. The state string is sent with the
        // request and comes back in the answer.
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    /** A granted sign-in is exchanged for the account; a refused or cancelled one changes nothing. */
    fun onResp(resp: BaseResp) {
        // Only an auth answer with ERR_OK and a non-empty code reaches SignInServer.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            LoginState.signedIn(SignInServer.signIn("wechat", resp.code))
        }
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
