/*
 * Base Application that stores itself in the companion slot during attachBaseContext. On every
 * launch it pre-initialises Umeng and any login plugins. The full SDK setup in initSdks runs only
 * after the READ_AND_AGREE preference is true. The activities list is maintained by the
 * DebugTextLifecycleCallbacks that onCreate registers first. Channel lookups prefer a stored
 * "channel" preference over the manifest channel and map the name to a number through channelIds.
 * The lateinit plugin fields must be assigned before onCreate reaches them, or access throws
 * UninitializedPropertyAccessException.
 */
package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.garvevia.base.ad.AdConfig
import com.garvevia.base.ad.BaiduCustomController
import com.garvevia.base.ad.GdtCustomController
import com.garvevia.base.ad.KsCustomController
import com.garvevia.base.ad.TtCustomController
import com.garvevia.base.di.DiComponent
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import component.ProviderHolder
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import storage.SpUtil
import tools.EntryPointHelper

abstract class BaseApplication : Application() {
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed.
     */
    val activities = ArrayList<Activity>()
    lateinit var iAdConfig: AdConfig
    /**
     * lazy builds the observer once, on the first initSdks call, and later calls reuse that
     * instance.
     */
    private val backgroundObserver = lazy {
        BackgroundLifecycleObserver(this)
    }

    /**
     * An empty Optional makes both preInit and init skip that plugin.
     */
    lateinit var qqLoginPlugin: Optional<LoginPlugin>
    lateinit var weChatLoginPlugin: Optional<LoginPlugin>

    /**
     * Setting the companion here, before onCreate, lets code reached from onCreate read
     * BaseApplication.application; DebugTextLifecycleCallbacks does so when it is built.
     */
    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        application = this
    }

    /**
     * A stored preference wins. With none, UMUtils.getChannelByXML supplies the manifest channel;
     * for example, a stored "oppo" is returned even if the manifest says otherwise.
     */
    fun getChannel(): String {
        val channel = SpUtil.prefs(this).getString("channel", null)
        if (channel == null) {
            return UMUtils.getChannelByXML(this)
        }
        return channel
    }

    /**
     * The channel must be a key of channelIds: "oppo" gives 4, and an unlisted channel makes !!
     * throw NullPointerException.
     */
    fun getChannelId(): Int {
        val channel = getChannel()
        return channelIds[channel]!!
    }

    fun getAdConfig(): AdConfig {
        return this.iAdConfig
    }

    /**
     * isDebug from the DI holder drives Umeng logging, the Bugly debug flag and the
     * development-device mark.
     */
    open fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(backgroundObserver.value)
        val isDebug = (EntryPointHelper.get(
            this,
            DiComponent::class.java
        ) as ProviderHolder).isDebug()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(this, 1, "")
        ATSDK.deniedUploadDeviceInfo("mac", "imsi", "ip_v4")
        KSATInitManager.getInstance().setKSATCustomController(KsCustomController())
        ATSDK.init(this, "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY")
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(
            BDAdConfig.Builder().apply {
            putExtraParam("pk_change_rc", "false")
            putExtraParam("mi_market_rc", "false")
        }
        )
        BaiduATInitManager.getInstance().setBaiduATCustomController(BaiduCustomController())
        GDTATInitManager.getInstance().setGDTATCustomController(GdtCustomController())
        TTATInitManager.getInstance().setTtCustomController(TtCustomController())
        // A plugin's init runs only when its Optional holds a value.
        if (qqLoginPlugin.getOrNull() != null) {
            (qqLoginPlugin.getOrNull() as LoginPlugin).init()
        }
        if (weChatLoginPlugin.getOrNull() != null) {
            (weChatLoginPlugin.getOrNull() as LoginPlugin).init()
        }
        // Bugly reports carry the same channel that getChannel resolves.
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(getChannel())
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", isDebug, strategy)
        CrashReport.setIsDevelopmentDevice(this, isDebug)
    }

    /**
     * preInit steps run on every launch without consent. The Umeng app key comes from the
     * UMENG_APPKEY manifest meta-data and falls back to "" when the key or the package lookup is
     * missing.
     */
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DebugTextLifecycleCallbacks(this))
        var appKey = ""
        try {
            val ai =
                getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
            val metaData = ai.metaData
            if (metaData != null) {
                appKey = metaData.getString("UMENG_APPKEY") ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        UMConfigure.preInit(this, appKey, UMUtils.getChannelByXML(this))
        if (qqLoginPlugin.getOrNull() != null) {
            (qqLoginPlugin.getOrNull() as LoginPlugin).preInit()
        }
        if (weChatLoginPlugin.getOrNull() != null) {
            (weChatLoginPlugin.getOrNull() as LoginPlugin).preInit()
        }
        // On a fresh install the flag defaults to false, so initSdks is not called from here.
        if (SpUtil.prefs(this).getBoolean("READ_AND_AGREE", false)) {
            initSdks()
        }
    }
    companion object {
        lateinit var application: BaseApplication
        /**
         * Maps channel names to the ids that getChannelId returns.
         */
        val channelIds = mapOf("test" to 1, "vivo" to 2, "qq" to 3, "oppo" to 4, "huawei" to 5, "xiaomi" to 6, "ads" to 7, "honor" to 8, "baidu" to 9)
    }

}
