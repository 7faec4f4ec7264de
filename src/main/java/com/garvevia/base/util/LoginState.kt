/*
 * Holds the signed-in account as LiveData, plus one pending after-login callback. launchLogin
 * stores the callback, and a plugin's result calls signedIn, which publishes the account and runs
 * the callback once.
 */
package com.garvevia.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseApplication
import com.garvevia.commonbase.plugin.login.LoginPlugin
import kotlin.jvm.optionals.getOrNull
import signin.SignInServer

/** Who is signed in; signed out until a sign-in plugin completes. */
object LoginState {
    private val current = MutableLiveData<SignInServer.Account?>(null)
    val account: LiveData<SignInServer.Account?> = current
    private var onLoggedIn: (() -> Any?)? = null

    @JvmStatic
    fun isLogin(): Boolean = current.value != null

    @JvmStatic
    fun isVip(): Boolean = current.value?.vip == true

    /** Starts the sign-in (WeChat, else QQ); onLoggedIn runs once it has completed. */
    @JvmStatic
    fun launchLogin(onLoggedIn: () -> Any?) {
        val application = BaseApplication.application
        // WeChat wins when both plugins exist. With neither, nothing starts and the callback is
        // not stored.
        val plugin: LoginPlugin = application.weChatLoginPlugin.getOrNull() ?: application.qqLoginPlugin.getOrNull() ?: return
        this.onLoggedIn = onLoggedIn
        plugin.login()
    }

    /** A plugin's sign-in has completed with this account. */
    fun signedIn(account: SignInServer.Account) {
        // LiveData's setValue must run on the main thread. The callback is cleared after it runs,
        // so a later sign-in does not repeat it.
        current.value = account
        onLoggedIn?.invoke()
        onLoggedIn = null
    }

    fun logout() {
        current.value = null
    }
}
