/*
 * Shared helpers for the Robolectric tests. They start the local wallpaper server and point the
 * app at it, store consent, and open a page inside FragmentAttachActivity. They also run the main
 * looper until background work lands, find views by their text, and reset static state. The reset
 * must run before every test, because the sandbox keeps its statics while the application and its
 * data folder are new each time.
 */
package com.lanterel.sjzmcw

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvevia.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import storage.SpUtil
import wallpaperserver.WallpaperServer

/** Starts the wallpaper stand-in on a free port and points the app's API setting at it. */
fun startWallpaperServer(): WallpaperServer {
    // Port 0 lets the system pick a free port; the port actually chosen is read back from
    // server.port().
    val server = WallpaperServer(0).start()
    SpUtil.prefs(RuntimeEnvironment.getApplication()).edit()
        .putString("api_base_url", "http://localhost:${server.port()}/").commit()
    return server
}

fun agreeToTerms() {
    // Stored synchronously, so code that checks this flag afterwards treats the terms as agreed.
    SpUtil.prefs(RuntimeEnvironment.getApplication()).edit().putBoolean("READ_AND_AGREE", true).commit()
}

/** Opens a page the way the app does: FragmentAttachActivity with its "fragmentClass" extra. */
fun openPage(fragmentClass: String, extras: Intent.() -> Unit = {}): ActivityController<FragmentAttachActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
        .putExtra("fragmentClass", fragmentClass).apply(extras)
    // setup takes the activity through create, start and resume; the idle then lets the page's
    // first posted work run.
    return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().also { idle() }
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentActivity.page(): T = supportFragmentManager.fragments.first() as T

/** Runs the main looper until background work (Room, OkHttp) has posted its results. */
fun idle(rounds: Int = 20, until: () -> Boolean = { false }) {
    repeat(rounds) {
        ShadowLooper.idleMainLooper()
        // Each round drains the main looper and returns as soon as the condition holds. Otherwise
        // it sleeps 50 ms so background threads can post, which makes the defaults wait about one
        // second at most.
        if (until()) return
        Thread.sleep(50)
    }
    // A final drain runs whatever was posted during the last sleep.
    ShadowLooper.idleMainLooper()
}

fun View.texts(): List<String> {
    // A view that is not VISIBLE, INVISIBLE included, adds nothing, and neither do its children.
    if (visibility != View.VISIBLE) return emptyList()
    val own = (this as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
    val children = (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }
    // Depth-first: a view's own non-empty text comes before its children's texts, in child order.
    return listOfNotNull(own) + children.orEmpty()
}

fun View.withText(text: String): View {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) {
        // A child with no match throws, so the failure is caught and the search goes on to the
        // next child; the first match in depth-first order wins.
        val found = runCatching { getChildAt(i).withText(text) }.getOrNull()
        if (found != null) return found
    }
    throw AssertionError("no view with text $text")
}

/**
 * android.R.id.content is the container that holds the activity's layout.
 */
fun Activity.content(): View = findViewById(android.R.id.content)

/** The ad stand-in keeps static state across tests in one sandbox: back to "never initialised". */
fun resetAdStandIn() {
    // initialized is a static field, so the receiver passed to setBoolean is null.
    com.anythink.core.api.ATSDK::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    com.anythink.core.api.ATAdShow.shown.clear()
    com.anythink.network.ks.KSATInitManager.getInstance().customController = null
    com.anythink.network.gdt.GDTATInitManager.getInstance().customController = null
    com.anythink.network.toutiao.TTATInitManager.getInstance().customController = null
    com.anythink.network.baidu.BaiduATInitManager.getInstance().customController = null
}

/**
 * Statics outlive a test in one sandbox, while each test gets a new application and data folder:
 * the database built for an earlier test, the ad stand-in, the sign-in state, the view-model
 * factory's application and the process lifecycle start over.
 */
fun resetStatics() {
    // The database is closed before its instance is dropped, so the next getDatabase builds a new
    // one in the new data folder.
    com.lanterel.sjzmcw.data.db.AppDatabase.instance?.close()
    com.lanterel.sjzmcw.data.db.AppDatabase.instance = null
    resetAdStandIn()
    com.garvevia.base.util.LoginState.logout()
    // lifecycle caches the first application it sees for every later AndroidViewModel.
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // The process lifecycle is one object per sandbox: no earlier app's observers, no activity started.
    val process = androidx.lifecycle.ProcessLifecycleOwner.get()
    // A fresh registry, zero counters, and pause and stop marked as sent match a process with no
    // started activity. These names must match the lifecycle library's private fields, or
    // getDeclaredField throws.
    mapOf("registry" to androidx.lifecycle.LifecycleRegistry(process), "startedCounter" to 0, "resumedCounter" to 0,
        "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
        process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
    }
}
