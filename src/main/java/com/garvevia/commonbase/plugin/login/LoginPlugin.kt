/*
 * The contract LoginState uses to start a sign-in. Each channel reports back through
 * LoginState.signedIn.
 */
package com.garvevia.commonbase.plugin.login

/** A sign-in channel (QQ, WeChat). preInit runs at every start, init only after consent. */
interface LoginPlugin {
    fun preInit()

    fun init()

    /** Asks the user to sign in; the result reaches LoginState. */
    fun login()
}
