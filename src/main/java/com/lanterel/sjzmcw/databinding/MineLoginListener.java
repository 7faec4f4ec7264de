/*
 * Opens the login flow through LoginState.launchLogin with a DefaultLazyInit(4) when
 * LoginState.isLogin() is false, and returns at once when a login already exists.
 */
package com.lanterel.sjzmcw.databinding;

import com.garvevia.base.util.DefaultLazyInit;
import com.garvevia.base.util.LoginState;
import com.lanterel.sjzmcw.module.mine.MineFragment;
import callback.ActionCallback;

public final class MineLoginListener implements ActionCallback {
    public MineFragment mineFragment;

    @Override
    public final void onAction() {
        if (LoginState.isLogin()) {
            return;
        }
        LoginState.launchLogin(new DefaultLazyInit(4));
    }
}
