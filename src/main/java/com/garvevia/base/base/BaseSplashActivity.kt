/*
 * The content is the app's label centred on white, shown behind the dialog and the ad. The stored
 * READ_AND_AGREE flag picks the path on every launch. Once the flag is true the consent dialog
 * never shows again. In this class initSdks runs only from the agree button.
 */
package com.garvevia.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import storage.SpUtil

/**
 * The start screen. Until the user agrees to the terms (READ_AND_AGREE), only the consent dialog
 * shows; agreeing starts the SDKs. Then the splash ad shows and the main screen follows.
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    /**
     * Called from the splash ad's close callback; the splash then finishes.
     */
    abstract fun startMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = applicationInfo.loadLabel(packageManager)
            textSize = 28f
            gravity = Gravity.CENTER
            setTextColor(0xFF212121.toInt())
            setBackgroundColor(Color.WHITE)
        })
        // Read on every launch; the default of false shows the consent dialog.
        if (SpUtil.prefs(this).getBoolean("READ_AND_AGREE", false)) showSplashAd() else askConsent()
    }

    /**
     * Not cancelable, so back or a tap outside cannot dismiss it; the user must agree or leave.
     */
    private fun askConsent() {
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》与《隐私政策》。同意后我们才会初始化统计、广告与登录服务。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                SpUtil.prefs(this).edit().putBoolean("READ_AND_AGREE", true).apply()
                (application as BaseApplication).initSdks()
                // Runs after the flag is saved and initSdks has been called.
                showSplashAd()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun showSplashAd() {
        (application as BaseApplication).getAdConfig().showSplash(this) {
            // If the activity is already finishing when the ad closes, nothing starts. finish
            // removes the splash from the back stack.
            if (!isFinishing) {
                startMain()
                finish()
            }
        }
    }
}
