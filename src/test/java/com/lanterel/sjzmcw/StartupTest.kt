/*
 * Checks the App around start-up and consent. The ad SDK and its network managers stay
 * uninitialised until the terms are agreed and a fresh App is created. The dependency component is
 * one shared singleton, and the channel comes from stored preferences before the manifest. After
 * consent, a debug label is added to each activity's window, and the splash ad shows at launch and
 * on each return from the background. Tests store their input in preferences first, then create a
 * new App by hand so that its onCreate reads it.
 */
package com.lanterel.sjzmcw

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import com.lanterel.sjzmcw.module.main.MainActivity
import com.lanterel.sjzmcw.module.splash.SplashActivity
import java.util.concurrent.TimeUnit
import com.anythink.core.api.ATAdShow
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.DebugTextLifecycleCallbacks
import com.garvevia.base.config.ServiceConfig
import com.garvevia.base.di.DiComponent
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import component.ProviderHolder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import storage.SpUtil
import tools.EntryPointHelper

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * Cast to App because the tests call App's own members, such as getChannel and activities.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun resetStandIns() = resetStatics()

    @After
    fun restoreApplication() {
        // startFreshApp's onCreate makes the new App the static application, as the first test
        // asserts, so the test's own application is put back for later code.
        BaseApplication.application = app
    }

    /** A second App, created the way the system does, after the test has stored its input. */
    private fun startFreshApp(): App {
        val fresh = App()
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection. Giving
        // the new App the running app's base context makes it read the same preferences the test
        // wrote.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(fresh, app.baseContext)
        fresh.onCreate()
        return fresh
    }

    @Test
    fun startsWithOnlyThePreInitUntilConsentThenInitialisesTheSdks() {
        // Before consent only the pre-init has run: the ad SDK is not initialised and no network
        // manager has a custom controller. weChatLoginPlugin is already set up, and qqLoginPlugin
        // is absent.
        assertFalse(ATSDK.isInitialized())
        assertNull(KSATInitManager.getInstance().customController)
        assertNotNull((app.weChatLoginPlugin.get() as LoginPluginWeChatImpl).api)
        assertFalse(app.qqLoginPlugin.isPresent)

        agreeToTerms()
        // Consent is read during onCreate, so the flag must be stored before the fresh App starts.
        val fresh = startFreshApp()
        assertSame(fresh, BaseApplication.application)
        assertTrue(ATSDK.isInitialized())
        assertNotNull(KSATInitManager.getInstance().customController)
        assertNotNull(GDTATInitManager.getInstance().customController)
        assertNotNull(TTATInitManager.getInstance().customController)
        // The extra parameter is stored as the string "false", not as a boolean.
        assertEquals("false", BaiduATInitManager.getInstance().configBuilder.extraParams["pk_change_rc"])
        assertNotNull(BaiduATInitManager.getInstance().customController)
    }

    @Test
    fun singletonComponentIsTheDiComponent() {
        val component = EntryPointHelper.get(app, DiComponent::class.java) as ProviderHolder
        // EntryPointHelper returns the same object as generatedComponent, and
        // serviceConfigProvider returns the same instance on every call.
        assertSame(component, app.generatedComponent())
        assertFalse(component.isDebug())
        assertSame(component.serviceConfigProvider.get(), component.serviceConfigProvider.get())
    }

    @Test
    fun storedChannelWinsOverTheManifestAndMapsToItsId() {
        // With nothing stored, the channel comes from the manifest as "test", whose id is 1.
        assertEquals("test", app.getChannel())
        assertEquals(1, app.getChannelId())
        // commit writes synchronously, so the next getChannel already sees the stored value, which
        // wins over the manifest and maps to id 5.
        SpUtil.prefs(app).edit().putString("channel", "huawei").commit()
        assertEquals("huawei", app.getChannel())
        assertEquals(5, app.getChannelId())
        SpUtil.prefs(app).edit().putString("channel", "elsewhere").commit()
        // A channel with no id mapping makes getChannelId throw.
        assertThrows(NullPointerException::class.java) { app.getChannelId() }
    }

    /**
     * Counts the decor view's direct children that carry the debug label's tag; the count shows
     * both that a label was added and that it was added once.
     */
    private fun labels(activity: Activity): Int {
        return (activity.window.decorView as android.view.ViewGroup).let { group ->
            (0 until group.childCount).count { group.getChildAt(it).tag == "global_debug_text_view_tag" }
        }
    }

    @Test
    fun deviceIdLabelShowsAfterConsentWhileTheSplashAdIsNotDelivered() {
        val before = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(0, labels(before.get()))
        // app.activities tracks live activities: an activity is added when it is created and
        // removed when it is destroyed.
        assertTrue(before.get() in app.activities)
        before.destroy()
        assertFalse(before.get() in app.activities)

        agreeToTerms()
        val configs = (EntryPointHelper.get(app, DiComponent::class.java) as ProviderHolder).serviceConfigProvider.get()
        val absent = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(1, labels(absent))
        // Created again on the same window: still one label.
        DebugTextLifecycleCallbacks(app).onActivityCreated(absent, null)
        assertEquals(1, labels(absent))

        // The label shows only while the splash_ad config is off: turning it on leaves new
        // activities without a label, and turning it off brings the label back.
        configs.update(listOf(ServiceConfig("splash_ad", true)))
        assertEquals(0, labels(Robolectric.buildActivity(Activity::class.java).setup().get()))
        configs.update(listOf(ServiceConfig("splash_ad", false)))
        assertEquals(1, labels(Robolectric.buildActivity(Activity::class.java).setup().get()))
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheSplashAdAgain() {
        // The system creates the manifest's providers as the app starts; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val process = ProcessLifecycleOwner.get().lifecycle
        // Before any activity starts, the process lifecycle is CREATED, because resetStatics
        // cleared its counters.
        assertEquals(Lifecycle.State.CREATED, process.currentState)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The splash asks for consent in a dialog; its positive button agrees, and the splash ad
        // then runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("splash_ad"), ATAdShow.shown)
        splash.pause()
        // The splash's next started intent opens the main activity. Main is set up before the
        // splash stops, so some activity is always started and the process never looks
        // backgrounded.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.stop().destroy()
        idle()
        assertEquals(Lifecycle.State.RESUMED, process.currentState)

        // Each round sends main to the background and back, and checks that one more splash ad is
        // shown.
        repeat(2) { returns ->
            main.pause().stop()
            // ProcessLifecycleOwner waits a short delay after the last activity stops before it
            // moves to CREATED, so the looper is advanced one second.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(Lifecycle.State.CREATED, process.currentState)
            main.restart().resume()
            assertEquals(Lifecycle.State.RESUMED, process.currentState)
            assertSame(main.get(), app.activities.last())
            // Launch gives 1 splash ad, the first return 2 and the second 3, so the count is
            // returns + 2 for returns 0 and 1.
            assertEquals(returns + 2, ATAdShow.shown.count { it == "splash_ad" })
        }
    }

    @Test
    fun listedFragmentsGetTheirAdPlacementsOnceTheAdSdkRuns() {
        agreeToTerms()
        // initSdks is called directly, after consent is stored, so the ad SDK runs in this App.
        app.initSdks()
        ATAdShow.shown.clear()
        openPage("com.lanterel.sjzmcw.module.pet.SearchFragment")
        openPage("com.lanterel.sjzmcw.module.pet.PetFragment")
        openPage("com.lanterel.sjzmcw.module.mine.MineFragment")
        // The search page adds nothing. The pet tab shows its interstitial and Mine its native ad,
        // in that order.
        assertEquals(listOf("inter_ad_pet", "native_ad_app"), ATAdShow.shown)
    }
}
