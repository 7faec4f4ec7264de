/*
 * Opens MainActivity when its base class calls startMain.
 */
package com.lanterel.sjzmcw.module.splash

import android.content.Intent
import com.lanterel.sjzmcw.module.main.MainActivity

/** The launcher: consent, the splash ad, then the main screen. */
class SplashActivity : Hilt_SplashActivity() {
    override fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
